/*
 * Shows the email sign-up form and reacts to the results of the requests that SignUpViewModel
 * makes. onCreateView inflates the bound layout, and onActivityCreated then builds the view
 * models, pre-fills the email, themes the checkbox and eye icons and wires focus handling. Request
 * callbacks come in pairs: onRequestStart hides the keyboard and shows the loading dialog, and
 * onRequestError and onRequestFinish both dismiss it before acting on the outcome. Error codes are
 * routed to inline email or password errors, toasts or dialogs, and a successful sign-up posts an
 * event and closes the activity after a wait.
 */
package com.weldelia.eufycommon.account.signup;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivitySignUpBinding;
import com.weldelia.eufycommon.account.OnAccountRequestListener;
import com.weldelia.eufycommon.account.PasswordVisibleListener;
import com.weldelia.eufycommon.account.signup.viewmodel.NewSignUpAndroidVM;
import com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.CheckEmailRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.dialog.KeyboardVisibleObserver;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.commonmodule.utils.ViewUtil;
import com.galbenor.baselibrary.net.LifeCommonKt;

/**
 * sign up 用email注册Fragment
 *
 */
public class EmailSignUpFragment extends Fragment implements OnAccountRequestListener<BaseRespond>, KeyboardVisibleObserver.OnKeyboardVisibleListener {
    /**
     * Assigned in onCreateView and read by every later callback, so none of them may run before
     * the view is inflated.
     */
    private AccountActivitySignUpBinding mBinding;
    private SignUpViewModel signUpViewModel;
    private NewSignUpAndroidVM newSignUpAndroidVM;
    private KeyboardVisibleObserver mKeyboardVisibleObserver;
    /**
     * The host activity. The loading dialog, toasts, dialogs and finishing all go through it.
     */
    private BaseActivity baseActivity;

    // email, region used to prefill data in EmailSignUpFragment
    private String defaultAccount;
    private String defaultRegion;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_activity_sign_up, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        baseActivity = (BaseActivity) getActivity();
        // Receives this fragment, which implements OnAccountRequestListener, along with the
        // activity.
        signUpViewModel = new SignUpViewModel(baseActivity, this);

        // This view model is scoped to the activity, so a country picked elsewhere in the same
        // activity reaches this form. The observer follows the fragment view's lifecycle, not
        // the activity's.
        newSignUpAndroidVM = new ViewModelProvider(baseActivity).get(NewSignUpAndroidVM.class);
        newSignUpAndroidVM.countryBean.observe(getViewLifecycleOwner(), countryBean -> {
            // Null values are skipped, so the region text keeps its last value.
            if (countryBean != null) {
                signUpViewModel.countryBean = countryBean;
                // 根據语言显示对应的国家
                if(countryBean == null){
                    defaultRegion = "";
                }else if(HomeLanguageUtil.isChineseLanguage(baseActivity)){
                    defaultRegion = countryBean.getChinese();
                } else {
                    defaultRegion = countryBean.getEnglish();
                }
                // The chosen name goes into the bound mRegion field, which updates the form.
                signUpViewModel.mRegion.set(defaultRegion);
            }
        });

        mBinding.setViewModel(signUpViewModel);

        signUpViewModel.setEmailEditText(mBinding.emailEt);
        signUpViewModel.setPwdEditText(mBinding.pwdEt);

        // set email if possible
        signUpViewModel.emailStr = defaultAccount;
        // The plain emailStr and the bound email observable are both set, so the two stay in step
        // from the start.
        signUpViewModel.email.set(defaultAccount);
        // The guard covers both null and empty, since calling length() on a null account would
        // throw.
        if (!TextUtils.isEmpty(defaultAccount)) {
            signUpViewModel.selection.set(defaultAccount.length());
        }

