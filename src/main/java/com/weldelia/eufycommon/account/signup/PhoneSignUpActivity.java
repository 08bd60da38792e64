/*
 * Runs a phone-number sign-up screen that lays out the form, asks the server to send a
 * verification code, checks the input through PhoneSignUpViewModel and then sends a mobile
 * registration request. The form's values live in view-model observables bound to the layout,
 * while the phone digits are read from the phone field through getRealPhoneNo. Every network
 * callback first checks isFinishing, so nothing touches the UI once the activity is closing. A
 * registration is treated as successful only when the response carries user_info; loginSuccess
 * then stores the session and moves to the home screen, and loginFail handles every other result.
 */
package com.weldelia.eufycommon.account.signup;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityPhoneSignupBinding;
import com.weldelia.eufycommon.account.PasswordVisibleListener;
import com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.request.Customer;
import com.weldelia.eufycommon.user.request.MobileRegisterRequestBody;
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;
import com.dortevex.eufyhome.commonmodule.utils.DrawableUtil;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.commonmodule.utils.SpannableUtil;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

import java.util.List;
import java.util.Locale;

public class PhoneSignUpActivity extends BaseActivity<AccountActivityPhoneSignupBinding, PhoneSignUpViewModel> {


    /**
     * Cursor position placed in the phone field after a number is prefilled from the intent.
     */
    public static final int FORMANT_PHONE_LENGTH = 13;

    // Injected from the "account_phone" extra by PhoneSignUpActivity$$ARouter$$Autowired
    String phoneNumber;

    @Override
    protected PhoneSignUpViewModel initViewModel() {
        return new PhoneSignUpViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_phone_signup;
    }

    @Override
    protected void initHeaderInfo(AccountActivityPhoneSignupBinding mBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        mBinding.setHeaderInfo(headerInfo);
    }


    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // The binding hands the buttons to the view model, which has no fragment here: this screen takes them.
        mBinding.executePendingBindings();
        // The countdown view doubles as the "get code" button, and each tap sends a new code
        // request.
        mBinding.countdown.setOnClickListener(this::onGetVerifyCodeClick);
        mBinding.submitBtn.setOnClickListener(this::onSubmitClick);
        // Prefill happens only for a non-empty injected number, and validity is checked on the
        // number with spaces removed. A number such as "138 0000 0000" is therefore checked as
        // "13800000000", so a preset number is marked valid without any typing.
        if (!TextUtils.isEmpty(phoneNumber)) {
            mViewModel.mPhoneNunber.set(phoneNumber);
            mViewModel.selection.set(FORMANT_PHONE_LENGTH);
            mViewModel.isValidatePhoneNo.set(Utils.localCheckPhone(phoneNumber.replace(" ", "")));
        }

