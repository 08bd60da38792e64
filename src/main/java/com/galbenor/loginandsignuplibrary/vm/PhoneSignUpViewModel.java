/*
 * Holds the phone sign-up form state: the verification code and password the user typed, a
 * password-visibility flag, and a VerifcodeViewModel that runs the resend countdown. The countdown
 * methods just forward to that helper. checkInput validates the fields before submission,
 * returning a string resource id for the first problem or 0 when everything passes.
 */
package com.galbenor.loginandsignuplibrary.vm;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.util.AccountValidateUtilKt;
import com.dortevex.basiccomp.utils.LogUtil;

public class PhoneSignUpViewModel extends BaseContentVM {

    private static final String TAG = "PhoneSignUpViewModel";
    public ObservableField<String> mTpis = new ObservableField<>("");
    public VerifcodeViewModel mVerifcodeViewModel;

    public String mVerifyCode, mPassword;

    public ObservableBoolean mShowPassWord = new ObservableBoolean(false);
    private Activity context;

    /**
     * Despite its name, this switches the field between plain and masked text according to
     * showPassWord, and both branches move the cursor to the end of the current text.
     */
    public static void addTextChangedListener(EditText editText, boolean showPassWord) {
        if (showPassWord) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        }
    }

    public PhoneSignUpViewModel(Activity activity) {
        this.context = activity;
        mVerifcodeViewModel = new VerifcodeViewModel(activity);
    }

    public void starCountDownTimer() {
        mVerifcodeViewModel.start();
    }

    public void stopCountDownTimer() {
        mVerifcodeViewModel.stop();
    }

    /**
     * Checks run in order and the first failure wins: code, then password rule, then network. An
     * empty code with a bad password returns the code placeholder id, and the network is checked
     * only once both fields are valid.
     */
    public int checkInput() {
        LogUtil.d(TAG, "checkInput()");
        if (TextUtils.isEmpty(mVerifyCode)) {
            return R.string.register_verification_coder_placeholder;
        }
        if (TextUtils.isEmpty(mPassword )|| !AccountValidateUtilKt.isPassword(mPassword)) {
            return R.string.signup_pwd_rule;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return R.string.cmn_disconnect_network;
        }
        return 0;
    }

}
