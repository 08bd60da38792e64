/*
 * Shows an error screen whose title bar has a back arrow, and its one button opens the feedback
 * route through Utils.startActivity. initOperation calls the base class first and then wires the
 * click.
 */
package com.dortevex.selmetro.ui.activity

import androidx.core.content.res.ResourcesCompat

import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityDeviceEquipmentFailureLayoutBinding
import com.dortevex.selmetro.vm.TitleBarVM

class DeviceEquipmentFailureActivity : SelmetroBaseActivity<ActivityDeviceEquipmentFailureLayoutBinding, BaseContentVM>() {
    override fun generateTitleBarVM(): TitleBarVM {
        val tbVM = TitleBarVM()
        tbVM.leftDrawer = ResourcesCompat.getDrawable(resources, R.drawable.common_icon_back, null)

        tbVM.centerTitleString = getString(R.string.device_accout_differ_warning)
        return tbVM
    }

    override fun getLayoutId() = R.layout.activity_device_equipment_failure_layout

    override fun initOperation() {
        super.initOperation()

        initClick()
        loadData()
    }

    private fun initClick() {
        mViewDataBinding.btnContactCustomerService.setOnClickListener { Utils.startActivity("/help/feedback") }
    }

    private fun loadData() {

    }

}
