package com.dortevex.selmetro.ui.activity.light;

import android.view.View;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.AlexaBindFaqActivityBinding;
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Title bar for the Alexa FAQ screen. Its two rows lead on to the link flow.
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
     * Either row opens the link page, or the success page when the account is already linked.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rly_alexa:
            case R.id.rlyEufy:
                LightThirdServiceAct.jumpAlexaBindPage();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.alexa_bind_faq_activity;
    }
}
