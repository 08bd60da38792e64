/*
 * Base view model for an email and password form: it gathers both values, checks them locally and
 * hands them to a subclass to send. Values come either from EditTexts set on it or from two
 * TextWatchers that copy the text as the user types, and checkEmailLegal prefers the EditTexts
 * when present. After a successful response a subclass can call requestUserBean, which stores the
 * session, points the network client at a host, saves the user and notifies the listener two
 * seconds later.
 */
package com.weldelia.eufycommon.account;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

import java.util.Locale;

public abstract class EmailPwdViewModel extends BaseViewModel {
    protected OnAccountRequestListener<BaseRespond> listener = null;
    public String emailStr = null;
    private String pwdStr = null;

    private EditText mEmailEditText = null;
    protected EditText mPwdEditText = null;

    public EmailPwdViewModel(Activity act, OnAccountRequestListener<BaseRespond> listener) {
        super(act);
        this.listener = listener;
    }

    /**
     * 不使用databinding时需要设置原输入框以和viewModel打通
     *
     * @param emailEditText
     */
    public void setEmailEditText(EditText emailEditText) {
        this.mEmailEditText = emailEditText;
    }

    /**
     * 不使用databinding时需要设置原输入框以和viewModel打通
     *
     * @param pwdEditText
     */
    public void setPwdEditText(EditText pwdEditText) {
        this.mPwdEditText = pwdEditText;
    }

    public void onSubmit(View view) {
        emailLogin();
    }

    public boolean checkEmailLegal() {
        // Each field is read from its EditText only when one was set; otherwise the value last
        // copied by a watcher is used, which stays null if nothing was typed.
        if (mEmailEditText != null) {
            emailStr = mEmailEditText.getText().toString();
        }
        if (mPwdEditText != null) {
            pwdStr = mPwdEditText.getText().toString();
        }
        LogUtil.d(this,"onSubmit() emailStr = " + emailStr);

        // 1 means the check passed
        int result = Utils.localCheckEmail(emailStr);
        if (Utils.CHECK_OK != result) {
            onLocalCheckError(result);
            return false;
        }
        // The email is stored as soon as it passes, before the password is checked, so it persists
        // even when the password check then fails.
        EufySpHelper.setAccountEmailNumber(mContext, emailStr);
        // 检查密码是否合法
        result = Utils.localCheckPwd(pwdStr);
        // For sign-up, the checkSignPwd result overwrites the localCheckPwd result, so only the
        // sign-up rule decides.
        if (isSignUp()) {
            result = Utils.checkSignPwd(pwdStr);
        }
        if (Utils.CHECK_OK != result) {
            onLocalCheckError(result);
            return false;
        }
        return true;
    }

    public void emailLogin() {
        if (!checkEmailLegal()) {
            return;
        }
        // Local checks run first, so a bad email is reported even offline; only valid input
        // reaches the network check, which reports code 204 when disconnected.
        if (NetworkUtils.isConnected()) {
            onLocalCheckSuccess(emailStr, pwdStr);
        } else {
            // no network connection
            onLocalCheckError(204);
        }
    }

    public TextWatcher emailTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (!TextUtils.equals(s.toString(), emailStr)) {
                emailStr = s.toString();
            }
        }
    };
    public TextWatcher pwdTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (!TextUtils.equals(s.toString(), pwdStr)) {
                pwdStr = s.toString();
            }
        }
    };

    public TextWatcher getEmailTextWatcher() {
        return emailTextWatcher;
    }

    public TextWatcher getPwdTextWatcher() {
        return pwdTextWatcher;
    }

    /**
     * Subclasses override this to return true on a sign-up form, which switches the password rule
     * in checkEmailLegal.
     */
    public boolean isSignUp() {
        return false;
    }

    protected String getPwdStr() {
        // Reads the EditText live when one is set, so the result can differ from the pwdStr field
        // until checkEmailLegal refreshes it.
        if (mPwdEditText != null) {
            return mPwdEditText.getText().toString();
        }
        return pwdStr;
    }

    protected void requestUserBean(LogInRespond respond) {
        // A missing minimum version is stored as an empty string rather than null.
        EufySpHelper.putString(HandlerUtils.mApplicationContext, "t9150_min_version", respond.getT9150_min_version() != null ? respond.getT9150_min_version() : "");
        EufySpHelper.saveMap(respond.getScale_ota_message(),ContextUtil.getContext());
        EufySpHelper.setToken(HandlerUtils.mApplicationContext, respond.access_token);
        EufySpHelper.setUid(HandlerUtils.mApplicationContext, respond.user_id);
        EufySpHelper.setUserCenterInfo(HandlerUtils.mApplicationContext, respond.user_center_token, respond.user_center_id);
        // The branch depends only on whether the response carries a host; the URL passed is the
        // one already stored under request_host, or the default base URL when none is stored.
        if (respond.user_info != null && !TextUtils.isEmpty(respond.user_info.request_host)) {
            // 切换用户客户端默认地址
            RetrofitManager.initialRetrofit(respond.access_token, respond.user_id, EufySpHelper.getTimezoneId(mContext), EufySpHelper.getString(ContextUtil.getContext(), "request_host", ConfigConstants.BASE_URL), EufySpHelper.getlanguage(mContext, Locale.getDefault().getLanguage()));
        } else {
            // 切换用户客户端默认地址
            RetrofitManager.initialRetrofit(respond.access_token, respond.user_id, EufySpHelper.getTimezoneId(mContext), ConfigConstants.BASE_URL, EufySpHelper.getlanguage(mContext, Locale.getDefault().getLanguage()));
        }


        EufySpHelper.setUserCenterInfo(HandlerUtils.mApplicationContext, respond.user_center_token, respond.user_center_id);
        EufySpHelper.setToken(HandlerUtils.mApplicationContext, respond.access_token);
        EufySpHelper.setUid(HandlerUtils.mApplicationContext, respond.user_id);

        ProjectHelperFactory.getInstance().getUserHelper().saveInDB(respond.user_info);
        Log.d("RetrofitManager", "requestUserBean:");
        // The base URL is then set again from the stored host, whichever branch ran above.
        RetrofitManager.setBaseUrl(EufySpHelper.getString(ContextUtil.getContext(), "request_host", ConfigConstants.BASE_URL));
        EufySpHelper.setAlreadyGetUserInfo(mContext, true);

        ProjectHelperFactory.getInstance().getLoginHelper().loginSuccess(respond);
        if (listener != null) {
            // The listener runs on the UI handler after 2000 ms, once the storage and login
            // handling above have finished.
            HandlerUtils.postDelayedUIHandler(() -> listener.onRequestFinish(respond), 2000L);
        }
    }

    /**
     * Called with the checked values only when both pass and the device is online.
     */
    public abstract void onLocalCheckSuccess(String emailStr, String pwdStr);

    public abstract void onLocalCheckError(int errorCode);

}
