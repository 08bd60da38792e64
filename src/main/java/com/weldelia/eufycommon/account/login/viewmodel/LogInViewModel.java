/*
 * Drives a login screen that uses either a phone number (when inChina is set) or an email address,
 * plus a password. onSubmit validates the account text, checks the network, then asks the server
 * through onRegisterCheckSuccess whether the account exists; only a registered account goes on to
 * submitLogin, which picks the phone or email login. Every local failure passes through
 * onLocalCheckError, which turns a numeric code into a message for the listener. Server results
 * come back through NetCallback to the same listener, and a successful phone login ends in
 * loginSuccess, which rebuilds the Retrofit client and stores the session. The isRegisterAccount
 * flag is true during the registration check and false once login starts.
 */
package com.weldelia.eufycommon.account.login.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dranetor.account.R;
import com.dranetor.utils.system.ContextUtil;
import com.galnolor.erroredit.ErrorEditText;
import com.weldelia.eufycommon.account.EmailPwdViewModel;
import com.weldelia.eufycommon.account.OnAccountRequestListener;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.request.LogInRequestBody;
import com.weldelia.eufycommon.user.request.MobileLoginRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.CheckEmailRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

import java.util.Locale;

public class LogInViewModel extends EmailPwdViewModel {

    public ObservableField<Boolean> isEmailError = new ObservableField<>(false);
    public ObservableField<Boolean> isPasswordError = new ObservableField<>(false);
    public ObservableField<Boolean> isPerformInput = new ObservableField<>(false);
    public ObservableField<String> mRegion = new ObservableField<>();
    public ObservableBoolean inChina = new ObservableBoolean(false);
    public ObservableField<String> mPhoneNumber = new ObservableField<>("");
    public ObservableField<String> mEmailNumber = new ObservableField<>("");

    // Selection index is capped at the current text length
    public ObservableField<Integer> emailSelection = new ObservableField<Integer>(0) {
        @Override
        public void set(Integer value) {
            String emailStr = mEmailNumber.get();
            // mEmailNumber must not be null here; it starts as "". For example, set(10) while the
            // email is "abc" stores 3.
            if (value > emailStr.length()) {
                super.set(mEmailNumber.get().length());
            } else {
                super.set(value);
            }
        }
    };

    /**
     * Clamps the phone cursor the same way, measured on the raw text with its spaces: set(12)
     * while the field holds "138 0000" stores 8.
     */
    public ObservableField<Integer> phoneSelection = new ObservableField<Integer>(0) {
        @Override
        public void set(Integer value) {
            String phoneStr = mPhoneNumber.get();
            if (value > phoneStr.length()) {
                super.set(mPhoneNumber.get().length());
            } else {
                super.set(value);
            }
        }
    };



    /**
     * Set to true by onSubmit and false by submitLogin; read it through isRegisterAccount().
     */
    private boolean isRegisterAccount;

    public MutableLiveData<Integer> loginErrorCount = new MutableLiveData<>(0);

    public ObservableBoolean isEmailFocused = new ObservableBoolean(false);
    public ObservableBoolean isPhoneFocused = new ObservableBoolean(false);

    public LogInViewModel(Activity activity, OnAccountRequestListener<BaseRespond> listener) {
        super(activity, listener);
    }

