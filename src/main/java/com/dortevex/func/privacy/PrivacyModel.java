/*
 * Builds clickable policy links in a TextView using PricacyClickableSpan, with the two link names
 * taken from string resources. The two-argument form passes the default user-agreement and
 * privacy-policy ids to the general form, which finds each name in the text and attaches a span to
 * it.
 */
package com.dortevex.func.privacy;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog;

public class PrivacyModel {
    private static final String TAG = "PrivacyModel";

    //隐私协议内容
    public SpannableString initSpannableString(TextView text, final Context context, final LoadingDialog loadingDialog) {
        int[] agreementStringId = {R.string.privacy_policy_update_user_agreement, R.string.privacy_policy_update_privacy_policy};
        return initSpannableString(text, context, loadingDialog, agreementStringId);
    }

    //隐私协议内容
    public SpannableString initSpannableString(TextView text, final Context context, final LoadingDialog loadingDialog, int[] agreementStringId) {
        SpannableString spannableString = null;
        try {
            String content = text.getText().toString();
            // The array needs at least two ids; a shorter one throws, which the catch turns into
            // an empty SpannableString. Index 0 and index 1 strings become the span actions, and
            // PricacyClickableSpan picks its URL by matching them against the default names, so
            // other strings open data_policy_url.
            String userAgreementName = context.getString(agreementStringId[0]);
            String privacyName = context.getString(agreementStringId[1]);
            spannableString = new SpannableString(content);

            // Only the last occurrence of each name is linked, and a missing name gives -1 and no
            // span.
            int userAgreementIndex = content.lastIndexOf(userAgreementName);
            int privacyIndex = content.lastIndexOf(privacyName);

            if (userAgreementIndex >= 0) {
                PricacyClickableSpan clickableSpan = new PricacyClickableSpan(context, userAgreementName, loadingDialog);
                spannableString.setSpan(clickableSpan, userAgreementIndex, userAgreementIndex + userAgreementName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (privacyIndex >= 0) {
                PricacyClickableSpan clickableSpan = new PricacyClickableSpan(context, privacyName, loadingDialog);
                spannableString.setSpan(clickableSpan, privacyIndex, privacyIndex + privacyName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            text.setText(spannableString);
            text.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            LogUtil.i(TAG, e.getMessage());
            spannableString = new SpannableString("");
        }
        return spannableString;
    }
}
