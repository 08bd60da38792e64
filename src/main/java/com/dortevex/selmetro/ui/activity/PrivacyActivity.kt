/*
 * Lists privacy-related entries and opens the matching screen for each tapped row, reporting click
 * events for the export and reload rows. Two rows depend on conditions checked once in
 * initOperation: the privacy request row is shown only for the US country setting, and the
 * analysis row only when a light or scale device is present. The screen closes itself when it is
 * notified that account deletion succeeded.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityPrivacyBinding
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.ui.activity.menu.DataAnalyticsAct
import com.dortevex.selmetro.vm.PrivacyVM
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.startActivity

class PrivacyActivity : SelmetroBaseActivity<ActivityPrivacyBinding, PrivacyVM>() {
    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM: TitleBarVM = TitleBarVM()
        titleBarVM.leftDrawer =
                getResources().getDrawable(R.drawable.common_icon_back);
        return titleBarVM
    }

    override fun getLayoutId(): Int = R.layout.activity_privacy

    override fun initOperation() {
        // Outside the US the row keeps whatever visibility the layout gives it.
        if (LifeLanguageUtil.isUsCountry()) {
            mViewDataBinding.tvPrivacySelect.visibility = View.VISIBLE
        }
        if (PublicMainHelper.isContainLightOrScaleDevice()) {
            mViewDataBinding.tvAnalysis.visibility = View.VISIBLE
        } else {
            mViewDataBinding.tvAnalysis.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tvPrivacyPolicy -> {
                // ConnectPrivacyActivity takes paramPrivacyId to choose its content: 0 here, 1 for
                // the data policy and 2 for the terms of use.
                startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 0)
            }
            R.id.tvDeleteAccount -> {
                // Opens the account deletion screen by route path rather than by class.
                Utils.startActivity("/account/delete")
            }
            R.id.tvDataPolicy -> {
                startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 1)
            }
            R.id.tvTermsOfUse -> {
                startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 2)
            }
            R.id.tvAnalysis -> {
                startActivity<DataAnalyticsAct>()
            }
            R.id.tv_export_history_data -> {
                startActivity<ExportHistoryDataActivity>()
                // Reported after the screen is started, under the PRIVACY_DATA category with an
                // empty extra value.
                EufyEventReport.reportClickEvent("PRIVACY_DATA", "PRIVACY_EXPORT_DATA", "")
            }
            R.id.tv_reload_history_data -> {
                startActivity<ReloadHistoryDataActivity>()
                EufyEventReport.reportClickEvent("PRIVACY_DATA", "PRIVACY_RELOAD_DATA", "")
            }
            R.id.tvPrivacySelect -> {
                startActivity<CommonWebViewActivity>("url" to "https://privacy.example/privacy-request")
            }
        }
    }

    override fun notify(type: Int, data: Any?) {
        // Every other observer type is ignored.
        if (type == ObserverType.TYPE_DELETE_ACCOUNT_SUCCESS) {
            finish()
        }
    }

}
