/*
 * Runs the change-password screen for a signed-in user and acts as the listener for its
 * UpdatePasswordViewModel. The view model reports start, old-password errors, new-password errors,
 * network errors and success back here. This activity maps the error codes to messages, then shows
 * them inline under the matching field or as a toast. The forgot-password link starts either a
 * phone reset flow or an email flow, chosen from the stored user, and any RESULT_OK coming back
 * closes this screen. Showing or dismissing the loading dialog also hides the keyboard.
 */
package com.weldelia.eufycommon.account.password.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityUpdatePwdBinding;
import com.weldelia.eufycommon.account.OnChangePasswordRequestListener;
import com.weldelia.eufycommon.account.PasswordVisibleListener;
import com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.commonmodule.utils.ViewTouchUtils;
import com.dortevex.eufyhome.commonmodule.utils.ViewUtil;

public class UpdatePwdActivity extends BaseActivity<AccountActivityUpdatePwdBinding, UpdatePasswordViewModel> implements OnChangePasswordRequestListener<String> {

    /**
     * Used when starting both forgot-password routes. onActivityResult does not compare request
     * codes.
     */
    private static final int REQUEST_CODE_UPDATE_PWD = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult() requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Any result of RESULT_OK finishes this activity, whichever request it answers; other
        // result codes leave the screen open.
        if (RESULT_OK == resultCode) {
            this.finish();
        }
    }

    @Override
    protected UpdatePasswordViewModel initViewModel() {
        // This activity serves as both the context and the request listener for the view model.
        return new UpdatePasswordViewModel(this, this);
    }

    @Override
    protected int initLayout(Bundle bundle) {
        return R.layout.account_activity_update_pwd;
    }

    @Override
    protected void initHeaderInfo(AccountActivityUpdatePwdBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.home_change_title_password));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        //强制SOFT_INPUT_ADJUST_PAN
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mBinding.setViewModel(mViewModel);
        // Each toggle is wired to its own edit text, so the two passwords are shown or hidden
        // independently.
        mBinding.oldVisibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.oldPwdEt));
        mBinding.newVisibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.newPwdEt));
        // Both tinted icons are built once and shared by the two visibility toggles.
        Drawable eye = VectorDrawableUtils.changeSvgDrawableColor(VectorDrawableCompat.create(getResources(),
                R.drawable.ic_icon_outline_eye, null), ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        Drawable eyeClose = VectorDrawableUtils.changeSvgDrawableColor(VectorDrawableCompat.create(getResources(),
                R.drawable.ic_icon_outline_eye_close, null), ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        ViewUtil.setVectorSelectorCheckedBackground(mBinding.oldVisibleView, eyeClose, eye);
        ViewUtil.setVectorSelectorCheckedBackground(mBinding.newVisibleView, eyeClose, eye);

        // Gaining focus shows the keyboard and undoes what handlerOldPasswordError set. That works
        // because the error handler clears focus, so the user's next tap fires this listener.
        mBinding.oldPwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(mBinding.oldPwdEt);
                mBinding.oldPwdEt.setError(false);
                mBinding.oldErrorTv.setVisibility(View.GONE);
            }
        });

        mBinding.newPwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(mBinding.newPwdEt);
                mBinding.newPwdEt.setError(false);
                mBinding.newErrorTv.setVisibility(View.GONE);
            }
        });

        // Taking focus on touch pulls focus away from the password fields before the click.
        // Returning false lets the normal click handling continue.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });

        mBinding.forgotPwdTv.setOnClickListener(v -> {
            // If no user bean is stored, the click does nothing.
            UserInfoResponse userInfoResponse = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
            if (null != userInfoResponse) {
                String region = userInfoResponse.registered_region;
                String phoneNum = userInfoResponse.mobile;
                String email = userInfoResponse.email;
                // Users for whom isChinaRegionMobileUser is true go to the phone reset route with
                // their phone, region and this screen's path. All others go to the email route
                // with their email and region.
                if (userInfoResponse.isChinaRegionMobileUser()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("account_activity_path", "/account/updatepwd");
                    bundle.putString("account_phone", phoneNum);
                    bundle.putString("account_region", region);

                    // Started for a result so that a RESULT_OK from the reset flow finishes this
                    // screen in onActivityResult.
                    Utils.startActivity(this, "/account/reset_pwd_one", bundle, REQUEST_CODE_UPDATE_PWD);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("account_email", email);
                    bundle.putString("account_region", region);

                    Utils.startActivity(this, "/account/forgotpwd", bundle, REQUEST_CODE_UPDATE_PWD);
                }
            }
        });

        // expand the touch area of the password visibility toggles
        ViewTouchUtils.updateViewTouchDelegate(mBinding.newVisibleView, 16);
        ViewTouchUtils.updateViewTouchDelegate(mBinding.oldVisibleView, 16);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestStart() {
        // The overridden showDialog hides the keyboard before the loading dialog appears.
        showDialog();
        LogUtil.d(this, "onRequestStart()");
    }

    @Override
    public void onRequestOldPasswordError(int errCode, String msg) {
        LogUtil.d(this, "onRequestOldPasswordError() errorCode = " + errCode + ", message = " + msg);
        dismissDialog();
        /*(202:密码为空,203:密码格式不正确)*/
        if (errCode == 202) {
            // Codes 202 and 203 get localized text; any other code keeps the msg it came with.
            msg = getString(R.string.home_login_error_hint_pw_blank);
        } else if (errCode == 203) {
            msg = getString(R.string.home_error_hint_pw_invalid);
        }
        // Logs the message after mapping, which may differ from the one logged on entry.
        LogUtil.d(this, "onRequestOldPasswordError() errorCode = ", String.valueOf(errCode), ", msg = ", msg);
        handlerOldPasswordError(msg);
    }

    @Override
    public void onRequestNewPasswordError(int errCode, String msg) {
        // A blank new password uses a different string than a blank old password. Codes 202, 203
        // and 207 are replaced, and other codes keep the incoming msg.
        dismissDialog();
        /*(202:密码为空,203:密码格式不正确，207:不符合密码规则)*/
        if (errCode == 202) {
            msg = getString(R.string.home_sign_error_hint_blank);
        } else if (errCode == 203) {
            msg = getString(R.string.home_error_hint_pw_invalid);
        } else if (errCode == 207) {
            msg = getString(R.string.msg_reset_pwd_pattern_desc2);
        }

        LogUtil.d(this, "onRequestNewPasswordError() errorCode = ", String.valueOf(errCode), ", msg = ", msg);
        handlerNewPasswordError(msg);
    }


    @Override
    public void onRequestNetworkError(int errCode, String msg) {
        LogUtil.d(this, "onRequestNetworkError() errorCode = " + errCode + ", message = " + msg);
        dismissDialog();

        // Code 5003 is shown inline under the old password field instead of as a toast. Code 204
        // gets the network-failure toast, and every other code gets the server-failure toast.
        if (5003 == errCode) {
            handlerOldPasswordError(getString(R.string.home_change_error_pwd_wrong));
        } else if (204 == errCode) {
            EufyToast.show(this, R.string.home_error_toast_net_failed);
        } else {
            EufyToast.show(this, R.string.home_error_toast_server_failed);
        }
    }

    @Override
    public void onRequestFinish(String respond) {
        LogUtil.d(this, "onRequestFinish() respond = " + respond);
        dismissDialog();
        // The success text from the view model is shown as a long toast, and then the screen
        // closes.
        EufyToast.show(this, respond, Toast.LENGTH_LONG);
        this.finish();
    }

    /**
     * Clears focus after marking the error, so the next focus on the field runs its listener,
     * which hides the message again.
     */
    private void handlerOldPasswordError(String msg) {
        mBinding.oldPwdEt.setError(true);
        mBinding.oldPwdEt.clearFocus();
        mBinding.oldErrorTv.setVisibility(View.VISIBLE);
        mBinding.oldErrorTv.setText(msg);
    }

    private void handlerNewPasswordError(String msg) {
        mBinding.newPwdEt.setError(true);
        mBinding.newPwdEt.clearFocus();
        mBinding.newErrorTv.setVisibility(View.VISIBLE);
        mBinding.newErrorTv.setText(msg);
    }

    @Override
    public void showDialog() {
        // Uses oldPwdEt's window token, which belongs to this activity's window. That lets it hide
        // the keyboard whichever field opened it.
        hideKeyboard(mBinding.oldPwdEt);
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        hideKeyboard(mBinding.oldPwdEt);
        super.dismissDialog();
    }

    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // SHOW_FORCED asks the system to show the keyboard even when the focus change did not
            // come from a direct touch. The call is skipped when no input method service is
            // available.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
