/*
 * Menu page for history data, with links to a reload page and an export page. Each click is also
 * logged as a privacy event. The unit from the paramHomeUnit extra, kg by default, is forwarded
 * only to the export page. The page closes itself when observers are told the account was deleted.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityDataProcessBinding
import com.dortevex.selmetro.vm.PrivacyVM
import com.dortevex.selmetro.vm.TitleBarVM
import com.galbenor.baselibrary.observer.ObserverType
import org.jetbrains.anko.startActivity

class DataProcessActivity : SelmetroBaseActivity<ActivityDataProcessBinding, PrivacyVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_data_process
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // open the reload history data page
            R.id.tv_reload_history_data -> {
                startActivity<ReloadHistoryDataActivity>()
                EufyEventReport.reportClickEvent("PRIVACY_DATA",
                        "PRIVACY_RELOAD_DATA", "")
            }
            // open the export history data page
            R.id.tv_export_history_data -> {
                startActivity<ExportHistoryDataActivity>("paramHomeUnit" to unit)
                EufyEventReport.reportClickEvent("PRIVACY_DATA",
                        "PRIVACY_EXPORT_DATA", "")
            }
        }
    }

    /**
     * Set from the paramHomeUnit extra in getIntentData before any click. A missing extra keeps
     * kg.
     */
    var unit = "kg";

    override fun getIntentData(intent: Intent?) {
        intent?.getStringExtra("paramHomeUnit")?.let {
            unit = it;
        }
    }

    override fun generateTitleBarVM(): TitleBarVM {
        var titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.centerTitleString = resources.getString(R.string.tab_me_data_process_enter)
        return titleBarVM
    }

    /**
     * Observer callback in which only TYPE_DELETE_ACCOUNT_SUCCESS acts, closing this page once the
     * delete screen broadcasts it.
     */
    override fun notify(type: Int, data: Any?) {
        when (type) {
            // account deleted
            ObserverType.TYPE_DELETE_ACCOUNT_SUCCESS ->
                finish()
        }

    }
}
