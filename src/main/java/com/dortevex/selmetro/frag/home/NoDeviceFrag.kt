/*
 * Shows the empty state for a member without a scale: the member name taken from the "memeberName"
 * argument, welcome texts, and an add-device button. From Android M on, the button opens the
 * permission screen. Below M, it broadcasts TYPE_ADD_DEVICE and opens AddDeviceActivity directly,
 * because runtime permissions exist only from M. updateAllViewWithText reloads the localized
 * texts.
 */
package com.dortevex.selmetro.frag.home

import android.os.Build
import android.os.Bundle
import android.view.View

import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.NoDeviceBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.ui.activity.menu.AddDeviceActivity
import com.dortevex.selmetro.ui.activity.menu.AndroidSystemPermissionsActivity
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.home.NoDeviceVM

import org.jetbrains.anko.startActivity

class NoDeviceFrag : SelmetroBaseFrag<NoDeviceBinding, NoDeviceVM>(
){
    companion object{
        fun newInstance(memeberName: String): NoDeviceFrag {
            return NoDeviceFrag().apply {
                val args = Bundle()
                args.putString("memeberName", memeberName)
                setArguments(args)
            }
        }
    }

    /**
     * Assigned only from the "memeberName" argument, so the fragment must be created through
     * newInstance. Otherwise the read in initOperation throws.
     */
    lateinit var memberName: String

    override fun getLayoutId(): Int = R.layout.home_layout_no_device

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    override fun initOperation() {
        super.initOperation()
        arguments?.getString("memeberName")?.let { memberName = it }

        mViewDataBinding?.textMemberName?.text = memberName
    }

    /**
     * Changes only the label; memberName keeps its old value.
     */
    fun changeMemberName(name: String){
        mViewDataBinding?.textMemberName?.text = name
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.st_add_device -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity?.startActivity<AndroidSystemPermissionsActivity>()
                } else {
//                    通知使用观察者模式的类
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_DEVICE, null)
                    activity?.startActivity<AddDeviceActivity>()
                }
            }
        }
    }

    override fun updateAllViewWithText() {
        mViewDataBinding?.let {

            // The texts are re-read from resources so that they follow the current language.
            it?.textWelcome?.setText(getString(R.string.home_welcome_user))
            it?.textWelcomeTips?.setText(getString(R.string.home_lifestyle_by_connecting_device))

            it?.stAddDevice?.setText(getString(R.string.add_device))
        }
    }

}
