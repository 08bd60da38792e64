/*
 * Password-reset screen where the user enters an email address. The view model performs the
 * request and reports back through the OnAccountRequestListener callbacks, which show or hide a
 * progress dialog and route the outcome. On success, the screen offers to open a mail app found by
 * querying mailto handlers. With one app it launches that app directly; with several it shows
 * EmailListDialog. After a mail app is chosen, mTurnEmailAppFlag makes onStop set RESULT_OK and
 * finish, so coming back does not return to this form.
 */
package com.weldelia.eufycommon.account.password.forgot;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityForgotPwdBinding;
import com.weldelia.eufycommon.account.OnAccountRequestListener;
import com.weldelia.eufycommon.account.password.forgot.viewmodel.ForgotPwdViewModel;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.dialog.ConfirmDialog;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.commonmodule.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

public class ForgotPwdActivity extends BaseActivity<AccountActivityForgotPwdBinding, ForgotPwdViewModel> implements OnAccountRequestListener<String>, EmailListDialog.OnEmailAppIconClickListener {
    /**
     * Prefilled from the launching intent by the injector and shown in the input field by
     * performInput.
     */
    String email = null;
    String mRegion;

    private EmailListDialog mEmailListDialog = null;
    /**
     * Set in onEmailIconClick, checked in onStop, and cleared in onRestart.
     */
    private boolean mTurnEmailAppFlag = false;//是否跳转邮箱应用，标记是否需要返回

