/*
 * Backs a verification-code login screen with a phone number field. phoneTextWatcher recomputes
 * isValidatePhoneNo on every edit. checkInput checks the phone, the code and the network in that
 * order, and returns the string resource of the first problem it finds, or 0 when all checks pass.
 * A VerifcodeViewModel for the same activity is created in the constructor and exposed as a public
 * field.
 */
package com.weldelia.eufycommon.account.login.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dranetor.account.R;
import com.weldelia.eufycommon.account.VerifcodeViewModel;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public class VerifCodeLoginViewModel extends BaseViewModel {
    public ObservableField<String> mPhoneNunber = new ObservableField<>("");
    public ObservableField<Boolean> isValidatePhoneNo = new ObservableField<>(false);
    public ObservableField<Boolean> isPhoneError = new ObservableField<>(false);
    public ObservableField<Boolean> isVerifyError = new ObservableField<>(false);
    public ObservableField<Boolean> isPhoneFocused = new ObservableField<>(false);
    public ObservableInt mSelection = new ObservableInt(0);
    /**
     * A plain field rather than an observable one; checkInput treats null or "" as a missing code.
     */
    public String mVerifyCode;

    public TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims and removes inner spaces, so " 138 0000 " is checked as "1380000". The blank
            // test keeps localCheckPhone from seeing an empty string.
            String phoneStr = s.toString().trim().replace(" ", "");


            isValidatePhoneNo.set(!TextUtils.isEmpty(phoneStr) && Utils.localCheckPhone(phoneStr));
        }
    };

    /**
     * Static, so a caller can attach any watcher, such as phoneTextWatcher, to an EditText without
     * an instance of this class.
     */
    public static void addTextChangedListener(final EditText editText, final TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public VerifCodeLoginViewModel(Activity activity) {
        super(activity);
        mVerifcodeViewModel = new VerifcodeViewModel(activity);
    }

    public VerifcodeViewModel mVerifcodeViewModel;

    /**
     * The order fixes which message wins: a blank phone is reported before a missing code, and the
     * network is checked only after all input is valid. A return of 0 means ready to submit.
     */
    public int checkInput() {
        LogUtil.d(this, "checkInput()");
        String phoneStr = mPhoneNunber.get().replace(" ", "");
        if (TextUtils.isEmpty(phoneStr)) {
            return R.string.home_error_hint_phone_blank;
        }

        if (!Utils.localCheckPhone(phoneStr)) {
            return R.string.home_error_hint_phone_invalid;
        }

        if (TextUtils.isEmpty(mVerifyCode)) {
            return R.string.register_verification_coder_placeholder;
        }

        if (!NetworkUtils.isConnected()) {
            return R.string.common_network_disconnect;
        }

        return 0;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}
