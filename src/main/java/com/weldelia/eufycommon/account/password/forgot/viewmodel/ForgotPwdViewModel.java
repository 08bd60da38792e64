/*
 * Drives the forgot-password-by-email screen: emailTextWatcher copies the typed text into emailStr
 * and toggles the clear icon, and onSubmit later reads emailStr. onSubmit checks the listener,
 * then connectivity, then announces the start, then runs the local email check, and only then
 * sends the reset request. Every outcome goes back through the OnAccountRequestListener. Local
 * failures get localized text from getErrorMessage, while server failures pass through unchanged.
 */
package com.weldelia.eufycommon.account.password.forgot.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.dranetor.account.R;
import com.weldelia.eufycommon.account.OnAccountRequestListener;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public class ForgotPwdViewModel extends BaseViewModel {
    /**
     * Visibility constant for the clear icon. It starts as GONE and emailTextWatcher sets it to
     * VISIBLE while the field holds text.
     */
    public ObservableInt mCloseIconVisible = new ObservableInt(View.GONE);

    /**
     * Email text shared between emailTextWatcher, which writes it, and onSubmit, which reads it.
     * It stays null until the watcher first fires unless something sets it directly.
     */
    public String emailStr = null;
    /**
     * Receives every start, error and finish callback. When it is null, onSubmit returns at once
     * and the network callbacks drop their results.
     */
    private OnAccountRequestListener<String> mListener = null;

    public ForgotPwdViewModel(Activity activity, OnAccountRequestListener<String> listener) {
        super(activity);
        this.mListener = listener;
    }

    @Override
    public void onCreate() {

    }

    /**
     * The order matters: the network check runs before onRequestStart, but the email check runs
     * after it. So a blank or invalid email reaches the listener as an error that follows a start.
     */
    public void onSubmit(View view) {
        int code;
        LogUtil.d(this, "onSubmit() emailStr = " + emailStr);
        if (null == mListener) {
            LogUtil.e(this, "onSubmit() null == mListener");
            return;
        }

        // 204: network disconnected
        if (!NetworkUtils.isConnected()) {
            // Code 204 maps to the network-disconnected string in getErrorMessage.
            mListener.onRequestError(204, getErrorMessage(204));
            return;
        }
        mListener.onRequestStart();

        // 1: email passed the local check
        if (Utils.CHECK_OK != (code = Utils.localCheckEmail(emailStr))) {
            mListener.onRequestError(code, getErrorMessage(code));
            return;
        }

        request(emailStr);
    }

    private void request(String emailStr) {
        EufyRetrofitHelper.forgotPassword(emailStr, new SimpleNetCallback<BaseRespond>() {

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                LogUtil.d(ForgotPwdViewModel.this, "onCallbackSuccess() respond = " + respond);
                if (null != mListener) {
                    // The response body is ignored; success always reports the fixed email-sent
                    // string.
                    mListener.onRequestFinish(mContext.getString(R.string.account_forgot_pwd_email_sent));
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String msg) {
                if (null != mListener) {
                    // Server error codes and messages are forwarded as received, without going
                    // through getErrorMessage.
                    mListener.onRequestError(errorCode, msg);
                }
            }
        });
    }

    /**
     * Maps only 204, 200 and 201 to localized strings. Every other code yields an empty string.
     */
    private String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 204:
                return mContext.getString(R.string.common_network_disconnect);

            case 200:
                return mContext.getString(R.string.account_signup_err_email_address_blank);

            case 201:
                return mContext.getString(R.string.account_signup_err_invalid_email_address);

            default:
                return "";
        }
    }

    public TextWatcher emailTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Assigns only when the content differs, so emailStr always ends up equal to the field
            // text.
            if (!TextUtils.equals(s.toString(), emailStr)) {
                emailStr = s.toString();
            }
            // Empty or null text hides the clear icon; anything else shows it.
            if (TextUtils.isEmpty(emailStr)) {
                mCloseIconVisible.set(View.GONE);
            } else {
                mCloseIconVisible.set(View.VISIBLE);
            }
        }
    };

    @Override
    protected BaseModel initModel() {
        return null;
    }
}
