/*
 * Shows a congratulations screen with no title bar. Its OK button opens the add-member flow,
 * stores a 'congrats' flag and closes the screen. initOperation reads whether the flow came from
 * adding a device. For a user bean marked isChinaRegionMobileUser, it also clears the notice text
 * and relabels the button as next.
 */
package com.dortevex.selmetro.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.app_anker.user.UserInfoActivity
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityCongratsBinding
import com.dortevex.selmetro.vm.TitleBarVM

class CongratsActivity : SelmetroBaseActivity<ActivityCongratsBinding, BaseContentVM>(), View.OnClickListener {

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_congrats
    }

    override fun initOperation() {
        super.initOperation()
        // Read once here and passed unchanged to the member screen in routerAddMember.
        isFromAddDevice = intent.getBooleanExtra(UserInfoActivity.IS_FROM_ADD_DEVICE, false)
        var tvNotify = findViewById<TextView>(R.id.tvNotice)
        var btn = findViewById<Button>(R.id.btnOk)
        var userInfoBean = ProjectHelperFactory.getInstance().userHelper.userBean

        userInfoBean?.let {
            if (it.isChinaRegionMobileUser) {
                tvNotify.text = ""
                btn.setText(R.string.common_next)
            }
        }
    }

    private var isFromAddDevice = false;

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The member screen is started before the 'congrats' flag is stored and this screen
            // finishes.
            R.id.btnOk -> {
                routerAddMember()
                EufySpHelper.putBoolean(this,"congrats",true)
                finish()
            }
        }
    }

    private fun routerAddMember() {
        var m = MemberInfoM()
        // Sends a blank MemberInfoM with type -1 as the member to edit, plus flags marking it as
        // the first member and whether the flow came from adding a device.
        m.type = -1
        var bundle = Bundle()
        bundle.putSerializable(UserInfoActivity.MEMBER_INFO_KEY, m)
        bundle.putBoolean(UserInfoActivity.IS_FIRST_ADD_MEMBER, true)
        bundle.putBoolean(UserInfoActivity.IS_FROM_ADD_DEVICE, isFromAddDevice)
        Utils.startActivity("/add/member", bundle)
    }
}
