/*
 * Turns the terms and privacy phrases inside a TextView into tappable links that fetch policy URLs
 * from the network and open them in a web page screen. initSpannableString finds each phrase,
 * attaches a separate span per phrase with that phrase as its action, and installs
 * LinkMovementMethod so taps reach onClick. A tap shows the loading dialog and calls
 * requestPrivacyAndTerms, and the response goes to onPrivacyAndTermsCallback. That callback picks
 * one of three URLs by comparing the action to four string resources, then starts the
 * "/common/web_page" route with url and title.
 */
package com.dortevex.eufyhome.commonmodule.utils.policyutils;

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

public class PolicyClickableSpan extends ClickableSpan {

    private Context mContext;
    /**
     * The link's visible phrase; it selects which URL is opened and becomes the page title.
     */
    private String mAction = null;
    private int mColor = 0;
    /**
     * Shared with the caller when one is passed in, so every span built by one initSpannableString
     * call shows and dismisses the same dialog.
     */
    private LoadingDialog mLoadingDialog = null;

    public  PolicyClickableSpan(Context context, String action, LoadingDialog loadingDialog) {
        mContext = context;
        mAction = action;
        // With no dialog given, each span creates its own from mContext.
        if (loadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(mContext);
        } else {
            mLoadingDialog = loadingDialog;
        }
        // Resolved once here so updateDrawState does no resource lookup on each redraw.
        mColor = mContext.getResources().getColor(R.color.brand);
    }

    @Override
    public void onClick(View widget) {
        // When BuildEnv.sIsMonkey is set, taps do nothing: no dialog and no request.
        if (BuildEnv.sIsMonkey) {
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
        requestPrivacyAndTerms();
    }

    @Override
    public void updateDrawState(TextPaint privacyText) {
        privacyText.setColor(mColor);
        privacyText.setUnderlineText(false);
    }

    private void onPrivacyAndTermsCallback(PrivacyAndTermsRespond privacyAndTermsRespond) {
        String url;

        // Only res_code 1 counts as success; any other code, or a null body, falls to the toast or
        // log branches.
        if (privacyAndTermsRespond != null && 1 == privacyAndTermsRespond.res_code) {
            if (TextUtils.equals(mContext.getString(R.string.home_sign_chk_terms), mAction) ||
                    TextUtils.equals(mContext.getString(R.string.menu_terms_service), mAction)) {
                url = privacyAndTermsRespond.terms_url;
            } else if (TextUtils.equals(mContext.getString(R.string.home_sign_chk_privacy), mAction) ||
                    TextUtils.equals(mContext.getString(R.string.menu_privacy_policy), mAction)) {
                url = privacyAndTermsRespond.privacy_url;
            } else {
                url = privacyAndTermsRespond.data_policy_url;
            }
            Bundle bd = new Bundle();
            bd.putString("url", url);
            bd.putString("title", mAction);
            Utils.startActivity("/common/web_page", bd);
            LogUtil.d(this, "onPrivacyAndTermsCallback() url = " + url);
        } else if (mContext instanceof Activity && privacyAndTermsRespond != null) {
            EufyToast.show((Activity) mContext, privacyAndTermsRespond.message);
        } else {
            LogUtil.e(this, "onPrivacyAndTermsCallback() mContext not instanceof Activity");
        }

        // Runs whichever branch was taken above, so an unusable response does not leave the dialog
        // showing.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void requestPrivacyAndTerms(){
        SimpleNetCallback<PrivacyAndTermsRespond> callback = new SimpleNetCallback<PrivacyAndTermsRespond>() {
            @Override
            public void onCallbackSuccess(PrivacyAndTermsRespond privacyAndTermsRespond) {
                onPrivacyAndTermsCallback(privacyAndTermsRespond);
            }

            @Override
            public void onCallbackFail(int resCode, String msg) {
                EufyToast.show((Activity) mContext, msg);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        };
        // The request is asynchronous; its result arrives later through callback.
        EufyRetrofitHelper.getPrivacyAndTerms(callback, "0");
    }

    /**
     * The TextView must already hold its full text, and only the first occurrence of each phrase
     * becomes a link. For example, if the terms phrase is 5 characters long and starts at index
     * 11, its span covers 11 to 16.
     */
    public SpannableString initSpannableString(TextView textView, Context context, LoadingDialog loadingDialog){
        try{
            String inputTip = textView.getText().toString();
            String terms_conditions = context.getString(R.string.home_sign_chk_terms);
            String privacy_polic = context.getString(R.string.home_sign_chk_privacy);

            int termsStartIndex = inputTip.indexOf(terms_conditions);
            int polisStartIndex = inputTip.indexOf(privacy_polic);

            SpannableString spannableString = new SpannableString(inputTip);

            // indexOf gives -1 when the phrase is absent, so that phrase gets no span.
            if (termsStartIndex >= 0) {
                PolicyClickableSpan privacyClickableSpan = new PolicyClickableSpan(context, terms_conditions, loadingDialog);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from growing when text is inserted at
                // its edges.
                spannableString.setSpan(privacyClickableSpan, termsStartIndex, termsStartIndex + terms_conditions.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (polisStartIndex >= 0) {
                PolicyClickableSpan polisClickableSpan = new PolicyClickableSpan(context, privacy_polic, loadingDialog);
                spannableString.setSpan(polisClickableSpan, polisStartIndex, polisStartIndex + privacy_polic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannableString);
            // Without LinkMovementMethod the TextView would not route taps to
            // ClickableSpan.onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return spannableString;
        } catch (Exception e){
            LogUtil.d(this, e.getMessage());
            return new SpannableString("");
        }
    }

}
