/*
 * Shows a two-column grid of scale models for the help flow and hands the picked one back to the
 * calling screen. initOperation builds dataList from the saved devices. With none saved it lists
 * all eight models. Otherwise it lists only those whose product code matches a saved device, each
 * at most once and always in the same fixed order. The grid adapter and the click handler read the
 * same dataList, so a tapped position indexes straight into it. A valid tap puts the entry's
 * product code and name into a result intent with code 101 and closes the activity.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.HelpSelectDeviceAdapter
import com.dortevex.selmetro.adapter.ItemClickSupport
import com.dortevex.selmetro.databinding.HelpSelectDeviceBinding
import com.dortevex.selmetro.vm.HelpVM
import com.dortevex.selmetro.vm.TitleBarVM

class HelpSelectDeviceActivity : SelmetroBaseActivity<HelpSelectDeviceBinding, HelpVM>() {
    /**
     * Filled once in initOperation and shared by the adapter and the click listener; being
     * lateinit, it must not be read before initOperation runs.
     */
    private lateinit var dataList: MutableList<HelpActivity.FAQM>

    private var mRequestCode: Int = 0

    override fun generateTitleBarVM(): TitleBarVM? {
        val mTitleBarVM = TitleBarVM()
        mTitleBarVM.centerTitleString = getString(R.string.report_eufy_scale)
        mTitleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return mTitleBarVM
    }

    override fun getIntentData(intent: Intent?) {
    }

    override fun getLayoutId(): Int = R.layout.activity_help_select_device

    override fun initOperation() {
        val deviceList = DeviceEntityDao.getDeviceList()
        dataList = arrayListOf()

        // A null or empty device list (CollectionUtils.isEmpty covers both) falls back to offering
        // every model, so this branch never yields an empty grid.
        if (CollectionUtils.isEmpty(deviceList)) {
            // Each entry pairs a localized display name with the product code returned to the
            // caller, and the order of these adds is the grid order.
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale),
                    "eufy T9140"
                )
            )
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale_a1),
                    "eufy T9120"
                )
            )
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale_c1),
                    "eufy T9146"
                )
            )
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale_p1),
                    "eufy T9147"
                )
            )
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale_p2),
                    "eufy T9148"
                )
            )
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale_p2_pro),
                    "eufy T9149"
                )
            )
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale_p3),
                    "eufy T9150"
                )
            )
            dataList.add(
                HelpActivity.FAQM(
                    getString(R.string.smart_scale_p4),
                    "eufy T9130"
                )
            )
        } else {
            // One flag per model collapses repeated devices into a single entry and makes the
            // output order independent of the order of the saved list.
            var isT9140 = false
            var isT9120 = false
            var isT9146 = false
            var isT9147 = false
            var isT9148 = false
            var isT9149 = false
            var isT9150 = false
            var isT9130 = false
            for (deviceEntity in deviceList) {
                // Codes not listed here are ignored, so a saved list holding only unlisted codes
                // leaves dataList empty.
                when (deviceEntity.productCode) {
                    "eufy T9140" -> {
                        isT9140 = true
                    }
                    "eufy T9120" -> {
                        isT9120 = true
                    }
                    "eufy T9146", "eufy T9146 C1" -> {
                        isT9146 = true
                    }
                    "eufy T9147" -> {
                        isT9147 = true
                    }
                    "eufy T9148" -> {
                        isT9148 = true
                    }
                    "eufy T9149" -> {
                        isT9149 = true
                    }
                    "eufy T9150" -> {
                        isT9150 = true
                    }
                    "eufy T9130" -> {
                        isT9130 = true
                    }
                }
            }

            // Example: saved codes "eufy T9146 C1", "eufy T9140", "eufy T9140" set two flags, so
            // dataList ends as the T9140 entry followed by the T9146 entry, two items in all.
            if (isT9140) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale),
                        "eufy T9140"
                    )
                )
            }
            if (isT9120) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale_a1),
                        "eufy T9120"
                    )
                )
            }
            if (isT9146) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale_c1),
                        "eufy T9146"
                    )
                )
            }
            if (isT9147) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale_p1),
                        "eufy T9147"
                    )
                )
            }
            if (isT9148) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale_p2),
                        "eufy T9148"
                    )
                )
            }
            if (isT9149) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale_p2_pro),
                        "eufy T9149"
                    )
                )
            }
            if (isT9150) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale_p3),
                        "eufy T9150"
                    )
                )
            }
            if (isT9130) {
                dataList.add(
                    HelpActivity.FAQM(
                        getString(R.string.smart_scale_p4),
                        "eufy T9130"
                    )
                )
            }
        }

        // The adapter gets the same list instance that the click listener indexes, so adapter
        // positions line up with dataList.
        mViewDataBinding.recyclerSelectDevice.layoutManager = GridLayoutManager(applicationContext, 2)
        mViewDataBinding.recyclerSelectDevice.adapter = HelpSelectDeviceAdapter(applicationContext, dataList)

        // Positions outside 0..size-1 are ignored, so no result is set and the screen stays open.
        ItemClickSupport.addTo(mViewDataBinding.recyclerSelectDevice)
            .setOnItemClickListener { _, position, _ ->
                if (position>=0 && position <= dataList.size - 1) {
                    val intent = Intent()
                    intent.putExtra("product_code", dataList[position].productCode)
                    intent.putExtra("product_name", dataList[position].deviceName)
                    // setResult is called before finish() so the result reaches the caller, which
                    // receives code 101 together with the "product_code" and "product_name"
                    // extras.
                    setResult(101, intent)
                    finish()
                }
            }
    }
}
