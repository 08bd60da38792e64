/*
 * Holds the input logic shared by the phone-based password reset screens. The constructor creates
 * its own VerifcodeViewModel, and the countdown methods delegate to it. phoneTextWatcher keeps a
 * phone-validity flag and the clear-icon visibility in step with the field. The localCheck methods
 * show an inline error or a toast and return true only when the input passes and the network is
 * connected. showErrorText marks a field and clears its focus, and the focus listeners installed
 * by registerClearErrorStatus remove the error once the user focuses the field again.
 */
package com.weldelia.eufycommon.account.password.forgot.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dranetor.account.R;
import com.galnolor.erroredit.ErrorEditText;
import com.weldelia.eufycommon.account.VerifcodeViewModel;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;

/**
 * 手机号重置密码相关公共ViewModel
 * 此类持有{@link VerifcodeViewModel}的引用，并在构造方法中进行初始化
 */
public class PhoneResetPwdViewModel extends BaseViewModel {

    public String mVerifyCode;
    /**
     * Observable phone number for data binding; it starts as an empty string rather than null.
     */
    public ObservableField<String> mPhomeNumber = new ObservableField<>("");
    /**
     * Updated only by phoneTextWatcher. It is true only when the cleaned number is non-empty and
     * passes localCheckPhone.
     */
    public ObservableField<Boolean> isValidatePhoneNo = new ObservableField<>(false);
    public ObservableInt mCloseIconVisible = new ObservableInt(View.GONE);
    public VerifcodeViewModel mVerifcodeViewModel;

    public PhoneResetPwdViewModel(Activity activity) {
        super(activity);
        // Each instance owns a separate verification-code model, which starCountDownTimer and
        // stopCountDownTimer control.
        mVerifcodeViewModel = new VerifcodeViewModel(activity);
    }

    public void starCountDownTimer() {
        mVerifcodeViewModel.start();
    }

    public void stopCountDownTimer() {
        mVerifcodeViewModel.stop();
    }

    /**
     * Replaces any earlier focus listener on editText. Gaining focus clears the error mark and
     * hides the error text; losing focus does nothing.
     */
    public void registerClearErrorStatus(ErrorEditText editText, TextView textView) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setError(false);
                    textView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Every field in the array gets a listener, and focusing any one of them clears the errors on
     * all fields and hides every error text. A null editTexts array installs nothing, and a null
     * textViews array only skips the hiding step.
     */
    public void registerClearErrorStatus(ErrorEditText[] editTexts, TextView[] textViews) {
        if (null != editTexts) {
            for (ErrorEditText editText : editTexts) {
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            if (null != editTexts) {
                                for (ErrorEditText editText : editTexts) {
                                    editText.setError(false);
                                }
                            }
                            if (null != textViews) {
                                for (TextView textView : textViews) {
                                    textView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 校验输入的手机号码，并控制清除图标的显示
     */
    public TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing to do here
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // nothing to do here
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims and then strips every space. For example, " 138 0013 " becomes "1380013"
            // before validation.
            String phoneNums = s.toString().trim().replace(" ", "");
            // The empty check comes first, so localCheckPhone is never called on an empty string.
            isValidatePhoneNo.set(!TextUtils.isEmpty(phoneNums) && Utils.localCheckPhone(phoneNums));

            if (TextUtils.isEmpty(phoneNums)) {
                mCloseIconVisible.set(View.GONE);
            } else {
                mCloseIconVisible.set(View.VISIBLE);
            }
        }
    };

    /**
     * Checks run in order: empty, format, then connectivity. An input error therefore appears
     * inline before any network toast is shown. The verify-code field loses focus only for the two
     * input errors. The method returns true only when all three checks pass.
     */
    public boolean localCheckPhoneNum(String phoneNums, ErrorEditText phoneErrorEt, ErrorEditText verifyCodeEt, TextView phoneErrorTv) {
        if (TextUtils.isEmpty(phoneNums)) {
            verifyCodeEt.clearFocus();
            showErrorText(phoneErrorEt, phoneErrorTv, getString(R.string.register_phone_number_placeholder));
        } else if (!Utils.localCheckPhone(phoneNums)) {
            verifyCodeEt.clearFocus();
            showErrorText(phoneErrorEt, phoneErrorTv, getString(R.string.register_phone_number_correct_tips));
        } else if (!NetworkUtils.isConnected()) {
            showNetWorkError();
        } else {
            return true;
        }
        return false;
    }

    public boolean localCheckNewPwdNum(String newPwd, ErrorEditText newPwdEt, TextView newPwdErrorTv) {
        // Results 202, 207 and 203 each show their own message under the field. Any other result
        // is treated as a valid format, and the method then checks connectivity before returning
        // true.
        int result = Utils.checkSignPwd(newPwd);
        if (result == 202) {
            showErrorText(newPwdEt, newPwdErrorTv, getString(R.string.home_login_error_hint_pw_blank));
        } else if (result == 207) {
            showErrorText(newPwdEt, newPwdErrorTv, getString(R.string.msg_reset_pwd_pattern_desc2));
        } else if (result == 203) {
            showErrorText(newPwdEt, newPwdErrorTv, getString(R.string.account_change_pwd_err_pwd_format));
        } else if (!NetworkUtils.isConnected()) {
            showNetWorkError();
        } else {
            return true;
        }
        return false;
    }

    public void showNetWorkError() {
        EufyToast.show(mContext, R.string.common_network_disconnect);
    }

    public void showServerError() {
        EufyToast.show(mContext, R.string.common_server_temporarily_unavailable);
    }

    /**
     * Clearing focus after marking the error means the next tap gives the field focus again. That
     * is when the listeners from registerClearErrorStatus clear the error.
     */
    public void showErrorText(ErrorEditText errorEditText, TextView textview, String text) {
        errorEditText.setError(true);
        errorEditText.clearFocus();
        textview.setVisibility(View.VISIBLE);
        textview.setText(text);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}