        // The cast assumes the toggle's background is a StateListDrawable and throws otherwise.
        // Both the checked and unchecked states get the same t1 tint, so the icon keeps one color
        // whichever way it is toggled.
        StateListDrawable stateListDrawable = (StateListDrawable) mBinding.visibleView.getBackground();
        DrawableUtil.changeStateListTint(
                new int[][]{{android.R.attr.state_checked},{-android.R.attr.state_checked}},
                new int[]{ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1),ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1)},stateListDrawable);

        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.pwdEt));

        // The agreement text must contain the three link phrases before PolicySpannerModel is
        // given the same TextView and the same three string ids to turn into spans.
        mBinding.signupTipsTv.setText(getString(R.string.home_sign_chk_agree,
                getString(R.string.home_sign_chk_terms),
                getString(R.string.home_sign_chk_privacy),
                getString(R.string.home_sign_chk_policy)));
        PolicySpannerModel model = new PolicySpannerModel();
        model.initSpannableString(mBinding.signupTipsTv,  this,mLoadingDialog,new int[]{R.string.home_sign_chk_terms,
                R.string.home_sign_chk_privacy,
                R.string.home_sign_chk_policy});

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageLogo,R.color.brand_gray);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.phoneClose,ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        // StateListDrawable uses the first state set that matches, and the empty set matches every
        // state, so it has to be added after the checked state or it would hide the selected icon.
        StateListDrawable privacyCheckDrawable=new StateListDrawable();
        Drawable drawableOn= VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select,ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        Drawable drawableOff= VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle,ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        privacyCheckDrawable.addState(new int[]{android.R.attr.state_checked},drawableOn);
        privacyCheckDrawable.addState(new int[]{},drawableOff);
        mBinding.cbPrivacy.setBackground(privacyCheckDrawable);

        // Focusing a field clears both the field's own error look and the matching view-model
        // flag, undoing what onSubmitClick set for that field.
        mBinding.phoneEt.setOnFocusChangeListener((view,hasFocus)->{
            if (hasFocus) {
                mBinding.phoneEt.setError(false);
                mViewModel.isPhoneError.set(false);
            }
        });

        mBinding.verifyEt.setOnFocusChangeListener((view,hasFocus)->{
            if (hasFocus) {
                mBinding.verifyEt.setError(false);
                mViewModel.isVerifyError.set(false);
            }
        });

        mBinding.pwdEt.setOnFocusChangeListener((view,hasFocus)->{
            if (hasFocus) {
                mBinding.pwdEt.setError(false);
                mViewModel.isPwdError.set(false);
            }
        });
        // Touching submit pulls focus away from whichever field had it. Returning false leaves the
        // touch unconsumed, so the click listener still fires.
        mBinding.submitBtn.setOnTouchListener((view, motionEvent) -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            return false;
        });
        // Only the view-model value is cleared; the binding then empties the field.
        mBinding.phoneClose.setOnClickListener(v->mViewModel.mPhoneNunber.set(""));
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the base class tears down. The countdown timer is
        // stopped afterwards, since its state lives in the view model, not in a view.
        dismissDialog();
        super.onDestroy();
        mViewModel.stopCountDownTimer();
    }


    /**
     * Sends the code request with id "login" and the phone digits. The countdown starts only after
     * the server accepts the request; on failure the server's message is shown as a toast.
     */
    public void onGetVerifyCodeClick(View view) {
        VerificationCodeRequestBody verificationCodeRequestBody = new VerificationCodeRequestBody();
        verificationCodeRequestBody.id = "login";
        verificationCodeRequestBody.mobile = mBinding.phoneEt.getRealPhoneNo();
        EufyRetrofitHelper.getVerificationCode(verificationCodeRequestBody, new NetCallback<BaseRespond>() {

            @Override
            public void onCallbackStart() {
                if (isFinishing()) {
                    return;
                }

                showDialog();
            }

            @Override
            public void onCallbackSuccess(BaseRespond res) {
                if (isFinishing()) {
                    return;
                }

                // Start countdown
                mBinding.countdown.startCountdown();
                EufyToast.show(PhoneSignUpActivity.this, R.string.home_toast_code_send);
                dismissDialog();
            }

            @Override
            public void onCallbackFail(int code, String msgBody) {
                if (isFinishing()) {
                    return;
                }

                dismissDialog();
                EufyToast.show(PhoneSignUpActivity.this, msgBody);
            }
        });

    }



    /**
     * click submit button
     *
     */
    public void onSubmitClick(View view) {

        int resId = mViewModel.checkInput();
        // checkInput returns a positive string resource id naming the first failing check.
        if (resId > 0) {
            // Invalid input
            if (R.string.home_error_toast_net_failed == resId) {
                EufyToast.show(this, resId);
            } else if (R.string.home_error_hint_phone_blank == resId || R.string.home_error_hint_phone_invalid == resId) {
                mBinding.phoneEt.setError(true);
                mViewModel.isPhoneError.set(true);
                mBinding.phoneErrorTv.setText(resId);
            } else if (R.string.home_error_hint_code_blank == resId) {
                mBinding.verifyEt.setError(true);
                mViewModel.isVerifyError.set(true);
                mBinding.verifyErrorTv.setText(resId);
            } else if (R.string.home_sign_error_hint_blank == resId || R.string.msg_reset_pwd_pattern_desc2 == resId) {
                mBinding.pwdEt.setError(true);
                mViewModel.isPwdError.set(true);
                mBinding.pwdErrorTv.setText(resId);
            }
        } else {
            // The privacy checkbox is looked at only after every field passes. If it is unchecked,
            // a dialog shows the warning with the three policy phrases colored in the brand color,
            // and no request is sent.
            if(!mViewModel.isAgreePrivacy.get()) {
                CharSequence csGlobal = SpannableUtil.getColorSpan(this,R.string.home_sign_error_terms_uncheck
                        ,new int[]{R.string.home_sign_chk_terms,R.string.home_sign_chk_privacy,R.string.home_sign_chk_policy}
                        ,R.color.brand);
                DialogUtil.showOKDialog(getSupportFragmentManager(),csGlobal,true,null);
            } else {
                // Region and country are fixed to "CN" with tuya_country_code "86", and the
                // account name is the phone digits. The code and password come from the view
                // model, not from the views.
                MobileRegisterRequestBody body = new MobileRegisterRequestBody();
                body.mobile = mBinding.phoneEt.getRealPhoneNo();
                body.verify_code = mViewModel.mVerifyCode;
                body.region = "CN";
                body.un_subscribe_flag = true;
                body.password = mViewModel.mPassword;
                body.tuya_country_code = "86";
                body.country = "CN";
                body.name = mBinding.phoneEt.getRealPhoneNo();
                EufyRetrofitHelper.mobileRegister(body, new NetCallback<LogInRespond>() {


                    @Override
                    public void onCallbackStart() {
                        if (isFinishing()) {
                            return;
                        }

                        showDialog();
                    }

                    @Override
                    public void onCallbackSuccess(LogInRespond res) {
                        if (isFinishing()) {
                            return;
                        }

                        dismissDialog();
                        // A success callback without user_info is handled as a failure, using the
                        // response's own res_code and message.
                        if (res.user_info != null) {
                            loginSuccess(res);
                        } else {
                            loginFail(res.res_code,res.message);
                        }
                    }

                    @Override
                    public void onCallbackFail(int code, String msgBody) {
                        if (isFinishing()) {
                            return;
                        }

                        dismissDialog();
                        loginFail(code,msgBody);
                    }
                });
            }

        }
    }




    /**
     * Returns early on a null response, but otherwise needs res.user_info to be non-null, which
     * onSubmitClick checks before calling. Retrofit is set up again with the new token, user id,
     * timezone, language and a base URL of the user's request_host followed by "/v1/" (host H
     * becomes H/v1/). After that the token and uid are stored, the user is saved, and the sign-in
     * event is posted. When the account already has at least one customer, gotoHomeActivity gets
     * false; when the list is null or empty, it gets true. The activity is then closed after a
     * delay.
     */
    public void loginSuccess(LogInRespond res) {

        if(res==null){
            return;
        }
        String timezoneId = EufySpHelper.getTimezoneId(mContext);
            RetrofitManager.initialRetrofit(res.access_token, res.user_id, timezoneId, res.user_info.request_host + "/v1/", EufySpHelper
                    .getlanguage(mContext,Locale.getDefault().getLanguage()));
        //Token
        EufySpHelper.setToken(HandlerUtils.mApplicationContext, res.access_token);
        EufySpHelper.setUid(HandlerUtils.mApplicationContext, res.user_id);
        ProjectHelperFactory.getInstance().getUserHelper().saveInDB(res.user_info);
        LiveEventBus.get("eventRegisterOrVerifyLoginSuccess", Boolean.class)
                .post(true);
        List<Customer> customers=res.getCustomers();
        if(customers!=null&&customers.size()>0){
            ProjectHelperFactory.getInstance().getLoginHelper().gotoHomeActivity(false);
        } else {
            ProjectHelperFactory.getInstance().getLoginHelper().gotoHomeActivity(true);
        }

        HandlerUtils.waitMinuteFinishActivity(this);
    }

    private void loginFail(int code,String msg) {
      // Only code 5001 opens a dialog, whose confirm button closes this screen. Codes 0 and all
      // others both show the message as a toast; the difference is that other codes are also
      // logged.
      if (5001 == code) {// Phone number is registered.
            String title = getString(R.string.home_sign_error_form_phone_registered);
            String btn = getString(R.string.home_sign_error_form_btn_golog);
            DialogUtil.showConfirmDialog(getSupportFragmentManager(), title, btn, getString(R.string.common_cancel), v -> {
                finish();
            });
        } else if (0 == code) {
            EufyToast.show(this,msg);
        } else {
            // Other errors
            LogUtil.w(this, "handlerServerError() unknown error code = " + code + ", message = " + msg);
            EufyToast.show(this,msg);
        }
    }
}
