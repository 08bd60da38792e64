/*
 * Makes the user-agreement and privacy-policy names inside a TextView clickable and, on click,
 * fetches the policy links from the server and opens the matching one in the web page route. Each
 * span keeps the action text it was built for; onClick shows the loading dialog and calls
 * requestPrivacyAndTerms, whose success path goes to onPrivacyAndTermsCallback. Every path after a
 * network reply dismisses the dialog.
 */
package com.dortevex.func.privacy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.weldelia.eufycommon.config.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;

public class PricacyClickableSpan extends ClickableSpan {
    private Context mContext;
    private String mAction;
    private int mColor = 0;
    private LoadingDialog mLoadingDialog = null;

    /**
     * A null dialog makes the span create its own, so spans built without a shared dialog each
     * show a separate one.
     */
    public PricacyClickableSpan(Context context, String action, LoadingDialog loadingDialog) {
        mContext = context;
        mAction = action;
        if (loadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(context);
        } else {
            mLoadingDialog = loadingDialog;
        }

        // The brand colour is read once here and applied in updateDrawState.
        mColor = mContext.getResources().getColor(R.color.brand);
    }

    @Override
    public void onClick(View widget) {
        if (BuildEnv.sIsMonkey){
            return ;//Monkey测试忽略这个点击
        }
        if (null != mLoadingDialog) {
            mLoadingDialog.show();
        }
        requestPrivacyAndTerms();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);    //设置文字颜色
        ds.setUnderlineText(false);      //不显示下划线
    }

    /**
     * A reply counts as success only when res_code is 1. The URL is chosen by comparing mAction
     * with the two localized names: user agreement gives terms_url, privacy policy gives
     * privacy_url, and any other action gives data_policy_url.
     */
    private void onPrivacyAndTermsCallback(PrivacyAndTermsRespond respond) {
        String url = "";
        if (respond != null && 1 == respond.res_code) {
            if (TextUtils.equals(mContext.getString(R.string.privacy_policy_update_user_agreement), mAction)) {
                url = respond.terms_url;
            } else if (TextUtils.equals(mContext.getString(R.string.privacy_policy_update_privacy_policy), mAction)) {
                url = respond.privacy_url;
            } else {
                url = respond.data_policy_url;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", mAction);
            Utils.startActivity("/common/web_page", bundle);
            LogUtil.d(this, "onPrivacyAndTermsCallback() url = " + url);
        } else if (mContext instanceof Activity && null != respond) {
            EufyToast.show((Activity) mContext, respond.message);
        } else {
            LogUtil.e(this, "onPrivacyAndTermsCallback() mContext not instanceof Activity");
        }

        // Dismissed on success and on every failure branch so the dialog opened in onClick never
        // stays up.
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    public void requestPrivacyAndTerms() {
        EufyRetrofitHelper.getPrivacyAndTerms(new SimpleNetCallback<PrivacyAndTermsRespond>() {
            @Override
            public void onCallbackSuccess(PrivacyAndTermsRespond respond) {
                onPrivacyAndTermsCallback(respond);
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                // Network failure shows the error message and closes the dialog without going
                // through onPrivacyAndTermsCallback.
                EufyToast.show(mContext, msg);
                if (null != mLoadingDialog) {
                    mLoadingDialog.dismiss();
                }
            }
        }, "0");
    }

    /**
     * Does not use this span's own fields; it builds fresh spans from the given context and
     * dialog, sets the result on the TextView and enables link clicks. Any exception is logged and
     * an empty SpannableString is returned.
     */
    public SpannableString initSpannableString(TextView text, final Context context, final LoadingDialog loadingDialog) {
        SpannableString spannableString = null;
        try {
            String content = text.getText().toString();
            String userAgreementName = context.getString(R.string.privacy_policy_update_user_agreement);
            String privacyName = context.getString(R.string.privacy_policy_update_privacy_policy);
            spannableString = new SpannableString(content);

            // lastIndexOf links only the last occurrence, e.g. in "Terms ... Terms" only the
            // second "Terms" becomes clickable; a name that is absent gives -1 and gets no span.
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
            LogUtil.d(this, e.getMessage());
            spannableString = new SpannableString("");
        }
        return spannableString;
    }
}
