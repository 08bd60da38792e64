/*
 * Extends EmailPwdViewModel for email registration: onSubmit first requires a region and then
 * hands off to the base submit flow. onLocalCheckError turns a local error code into a message and
 * reports it to the listener. onLocalCheckSuccess requires the privacy box, builds a
 * RegisterRequestBody and sends it with EufyRetrofitHelper.register. Network results return
 * through the listener, with start and failure reported directly and success passed through
 * requestUserBean. The region check reads mRegion, while the request takes its country fields from
 * countryBean, and the two are set separately.
 */
package com.weldelia.eufycommon.account.signup.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dranetor.account.R;
import com.weldelia.eufycommon.account.EmailPwdViewModel;
import com.weldelia.eufycommon.account.OnAccountRequestListener;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.user.request.RegisterRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;

public class SignUpViewModel extends EmailPwdViewModel {
    /**
     * 邮箱是否 合法
     */
    public ObservableField<Boolean> isEmailError = new ObservableField<>(false);
    /**
     * 密码是否合法
     */
    public ObservableField<Boolean> isPasswordError = new ObservableField<>(false);
    /**
     * 是否订阅
     */
    public ObservableField<Boolean> isSubScribe = new ObservableField<>(false);
    /**
     * 是否同意隐私
     */
    public ObservableField<Boolean> isAgreePrivacy = new ObservableField<>(false);
    /**
     * 国家地区信息
     */
    public CountryEntity countryBean;

    /**
     * 国家区域
     */
    public ObservableField<String> mRegion = new ObservableField<>("");
    /**
     * 邮箱账号
     */
    public ObservableField<String> email = new ObservableField<>("");

    public ObservableInt selection = new ObservableInt(0);

    public String phoneNumber = "";

    /**
     * 是否订阅
     */
    public boolean mSubscribeCb = true;

    public ObservableBoolean inEmailFocused = new ObservableBoolean(false);

    /**
     * Kept to reach the support FragmentManager for the terms dialog; the base class receives the
     * same activity.
     */
    private AppCompatActivity activity;

    public SignUpViewModel(AppCompatActivity activity, OnAccountRequestListener<BaseRespond> listener) {
        super(activity, listener);
        this.activity = activity;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    /**
     * Always reports sign-up mode to the inherited logic.
     */
    @Override
    public boolean isSignUp() {
        return true;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLocalCheckError(int errCode) {
        // Without a listener the code is only logged.
        if (listener != null) {
            String msg = "";
            // Codes not listed here leave msg empty, but the error still reaches the listener with
            // that empty text.
            switch (errCode) {
                case 5007:
                    msg = mContext.getString(R.string.register_select_region_title);
                    break;
                case 204:
                    msg = mContext.getString(R.string.common_network_disconnect);
                    break;
                case 200:
                    msg = mContext.getString(R.string.account_signup_err_email_address_blank);
                    break;
                case 118:
                    msg = mContext.getString(R.string.register_phone_number_correct_tips);
                    break;
                case 119:
                    msg = mContext.getString(R.string.register_phone_number_placeholder);
                    break;
                case 201:
                    msg = mContext.getString(R.string.account_signup_err_invalid_email_address);
                    break;
            }
            listener.onRequestError(errCode, msg);
        }
        LogUtil.d(this, "onLocalCheckError() errorCode = " + errCode);
    }

    @Override
    public void onLocalCheckSuccess(String emailStr, String pwdStr) {
        // Stops before any request when the privacy box is unchecked; the dialog shows the
        // terms-uncheck message and the listener hears nothing.
        if (!isAgreePrivacy.get()) {
            DialogUtil.showOKDialog(activity.getSupportFragmentManager(), getString(R.string.home_sign_error_terms_uncheck), true, null);
            return;
        }

        LogUtil.d(this, "onLocalCheckSuccess() emailStr= " + emailStr +
                ", isSubScribe = " + String.valueOf(isSubScribe.get()));

        RegisterRequestBody requestBody = new RegisterRequestBody(emailStr, pwdStr, isSubScribe.get());
        // The country abbreviation and code are added only when a country has been chosen;
        // otherwise this method leaves them unset.
        if (null != countryBean) {
             requestBody.country = countryBean.getAbbr();
            requestBody.tuya_country_code = countryBean.getCode();

        }
        EufyRetrofitHelper.register(requestBody, new NetCallback<LogInRespond>() {

            @Override
            public void onCallbackStart() {
                if (listener != null) {
                    listener.onRequestStart();
                }
            }

            @Override
            public void onCallbackSuccess(LogInRespond logInRespond) {
                if (listener != null) {
                    // On success the response goes to requestUserBean rather than straight to the
                    // listener; with no listener it is only logged as an error.
                    requestUserBean(logInRespond);
                } else {
                    LogUtil.e(SignUpViewModel.this, "onLocalCheckSuccess() onCallbackSuccess() null == listener");
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if (listener != null) {
                    // Server failures are wrapped in a BaseRespond and delivered through
                    // onRequestFinish, while local check errors use onRequestError.
                    BaseRespond respond = new BaseRespond(errorCode, errorMsg);
                    listener.onRequestFinish(respond);
                }
            }
        });
    }

    @Override
    public void onSubmit(View v) {
        // An empty or null region stops here with code 5007, which onLocalCheckError maps to the
        // select-region prompt; the base submit runs only once a region is set.
        if (TextUtils.isEmpty(mRegion.get())) {
            onLocalCheckError(5007);
        } else {
            super.onSubmit(v);
        }
    }
}