    @Override
    protected BaseModel initModel() {
        // No BaseModel backs this view model; all requests go straight through EufyRetrofitHelper.
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public boolean isRegisterAccount() {
        return isRegisterAccount;
    }


    @Override
    public void onSubmit(View view) {
        // Set before validation, so the flag is true even when the check below fails and no
        // request is sent.
        isRegisterAccount = true;
        if (inChina.get()) {
            if (!checkPhoneLegal()) {
                return;
            }

            // Spaces are stripped before the server lookup, so "138 0000 0000" is sent as
            // "13800000000".
            accountRegisterCheck(mPhoneNumber.get().replace(" ", ""));
        } else {
            if (!checkEmailLegal()) {
                return;
            }
            accountRegisterCheck(mEmailNumber.get());
        }

    }

    private boolean checkPhoneLegal() {

        // The blank test below uses the raw text, but the format test uses the stripped text. A
        // field holding only spaces passes the blank test and reaches localCheckPhone as an empty
        // string.
        String phoneStr = mPhoneNumber.get().replace(" ", "");
        if (TextUtils.isEmpty(mPhoneNumber.get())) {
            onLocalCheckError(119);
            return false;
        }


        if (!Utils.localCheckPhone(phoneStr)) {
            onLocalCheckError(118);
            return false;
        }
        return true;

    }

    /**
     * Marks the edit text as in error, clears its focus, and shows the message in the separate
     * TextView.
     */
    public void showErrorText(ErrorEditText editText, TextView errorTextV, String errorText) {
        editText.setError(true);
        editText.clearFocus();
        errorTextV.setVisibility(View.VISIBLE);
        errorTextV.setText(errorText);
    }


    /**
     * Checks connectivity before any request; when offline it reports local code 204, which maps
     * to the network-failed message.
     */
    public void accountRegisterCheck(String account) {
        if (NetworkUtils.isConnected()) {
            onRegisterCheckSuccess(account);
        } else {
            onLocalCheckError(204);
        }
    }

    public void submitLogin() {
        // Clears the registration-check flag, so listener callbacks from here on belong to the
        // login request.
        isRegisterAccount = false;
        if (inChina.get()) {
            mobileLogin();
        } else {
            emailLogin();
        }
    }

    public void onForgotPwd(View view) {
        if (inChina.get()) {
            // The phone path passes the stripped number and "/account/login" as the calling route
            // to the reset screen. The email path passes the email unchanged. Both pass the
            // selected region.
            Bundle bundle = new Bundle();
            bundle.putString("account_activity_path", "/account/login");
            bundle.putString("account_phone", mPhoneNumber.get().replace(" ", ""));
            bundle.putString("account_region", mRegion.get());
            Utils.startActivity("/account/reset_pwd_one", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("account_email", mEmailNumber.get());
            bundle.putString("account_region", mRegion.get());
            Utils.startActivity("/account/forgotpwd", bundle);
        }

    }

    @Override
    public void onLocalCheckError(int errorCode) {
        // With no listener, the code is only logged. 202 and 203 share the password-format
        // message, and any code not listed is sent with an empty string.
        if (listener != null) {
            LogUtil.d(this, "onRequestError() errorCode = " + errorCode);
            String resErrorStr;
            switch (errorCode) {
                case 200:
                    resErrorStr = mContext.getString(R.string.home_error_hint_email_blank);
                    break;
                case 201:
                    resErrorStr = mContext.getString(R.string.home_error_hint_email_invalid);
                    break;
                case 202:
                case 203:
                    resErrorStr = mContext.getString(R.string.account_signup_err_password_format);
                    break;
                case 119:
                    resErrorStr = mContext.getString(R.string.home_error_hint_phone_blank);
                    break;
                case 118:
                    resErrorStr = mContext.getString(R.string.home_error_hint_phone_invalid);
                    break;
                case 204:
                    resErrorStr = mContext.getString(R.string.home_error_toast_net_failed);
                    break;
                default:
                    resErrorStr = "";
                    break;
            }
            listener.onRequestError(errorCode, resErrorStr);
        }
        LogUtil.d(this, "onLocalCheckError() errorCode = " + errorCode);
    }

    @Override
    public void onLocalCheckSuccess(String emailStr, String pwdStr) {
        LogUtil.d(this, "onLocalCheckSuccess() emailStr = " + emailStr);
        // Sends an email-and-password login. The response goes on to requestUserBean only when a
        // listener exists; otherwise it is logged and dropped.
        EufyRetrofitHelper.login(new LogInRequestBody(emailStr, pwdStr), new NetCallback<LogInRespond>() {

            @Override
            public void onCallbackStart() {
                if (listener != null) {
                    listener.onRequestStart();
                }
            }

            @Override
            public void onCallbackSuccess(LogInRespond respond) {
                if (listener != null) {
                    requestUserBean(respond);
                } else {
                    LogUtil.e(LogInViewModel.this, "onCallbackSuccess() null == listener");
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onRequestError(errorCode, errorMsg);
                }
            }
        });
    }

    public void onRegisterCheckSuccess(String emailStr) {
        // Asks the server whether the account exists. The parameter holds either an email or a
        // stripped phone number, depending on which branch of onSubmit called it.
        EufyRetrofitHelper.registered(emailStr, new NetCallback<CheckEmailRespond>() {

            @Override
            public void onCallbackStart() {
                if (listener != null) {
                    listener.onRequestStart();
                }
            }

            @Override
            public void onCallbackSuccess(CheckEmailRespond respond) {
                // Without a listener, the callback returns here, so submitLogin is never reached
                // and no login is attempted.
                if (listener == null) {
                    return;
                }

                // A registered account gets onRequestFinish with the check response and then a
                // fresh login attempt. An unregistered one gets error 5002 with an empty message.
                if (respond.registered) {
                    listener.onRequestFinish(respond);
                    submitLogin();
                } else {
                    listener.onRequestError(5002, "");

                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onRequestError(errorCode, errorMsg);
                }
            }
        });
    }

    private void mobileLogin() {

        // Validates the phone again, because submitLogin can be called without going through
        // onSubmit.
        if (!checkPhoneLegal()) {
            return;
        }

        String phoneStr = mPhoneNumber.get().replace(" ", "");
        // The number is saved to preferences before the password and network checks, so it stays
        // stored even if the login below is never sent.
        EufySpHelper.setAccountPhoneNumber(mContext, phoneStr);


        // The password check runs only when a password field is attached; any result other than
        // CHECK_OK is passed to onLocalCheckError as the error code.
        if (null != mPwdEditText) {
            int result = Utils.localCheckPwd(mPwdEditText.getText().toString());
            if (Utils.CHECK_OK != result) {
                onLocalCheckError(result);
                return;
            }
        }

        if (!NetworkUtils.isConnected()) {
            onLocalCheckError(204);
            return;
        }

        MobileLoginRequestBody body = new MobileLoginRequestBody();
        body.mobile = phoneStr;
        body.password = getPwdStr();
        EufyRetrofitHelper.mobileLogin(body, new NetCallback<LogInRespond>() {

            @Override
            public void onCallbackStart() {
                if (listener != null) {
                    listener.onRequestStart();
                }
            }

            @Override
            public void onCallbackSuccess(LogInRespond respond) {
                // Session data is stored only when user_info is present. Otherwise res_code is
                // forced to 0 and loginSuccess is skipped. Either way, the listener gets the
                // response on the UI handler 2000 ms later.
                if (null != respond.user_info) {
                    loginSuccess(respond);
                } else {
                    respond.res_code = 0;
                }
                if (listener != null) {
                    HandlerUtils.postDelayedUIHandler(() -> listener.onRequestFinish(respond), 2000L);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onRequestError(errorCode, errorMsg);
                }
            }
        });
    }

    public void loginSuccess(LogInRespond respond) {
        // The time zone, the request host (BASE_URL when none is saved) and the language (the
        // device locale when none is saved) are read first, so the new Retrofit client gets the
        // access token before anything is saved to preferences.
        String timeZoneId = EufySpHelper.getTimezoneId(mContext);
        String hostUrl = EufySpHelper.getString(ContextUtil.getContext(), "request_host", ConfigConstants.BASE_URL);
        String lan = EufySpHelper.getlanguage(mContext, Locale.getDefault().getLanguage());
        RetrofitManager.initialRetrofit(respond.access_token, respond.user_id, timeZoneId, hostUrl, lan);

        // Token, user id and user-center credentials are written to the application context's
        // preferences so they outlive this view model.
        EufySpHelper.setToken(HandlerUtils.mApplicationContext, respond.access_token);
        EufySpHelper.setUid(HandlerUtils.mApplicationContext, respond.user_id);
        EufySpHelper.setUserCenterInfo(HandlerUtils.mApplicationContext, respond.user_center_token, respond.user_center_id);
        ProjectHelperFactory.getInstance().getUserHelper().saveInDB(respond.user_info); //保存数据库

        // The project's login helper is told about success only after the user row has been
        // written.
        ProjectHelperFactory.getInstance().getLoginHelper().loginSuccess(respond);

        // A null minimum version is stored as "" rather than left unset.
        EufySpHelper.putString(HandlerUtils.mApplicationContext, "t9150_min_version", null != respond.getT9150_min_version() ? respond.getT9150_min_version() : "");

        // 存成 map 形式
        EufySpHelper.saveMap(respond.getScale_ota_message(), ContextUtil.getContext());
    }

}
