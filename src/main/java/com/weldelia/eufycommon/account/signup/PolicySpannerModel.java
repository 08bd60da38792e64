/*
 * Makes the terms and privacy phrases inside a TextView's current text clickable. The text is read
 * back from the view, and each phrase found gets a PolicyClickableSpan carrying the loading
 * dialog. Link movement is then switched on so taps reach the spans. The three-argument overload
 * falls back to the terms and privacy string resources.
 */
package com.weldelia.eufycommon.account.signup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dranetor.account.R;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog;
import com.dortevex.eufyhome.commonmodule.utils.policyutils.PolicyClickableSpan;

/**
 * @Description 富文本生成以及事件处理Model
 */
public class PolicySpannerModel {
    private static final String TAG = "PolicySpannerModel";

    /**
     * 初始化SpannableString
     * 主要显示内容:"阅读并同意"、"用户协议"、"隐私政策"
     *
     * @param textView 字符串显示View
     */
    public SpannableString initSpannableString(TextView textView, Context context, LoadingDialog loadingDialog) {
        return initSpannableString(textView, context, loadingDialog, new int[]{R.string.home_sign_chk_terms, R.string.home_sign_chk_privacy});
    }

    /**
     * @param policy   制定在content中的超链接字符串资源
     */
    public SpannableString initSpannableString(TextView textView, Context context, LoadingDialog loadingDialog, int[] policy) {
        // Any exception, such as a policy array with fewer than two ids, is logged and an empty
        // SpannableString is returned.
        try {
            String content = textView.getText().toString();
            String userProtocol = context.getString(policy[0]);
            String privacyPolicy = context.getString(policy[1]);

            SpannableString spannableString = new SpannableString(content);
            // indexOf finds only the first occurrence, and a missing phrase gives -1 and no span;
            // in "Agree to Terms and Privacy" the terms span runs from 9 to 14.
            int userProtocolOffset = content.indexOf(userProtocol);
            int privacyPolicyOffset = content.indexOf(privacyPolicy);
            //设置协议文字的点击事件
            if (userProtocolOffset >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, userProtocol, loadingDialog),
                        userProtocolOffset, userProtocolOffset + userProtocol.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (privacyPolicyOffset >= 0) {
                spannableString.setSpan(new PolicyClickableSpan(context, privacyPolicy, loadingDialog),
                        privacyPolicyOffset, privacyPolicyOffset + privacyPolicy.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
            // Without LinkMovementMethod the TextView does not pass taps on to its ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return spannableString;
        } catch (Exception e) {
            LogUtil.i(TAG, e.getMessage());
        }
        return new SpannableString("");
    }


}
