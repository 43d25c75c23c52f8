/*
 * Base for challenge screens: subclasses look up views with initUiComponents, fill them from
 * challengeInfo, then apply uiCustomizer styling to the views collected along the way.
 * initUiComponents must run after onCreate, since it appends to the list that onCreate creates.
 * customizeUiComponents styles only what initUiComponents collected, choosing the styling by the
 * tags it set. populateUiComponentsWithData wires the two expandable sections only after their
 * labels and texts are filled, because the toggle reads their visibility and text. The portrait
 * and landscape halves of a layout are swapped on configuration changes, and ReturnType carries
 * submit and resend events.
 */
package com.privador.android.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.emvco.threeds.core.ui.ButtonType;

public abstract class BaseFragment extends Fragment {
    private final getTmLine1Number logger = new getTmLine1Number(BaseFragment.class);

    private TextView infoText;
    private TextView infoLabel;
    protected TextView addInfoText;

    private TextView whyInfoLabel;
    protected View whyInfoLabel1Area;
    protected TextView whyInfoLabel1ExpandabilityIndicator;
    protected TextView whyInfoText;

    private TextView expandInfoLabel;
    protected View expandInfoLabel1Area;
    protected TextView expandInfoLabel1ExpandabilityIndicator;

    protected TextView expandInfoText;

    private TextView headerLabel;
    /**
     * Filled by initUiComponents in lookup order and walked by customizeUiComponents; it stays
     * null until onCreate runs.
     */
    List<View> viewsToCustomize;
    protected EditText editText;
    protected Button portraitSubmitBtn;
    protected Button portraitResendBtn;

    protected Button landscapeSubmitBtn;
    protected Button landscapeResendBtn;

    getTmIsHearingAidCompatibilitySupported images;
    getModel challengeInfo;

