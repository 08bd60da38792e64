/*
 * Builds an FAQ screen that lists eight scale product codes in an expandable grid, sorted by
 * whether the local LitePal database holds a device record with each code. initOperation fills
 * groupList and childList in step, so the header at groupList[i] labels the entries in
 * childList[i], and then passes both lists to HelpAdapter. Tapping a cell reads the entry back
 * from childList by group and child position and opens HelpActivity2 with its product code and
 * display name. A country check shows or hides the chat row in the contact section, and three
 * click handlers open the feedback, chat and call screens.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.utils.CountryUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.HelpAdapter
import com.dortevex.selmetro.databinding.ActivityHelpBinding
import com.dortevex.selmetro.ui.activity.menu.CallUsActivity
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.vm.HelpVM
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class HelpActivity: SelmetroBaseActivity<ActivityHelpBinding,HelpVM>() {
    /**
     * Group headers; each index must match the entry list at the same index in childList.
     */
    private lateinit var groupList: MutableList<String>
    /**
     * One entry list per header. It is read again on every grid tap, so it must stay the same list
     * the adapter was given.
     */
    private lateinit var childList: MutableList<MutableList<FAQM>>

    /**
     * Title bar with the FAQ title string and a back icon drawable on the left.
     */
    override fun generateTitleBarVM(): TitleBarVM? {
        var titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString=resources.getString(R.string.account_faq)
        titleBarVM.leftDrawer=ResourcesCompat.getDrawable(resources,R.drawable.common_icon_back,null)

        return titleBarVM

    }

    /**
     * Has to run after mViewDataBinding is ready, because both the contact view and the grid are
     * reached through it.
     */
    override fun initOperation() {

        initContactUsView()

        groupList= arrayListOf()
        childList= arrayListOf()


        // A code counts as present when the query returns at least one row; a null result is
        // treated as zero rows, so it counts as absent.
        val t9120Exist=(LitePal.where("productCode = ?", "eufy T9120").find(DeviceListM::class.java)?.size ?: 0)>0
        val t9140Exist=(LitePal.where("productCode = ?", "eufy T9140").find(DeviceListM::class.java)?.size ?: 0)>0

        // This is a var because a second code is tried when the first finds nothing, and a match
        // on either one puts the same entry in the devices group.
        var t9146Exist=(LitePal.where("productCode = ?", "eufy T9146").find(DeviceListM::class.java)?.size ?: 0)>0
        if (!t9146Exist){
            t9146Exist=(LitePal.where("productCode = ?", "eufy T9146 C1").find(DeviceListM::class.java)?.size ?: 0)>0
        }

        val t9147Exist=(LitePal.where("productCode = ?", "eufy T9147").find(DeviceListM::class.java)?.size ?: 0)>0
        val t9148Exist=(LitePal.where("productCode = ?", "eufy T9148").find(DeviceListM::class.java)?.size ?: 0)>0
        val t9149Exist=(LitePal.where("productCode = ?", "eufy T9149").find(DeviceListM::class.java)?.size ?: 0)>0
        val t9150Exist=(LitePal.where("productCode = ?", "eufy T9150").find(DeviceListM::class.java)?.size ?: 0)>0
        val t9130Exist=(LitePal.where("productCode = ?", "eufy T9130").find(DeviceListM::class.java)?.size ?: 0)>0

        // When every code is present, there is one header and all eight entries go under it.
        if (t9120Exist&&t9140Exist&&t9146Exist&&t9147Exist&&t9148Exist&&t9149Exist&&t9150Exist&&t9130Exist){
            groupList.add(getString(R.string.help_faq_my_devices))

            val myDevicesList= arrayListOf<FAQM>()


            myDevicesList.add(FAQM(getString(R.string.smart_scale),"eufy T9140"))
            myDevicesList.add(FAQM(getString(R.string.smart_scale_a1),"eufy T9120"))
            myDevicesList.add(FAQM(getString(R.string.smart_scale_c1),"eufy T9146"))
            myDevicesList.add(FAQM(getString(R.string.smart_scale_p1),"eufy T9147"))
            myDevicesList.add(FAQM(getString(R.string.smart_scale_p2),"eufy T9148"))
            myDevicesList.add(FAQM(getString(R.string.smart_scale_p2_pro),"eufy T9149"))
            myDevicesList.add(FAQM(getString(R.string.smart_scale_p3),"eufy T9150"))
            myDevicesList.add(FAQM(getString(R.string.smart_scale_p4),"eufy T9130"))

            childList.add(myDevicesList)


        }
        else
            if (!t9120Exist&&!t9140Exist&&!t9146Exist&&!t9147Exist&&!t9148Exist&&!t9149Exist&&!t9150Exist&&!t9130Exist
                ){
                // When no code is present, there is one header for other devices, with the same
                // eight entries in the same order.
                groupList.add(getString(R.string.help_faq_other_eufy_smart_devices))

                val otherSmartDevicesList= arrayListOf<FAQM>()
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale),"eufy T9140"))
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_a1),"eufy T9120"))
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_c1),"eufy T9146"))
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p1),"eufy T9147"))
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p2),"eufy T9148"))
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p2_pro),"eufy T9149"))
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p3),"eufy T9150"))
                otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p4),"eufy T9130"))

                childList.add(otherSmartDevicesList)



            }else{
                groupList.add(getString(R.string.help_faq_my_devices))
                groupList.add(getString(R.string.help_faq_other_eufy_smart_devices))

                val myDevicesList= arrayListOf<FAQM>()
                val otherSmartDevicesList= arrayListOf<FAQM>()

                // Each of the eight checks sends an entry to exactly one of the two lists. If only
                // the second code found a row, the first list gets one entry and the second list
                // gets seven.
                if (t9140Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale),"eufy T9140"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale),"eufy T9140"))
                }

                if (t9120Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale_a1),"eufy T9120"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_a1),"eufy T9120"))
                }

                if (t9146Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale_c1),"eufy T9146"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_c1),"eufy T9146"))
                }

                if (t9147Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale_p1),"eufy T9147"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p1),"eufy T9147"))
                }

                if (t9148Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale_p2),"eufy T9148"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p2),"eufy T9148"))
                }

                if (t9149Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale_p2_pro),"eufy T9149"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p2_pro),"eufy T9149"))
                }

                if (t9150Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale_p3),"eufy T9150"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p3),"eufy T9150"))
                }

                if (t9130Exist){
                    myDevicesList.add(FAQM(getString(R.string.smart_scale_p4),"eufy T9130"))
                }else{
                    otherSmartDevicesList.add(FAQM(getString(R.string.smart_scale_p4),"eufy T9130"))
                }

                childList.add(myDevicesList)
                childList.add(otherSmartDevicesList)


            }

        val expandGridHelp =  mViewDataBinding.expandGridHelp

        // The adapter gets the same list objects that the tap handler below indexes into.
        expandGridHelp.setExpandableGridAdapter( HelpAdapter(groupList, childList))


        // Headers cannot be clicked, and the group listener below returns true to consume group
        // clicks, so every group stays expanded.
        mViewDataBinding.expandGridHelp.setGroupClickable(false)

        // Opens every group at start, so all entries are visible without the user having to tap
        // anything.
        mViewDataBinding.expandGridHelp.expandAll(true)


        mViewDataBinding.expandGridHelp.setOnGroupClickListener { _, _, _, _ -> true }

        // The positions from the grid index straight into childList. This only holds because the
        // adapter was built from the same lists in the same order.
        mViewDataBinding.expandGridHelp.setOnGridItemClickListener { _, groupPosition, childPosition ->


            val faqm= childList[groupPosition][childPosition]

            // The two extras are passed under these key strings, so the receiving screen has to
            // read them back with the same keys.
            startActivity<HelpActivity2>("paramProduct" to faqm.productCode,"paramDeviceName" to faqm.deviceName)


        }




    }


    /**
     * The chat row is hidden when CountryUtil reports no chat support for the current country, and
     * shown otherwise.
     */
    private fun initContactUsView(){

        if (CountryUtil.isNoSupportChat()){
            mViewDataBinding.contactUsLayout.llChat.visibility=View.GONE
        }else{
            mViewDataBinding.contactUsLayout.llChat.visibility=View.VISIBLE
        }
    }


    /**
     * Opens the feedback screen by its route string, not by class.
     */
    fun onFeedback(v:View){
        Utils.startActivity("/help/feedback")
    }


    /**
     * Opens ConnectPrivacyActivity with the fixed privacy id 11 as its only extra.
     */
    fun onChat(v: View?) {
        startActivity<ConnectPrivacyActivity>(
            "paramPrivacyId" to 11
        )
    }

    fun onCall(v: View?) {
        startActivity<CallUsActivity>()
    }

    override fun getLayoutId(): Int = R.layout.activity_help

    /**
     * Pairs a display name from string resources with the product code that is passed on when the
     * entry is tapped.
     */
    data class FAQM(var deviceName:String,var productCode:String)

}
