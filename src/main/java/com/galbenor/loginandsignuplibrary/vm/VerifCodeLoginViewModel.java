/*
 * Holds the state of a login by phone number and SMS code, with a VerifcodeViewModel for the
 * resend countdown and observable fields for binding. checkInput validates before submission,
 * returning the string resource id of the first failed check or 0 when all pass.
 */
package com.galbenor.loginandsignuplibrary.vm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.util.AccountValidateUtilKt;
import com.dortevex.basiccomp.utils.LogUtil;

public class VerifCodeLoginViewModel extends BaseContentVM {

    private static final String TAG = "VerifCodeLoginViewModel";
    public ObservableBoolean mInputable = new ObservableBoolean(true);
    public VerifcodeViewModel mVerifcodeViewModel;
    public String mVerifyCode;
    public ObservableField<String> mPhoneNunber = new ObservableField<>();
    public ObservableInt mSelection = new ObservableInt(0);
    private Activity context;

    public VerifCodeLoginViewModel(Activity activity) {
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
     * Order matters: empty number, then phone format via localCheckPhone, then empty code, then
     * network. A malformed number with an empty code reports the format tip, not the code
     * placeholder.
     */
    public int checkInput() {
        LogUtil.d(TAG, "checkInput()");
        if (TextUtils.isEmpty(mPhoneNunber.get())) {
            return R.string.register_phone_number_placeholder;
        }
        if (!AccountValidateUtilKt.localCheckPhone(mPhoneNunber.get())) {
            return R.string.register_phone_number_correct_tips;
        }
        if (TextUtils.isEmpty(mVerifyCode)) {
            return R.string.register_verification_coder_placeholder;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return R.string.cmn_disconnect_network;
        }
        return 0;
    }

}
