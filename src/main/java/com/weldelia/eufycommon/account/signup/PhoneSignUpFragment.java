/*
 * Runs a phone-number sign-up screen. onCreateView inflates the bound layout, and
 * onActivityCreated wires up the view model, the styling and the focus listeners. It also fills in
 * the stored number when the activity-scoped NewSignUpAndroidVM reports isNotRegister as true.
 * Asking for a code first runs checkRegistered, and only an unregistered number goes on to
 * getVerifyCode, which starts the countdown on success. onSubmitClick checks the input through the
 * view model, requires the privacy box, then posts a mobile registration whose result goes to
 * loginSuccess or loginFail. Every network callback shows the activity's dialog on start, and all
 * but checkRegistered's success callback return early once the activity is finishing.
 */
package com.weldelia.eufycommon.account.signup;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityPhoneSignupBinding;
import com.dranetor.utils.system.ContextUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufycommon.account.PasswordVisibleListener;
import com.weldelia.eufycommon.account.signup.viewmodel.NewSignUpAndroidVM;
import com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.request.MobileRegisterRequestBody;
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.CheckEmailRespond;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.EufyLoginProvider;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.commonmodule.utils.ViewUtil;

import java.util.Locale;

public class PhoneSignUpFragment extends Fragment {
    public static final int FORMANT_PHONE_LENGTH = 13;//格式化后手机号长度，手机号分段后有两个空格插入，既"123 4567 1234"13个字符
    private PhoneSignUpViewModel phoneSignUpViewModel;
    private AccountActivityPhoneSignupBinding mBinding;

    private BaseActivity baseActivity;

    /**
     * Kept as a field, so once it is filled from storage it is applied again on later emissions
     * even when the flag is false; while it is still null or empty, the prefill is skipped.
     */
    String phoneNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_activity_phone_signup, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host is not a BaseActivity; every callback
        // below relies on baseActivity for dialogs, toasts and finishing.
        baseActivity = (BaseActivity) getActivity();
        // Built directly rather than through ViewModelProvider, so a new instance is made, and
        // given this fragment, each time the activity is created.
        phoneSignUpViewModel = new PhoneSignUpViewModel(baseActivity, this);


        // Scoped to the activity, so this is the same instance that other fragments of that
        // activity get for NewSignUpAndroidVM.
        NewSignUpAndroidVM newSignUpAndroidVM = new ViewModelProvider(baseActivity).get(NewSignUpAndroidVM.class);
        // Observed with the view lifecycle owner, so updates stop once this fragment's view is
        // destroyed.
        newSignUpAndroidVM.isNotRegister.observe(getViewLifecycleOwner(), flag -> {
            if (flag) {
                phoneNumber = EufySpHelper.getAccountPhoneNumber(baseActivity);
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneSignUpViewModel.mPhoneNunber.set(phoneNumber);
                // Deferred with post so the cursor is set in a later pass on the field's message
                // queue rather than during this update.
                mBinding.phoneEt.post(() -> phoneSignUpViewModel.selection.set(FORMANT_PHONE_LENGTH));
                // Spaces are stripped before checking, so "123 4567 1234" is validated as
                // "12345671234".
                phoneSignUpViewModel.isValidatePhoneNo.set(Utils.localCheckPhone(phoneNumber.replace(" ", "")));
            }

        });

        mBinding.setViewModel(phoneSignUpViewModel);

