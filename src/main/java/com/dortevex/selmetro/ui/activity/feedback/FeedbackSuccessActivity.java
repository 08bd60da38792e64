/*
 * Shows a feedback-success screen under a header titled with the feedback string. funcModeType is
 * set from the launching intent and decides where the done button leads: it always finishes this
 * screen, and when the value is 1 it first opens the device list route.
 */
package com.dortevex.selmetro.ui.activity.feedback;

import android.os.Bundle;
import android.view.View;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.DeviceHelpFeedbackSuccessActivityBinding;

public class FeedbackSuccessActivity extends BaseActivity<DeviceHelpFeedbackSuccessActivityBinding, BaseViewModel> {

    /**
     * Package-private so the injector in this package can assign it; it stays 0 when no value is
     * supplied.
     */
    int funcModeType;

    @Override
    protected void initComp(Bundle savedInstanceState) {

    }

    @Override
    protected void initHeaderInfo(DeviceHelpFeedbackSuccessActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleTv.set(getString(R.string.common_feedback));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.device_help_feedback_success_activity;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    public void onDoneClick(View view) {
        // Only mode 1 opens the device list; any other value just closes the screen.
        if (funcModeType == 1) {
            Utils.startActivity("/main/device_list", new Bundle());
        }
        finish();
    }
}
