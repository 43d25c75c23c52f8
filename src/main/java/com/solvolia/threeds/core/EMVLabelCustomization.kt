/*
 * Wraps an EMVCo LabelCustomization and routes text colour, font name and font size either to its
 * heading fields or, through the superclass, to its ordinary text fields. labelType selects the
 * route, and setLabelType sets it. EMVUiCustomization.labelFor reuses one instance, so the type
 * set by the last labelFor call applies to every later get and set. In ALL mode a setter writes
 * both targets, and a getter returns a value only when both targets agree.
 */
package com.solvolia.threeds.core

import org.emvco.threeds.core.ui.LabelCustomization

class EMVLabelCustomization(private val labelCustomization: LabelCustomization)
    : EMVCustomization(labelCustomization) {

    /**
     * Starts as ALL, so before any labelFor call, setters change headings and plain text together.
     */
    var labelType: EMVUiLabelType = EMVUiLabelType.ALL
        private set

    /**
     * These three fields keep the last value passed in, including rejected empty or non-positive
     * ones, and no getter here reads them.
     */
    private var textColor: String? = null
    private var textFontName: String? = null
    private var textFontSize: Int = 0

    override fun getTextColor(): String? {
        return when (labelType) {
            EMVUiLabelType.HEADING -> {
                labelCustomization.headingTextColor
            }
            EMVUiLabelType.OTHER -> {
                super.getTextColor()
            }
            // A single value exists only when heading and body match. For example, heading red
            // with body black gives null.
            EMVUiLabelType.ALL  -> {
                if (labelCustomization.headingTextColor == labelCustomization.textColor)
                    labelCustomization.headingTextColor
                else
                    null
            }
        }
    }

    override fun setTextColor(textColor: String?) {
        this.textColor = textColor
        // The check is true for both null and empty strings, so those are recorded locally but
        // never passed to the wrapped customization.
        if (textColor?.isEmpty() != false) return
        when (labelType) {
            EMVUiLabelType.HEADING -> labelCustomization.headingTextColor = textColor
            EMVUiLabelType.OTHER -> super.setTextColor(textColor)
            EMVUiLabelType.ALL -> {
                // Writing both fields keeps the ALL getter consistent, because it then finds equal
                // values.
                labelCustomization.headingTextColor = textColor
                super.setTextColor(textColor)
            }
        }
    }

    override fun getTextFontName(): String? {
        return when (labelType) {
            EMVUiLabelType.HEADING -> {
                labelCustomization.headingTextFontName
            }
            EMVUiLabelType.OTHER -> {
                super.getTextFontName()
            }
            EMVUiLabelType.ALL  -> {
                if (labelCustomization.headingTextFontName == labelCustomization.textFontName)
                    labelCustomization.headingTextFontName
                else
                    null
            }
        }
    }

    override fun setTextFontName(textFontName: String?) {
        this.textFontName = textFontName
        if (textFontName?.isEmpty() != false) return
        when (labelType) {
            EMVUiLabelType.HEADING -> labelCustomization.headingTextFontName = textFontName
            EMVUiLabelType.OTHER -> super.setTextFontName(textFontName)
            EMVUiLabelType.ALL -> {
                labelCustomization.headingTextFontName = textFontName
                super.setTextFontName(textFontName)
            }
        }
    }

    override fun getTextFontSize(): Int {
        return when (labelType) {
            EMVUiLabelType.HEADING -> {
                labelCustomization.headingTextFontSize
            }
            EMVUiLabelType.OTHER -> {
                super.getTextFontSize()
            }
            EMVUiLabelType.ALL  -> {
                // Here 0 means the values differ. A heading size of 18 with a body size of 14
                // returns 0.
                if (labelCustomization.headingTextFontSize == labelCustomization.textFontSize)
                    labelCustomization.headingTextFontSize
                else
                    0
            }
        }
    }

    override fun setTextFontSize(textFontSize: Int) {
        this.textFontSize = textFontSize
        // Zero and negative sizes leave the wrapped customization unchanged.
        if (textFontSize <= 0) return
        when (labelType) {
            EMVUiLabelType.HEADING -> labelCustomization.headingTextFontSize = textFontSize
            EMVUiLabelType.OTHER -> super.setTextFontSize(textFontSize)
            EMVUiLabelType.ALL -> {
                labelCustomization.headingTextFontSize = textFontSize
                super.setTextFontSize(textFontSize)
            }
        }
    }

    /**
     * Internal convenience method, sets the label type and returns this customization
     */
    internal fun setLabelType(labelType:EMVUiLabelType):EMVLabelCustomization {
        // This changes shared state on the single cached instance and returns it, so labelFor
        // results are the same object with only the mode switched.
        this.labelType = labelType
        return this
    }

}
