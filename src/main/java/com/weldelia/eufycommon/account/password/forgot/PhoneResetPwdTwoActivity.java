/*
 * Runs the second step of the phone password reset: the user types a new password, which is
 * checked locally and then sent with the token from step one. On success, the launching path
 * decides what follows. The sign-out and login paths show a toast and close. The update-password
 * path also returns RESULT_OK so that step one can close as well. A server failure leaves the
 * screen open with a toast.
 */
package com.weldelia.eufycommon.account.password.forgot;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityResetPasswordTwoBinding;
import com.weldelia.eufycommon.account.PasswordVisibleListener;
import com.weldelia.eufycommon.account.password.forgot.viewmodel.PhoneResetPwdViewModel;
import com.weldelia.eufycommon.user.request.ResetPasswordRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;

public class PhoneResetPwdTwoActivity extends BaseActivity<AccountActivityResetPasswordTwoBinding, PhoneResetPwdViewModel> {
    String mPhoneNumber;

    /**
     * Reset token returned by step one's verify-code request; it is sent in the request body
     * alongside the new password.
     */
    String mToken;

    String mActivitPath;

    @Override
    protected PhoneResetPwdViewModel initViewModel() {
        return new PhoneResetPwdViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_reset_password_two;
    }

    @Override
    protected void initHeaderInfo(AccountActivityResetPasswordTwoBinding binding) {
        HeaderInfo info = new HeaderInfo(this);
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.titleTv.set(getString(R.string.forget_passwd_reset_passwd_title));
        info.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(info);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.pwdEt));

        // Registers the password field with its error label in the view model; this is the
        // single-view form of the array call used in step one.
        mViewModel.registerClearErrorStatus(mBinding.pwdEt, mBinding.passwordErrorTv);

        //重置按钮点击时去掉焦点
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            // Moving focus onto the button takes it away from the password field. Returning false
            // keeps the normal click handling.
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    public void onSubmitClick(View view){
        // The local rule check reports its own error under the password field, so the click only
        // returns when it fails.
        if(!mViewModel.localCheckNewPwdNum(getNewPwd(), mBinding.pwdEt, mBinding.passwordErrorTv)){
            return;
        }

        ResetPasswordRequestBody body = new ResetPasswordRequestBody();
        body.password = getNewPwd();
        body.token = mToken;
        EufyRetrofitHelper.mobileResetPassword(body, new NetCallback<BaseRespond>() {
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
                dismissDialog();
                // If the path matches none of the three branches, the dialog closes and the screen
                // stays open.
                if("/account/signout".equals(mActivitPath)) {
                    EufyToast.show(PhoneResetPwdTwoActivity.this, R.string.account_change_pwd_toast_success);
                    finish();
                } else if ("/account/login".equals(mActivitPath)) {
                    EufyToast.show(PhoneResetPwdTwoActivity.this, R.string.home_forgot_form_reset);
                    finish();
                } else if("/account/updatepwd".equals(mActivitPath)) {
                    EufyToast.show(PhoneResetPwdTwoActivity.this, R.string.account_change_pwd_toast_success);
                    // Step one's onActivityResult waits for this RESULT_OK and then finishes in
                    // turn.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if(isFinishing()){
                    return;
                }
                dismissDialog();
                // Failures show a fixed server-unavailable toast; the error code and message are
                // not shown.
                EufyToast.show(PhoneResetPwdTwoActivity.this, R.string.common_server_temporarily_unavailable);
            }
        });
    }

    private String getNewPwd(){
        // getText can return null, so null becomes an empty string for both the local check and
        // the request body.
        Editable text = mBinding.pwdEt.getText();
        if(null == text){
            return "";
        } else {
            return text.toString();
        }
    }
}
