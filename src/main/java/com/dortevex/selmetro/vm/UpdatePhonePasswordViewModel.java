/*
 * View model for changing a password: it holds the old and new password strings and show-password
 * flags, switches an EditText between visible and masked text, and checks the input before
 * submission.
 */
package com.dortevex.selmetro.vm;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.galbenor.loginandsignuplibrary.util.AccountValidateUtilKt;
import com.dortevex.selmetro.R;

public class UpdatePhonePasswordViewModel extends BaseContentVM {
    public ObservableField<String> phoneNumber = new ObservableField<>();

    public ObservableBoolean mShowOldPassWord = new ObservableBoolean(false);
    public ObservableBoolean mShowNewPassWord = new ObservableBoolean(false);
    public String oldPwdStr = null;
    public String newPwdStr = null;

    /**
     * Only swaps the transformation method; the selection is set to the end of the text so the
     * cursor stays after the last character.
     */
    public static void addTextChangedListener(EditText targetEt, boolean isShowPassWord) {
        if (isShowPassWord) {
            targetEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            targetEt.setSelection(targetEt.getText().length());
        } else {
            targetEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            targetEt.setSelection(targetEt.getText().length());
        }
    }

    /**
     * Returns the string id of the first failed check, or 0 when all pass. Checks run in order:
     * both fields non-empty, the new password meets the password rule, then network availability;
     * for example, empty fields give login_enter_pwd even when offline. The old password is
     * checked only for being non-empty.
     */
    public int checkInput(Context context) {
        if (TextUtils.isEmpty(oldPwdStr) || TextUtils.isEmpty(newPwdStr)) {
            return R.string.login_enter_pwd;
        }

        if (!AccountValidateUtilKt.isPassword(newPwdStr)) {
            return R.string.signup_pwd_rule;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return R.string.cmn_disconnect_network;
        }

        return 0;
    }

}