        //显示明文密码/密文密码按钮
        Drawable eyeDrawable = VectorDrawableUtils.changeSvgDrawableColor(VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye, null), ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        Drawable eyeCloseDrawable = VectorDrawableUtils.changeSvgDrawableColor(VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye_close, null), ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        ViewUtil.setVectorSelectorCheckedBackground(mBinding.visibleView, eyeCloseDrawable, eyeDrawable);
        // Toggling visibleView's checked state hands the change to PasswordVisibleListener, which
        // is bound to pwdEt.
        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.pwdEt));

        // The text must be set before PolicySpannerModel runs, because it reads the text back from
        // the view and searches it for the terms and privacy strings.
        mBinding.signupTipsTv.setText(getString(R.string.home_sign_chk_agree, getString(R.string.home_sign_chk_terms), getString(R.string.home_sign_chk_privacy)));
        new PolicySpannerModel().initSpannableString(mBinding.signupTipsTv, getActivity(), baseActivity.getLoadingDialog(), new int[]{R.string.home_sign_chk_terms, R.string.home_sign_chk_privacy});

        //标题线条颜色
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageLogo, R.color.brand_gray);

        //关闭图标颜色
        int iconColor = ThemeAttrValueUtil.getThemeResourceId(R.attr.t1);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.phoneClose, iconColor);
        //用户协议等选择框
        StateListDrawable listDrawable = new StateListDrawable();
        Drawable drawableChecked = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select
                , ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        Drawable drawableUnChecked = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle
                , ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        // Order matters: StateListDrawable uses the first entry that matches, and the empty state
        // set matches any state, so the checked entry has to be added first.
        listDrawable.addState(new int[]{android.R.attr.state_checked}, drawableChecked);
        listDrawable.addState(new int[]{}, drawableUnChecked);
        mBinding.cbPrivacy.setBackground(listDrawable);

        // Focusing a field clears both its error look and its error flag; only the phone listener
        // also reports the focus state to the view model.
        mBinding.phoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.phoneEt.setError(false);
                phoneSignUpViewModel.isPhoneError.set(false);
            }
            phoneSignUpViewModel.isPhoneFocused.set(hasFocus);
        });

        mBinding.verifyEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.verifyEt.setError(false);
                phoneSignUpViewModel.isVerifyError.set(false);
            }
        });

        mBinding.pwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.pwdEt.setError(false);
                phoneSignUpViewModel.isPwdError.set(false);
            }
        });

        // Taking focus on touch pulls it off the edit fields, which clears their focused state;
        // returning false leaves the touch to reach the normal click handling.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });

        mBinding.phoneClose.setOnClickListener(v -> {
            phoneSignUpViewModel.mPhoneNunber.set("");
        });

        // The countdown finishing clears the flag that onSuccess in getVerifyCode sets when it
        // starts the countdown.
        mBinding.countdown.setOnCountdownFinishListener(() -> {
            phoneSignUpViewModel.mVerifcodeViewModel.isCountDownTimer.set(false);
        });

        // 隐藏header
        mBinding.headerLayout.commonHeaderLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The registration check always runs first; the code is only requested from checkRegistered
     * once the number turns out to be unregistered.
     */
    public void onGetVerifyCodeClick(View view) {
        checkRegistered(mBinding.phoneEt.getRealPhoneNo());
    }

    private void getVerifyCode() {
        VerificationCodeRequestBody verificationCodeRequestBody = new VerificationCodeRequestBody();
        verificationCodeRequestBody.id = "login";
        verificationCodeRequestBody.mobile = mBinding.phoneEt.getRealPhoneNo();
        EufyRetrofitHelper.getVerificationCode(verificationCodeRequestBody, new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                if (baseActivity.isFinishing()) return;
                baseActivity.showDialog();
            }

            @Override
            public void onCallbackSuccess(BaseRespond data) {
                // From here on, the countdown start and the isCountDownTimer flag are set together
                // so the view model matches the running timer.
                if (baseActivity.isFinishing()) return;

                mBinding.countdown.startCountdown();
                phoneSignUpViewModel.mVerifcodeViewModel.isCountDownTimer.set(true);
                EufyToast.show(baseActivity, R.string.home_toast_code_send);
                baseActivity.dismissDialog();
            }

            @Override
            public void onCallbackFail(int errorCode, String message) {
                if (baseActivity.isFinishing()) return;

                baseActivity.dismissDialog();
                EufyToast.show(baseActivity, message);
            }
        });
    }

    private void checkRegistered(String phoneNumber) {
        EufyRetrofitHelper.registered(phoneNumber, new NetCallback<CheckEmailRespond>() {
            @Override
            public void onCallbackStart() {
                if (baseActivity.isFinishing()) return;

                baseActivity.showDialog();
            }

            @Override
            public void onCallbackSuccess(CheckEmailRespond data) {
                // A registered number goes to loginFail with 5001, so it gets the same dialog as a
                // server reply with that code. Otherwise the dialog stays open and getVerifyCode
                // takes over, and its own callbacks dismiss it.
                if (data.registered) {
                    baseActivity.dismissDialog();
                    loginFail(5001, null);
                } else {
                    getVerifyCode();
                }

            }

            @Override
            public void onCallbackFail(int errorCode, String message) {
                if (baseActivity.isFinishing()) return;

                baseActivity.dismissDialog();
                EufyToast.show(baseActivity, message);
            }
        });
    }

    public void onSubmitClick(View view){
        // checkInput yields a string resource id describing a problem, or a value not above zero
        // when there is none; each id is routed to the field it concerns.
        int resID = phoneSignUpViewModel.checkInput();

        // Net failure is only toasted; the phone, code and password ids mark their field, set the
        // matching error flag and show the text under it.
        if (resID > 0) {//有错误
            if (resID == R.string.home_error_toast_net_failed) {
                EufyToast.show(baseActivity, resID);
            } else if (resID == R.string.home_error_hint_phone_blank || resID == R.string.home_error_hint_phone_invalid) {
                mBinding.phoneEt.setError(true);
                phoneSignUpViewModel.isPhoneError.set(true);
                mBinding.phoneErrorTv.setText(resID);
            } else if (resID == R.string.home_error_hint_code_blank) {
                mBinding.verifyEt.setError(true);
                phoneSignUpViewModel.isVerifyError.set(true);
                mBinding.verifyErrorTv.setText(resID);
            } else if (resID == R.string.home_error_hint_pw_invalid || resID == R.string.home_sign_error_hint_blank || resID == R.string.msg_reset_pwd_pattern_desc2) {
                mBinding.pwdEt.setError(true);
                phoneSignUpViewModel.isPwdError.set(true);
                mBinding.pwdErrorTv.setText(resID);
            }
            // Any positive id stops here, including one that matches no branch, which then shows
            // nothing.
            return;
        }

        // The terms check comes after field validation, so field errors are reported before the
        // terms dialog appears.
        if (!phoneSignUpViewModel.isAgreePrivacy.get()) {
            DialogUtil.showOKDialog(baseActivity.getSupportFragmentManager(), getString(R.string.home_sign_error_terms_uncheck), true, null);
            return;
        }

        // The mobile number also fills name; region, country and both country fields are fixed
        // values rather than user input.
        MobileRegisterRequestBody mobileRegisterRequestBody = new MobileRegisterRequestBody();
        mobileRegisterRequestBody.mobile = mBinding.phoneEt.getRealPhoneNo();
        mobileRegisterRequestBody.verify_code = phoneSignUpViewModel.mVerifyCode;
        mobileRegisterRequestBody.region = "CN";
        mobileRegisterRequestBody.un_subscribe_flag = true;
        mobileRegisterRequestBody.password = phoneSignUpViewModel.mPassword;
        mobileRegisterRequestBody.tuya_country_code = "86";
        mobileRegisterRequestBody.country = "CN";
        mobileRegisterRequestBody.name = mBinding.phoneEt.getRealPhoneNo();
        EufyRetrofitHelper.mobileRegister(mobileRegisterRequestBody, new NetCallback<LogInRespond>() {
            @Override
            public void onCallbackStart() {
                if (baseActivity.isFinishing()) return;

                baseActivity.showDialog();
            }

            @Override
            public void onCallbackSuccess(LogInRespond data) {
                if (baseActivity.isFinishing()) return;

                baseActivity.dismissDialog();
                // A success reply without user_info counts as a failure, and its res_code and
                // message go to loginFail.
                if (data.user_info != null) {
                    loginSuccess(data);
                } else {
                    loginFail(data.res_code, data.message);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String message) {
                if (baseActivity.isFinishing()) return;

                baseActivity.dismissDialog();
                loginFail(errorCode, message);
            }
        });
    }

    /**
     * 登录成功的抽取方法
     */
    public void loginSuccess(LogInRespond data) {
        // Steps run in order: the networking layer is re-initialised with the new token and user
        // id, these are stored together with the user-center pair, the user is saved, listeners
        // are notified, the provider is told and the activity is finished.
        if (data == null) return;

        // The host comes from stored settings under "request_host", falling back to
        // ConfigConstants.BASE_URL; the language falls back to the default locale's language.
        RetrofitManager.initialRetrofit(data.access_token, data.user_id
                , EufySpHelper.getTimezoneId(baseActivity)
                , EufySpHelper.getString(ContextUtil.getContext()
                        , "request_host", ConfigConstants.BASE_URL)
                , EufySpHelper.getlanguage(baseActivity, Locale.getDefault().getLanguage()));
        EufySpHelper.setToken(HandlerUtils.mApplicationContext, data.access_token);
        EufySpHelper.setUid(HandlerUtils.mApplicationContext, data.user_id);
        EufySpHelper.setUserCenterInfo(HandlerUtils.mApplicationContext, data.user_center_token, data.user_center_id);
        ProjectHelperFactory.getInstance().getUserHelper().saveInDB(data.user_info);

        // Posts true on the "eventRegisterOrVerifyLoginSuccess" key, which reaches any observer of
        // that key.
        LiveEventBus.get("eventRegisterOrVerifyLoginSuccess", Boolean.class).post(true);

        // The provider is resolved by route path through ARouter and cast to EufyLoginProvider
        // before registerSuccess is passed the full response.
        EufyLoginProvider eufyBaseProvider = (EufyLoginProvider) ARouter.getInstance().build("/selmetro/SelmeTroProvider/path").navigation();
        eufyBaseProvider.registerSuccess(data);

        HandlerUtils.waitMinuteFinishActivity(baseActivity);
    }

    /**
     * 5001 opens a confirm dialog whose listener finishes the activity; 0 shows the server message
     * as a toast; 123 marks the code field with the invalid-code hint; any other code is logged
     * and its message shown as a toast.
     */
    private void loginFail(int errorCode, String message) {
        if (5001 == errorCode) {
            DialogUtil.showConfirmDialog(baseActivity.getSupportFragmentManager(), getString(R.string.home_sign_error_form_phone_registered_title)
                    , getString(R.string.home_sign_error_form_phone_registered), getString(R.string.home_sign_error_form_btn_golog), getString(R.string.common_cancel)
                    , v -> {
                        baseActivity.finish();
                    });
        } else if (errorCode == 0) {
            EufyToast.show(baseActivity, message);
        } else if (123 == errorCode) {
            mBinding.verifyEt.setError(true);
            phoneSignUpViewModel.isVerifyError.set(true);
            mBinding.verifyErrorTv.setText(R.string.home_error_code_invalid);
        } else {
            LogUtil.w(this, "handlerServerError() unknown error code = " + errorCode + ", message = " + message);
            EufyToast.show(baseActivity, message);
        }
    }
}
