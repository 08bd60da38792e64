/*
 * Runs a phone-number login by SMS verification code: the number is checked locally, the server is
 * asked whether it is registered, then a code is requested and a countdown starts. Submitting
 * number and code calls mobileLogin; success reinitializes Retrofit with the new token, stores
 * session data, posts eventRegisterOrVerifyLoginSuccess and finishes after a delay, while failures
 * map error codes to field errors, toasts or a sign-up prompt. Data binding links the layout to
 * the view model fields. A location picker opened from the header end icon can close this screen
 * by returning a changed region, and a success event posted elsewhere also finishes it.
 */
package com.weldelia.eufycommon.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityVerifcodeLoginBinding;
import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.request.MobileLoginRequestBody;
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.CheckEmailRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;
import com.dortevex.eufyhome.commonmodule.utils.DrawableUtil;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

import java.util.Locale;

/**
 * 验证码登录
 */
public class VerifCodeLogInActivity extends BaseActivity<AccountActivityVerifcodeLoginBinding, VerifCodeLoginViewModel> {

    /**
     * Package-private so the generated ARouter injector can assign them from the account_phone and
     * account_region extras.
     */
    String mPhoneNumber;
    String mRegion;
    /**
     * Localized display name of the CN country entry, shown in the header and sent to the location
     * picker; stays null when no CN entry exists.
     */
    private String region;
    /**
     * Set only by loginSuccess, so this screen's own success event does not finish it at once; it
     * closes through the delayed finish instead.
     */
    private boolean isVerifyLogin;

    @Override
    protected VerifCodeLoginViewModel initViewModel() {
        return new VerifCodeLoginViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_verifcode_login;
    }

    private static final String CN_REGION = "CN";