    /**
     * Holder for the ReturnType passed to setCallback.
     */
    ReturnType callback;
    UIType uiType;
    getTmIsWorldPhone uiCustomizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than at declaration, so initUiComponents must be called after
        // onCreate, because addViewForCustomization appends to this list.
        viewsToCustomize = new ArrayList<View>();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // HTML and OOB screens skip the portrait/landscape swap; every other subclass shows the
        // half matching newConfig.
        if (!(this instanceof HtmlFragment || this instanceof OobFragment)) {
            View rootView = getView();
            changeOrientationView(rootView, newConfig);
        }
    }

    protected void initUiComponents(View rootView) {
        headerLabel = rootView.findViewById(R.id.info_header);
        // The tag routes this view to the header styling branch of customizeUiComponents; a layout
        // without a header is skipped by the null check in addViewForCustomization.
        if (headerLabel != null)
            headerLabel.setTag("HEADER_LABEL");
        addViewForCustomization(headerLabel);

        // set visibility to warning icon
        ImageView warningIcon = rootView.findViewById(R.id.warning_icon);
        // The icon is only ever made visible here, never hidden, and only when
        // challengeInfo.getOsName equals ChallengeInfoTextIndicator.DISPLAY; otherwise it keeps
        // the visibility its layout gives it.
        if (warningIcon != null && challengeInfo.getOsName == ChallengeInfoTextIndicator.DISPLAY)
            warningIcon.setVisibility(View.VISIBLE);


        infoText = rootView.findViewById(R.id.info_text);
        addViewForCustomization(infoText);

        addInfoText = rootView.findViewById(R.id.add_info_text);
        if (addInfoText != null)
            addViewForCustomization(addInfoText);

        infoLabel = rootView.findViewById(R.id.info_label);
        addViewForCustomization(infoLabel);

        whyInfoLabel = rootView.findViewById(R.id.why_info_label);
        addViewForCustomization(whyInfoLabel);

        whyInfoText = rootView.findViewById(R.id.why_info_text);
        addViewForCustomization(whyInfoText);

        expandInfoLabel = rootView.findViewById(R.id.expand_info_label);
        addViewForCustomization(expandInfoLabel);

        expandInfoText = rootView.findViewById(R.id.expand_info_text);
        addViewForCustomization(expandInfoText);

        editText = rootView.findViewById(R.id.editText);
        addViewForCustomization(editText);

        // Portrait and landscape buttons carry the same tags, so both copies get identical styling
        // whichever half is shown.
        portraitSubmitBtn = rootView.findViewById(R.id.portrait_submit_btn);
        if (portraitSubmitBtn != null) {
            portraitSubmitBtn.setTag("SUBMIT_BUTTON");
            addViewForCustomization(portraitSubmitBtn);
        }

        portraitResendBtn = rootView.findViewById(R.id.portrait_resend_btn);
        if (portraitResendBtn != null) {
            portraitResendBtn.setTag("RESEND_BUTTON");
            addViewForCustomization(portraitResendBtn);
        }

        landscapeSubmitBtn = rootView.findViewById(R.id.landscape_submit_btn);
        if (landscapeSubmitBtn != null) {
            landscapeSubmitBtn.setTag("SUBMIT_BUTTON");
            addViewForCustomization(landscapeSubmitBtn);
        }

        landscapeResendBtn = rootView.findViewById(R.id.landscape_resend_btn);
        if (landscapeResendBtn != null) {
            landscapeResendBtn.setTag("RESEND_BUTTON");
            addViewForCustomization(landscapeResendBtn);
        }

        // The clickable areas and arrow indicators are not collected for customization;
        // setExpandToggle wires them later.
        whyInfoLabel1Area = rootView.findViewById(R.id.why_info_label1_area);
        whyInfoLabel1ExpandabilityIndicator = rootView.findViewById(R.id.why_info_label1_expandability_indicator);

        expandInfoLabel1Area = rootView.findViewById(R.id.expand_info_label1_area);
        expandInfoLabel1ExpandabilityIndicator = rootView.findViewById(R.id.expand_info_label1_expandability_indicator);
    }

    /**
     * infoText is always filled, even with empty text, while the header and info label disappear
     * when their text is empty.
     */
    protected void populateChallengeInfo() {
        setTextOrHide(headerLabel, challengeInfo.Attribute$Value());
        setTextOrHide(infoLabel, challengeInfo.Attributes());
        populateRequiredTextView(infoText, challengeInfo.getNoValueReason());
    }

    /**
     * The resend button is hidden when challengeInfo.values() is empty, so a screen without resend
     * text shows no resend button.
     */
    protected void populateResendInformationLabel(Button resendButton) {          setTextOrHide(resendButton, challengeInfo.values());
    }

    /**
     * Unlike resend, the submit button always keeps its visibility and receives the text as it is.
     */
    protected void populateSubmitAuthenticationLabel(Button submitBtn) {
        populateRequiredTextView(submitBtn, challengeInfo.getCode());
    }

    /**
     * Layouts lacking either half are left untouched; otherwise exactly one half ends up visible.
     */
    protected void changeOrientationView(View rootView, Configuration mConfiguration) {
        View portrait_part = rootView.findViewById(R.id.portrait_part);
        View landscape_part = rootView.findViewById(R.id.landscape_part);
        if (portrait_part != null && landscape_part != null) {
            // Any orientation other than landscape, including undefined, shows the portrait half.
            if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rootView.findViewById(R.id.portrait_part).setVisibility(View.GONE);
                rootView.findViewById(R.id.landscape_part).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.portrait_part).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.landscape_part).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Texts are set before the toggles because setExpandToggle reads each label's visibility and
     * text content. For example, an empty getApplicationPackageName hides whyInfoLabel, and then
     * the whole why area is hidden instead of becoming clickable.
     */
    protected void populateUiComponentsWithData() {
        setTextOrHide(addInfoText, challengeInfo.Attribute$Value$NoValueReason());
        setTextOrHide(whyInfoLabel, challengeInfo.getApplicationPackageName());
        setTextOrHide(whyInfoText, challengeInfo.getOsName());
        setTextOrHide(expandInfoLabel, challengeInfo.getSdkAppId());
        setTextOrHide(expandInfoText, challengeInfo.getModel());

        setExpandToggle(whyInfoLabel1Area, whyInfoLabel, whyInfoText, whyInfoLabel1ExpandabilityIndicator);
        setExpandToggle(expandInfoLabel1Area, expandInfoLabel, expandInfoText, expandInfoLabel1ExpandabilityIndicator);
    }

    /**
     * Button and EditText are both TextView subclasses, so they are tested before TextView;
     * reversing that order would style buttons and inputs as plain labels.
     */
    protected void customizeUiComponents() {
        for (View view : viewsToCustomize) {
            if (view instanceof Button) {
                if ("SUBMIT_BUTTON".equals(view.getTag())) {
                    uiCustomizer.values((Button) view, ButtonType.SUBMIT);
                }
                else if ("RESEND_BUTTON".equals(view.getTag())) {
                    uiCustomizer.values((Button) view, ButtonType.RESEND);
                }
            } else if (view instanceof EditText) {
                uiCustomizer.getValue((EditText) view);
            } else if (view instanceof TextView) {
                // Only the view tagged HEADER_LABEL in initUiComponents gets Attribute$ReturnType;
                // every other text view goes through getValue.
                if ("HEADER_LABEL".equals(view.getTag()))
                    uiCustomizer.Attribute$ReturnType((TextView) view);
                else
                    uiCustomizer.getValue((TextView) view);
            } else
                logger.Attribute$Value("UICustomization does not support " + view.getClass() + " type!");
        }
    }

    /**
     * Each image is set only when both its holder and its bitmap are present; otherwise the
     * ImageView keeps whatever the layout gives it.
     */
    protected void initImageViews(View rootView ) {
        if(images.getSdkAppId() != null && images.getSdkAppId().Attribute$Value() != null ) {
            ImageView issuerImage = rootView.findViewById(R.id.issuer_img);
            issuerImage.setImageBitmap(images.getSdkAppId().Attribute$Value());
        }
        if(images.getPlatform() != null && images.getPlatform().Attribute$Value() != null ) {
            ImageView paymentSystemImage = rootView.findViewById(R.id.payment_system_img);
            paymentSystemImage.setImageBitmap(images.getPlatform().Attribute$Value());
        }
    }

    protected void showDialog(String errorMessage, DialogInterface.OnClickListener onOkClickListener) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity()).setMessage(errorMessage);
        // A null listener is replaced by a no-op, so the OK button still just closes the dialog.
        DialogInterface.OnClickListener listener = (onOkClickListener != null) ? onOkClickListener : new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        adb.setPositiveButton(getString(R.string.threeds_ok_label), listener);
        adb.create();
        adb.show();
    }

    /**
     * Protected so subclasses can change how required text is shown; unlike setTextOrHide, it
     * neither checks for a null view nor hides the view on empty text.
     */
    protected void populateRequiredTextView(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Null or empty text hides the view. Non-empty text is set without touching visibility, so a
     * view hidden earlier stays hidden. A null view is ignored, which lets layouts omit optional
     * views.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(text);
            }
        }
    }

    /**
     * The null check lets a layout omit any looked-up view without breaking customizeUiComponents.
     */
    private void addViewForCustomization(View view) {
        if (view != null) {
            viewsToCustomize.add(view);
        }
    }

    /**
     * @param callback the callback to set
     */
    void setCallback(ReturnType callback) {
        this.callback = callback;
    }

    /**
     * Turns the label's area into a click toggle for the text below it, or hides the whole area
     * when there is nothing to expand.
     */
    private void setExpandToggle(View expandInfoLabel1AreaForArg,
                                 TextView expandInfoLabelForArg,
                                 TextView expandInfoTextForArg,
                                 TextView expandInfoLabel1ExpandabilityIndicatorForArg)
    {

        // Both conditions must hold: setTextOrHide has already hidden the label if its text was
        // empty, and an empty body text leaves nothing to reveal.
        if ((expandInfoLabelForArg.getVisibility() == android.view.View.VISIBLE) && (!TextUtils.isEmpty(expandInfoTextForArg.getText()))) {

            final TextView expandInfoTextForClosure = expandInfoTextForArg;
            final TextView expandInfoLabel1ExpandabilityIndicatorForClosure = expandInfoLabel1ExpandabilityIndicatorForArg;
            // Kept for getString inside the listener, where this refers to the listener instead of
            // the fragment.
            final BaseFragment parent = this;
            expandInfoLabel1AreaForArg.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // Only GONE counts as collapsed, so VISIBLE or INVISIBLE text collapses on
                    // click. The indicator text changes only on clicks, so its first value comes
                    // from the layout.
                    if (expandInfoTextForClosure.getVisibility() == android.view.View.GONE) {
                        // Expand:
                        expandInfoTextForClosure.setVisibility(android.view.View.VISIBLE);
                        expandInfoLabel1ExpandabilityIndicatorForClosure.setText(parent.getString(R.string.up_arrow));

                    } else {
                        // Contract:
                        expandInfoTextForClosure.setVisibility(android.view.View.GONE);
                        expandInfoLabel1ExpandabilityIndicatorForClosure.setText(parent.getString(R.string.down_arrow));

                    }

                }// onClick.
            });// expandInfoLabel1AreaForArg.setOnClickListener().
        }// if.
        else {
            // Structure the disabling of the whole expandability feature:
            expandInfoLabel1AreaForArg.setVisibility(android.view.View.GONE);
        }
    }// setExpandToggle.


    /**
     * Events a challenge screen reports: onSubmit carries a string value and onResend carries
     * none.
     */
    interface ReturnType {
        void onSubmit(String value);

        void onResend();
    }
}