        // add password visible listener
        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.pwdEt));
        // add keyboard change listener
        mKeyboardVisibleObserver = new KeyboardVisibleObserver(mBinding.editScrollview);
        // The keyboard observer watches the scroll view and reports to onKeyboardVisible on this
        // fragment.
        mKeyboardVisibleObserver.addOnListener(this);




        // set terms txt
        String terms = getString(R.string.home_sign_chk_agree, getString(R.string.home_sign_chk_terms),
                getString(R.string.home_sign_chk_privacy));
        mBinding.signupTipsTv.setText(terms);
        // The model gets the same two string ids that were formatted into the agree sentence,
        // along with the activity's loading dialog.
        PolicySpannerModel model = new PolicySpannerModel();
        model.initSpannableString(mBinding.signupTipsTv,
                baseActivity,
                baseActivity.getLoadingDialog(),
                new int[]{R.string.home_sign_chk_terms, R.string.home_sign_chk_privacy
                });


        StateListDrawable privacyCb = new StateListDrawable();
        Drawable privacySrc = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        Drawable privacySrcUnchecked = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        // StateListDrawable uses the first state that matches. The checked entry must come before
        // the empty state set, which matches every state.
        privacyCb.addState(new int[]{android.R.attr.state_checked},privacySrc);
        privacyCb.addState(new int[]{},privacySrcUnchecked);
        mBinding.cbPrivacy.setBackground(privacyCb);

        // This checkbox gets its own StateListDrawable, because one Drawable drawn by two views
        // would share a single state.
        StateListDrawable prefCb = new StateListDrawable();
        Drawable prefSrc = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        Drawable prefSrcUnchecked = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        prefCb.addState(new int[]{android.R.attr.state_checked},prefSrc);
        prefCb.addState(new int[]{},prefSrcUnchecked);
        mBinding.cbSubscribe.setBackground(prefCb);


        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye, null), ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        Drawable drawableClose = VectorDrawableUtils.changeSvgDrawableColor(VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye_close, null), ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        //PwdEyeClick
        ViewUtil.setVectorSelectorCheckedBackground(mBinding.visibleView, drawableClose, drawable);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageLogo, R.color.brand_gray);

        VectorDrawableUtils.setSvgDrawableColor(mBinding.emailClose, ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));



        // Taking focus on touch pulls it away from the edit fields, so their focus listeners run,
        // for example setting inEmailFocused to false. Returning false lets the click still go
        // through.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            return false;
        });

        // Gaining focus clears the error on both the view and the view-model flag. The focus flag
        // is mirrored on every change.
        mBinding.emailEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.emailEt.setError(false);
                signUpViewModel.isEmailError.set(false);
            }
            signUpViewModel.inEmailFocused.set(hasFocus);
        });
        // Only the error state is cleared here; unlike the email field, the password field keeps
        // no focus flag.
        mBinding.pwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.pwdEt.setError(false);
                signUpViewModel.isPasswordError.set(false);
            }
        });
        // Clearing goes through the bound email observable rather than the view.
        mBinding.emailClose.setOnClickListener(v -> signUpViewModel.email.set(""));

        // INVISIBLE hides the header but keeps its space in the layout, unlike GONE.
        mBinding.headerLayout.commonHeaderLayout.setVisibility(View.INVISIBLE);

    }

    private void hideKeyboard(View view) {
        // Uses the given view's window token. If the system returns no input method manager,
        // nothing happens.
        InputMethodManager imm = (InputMethodManager) baseActivity.getSystemService(
                baseActivity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    @Override
    public void onRequestStart() {
        LogUtil.d(this, "onRequestStart() start loading");
        // The keyboard is closed before the loading dialog appears, using the email field's window
        // token.
        hideKeyboard(mBinding.emailEt);
        baseActivity.showDialog();
    }

    @Override
    public void onRequestError(int opcode, String errorMsg) {
        // Every error path dismisses the dialog first, matching the one shown in onRequestStart.
        baseActivity.dismissDialog();
        // Codes 200, 201, 118 and 119 become an inline email error; 202, 203 and 207 become a
        // password error; 204 and 5007 show a toast. Any other code only dismisses the dialog.
        switch (opcode) {
            case 200:
                String title = getString(R.string.common_email);
                handlerEmailError(title, errorMsg);
                break;

            case 201:
                title = mBinding.emailEt.getText().toString();
                handlerEmailError(title, errorMsg);
                break;
            case 202:
            case 203:
            case 207:
                handlerPasswordError(opcode);
                break;

            case 118:
                // This case labels the error with the view model's phoneNumber instead of a string
                // resource.
                handlerEmailError(signUpViewModel.phoneNumber, errorMsg);
                break;

            case 119:
                title = getString(R.string.dev_share_add_member_phone);
                handlerEmailError(title, errorMsg);
                break;
            case 204:
            case 5007:
                EufyToast.show(baseActivity, errorMsg);
                break;


            default:
                break;
        }
    }

    @Override
    public void onRequestFinish(BaseRespond returnData) {
        baseActivity.dismissDialog();
        // A check-email reply is handled separately. Only a registered account reacts; otherwise
        // the dismissed dialog is the whole response.
        if(returnData instanceof CheckEmailRespond) {
            CheckEmailRespond checkEmailRespond = (CheckEmailRespond) returnData;
            if (checkEmailRespond.registered) {
                // account has registered
                handleAccountHadRegister();
            }
        } else {
            // For any other reply, a res_code that does not equal SUCCESS_CODE goes to
            // handlerServerError.
            if (LifeCommonKt.SUCCESS_CODE != returnData.res_code) {
                handlerServerError(returnData);
            } else {
                // Success posts true on the eventRegisterOrVerifyLoginSuccess channel, then asks
                // HandlerUtils to finish the activity after a wait.
                LiveEventBus.get("eventRegisterOrVerifyLoginSuccess", Boolean.class).post(true);
                HandlerUtils.waitMinuteFinishActivity(baseActivity);
            }
        }
    }

    @Override
    public void onKeyboardVisible(boolean isVisible) {

    }


    private void handleAccountHadRegister() {
        // Checked before building the dialog, so no dialog is shown on an activity that is
        // closing.
        if (baseActivity.isFinishing()) {
            return;
        }
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.registered_direct_login)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.account_log_in)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        // Checked again on click, because the activity may start finishing while
                        // the dialog is open.
                        if (baseActivity.isFinishing()) {
                            return;
                        }
                        // The view model's phoneNumber is saved through EufySpHelper before the
                        // activity finishes.
                        EufySpHelper.setAccountPhoneNumber(baseActivity, signUpViewModel.phoneNumber);
                        baseActivity.finish();
                    }
                });
        // Back or an outside tap can dismiss the dialog without choosing either button.
        builder.setCancelable(true);
        builder.builder(baseActivity)
                .show();
    }

    /**
     * 处理服务器错误
     *
     * @param returnData
     */
    private void handlerServerError(BaseRespond returnData) {
        // Code 5001 shows a confirm dialog whose go-to-login button finishes the activity; cancel
        // leaves the form open.
        if (5001 == returnData.res_code) {
            DialogUtil.showConfirmDialog(baseActivity.getSupportFragmentManager(),
                    getString(R.string.home_sign_error_title_email_registered),
                    getString(R.string.home_sign_error_form_email_registered),
                    getString(R.string.home_sign_error_form_btn_golog),
                    getString(R.string.common_cancel), v -> baseActivity.finish());
        } else if (returnData.res_code == 0) {
            // A code of 0 shows the server message without logging it.
            EufyToast.show(baseActivity, returnData.message);
        } else {
            // Unknown codes are logged with the code and message, then the message is shown as a
            // toast.
            LogUtil.w(baseActivity, "handlerServerError() unknown error code = ", String.valueOf(returnData.res_code),
                    ", message = ", returnData.message);
            EufyToast.show(baseActivity, returnData.message);
        }
    }

    /**
     * 处理邮箱错误
     *
     * @param errorMsg
     */
    private void handlerEmailError(String title, String errorMsg) {
        // Only errorMsg is displayed. The view's error look and the view-model flag both turn on,
        // and the email focus listener turns them off again.
        mBinding.emailErrorTv.setText(errorMsg);
        mBinding.emailEt.setError(true);
        signUpViewModel.isEmailError.set(true);
    }

    /**
     * 处理密码的错误
     *
     * @param errorCode
     */
    private void handlerPasswordError(int errorCode) {
        // 207 shows the pattern description, 202 the blank hint and any other code the format
        // error. For example, a 203 from onRequestError shows account_signup_err_password_format.
        if (errorCode == 207) {
            mBinding.pwdErrorTv.setText(getString(R.string.msg_reset_pwd_pattern_desc2));
        } else {
            String errorStr = getString(errorCode == 202 ?
                    R.string.home_sign_error_hint_blank : R.string.account_signup_err_password_format);
            mBinding.pwdErrorTv.setText(errorStr);
        }
        mBinding.pwdEt.setError(true);
        signUpViewModel.isPasswordError.set(true);
    }
}
