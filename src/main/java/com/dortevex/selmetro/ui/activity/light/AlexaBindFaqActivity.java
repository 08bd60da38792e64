package com.dortevex.selmetro.ui.activity.light;

import android.view.View;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.AlexaBindFaqActivityBinding;
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Title bar for the Alexa FAQ screen. The layout is fixed and clicks go to the base class only.
 */
public class AlexaBindFaqActivity extends SelmetroBaseActivity<AlexaBindFaqActivityBinding, ThirdPartyServicesVM> {
    @Override
    public TitleBarVM generateTitleBarVM() {
        TitleBarVM mTitleBarVM = new TitleBarVM();
        mTitleBarVM.setCenterTitleString(getString(R.string.amazon_alexa));
        mTitleBarVM.setLeftDrawer(mContext.getResources().getDrawable(R.drawable.common_icon_back));
        return mTitleBarVM;
    }

    /**
     * Does nothing beyond the base handling. Any button in the FAQ layout needs its own case here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alexa_bind_faq_activity;
    }
}
