/*
 * Runs the first step of a password reset by phone: the user enters a number, requests an SMS
 * code, and submits the number with the code to get a reset token. onGetVerifyCodeClick checks the
 * number locally. On every path except sign-out it then asks the server whether the number is
 * registered before requestVerifyCode sends the code. onSubmitClick trades the code for a token
 * and opens step two with request code 1001. On the update-password path this screen waits behind
 * step two and passes step two's OK result back to its own caller.
 */
package com.weldelia.eufycommon.account.password.forgot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityResetPasswordOneBinding;
import com.galnolor.erroredit.ErrorEditText;
import com.weldelia.eufycommon.account.password.forgot.viewmodel.PhoneResetPwdViewModel;
import com.weldelia.eufycommon.user.request.ForgetPasswordMobileRequestBody;
import com.weldelia.eufycommon.user.request.VerificationCodeRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.CheckEmailRespond;
import com.weldelia.eufycommon.user.response.ForgetPasswordByMobileRespond;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;

public class PhoneResetPwdOneActivity extends BaseActivity<AccountActivityResetPasswordOneBinding, PhoneResetPwdViewModel> {
    /**
     * Request code used when starting step two; onActivityResult only acts on results that carry
     * it.
     */
    private static final int REQUEST_CODE_PHONE_RESET_PWD_ONE = 1001;

    /**
     * Number from the account_phone extra; stays null when no such extra was passed.
     */
    String mPhoneNumber;

    boolean mInputable = true;

    /**
     * Path of the screen that opened this flow. It is compared with /account/signout and
     * /account/updatepwd to choose behaviour here, and is handed on to step two.
     */
    String mActivitPath;

    String mRegion;

    @Override
    protected PhoneResetPwdViewModel initViewModel() {
        return new PhoneResetPwdViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_reset_password_one;
    }

