/*
 * Backs a phone-number sign-up form through data binding. Observable fields hold the input and the
 * error flags, two binding adapters attach a text watcher and toggle password masking on an
 * EditText, and phoneTextWatcher keeps isValidatePhoneNo in step with the typed number. Button
 * clicks go to the PhoneSignUpFragment given at construction, and the countdown calls go to a
 * VerifcodeViewModel built from the same activity. checkInput runs the local checks in a fixed
 * order and returns the message resource id of the first one that fails, or 0 when all pass.
 */
package com.weldelia.eufycommon.account.signup.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dranetor.account.R;
import com.weldelia.eufycommon.account.VerifcodeViewModel;
import com.weldelia.eufycommon.account.signup.PhoneSignUpFragment;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public class PhoneSignUpViewModel extends BaseViewModel {

    public ObservableField<String> mTpis = new ObservableField<>("");
    public ObservableField<String> mPhoneNunber = new ObservableField<>("");
    /**
     * 手机号是否合法
     */
    public ObservableField<Boolean> isValidatePhoneNo = new ObservableField<>(false);
    public ObservableField<Boolean> isPhoneError = new ObservableField<>(false);
    /**
     * 验证码
     */
    public ObservableField<Boolean> isVerifyError = new ObservableField<>(false);
    /**
     * 密码校验
     */
    public ObservableField<Boolean> isPwdError = new ObservableField<>(false);
    /**
     * 订阅
     */
    public ObservableField<Boolean> isSubScribe = new ObservableField<>(false);
    public ObservableField<Boolean> isAgreePrivacy = new ObservableField<>(false);

    public ObservableField<Integer> selection = new ObservableField<>(0);

    public ObservableBoolean mShowPassWord = new ObservableBoolean(false);

    public VerifcodeViewModel mVerifcodeViewModel;

    public ObservableField<Boolean> isPhoneFocused = new ObservableField<>(false);


    /**
     * 验证码和密码
     */
    public String mPassword, mVerifyCode;

    private PhoneSignUpFragment phoneSignUpFragment;

    public PhoneSignUpViewModel(Activity activity, PhoneSignUpFragment phoneSignUpFragment) {
        super(activity);
        this.phoneSignUpFragment = phoneSignUpFragment;
        mVerifcodeViewModel = new VerifcodeViewModel(activity);
    }


    /**
     * Lets a layout attach a TextWatcher, such as phoneTextWatcher, through the textChanged
     * attribute.
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * When setShow is true the password shows as plain text, and when false it is masked; both
     * branches move the caret to the end of the text after the swap.
     */
    @BindingAdapter(value = {"setShow"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, boolean isShow) {
        if (isShow) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        }
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public void onSubmitClick(View view) {
        if (null != phoneSignUpFragment) {
            phoneSignUpFragment.onSubmitClick(view);
        }
    }

    public void onGetVerifyCodeClick(View view) {
        if (null != phoneSignUpFragment) {
            phoneSignUpFragment.onGetVerifyCodeClick(view);
        }
    }

    public void starCountDownTimer() {
        mVerifcodeViewModel.start();
    }

    public void stopCountDownTimer() {
        mVerifcodeViewModel.stop();
    }

    /**
     * A view model built this way has no fragment, so onSubmitClick and onGetVerifyCodeClick do nothing.
     */
    public PhoneSignUpViewModel(Activity activity) {
        super(activity);
        mVerifcodeViewModel = new VerifcodeViewModel(activity);
    }

    /**
     * Only afterTextChanged acts. It trims the text and strips every space, so "12 34" is checked
     * as "1234". An empty result sets the flag to false without calling the phone check.
     */
    public TextWatcher phoneTextWatcher = new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String phoneStr = editable.toString().trim().replace(" ", "");

            isValidatePhoneNo.set(!TextUtils.isEmpty(phoneStr) && Utils.localCheckPhone(phoneStr));

        }
    };
    /**
     * 本地校验注册信息
     */
    public int checkInput() {
        // Spaces are removed before every check here, which matches what the watcher validates.
        String phoneNo = mPhoneNunber.get().replace(" ", "");

        LogUtil.d(this, "checkInput(): phoneNo = " + phoneNo);

        if (TextUtils.isEmpty(phoneNo)) {
            return R.string.home_error_hint_phone_blank;
        } else if (!Utils.localCheckPhone(phoneNo)) {
            return R.string.home_error_hint_phone_invalid;
        } else if (TextUtils.isEmpty(mVerifyCode)) {
            return R.string.home_error_hint_code_blank;
        }

        // checkSignPwd returns 1 on success; 202 maps to the blank-password hint, and any other
        // code maps to the pattern hint.
        int pwdErrorCode = Utils.checkSignPwd(mPassword);
        if (1 != pwdErrorCode) {
            if (pwdErrorCode == 202) {
                return R.string.home_sign_error_hint_blank;
            }

            return R.string.msg_reset_pwd_pattern_desc2;

        } else if (!NetworkUtils.isConnected()) {
            // Reached only after every field check has passed, so field errors are reported before
            // a lost connection.
            return R.string.home_error_toast_net_failed;
        }

        // 0 stands for no error and tells the caller that every check passed.
        return 0;
    }
}