    @Override
    protected ForgotPwdViewModel initViewModel() {
        return new ForgotPwdViewModel(this, this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_forgot_pwd;
    }

    @Override
    protected void initHeaderInfo(AccountActivityForgotPwdBinding activityBinding) {
        HeaderInfo info = new HeaderInfo(this);
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.titleTv.set(getString(R.string.account_forgot_pwd));
        info.titleVisible.set(View.VISIBLE);
        activityBinding.setHeaderInfo(info);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        // Copies the injected email into both the field and the view model; a null or empty value
        // leaves the form untouched.
        performInput(email);
        //获取焦点的时候，将错误的状态改为正常,同时将错误提示隐藏
        mBinding.emailEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.emailEt.setError(false);
                mBinding.emailErrorTv.setVisibility(View.GONE);
            }
        });
        //关闭按钮的点击事件，清空edittext内容
        mBinding.emailClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.emailEt.setText("");
            }
        });

        // Moving focus onto the button triggers the email field's focus loss. Returning false lets
        // the button still process the touch as a normal click.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            //去掉EditText的焦点
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestStart() {
        showDialog();
    }

    @Override
    public void onRequestError(int code, String message) {
        dismissDialog();
        // Codes 200 and 201 are shown inline under the email field, 5002 opens the not-registered
        // dialog, and any other code is shown as a toast.
        if (code == 200 || code == 201) {
            handlerEmailError(message);
        } else if (code == 5002) {
            //账号未注册
            showUnregisterError();
        } else {
            EufyToast.show(this, message);
        }
    }

    @Override
    public void onRequestFinish(String respond) {
        dismissDialog();
        showEmailSendSuccess();
    }

    /**
     * 电子邮箱输入的错误信息
     */
    private void handlerEmailError(String message) {
        mBinding.emailEt.setError(true);
        // Clearing focus matters here: the focus listener hides the error only when the field
        // gains focus. The error therefore stays visible until the user taps back into the field.
        mBinding.emailEt.clearFocus();
        mBinding.emailErrorTv.setVisibility(View.VISIBLE);
        mBinding.emailErrorTv.setText(message);
    }

    /**
     * 填充页面的内容
     */
    private void performInput(String trim) {
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        mBinding.emailEt.setText(trim);
        mViewModel.emailStr = trim;
        mViewModel.mCloseIconVisible.set(View.VISIBLE);
        // Places the cursor after the prefilled text.
        mBinding.emailEt.setSelection(mBinding.emailEt.length());
    }


    /**
     * 账户未注册的弹框提示
     */
    public void showUnregisterError() {
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), "", getString(R.string.home_login_error_form_unregistered)
                , getString(R.string.home_login_error_form_btn_gosign),
                getString(R.string.common_cancel), view -> {
                    // This screen finishes before the sign-up screen starts, and the bundle flag
                    // tells sign-up it was opened from the not-registered path.
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from_not_register", true);
                    Utils.startActivity(this, "/account/new_signup", bundle, -1);
                });
    }

    /**
     * 邮件发送成功的弹框提示
     */
    public void showEmailSendSuccess() {
        List<String> emailIntents = getEmailIntents();
        // With no mail app installed, a single OK button sets RESULT_OK and closes the screen,
        // since there is nothing to open.
        if (emailIntents == null || emailIntents.isEmpty()) {
            new EufyDialog.Builder()
                    .setDescribeText(getEmailSendDes())
                    .setSingleBtnText(R.string.common_ok_all_caps)
                    .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onSingleBtnClick(EufyDialog dialog, View v) {
                            super.onSingleBtnClick(dialog, v);
                            ForgotPwdActivity.this.setResult(RESULT_OK);
                            ForgotPwdActivity.this.finish();
                        }
                    }).builder(this).show();

        } else {
            DialogUtil.showConfirmDialog(getSupportFragmentManager(), "", getEmailSendDes(),
                    getString(R.string.home_forgot_btn_mailbox),
                    getString(R.string.common_cancel), new ConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View v) {
                            // A single mail app is launched directly, skipping the chooser.
                            if (1 == emailIntents.size()) {
                                ForgotPwdActivity.this.onEmailIconClick(emailIntents.get(0));
                            } else {
                                // The chooser is created on first use and reused afterwards; each
                                // show call replaces its list.
                                if (mEmailListDialog == null) {
                                    mEmailListDialog = new EmailListDialog(ForgotPwdActivity.this, ForgotPwdActivity.this);
                                }
                                mEmailListDialog.show(emailIntents);
                            }
                        }
                    });
        }
    }

    private CharSequence getEmailSendDes() {
        String template = getString(R.string.home_forgot_form_sent_email);
        // Uses the view model's emailStr, which holds the address that was submitted, not the
        // injected field it shadows.
        String email = mViewModel.emailStr;
        return SpannableUtil.getKeyBoldSpan(String.format(template, email), email);
    }

    /**
     * 获取系统中已安装邮箱应用集合
     *
     * @return 已安装邮箱应用集合
     */

    private List<String> getEmailIntents() {
        LogUtil.d(TAG, "getEmailIntents() enter");
        Uri parse = Uri.parse("mailto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, parse);
        // An app can register several activities that handle mailto:, so package names are
        // deduplicated in first-seen order: activities from p1, p1 and p2 yield [p1, p2].
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, 0);
        List<String> resultList = new ArrayList<>();
        for (ResolveInfo info : resolveInfoList) {
            String pkgName = info.activityInfo.packageName;
            if (!resultList.contains(pkgName)) {
                resultList.add(pkgName);
                LogUtil.d(TAG, "getEmailIntents() pkgName = " + pkgName);
            }
        }
        return resultList;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen without it having finished means no mail app switch is
        // pending, so the flag is reset.
        mTurnEmailAppFlag = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is set just before the mail app starts. When this activity stops as a result,
        // it reports success and closes.
        if (mTurnEmailAppFlag) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 邮箱列表图标点击回调
     */
    @Override
    public void onEmailIconClick(String pkgName) {
        // The launch intent is null for a package without a launcher entry; nothing starts in that
        // case, but the flag is still set. NEW_TASK opens the mail app in its own task.
        Intent emailIntent = this.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (emailIntent != null) {
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(emailIntent);
        }
        mTurnEmailAppFlag = true;
        // Dismisses the chooser if it is open. On the single-app path it is either null or not
        // showing, so this is skipped.
        if (mEmailListDialog != null && mEmailListDialog.isShowing()) {
            mEmailListDialog.dismiss();
        }
    }
}
