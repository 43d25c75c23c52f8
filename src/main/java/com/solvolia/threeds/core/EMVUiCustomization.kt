package com.solvolia.threeds.core

import com.solvolia.nudetect.EMVUiButtonType
import org.emvco.threeds.core.ui.ButtonCustomization
import org.emvco.threeds.core.ui.ButtonType
import org.emvco.threeds.core.ui.LabelCustomization
import org.emvco.threeds.core.ui.TextBoxCustomization
import org.emvco.threeds.core.ui.ToolbarCustomization
import org.emvco.threeds.core.ui.UiCustomization

/**
 * The customization object for customizing the library UI
 */
class EMVUiCustomization {

    /**
     * Every wrapper below edits objects held by this instance, which getUiCustomization exposes.
     */
    private val uiCustomization = UiCustomization()
    private val mLabelCustomization: EMVLabelCustomization by lazy {
        // When no label customization exists, one is attached first, so the wrapper and
        // uiCustomization share the same object.
        EMVLabelCustomization(uiCustomization.labelCustomization ?: let {
            uiCustomization.labelCustomization = LabelCustomization()
            uiCustomization.labelCustomization
        })
    }

    private val mTextboxCustomization by lazy {
        EMVTextBoxCustomization(uiCustomization.textBoxCustomization ?: let {
            uiCustomization.textBoxCustomization = TextBoxCustomization()
            uiCustomization.textBoxCustomization
        })
    }

    private val mToolbarCustomization by lazy {
        EMVToolbarCustomization(uiCustomization.toolbarCustomization ?: let {
            uiCustomization.toolbarCustomization = ToolbarCustomization()
            uiCustomization.toolbarCustomization
        })
    }

    /**
     * Cached per library button type, so repeated buttonFor calls return the same wrapper instead
     * of storing a fresh ButtonCustomization over earlier settings.
     */
    private val mButtonCustomizations = mutableMapOf<EMVUiButtonType, EMVButtonCustomization>()

    /**
     * Retrieve a button customization for a given button type. If customization for this button type already
     * exists, the existing customization is returned. Otherwise, a new button customization object
     * is created, added to the UI customization object, and returned to the caller.
     *
     * @param buttonType The type of button to retrieve the customization for.
     * @return an existing or newly created BUttonCustomization object
     */
    fun buttonFor(buttonType: EMVUiButtonType): EMVButtonCustomization {
        val pType = buttonTypeMapper(buttonType)
        return mButtonCustomizations[buttonType] ?: let {
            // A fresh ButtonCustomization is stored and then read back, so the wrapper edits the
            // instance uiCustomization holds.
            uiCustomization.setButtonCustomization(ButtonCustomization(),pType)
            EMVButtonCustomization(buttonType,
                                   uiCustomization.getButtonCustomization(pType)).also {
                mButtonCustomizations[buttonType] = it
            }

        }
    }

    /**
     * Get all the configured buttons in the customization object. If a configured button customization
     * does not exist at the time this method is called, a new composite EMVButtonCustomization
     * object is created and initialized with the default configuration.
     *
     * @return a list of buttons that are configured in this customization object
     */
    fun buttons(): List<EMVButtonCustomization> {
        // Missing types are filled in, so the list always holds one entry per EMVUiButtonType,
        // with earlier requested buttons first in insertion order.
        for (type in EMVUiButtonType.values()) {
            if (!mButtonCustomizations.containsKey(type)) {
                val pType = buttonTypeMapper(type)
                if (uiCustomization.getButtonCustomization(pType) == null) {
                    uiCustomization.setButtonCustomization(ButtonCustomization(), pType)
                }
                mButtonCustomizations[type] = EMVButtonCustomization(type, uiCustomization.getButtonCustomization(pType))
            }
        }
        return mButtonCustomizations.values.toList()
    }

    /**
     * Retrieve a label type customization object
     *
     * @return a composite EMVLabelCustomization object for the provided label type
     */

    fun labelFor(labelType:EMVUiLabelType):EMVLabelCustomization {
        // Every call returns the same shared instance retargeted, so a reference kept from
        // labelFor(HEADING) acts on OTHER after a later labelFor(OTHER).
        return mLabelCustomization.setLabelType(labelType)
    }

    /**
     * Returns the EMVTextBoxCustomization from the UiCustomization object
     *
     * @return an instance of EMVTextBoxCustomization object. If customization has not already been configured,
     * this method will create a new EMVTextBoxCustomization configured with the default value
     */

    fun textbox() = mTextboxCustomization

    /**
     * Returns the EMVToolbarCustomization from the UiCustomization object
     *
     * @return an instance of EMVToolbarCustomization object. If customization has not already been configured,
     * this method will create a new EMVToolbarCustomization configured with the default value
     */
    fun toolbar() = mToolbarCustomization

    /**
     * Sets the theme id
     *
     * @param resId
     *
     */
    fun setTheme(resId:Int) {
        uiCustomization.setTheme(resId)
    }

    // Internal access to the wrapped UiCustomization object
    internal fun getUiCustomization():UiCustomization {
        return uiCustomization
    }

    // Maps the library button type to the EMVCo button type
    private fun buttonTypeMapper(threeDSButtonType: EMVUiButtonType) = when (threeDSButtonType) {
        // VERIFY and SUBMIT both map to ButtonType.SUBMIT, so they share one slot in
        // uiCustomization; the one created last is the one stored there.
        EMVUiButtonType.VERIFY -> ButtonType.SUBMIT
        EMVUiButtonType.CONTINUE -> ButtonType.CONTINUE
        EMVUiButtonType.NEXT -> ButtonType.NEXT
        EMVUiButtonType.CANCEL -> ButtonType.CANCEL
        EMVUiButtonType.RESEND -> ButtonType.RESEND
        EMVUiButtonType.SUBMIT -> ButtonType.SUBMIT
        else -> null
    }

}