    @Override
    protected void initHeaderInfo(AccountActivityVerifcodeLoginBinding binding) {
        // The end icon opens the location picker with request code 100, which onActivityResult
        // matches, and account_from 1001.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick() {
                Bundle bundle =  new Bundle();
                bundle.putInt("account_from", 1001);
                bundle.putString("account_region", region);
                Utils.startActivity(VerifCodeLogInActivity.this, "/account/location", bundle, 100);
            }
        };
        headerInfo.endColor.set(R.attr.brand);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }


    @Override
    protected void initComp(Bundle savedInstanceState) {

        // Without a CN entry the header gets no region text or icon and region stays null.
        CountryEntity countryEntityCn = EufyCountryHelper.getInstance().getEufyCountryBean(CN_REGION);
        if(null != countryEntityCn){
            if(HomeLanguageUtil.isChineseLanguage(this)){
                region = countryEntityCn.getChinese();
            } else{
                region = countryEntityCn.getEnglish();
            }

            mBinding.getHeaderInfo().endTv.set(region);
            int color = ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand);
            // Tints the location icon with the resolved brand color before attaching it to the
            // header end text.
            DrawableUtil.setTextDrawable(mBinding.headerLayout.commonHeaderEndTv, VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_location, color), 24, 3);
            mBinding.headerLayout.commonHeaderEndTv.setCompoundDrawablePadding(SizeUtils.dp2px(4));
        }

        mBinding.setViewModel(mViewModel);
        // The cursor offset grows with length: up to 3 characters it is the length, up to 7 it is
        // length + 1, beyond that length + 2, so an 11-character number puts it at 13. Only the
        // longest case also validates the number, after stripping spaces.
        if(!TextUtils.isEmpty(mPhoneNumber)){
            mViewModel.mPhoneNunber.set(mPhoneNumber);
            if(mPhoneNumber.length() <= 3){
                // Posted to the field's queue so the selection is applied after this
                // initialization rather than during it.
                mBinding.phoneEt.post(()-> mViewModel.mSelection.set(mPhoneNumber.length()));
            } else if (mPhoneNumber.length() <= 7){
                mBinding.phoneEt.post(()-> mViewModel.mSelection.set(mPhoneNumber.length() + 1));
            } else {
                mBinding.phoneEt.post(()-> mViewModel.mSelection.set(mPhoneNumber.length() + 2));
                mViewModel.isValidatePhoneNo.set(Utils.localCheckPhone(mPhoneNumber.replace(" ", "")));
            }
        }

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageLogo, R.color.brand_gray);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.phoneClose, ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));

        // Focusing a field clears its error state; isPhoneFocused tracks focus either way.
        mBinding.phoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.phoneEt.setError(false);
                mViewModel.isPhoneError.set(false);
            }
            mViewModel.isPhoneFocused.set(hasFocus);

        });

        mBinding.verifyEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.verifyEt.setError(false);
                mViewModel.isVerifyError.set(false);
            }
        });

        // Taking focus on touch pulls focus away from the edit fields and fires their focus
        // listeners; returning false lets the click still be delivered.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });

        mBinding.phoneClose.setOnClickListener(v->mViewModel.mPhoneNunber.set(""));

        // Clears the flag that getVerifyCode sets when the countdown starts.
        mBinding.countdown.setOnCountdownFinishListener(()-> mViewModel.mVerifcodeViewModel.isCountDownTimer.set(false));

        // Bound to this activity's lifecycle: a true event finishes this screen unless it came
        // from this screen's own login, where isVerifyLogin is already true.
        LiveEventBus.get("eventRegisterOrVerifyLoginSuccess",Boolean.class)
                .observe(this, aBoolean -> {
                    if(aBoolean && !isVerifyLogin){
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog still showing before teardown.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Going back to password login only finishes this screen.
     */
    public void onPasswordLoginClick(View view) {
        finish();
    }

    /**
     * Reads the number without formatting, rejects an empty or locally invalid one with a toast,
     * and only then queries the server.
     */
    public void onGetVerifyCodeClick(View view) {
        String phoneNo = mBinding.phoneEt.getRealPhoneNo();

        if (TextUtils.isEmpty(phoneNo)) {
            EufyToast.show(this, R.string.register_phone_number_placeholder);
            return;
        }

        if (!Utils.localCheckPhone(phoneNo)) {
            EufyToast.show(this, R.string.register_phone_number_correct_tips);
            return;
        }
        checkRegistered(phoneNo);
    }

    /**
     * For a registered number the dialog shown here stays up while getVerifyCode runs; it is
     * dismissed here only for an unregistered number or on failure.
     */
    private void checkRegistered(String phoneNo) {
        EufyRetrofitHelper.registered(phoneNo, new NetCallback<CheckEmailRespond>() {
            @Override
            public void onCallbackStart() {
                if(isFinishing()) return;
                showDialog();
            }

            @Override
            public void onCallbackSuccess(CheckEmailRespond model) {
                if(model.registered){
                    getVerifyCode(phoneNo);
                }else{
                    dismissDialog();
                    handleAccountNotRegister();
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMessage) {
                if(isFinishing()) return;
                dismissDialog();
                EufyToast.show(VerifCodeLogInActivity.this, errorMessage);
            }
        });
    }

    /**
     * Offers to open sign-up, passing from_not_register.
     */
    private void handleAccountNotRegister() {
        if(isFinishing()) return;
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), getString(R.string.login_account_registered_tips),
                getString(R.string.home_login_error_form_btn_gosign), getString(R.string.common_cancel), view -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from_not_register", true);
                    Utils.startActivity(VerifCodeLogInActivity.this, "/account/new_signup", bundle, -1);
                });
    }

    /**
     * Requests a code with id "login" for the number; on success it starts the countdown, sets the
     * flag the countdown finish listener clears, and toasts that the code was sent.
     */
    private void getVerifyCode(String phone) {

        VerificationCodeRequestBody body = new VerificationCodeRequestBody();
        body.id = "login";
        body.mobile = phone;

        EufyRetrofitHelper.getVerificationCode(body, new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                if(isFinishing()) return;
                showDialog();
            }

            @Override
            public void onCallbackSuccess(BaseRespond model) {
                if(isFinishing()) return;
                mBinding.countdown.startCountdown();
                mViewModel.mVerifcodeViewModel.isCountDownTimer.set(true);
                EufyToast.show(VerifCodeLogInActivity.this, R.string.home_toast_code_send);
                dismissDialog();
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMessage) {
                if(isFinishing()) return;
                dismissDialog();
                EufyToast.show(VerifCodeLogInActivity.this, errorMessage);
            }
        });
    }

    public void onVericodeLoginClick(View view) {

        // A positive result is an error string id: a network error is toasted, phone errors mark
        // the phone field, a blank code marks the code field, and any other positive id just stops
        // submission.
        int errorResId = mViewModel.checkInput();
        if (errorResId > 0) {
            if(errorResId == R.string.common_network_disconnect){
                EufyToast.show(this, errorResId);
            } else if (errorResId == R.string.home_error_hint_phone_blank || errorResId == R.string.home_error_hint_phone_invalid) {
                mBinding.phoneEt.setError(true);
                mViewModel.isPhoneError.set(true);
                mBinding.phoneErrorTv.setText(errorResId);
            } else if (errorResId == R.string.register_verification_coder_placeholder) {
                mBinding.verifyEt.setError(true);
                mViewModel.isVerifyError.set(true);
                mBinding.verifyErrorTv.setText(R.string.home_error_hint_code_blank);
            }
            return;
        }

        MobileLoginRequestBody body = new MobileLoginRequestBody();
        body.verify_code = mViewModel.mVerifyCode;
        // The number is read from the field without formatting, while the code comes from the view
        // model.
        body.mobile = mBinding.phoneEt.getRealPhoneNo();

        EufyRetrofitHelper.mobileLogin(body, new NetCallback<LogInRespond>() {
            @Override
            public void onCallbackStart() {
                if(isFinishing()) return;
                showDialog();
            }

            @Override
            public void onCallbackSuccess(LogInRespond respond) {
                if(isFinishing()) return;
                dismissDialog();
                // A response without user_info is treated as a failure using the response's own
                // res_code and message.
                if (null != respond.user_info){
                    loginSuccess(respond);
                } else {
                    loginFail(respond.res_code, respond.message);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMessage) {
                if(isFinishing()) return;
                dismissDialog();
                loginFail(errorCode, errorMessage);
            }
        });

    }

    public void loginSuccess(LogInRespond respond) {
        if(respond == null){
            return;
        }

        // Retrofit is reinitialized with the new token and user id, the stored timezone and
        // language, and the stored request_host falling back to BASE_URL, before the session
        // values are persisted.
        RetrofitManager.initialRetrofit(respond.access_token, respond.user_id,EufySpHelper.getTimezoneId(mContext),
                EufySpHelper.getString(ContextUtil.getContext(),"request_host",ConfigConstants.BASE_URL),EufySpHelper.getlanguage(mContext, Locale.getDefault().getLanguage()));

        EufySpHelper.setToken(HandlerUtils.mApplicationContext, respond.access_token);
        EufySpHelper.setUid(HandlerUtils.mApplicationContext, respond.user_id);
        EufySpHelper.setUserCenterInfo(HandlerUtils.mApplicationContext, respond.user_center_token, respond.user_center_id);

        ProjectHelperFactory.getInstance().getUserHelper().saveInDB(respond.user_info);
        ProjectHelperFactory.getInstance().getLoginHelper().loginSuccess(respond);

        // Set before posting so this activity's own observer ignores the event; the finish follows
        // 2000 ms later.
        isVerifyLogin = true;
        LiveEventBus.get("eventRegisterOrVerifyLoginSuccess",Boolean.class).post(true);

        HandlerUtils.postDelayedUIHandler(this::finish, 2000);

    }

    /**
     * Maps codes: 5001 and 0 show the message, 123 marks the verification code invalid, 5006
     * offers sign-up as for an unregistered number, and any other code is logged and shown.
     */
    private void loginFail(int errorCode, String errorMessage){
        if(5001 == errorCode){
            EufyToast.show(this, errorMessage);
        }else if(errorCode == 0){
            EufyToast.show(this, errorMessage);
        }else if(123 == errorCode){
            mBinding.verifyEt.setError(true);
            mViewModel.isVerifyError.set(true);
            mBinding.verifyErrorTv.setText(R.string.home_error_code_invalid);
        } else if(5006 == errorCode){
            handleAccountNotRegister();
        }else{
            LogUtil.w(this, "handlerServerError() unknown error code = ", String.valueOf(errorCode), ", message = ", errorMessage);
            EufyToast.show(this, errorMessage);
        }
    }

    /**
     * Opens sign-up without extras and leaves this screen open.
     */
    public void onSignUpClick(View view) {
        Utils.startActivity("/account/new_signup");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only picker results (request 100) with data: a non-empty region differing from
        // the current one is posted on eventSignUpChangeLocation and this screen closes. When
        // region is null, any non-empty value counts as a change.
        if(resultCode == Activity.RESULT_OK && requestCode == 100 && data != null){
            String changeRegion = data.getStringExtra("account_region");
            if(!TextUtils.isEmpty(changeRegion) && !changeRegion.equals(region) ){
                LiveEventBus.get("eventSignUpChangeLocation", String.class).post(changeRegion);
                finish();
            }
        }
    }
}
