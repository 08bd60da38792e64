/*
 * Builds a RecyclerView in code over the language items, with the stored selection index passed in
 * to mark the current one, and adds it full-size to the layout root. A click always runs the same
 * order. It stores the language, applies it to the application context, then to this activity.
 * After that it sends LanguageChangeBroadcastReceive.ACTION over the local broadcast and finishes.
 * Nothing is kept in fields; the list and the adapter live only inside initOperation.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.SwitchLanguageAdapter
import com.dortevex.selmetro.databinding.ActivitySwitchLanguageBinding
import com.dortevex.selmetro.receiver.LanguageChangeBroadcastReceive
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.selmetro.vm.SwitchLanguageVM
import com.dortevex.selmetro.vm.TitleBarVM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.weldelia.eufycommon.helper.EufySpHelper

/**
 * The app language list. Picking a language stores it ("languageKey"), applies it, and tells the
 * scale home, which opens again in that language.
 */
class SwitchLanguageActivity : SelmetroBaseActivity<ActivitySwitchLanguageBinding, SwitchLanguageVM>() {

    override fun generateTitleBarVM(): TitleBarVM = TitleBarVM().apply {
        leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        centerTitleString = getString(R.string.own3_switch_language_title)
    }

    override fun getLayoutId(): Int = R.layout.activity_switch_language

    override fun initOperation() {
        // The saved index is read before the list is built, so the items can show the current
        // choice when the screen first draws.
        val items = LifeLanguageUtil.initListViewData(this, LifeLanguageUtil.getSelectedLanguageIndex(this))
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        val adapter = SwitchLanguageAdapter(items)
        // position indexes the same items list that was handed to the adapter, so the clicked row
        // and the stored language match.
        adapter.setOnItemClickListener { _, position ->
            val item = items[position]
            // The value is written before either changeAppLanguage call runs.
            EufySpHelper.putString(this, "languageKey", item.language)
            LifeLanguageUtil.changeAppLanguage(applicationContext)
            LifeLanguageUtil.changeAppLanguage1(this)
            // Sent only after both contexts have been switched, so the message goes out once the
            // new language is already in place.
            LocalBroadcastUtil.sendAction(LanguageChangeBroadcastReceive.ACTION)
            finish()
        }
        list.adapter = adapter
        (mViewDataBinding.root as ViewGroup).addView(list,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
