/*
 * Shows the screen for a linked Alexa account: a title bar with a back icon and the third-party
 * title, and an unlink button whose click goes to AlexaHelper.bindAlex.
 */
package com.dortevex.selmetro.ui.activity.light;

import android.view.View;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.AlexaBindSuccessActivityBinding;
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public class AlexaBindSuccessActivity extends SelmetroBaseActivity<AlexaBindSuccessActivityBinding, ThirdPartyServicesVM> {
    @Override
    public TitleBarVM generateTitleBarVM() {
        TitleBarVM mTitleBarVM = new TitleBarVM();
        mTitleBarVM.setCenterTitleString(getString(R.string.menu_3rd_party));
        mTitleBarVM.setLeftDrawer(mContext.getResources().getDrawable(R.drawable.common_icon_back));
        return mTitleBarVM;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.unlink_btn:
                // No link is removed here: bindAlex stores a fresh state and then opens the Alexa
                // app or the web fallback, which uses "alexa" as its page title.
                AlexaHelper.bindAlex(this, "alexa");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.alexa_bind_success_activity;
    }
}