    @Override
    protected void initHeaderInfo(AccountActivityResetPasswordOneBinding binding) {
        HeaderInfo info = new HeaderInfo(this);
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.titleVisible.set(View.VISIBLE);
        info.titleTv.set(getString(R.string.home_forgot_title_forgot));
        binding.setHeaderInfo(info);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on the update-password path does this screen stay open behind step two. When step
        // two reports RESULT_OK, the OK is passed up and this screen closes too, so both steps
        // return to the caller together.
        if("/account/updatepwd".equals(mActivitPath) &&
                requestCode == REQUEST_CODE_PHONE_RESET_PWD_ONE && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mViewModel.mPhomeNumber.set(mPhoneNumber);
        mBinding.setViewModel(mViewModel);

        // Each input is paired with the error label at the same array index: phoneEt with
        // accountErrorTv, codeEt with codeErrorTv.
        mViewModel.registerClearErrorStatus(new ErrorEditText[]{mBinding.phoneEt, mBinding.codeEt},
                new TextView[]{mBinding.accountErrorTv, mBinding.codeErrorTv});

        mBinding.phoneClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.phoneEt.setText("");
            }
        });

        //重置按钮点击时去掉焦点
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            // Moving focus onto the button takes it away from the text fields. Returning false
            // lets the normal click handling still run.
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });

        // When the countdown view ends, this clears the running flag that requestVerifyCode set.
        mBinding.countdown.setOnCountdownFinishListener(()-> mViewModel.mVerifcodeViewModel.isCountDownTimer.set(false));
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog left by a pending request, then stops the view model's
        // countdown timer after the base teardown.
        dismissDialog();
        super.onDestroy();

        mViewModel.stopCountDownTimer();
    }

    public void onGetVerifyCodeClick(View view){
        String phone = mBinding.phoneEt.getRealPhoneNo();
        // The local check shows its own error through the fields it is given, so this handler only
        // returns when the check fails.
        if(!mViewModel.localCheckPhoneNum(phone, mBinding.phoneEt, mBinding.codeEt, mBinding.accountErrorTv)){
            return;
        }

        // Sign-out flows skip the registration lookup and ask for the code directly. Every other
        // path first asks the server whether the number is registered.
        if("/account/signout".equals(mActivitPath)){
            requestVerifyCode(phone);
        } else {
            EufyRetrofitHelper.registered(phone, new NetCallback<CheckEmailRespond>() {
                @Override
                public void onCallbackStart() {
                    // Each callback returns early once the activity is finishing, so no dialog or
                    // view is touched on a closing screen.
                    if(isFinishing()){
                        return;
                    }
                    showDialog();
                }

                @Override
                public void onCallbackSuccess(CheckEmailRespond baseRespond) {
                    if(isFinishing()){
                        return;
                    }
                    // For a registered number the dialog is left showing, and requestVerifyCode's
                    // own callbacks take it over. Otherwise the dialog is closed and the sign-up
                    // prompt is shown.
                    if(baseRespond.registered) {
                        requestVerifyCode(phone);
                    } else{
                        dismissDialog();
                        showUnregisterError();
                    }
                }

                @Override
                public void onCallbackFail(int errorCode, String errorMsg) {
                    if(isFinishing()){
                        return;
                    }
                    dismissDialog();
                    mViewModel.showServerError();
                }
            });
        }
    }

    public void requestVerifyCode(String phone){
        VerificationCodeRequestBody body = new VerificationCodeRequestBody();
        body.id = "forget_password";
        body.mobile = phone;
        EufyRetrofitHelper.getVerificationCode(body, new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                if(isFinishing()){
                    return;
                }
                showDialog();
            }

            @Override
            public void onCallbackSuccess(BaseRespond baseRespond) {
                if(isFinishing()){
                    return;
                }
                // Starts the visible countdown and marks the timer as running; the finish listener
                // set in initComp clears this flag.
                mBinding.countdown.startCountdown();
                mViewModel.mVerifcodeViewModel.isCountDownTimer.set(true);

                EufyToast.show(PhoneResetPwdOneActivity.this, getString(R.string.home_toast_code_send));
                dismissDialog();
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if(isFinishing()){
                    return;
                }
                dismissDialog();
                mViewModel.showServerError();
            }
        });
    }

    public void onSubmitClick(View view){
        String phone = mBinding.phoneEt.getRealPhoneNo();
        if(!mViewModel.localCheckPhoneNum(phone, mBinding.phoneEt, mBinding.codeEt, mBinding.accountErrorTv)){
            return;
        }

        // An empty code is rejected locally with a blank-code error under the code field, and no
        // network call is made.
        if(TextUtils.isEmpty(mViewModel.mVerifyCode)){
            mViewModel.showErrorText(mBinding.codeEt, mBinding.codeErrorTv, getString(R.string.home_error_hint_code_blank));
            return;
        }

        ForgetPasswordMobileRequestBody body = new ForgetPasswordMobileRequestBody();
        body.mobile = mBinding.phoneEt.getRealPhoneNo();
        body.verify_code = mViewModel.mVerifyCode;
        EufyRetrofitHelper.mobileForgetPassword(body, new NetCallback<ForgetPasswordByMobileRespond>() {
            @Override
            public void onCallbackStart() {
                if(isFinishing()){
                    return;
                }
                showDialog();
            }

            @Override
            public void onCallbackSuccess(ForgetPasswordByMobileRespond forgetPasswordRespond) {
                if(isFinishing()){
                    return;
                }

                dismissDialog();

                Bundle bundle = new Bundle();
                // Step two receives the number, this response's token and the launching path,
                // which it uses to choose its toast and result.
                bundle.putString("account_phone", body.mobile);
                bundle.putString("account_token", forgetPasswordRespond.token);
                bundle.putString("account_activity_path", mActivitPath);
                Utils.startActivity(PhoneResetPwdOneActivity.this, "/account/reset_pwd_two", bundle, REQUEST_CODE_PHONE_RESET_PWD_ONE);
                // Outside the update-password path, this screen closes right after starting step
                // two, so no result comes back here. On that path it stays open to relay the
                // result in onActivityResult.
                if(!"/account/updatepwd".equals(mActivitPath)){
                    finish();
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if(isFinishing()){
                    return;
                }
                dismissDialog();
                // Error code 123 is shown as an invalid code under the code field, with focus
                // cleared from the phone field. Any other failure shows the general server error
                // plus a toast with the code and message.
                if(123 == errorCode){
                    mBinding.phoneEt.clearFocus();
                    mViewModel.showErrorText(mBinding.codeEt, mBinding.codeErrorTv, getString(R.string.home_error_code_invalid));
                } else {
                    mViewModel.showServerError();
                    EufyToast.show(PhoneResetPwdOneActivity.this, " " + errorCode + " , " + errorMsg);
                }
            }
        });
    }

    private void showUnregisterError() {
        // The confirm action closes this screen and opens sign-up with from_not_register set to
        // true.
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), getString(R.string.login_account_registered_tips), getString(R.string.home_login_error_form_btn_gosign),
                getString(R.string.common_cancel), (dialog) -> {
            finish();
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_not_register", true);
            Utils.startActivity(PhoneResetPwdOneActivity.this, "/account/new_signup",bundle,-1);
        });
    }
}
