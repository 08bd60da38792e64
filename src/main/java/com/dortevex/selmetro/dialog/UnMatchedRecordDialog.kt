/*
 * Shows a full-screen dialog for assigning unmatched scale weight records to a household member,
 * or for deleting them. It has two modes: showDialog fills a list of Wi-Fi records, and
 * showBleDialog first switches to a single-weight mode with one member preselected. Both paths
 * fill the lists and then call show(), and the Dialog runs onCreate on its first show. So onCreate
 * builds the adapters and click handlers from state the show methods already set. The isSelect
 * flags on the weight and member items are the shared state that setButtonState, the save, delete
 * and request-building methods all read, and DialogCloseListener learns the outcome.
 */
package com.dortevex.selmetro.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.network.request.BulkDataM
import com.weldelia.eufycommon.network.request.DeviceDataM
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.network.response.GetDeviceWifiScaleDataM
import com.google.gson.Gson
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.WifiScaleDeleteRawBody
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.NoMatchMemberAdapter
import com.dortevex.selmetro.adapter.NoMatchWeightAdapter
import com.dortevex.selmetro.databinding.UnMatchedRecordDialogBinding
import com.dortevex.selmetro.m.MatchDataMemberDataM
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.WifiScaleHistoryUtil
import org.litepal.LitePal

class UnMatchedRecordDialog(context: Context) : Dialog(context, R.style.CommonEufyDialogStyle){
    private val TAG = "UnMatchedRecordDialog"
    /**
     * Set only in showDialog. initUI reads it, so the dialog must be shown through showDialog or
     * showBleDialog, not a bare show().
     */
    private lateinit var mActivity:Activity
    private lateinit var mBinding: UnMatchedRecordDialogBinding
    private lateinit var mDialogCloseListener: DialogCloseListener
    /**
     * Holds the same record objects the caller passed, not copies, so the selection flags written
     * here are visible to the caller. In BLE mode this list is empty.
     */
    private val mUnMatchWeightList = ArrayList<GetDeviceWifiScaleDataM>()
    private lateinit var mWeightAdapter: NoMatchWeightAdapter
    private lateinit var mMemberAdapter: NoMatchMemberAdapter
    private val mMemberList = ArrayList<MatchDataMemberDataM>()
    /**
     * Mirrors whether every record is checked. The select-all click toggles it, and
     * setButtonState(true) resyncs it after a single item changes.
     */
    private var isSelectAllWeight = false
    /**
     * Only showBleDialog sets this, and nothing resets it, so an instance stays in BLE mode once
     * used that way.
     */
    private var isBleDialog = false
    private var mBleWeight:Float = 0f;
    /**
     * In BLE mode it is compared against each member's customer_id to choose the preselected
     * member.
     */
    private var mMemberId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.un_matched_record_dialog,
            null,
            false
        )
        // Removes the decor padding and uses MATCH_PARENT for both sizes, so the layout itself
        // decides the visible area across the whole window.
        val window: Window? = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attributes
        }
        setContentView(mBinding.root)
        initUI()
        initClick()
    }

    private fun initUI() {
        mBinding.rvWeight.layoutManager = LinearLayoutManager(mActivity)
        // Each checkbox change updates its flag and then passes true to setButtonState. This lets
        // the select-all icon follow individual clicks: checking the last of three unchecked
        // records turns the icon solid.
        mWeightAdapter = NoMatchWeightAdapter(mActivity,mUnMatchWeightList,R.layout.item_un_matched_weight,object : CheckChangListener{
            override fun onChange(position: Int, isSelect: Boolean) {
                mUnMatchWeightList[position].isSelect = isSelect
                mWeightAdapter.notifyDataSetChanged()
                setButtonState(true);
            }

        })
        mBinding.rvWeight.adapter = mWeightAdapter

        mBinding.rvMember.layoutManager = LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false)
        mMemberAdapter = NoMatchMemberAdapter(mActivity,mMemberList,R.layout.item_un_matched_member,object : CheckChangListener{
            override fun onChange(position: Int, isSelect: Boolean) {
                // Keeps at most one member selected. Selecting position 2 of three gives flags
                // false, false, true. Unchecking clears only that member and leaves none selected,
                // which disables save.
                if (isSelect){
                    for (i in 0 until mMemberList.size){
                        mMemberList[i].isSelect = position == i
                    }
                }else{
                    mMemberList[position].isSelect = false
                }

                mMemberAdapter.notifyDataSetChanged()
                setButtonState()
            }

        })
        mBinding.rvMember.adapter = mMemberAdapter

        setButtonState()

        // BLE mode hides the record list and shows a single weight line. It also turns off cancel,
        // so back and outside taps do nothing and only the buttons close the dialog.
        if (isBleDialog){
            mBinding.tvBleWeightContain.visibility = View.VISIBLE
            mBinding.llWifiWeightContain.visibility = View.GONE

            val weightStr = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(mBleWeight, DeviceUtil.getCurrentUnitString())
            // The text builds as label, weight, unit, then a trailing comma. With weightStr "65.2"
            // and unit "kg", the bold span ends right after "65.2 kg,".
            var tvDesc =  mActivity.getString(R.string.trends_weight)+": " + weightStr + " " + DeviceUtil.getCurrentUnitString() + ","
            // only the weight part is highlighted
            val weightPartLength = tvDesc.length
            tvDesc += mActivity.getString(R.string.home_pop_belongs)
            mBinding.tvWeightDesc.setText(getSpannableString(tvDesc,0,weightPartLength))
            setCancelable(false)
        }else{
            mBinding.tvBleWeightContain.visibility = View.GONE
            mBinding.llWifiWeightContain.visibility = View.VISIBLE
            mBinding.tvWeightDesc.setText(mActivity.getString(R.string.home_pop_belongs))
            setCancelable(true);
        }
    }
    /**
     * endIndex is exclusive, and INCLUSIVE_EXCLUSIVE makes text typed at the start join the span
     * while text typed at the end does not.
     */
    private fun getSpannableString(value: String, startIndex: Int, endIndex: Int): SpannableString {
        val style = SpannableString(value)
        style.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return style
    }

    /**
     * Resets every record's flag, reloads all members from LitePal as unselected wrappers, and
     * preselects one member. It then stores the listener and shows the dialog, returning this so
     * calls can chain.
     */
    public fun showDialog(activity: Activity,weightList:List<GetDeviceWifiScaleDataM>,dialogCloseListener: DialogCloseListener):UnMatchedRecordDialog{
        LogUtil.d(TAG,"showDialog")
        mActivity = activity
        mUnMatchWeightList.clear()
        mUnMatchWeightList.addAll(weightList)
        for (item in mUnMatchWeightList){
            item.isSelect = false
        }
        var memberList = LitePal.findAll(MemberInfoM::class.java);

        mMemberList.clear()
        for (m in memberList){
            mMemberList.add(MatchDataMemberDataM(m.memberId,m.name,m,false))
        }
        // In BLE mode with a member id, only the member whose customer_id matches is selected. If
        // none matches, nothing is selected and save stays disabled. Every other case, including
        // BLE with an empty id, selects the first member when the list is not empty.
        if (isBleDialog && !StringUtils.isEmpty(mMemberId)){
            for (i in 0 until mMemberList.size){
                if (mMemberList[i].customer_id == mMemberId){
                    mMemberList[i].isSelect = true
                    break
                }
            }
        }else if (CollectionUtils.isNotEmpty(mMemberList)){
            mMemberList[0].isSelect = true
        }
        mDialogCloseListener = dialogCloseListener
        show()
        return this
    }

    /**
     * The mode fields must be set before delegating, because showDialog's preselection and the
     * later onCreate both read isBleDialog.
     */
    public fun showBleDialog(activity: Activity,bleWeight: Float,memberId:String,dialogCloseListener: DialogCloseListener):UnMatchedRecordDialog{
        LogUtil.d(TAG,"showBleDialog")
        mBleWeight = bleWeight
        isBleDialog = true
        mMemberId = memberId
        return showDialog(activity,ArrayList<GetDeviceWifiScaleDataM>(),dialogCloseListener)
    }

    /**
     * Any exception from dismiss is printed and swallowed, so callers and network callbacks can
     * call this without guarding.
     */
    public fun dismissDialog(){
        LogUtil.d(TAG,"dismissDialog")
        try {
            dismiss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun cancel() {
        LogUtil.d(TAG,"canceled")
        super.cancel()
    }

    private fun initClick() {
        mBinding.viewClose.setOnClickListener {
            dismissDialog()
        }
        mBinding.llSelectAll.setOnClickListener {
            // Applies the new state to every record. The plain setButtonState() call is enough
            // here because isSelectAllWeight and the icon were just set directly.
            isSelectAllWeight = !isSelectAllWeight
            if (isSelectAllWeight){
                var d = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand))
                mBinding.viewSelectAll.background = d
                for (m in mUnMatchWeightList){
                    m.isSelect = true
                }
            }else{
                mBinding.viewSelectAll.setBackgroundResource(R.drawable.ic_icon_outline_circle)
                for (m in mUnMatchWeightList){
                    m.isSelect = false
                }
            }
            mWeightAdapter.notifyDataSetChanged()
            setButtonState()
        }
        mBinding.tvDelete.setOnClickListener {
            // In BLE mode the delete button only closes the dialog. It makes no server call and
            // does not notify the listener.
            if (isBleDialog){
                dismissDialog()
            }else{
                deleteData()
            }
        }
        mBinding.btSave.setOnClickListener {
            LogUtil.d(TAG,"btSave isBleDialog:"+isBleDialog)
            if (isBleDialog){
                saveBleData()
            }else{
                saveDate()
            }
        }
    }

    /**
     * If several members were flagged, the last one wins. With no member selected, the listener is
     * skipped but the dialog still closes.
     */
    private fun saveBleData() {
        var selectMember:MemberInfoM? = null
        for (m in mMemberList){
            if (m.isSelect!!){
                 selectMember = m.memberInfoM
            }
        }
        LogUtil.d(TAG,"saveBleData"+selectMember)
        if (selectMember!=null)
        mDialogCloseListener.dialogSave(selectMember!!)
        dismissDialog()
    }

    /**
     * Null flags count as neither selected nor unselected. With an empty record list, all-selected
     * stays true and has-selection stays false. BLE mode forces has-selection true, so save then
     * depends only on a member being chosen and delete is always enabled. Example: records [true,
     * false] with one member chosen enable both buttons, and the select-all icon stays outlined.
     */
    private fun setButtonState(isWeightItemChange:Boolean = false) {
        var isWeightItemAllSelect = true;
        var isHasWeightItemSelect = false;
        for (m in mUnMatchWeightList){

            if (m.isSelect!=null)
            if (m.isSelect!!){
                isHasWeightItemSelect = true
            }else{
                isWeightItemAllSelect = false
            }
        }
        if (isWeightItemChange){
            isSelectAllWeight = isWeightItemAllSelect
            if (isWeightItemAllSelect){
                var d = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_circle_select, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand))
                mBinding.viewSelectAll.background = d
            }else{
                mBinding.viewSelectAll.setBackgroundResource(R.drawable.ic_icon_outline_circle)
            }
        }
        if (isBleDialog){
            isHasWeightItemSelect = true;
        }
        var isMemberSelect = false
        for (m in mMemberList){
            if (m.isSelect!=null)
                if (m.isSelect!!){
                    isMemberSelect = true
                }
        }
        if (isHasWeightItemSelect && isMemberSelect){
            mBinding.btSave.alpha = 1f
            mBinding.btSave.isEnabled = true
        }else{
            mBinding.btSave.alpha = 0.5f
            mBinding.btSave.isEnabled = false
        }

        if (isHasWeightItemSelect){
            mBinding.tvDelete.alpha = 1f
            mBinding.tvDelete.isEnabled = true
        }else{
            mBinding.tvDelete.alpha = 0.5f
            mBinding.tvDelete.isEnabled = false
        }

    }

    /**
     * On success the returned history is stored locally when present, then the dialog closes and
     * the listener hears dialogDismiss. On failure the message is toasted and the dialog stays
     * open so the user can retry.
     */
    private fun saveDate() {
        EufyRetrofitHelper.distributeWifiScaleAbnormalData(getUploadHistoryRequest(), object :NetCallback<GetHistoryResponse>{
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: GetHistoryResponse?) {
                if (respond!=null){
                    LogUtil.d(TAG,"distributeWifiScaleAbnormalData"+respond)
                    WifiScaleHistoryUtil.saveWifiScaleData(respond!!)
                }

                dismissDialog()
                mDialogCloseListener.dialogDismiss()
            }

            override fun onCallbackFail(code: Int, message: String) {
                LogUtil.d(TAG,"distributeWifiScaleAbnormalData onCallbackFail"+code+message)
                ToastUtils.showShort(message)
            }

        })
    }

    /**
     * Groups the checked records by device_id, with the HashSet removing duplicate ids. Example:
     * records A and B from d1 plus C from d2 produce two BulkDataM entries, d1 with two
     * DeviceDataM and d2 with one, all under the same member.
     */
    private fun getUploadHistoryRequest(): UploadHistoryRequest{
        val selectWeightList = ArrayList<GetDeviceWifiScaleDataM>()
        val deviceIdList = HashSet<String>()
        for (m in mUnMatchWeightList){
            if (m.isSelect!=null)
                if (m.isSelect!!){
                    selectWeightList.add(m)
                    deviceIdList.add(m.device_id)
                }
        }
        LogUtil.d(TAG,"getUploadHistoryRequest: selectWeightList"+Gson().toJson(selectWeightList))
        LogUtil.d(TAG,"getUploadHistoryRequest: deviceIdList"+Gson().toJson(deviceIdList))

        // Starts from the first member, then takes the last flagged one. Save is only enabled when
        // some member is flagged, per setButtonState.
        var selectMember = mMemberList[0];
        for (m in mMemberList){
            if (m.isSelect!=null)
                if (m.isSelect!!){
                    selectMember = m
                }
        }

        val bulkDataList = ArrayList<BulkDataM>()
        for (deviceId in deviceIdList){

            val deviceDataList = ArrayList<DeviceDataM>()
            for (weight in selectWeightList){
                if (weight.device_id != deviceId) continue
                val timestamp = weight.timestamp
                // The scale data is derived from the chosen member's info together with the
                // record, so the selected member affects the uploaded values and not just the
                // owner id.
                val scaleData = WifiScaleHistoryUtil.getScaleDataM(mActivity,selectMember.memberInfoM,weight)
                val bType = weight.id.toString()
                val measureId = weight.id.toString()
                deviceDataList.add(DeviceDataM(timestamp,scaleData,bType,measureId))
            }
            bulkDataList.add(BulkDataM(selectMember.customer_id,deviceDataList,deviceId))
        }
        LogUtil.d(TAG,"getUploadHistoryRequest: bulkDataList"+Gson().toJson(bulkDataList))
        return UploadHistoryRequest(bulkDataList)
    }


    /**
     * Sends the string ids of the checked records. The delete button is enabled only when at least
     * one record is checked. Success closes the dialog and reports dialogDismiss, while failure
     * only shows a toast.
     */
    private fun deleteData(){
        val selectWeightIdList = ArrayList<String>()
        for (m in mUnMatchWeightList){
            if (m.isSelect!=null)
                if (m.isSelect!!){
                    selectWeightIdList.add(m.id.toString())
                }
        }
        EufyRetrofitHelper.deleteWifiScaleAbnormalData(WifiScaleDeleteRawBody(selectWeightIdList), object : NetCallback<BaseRespond>{
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                dismissDialog()
                mDialogCloseListener.dialogDismiss()
            }

            override fun onCallbackFail(code: Int, message: String) {
                ToastUtils.showShort(message)
            }

        })
    }

    /**
     * The adapters call this with the item's position in the backing list and its new checked
     * state. The listener updates the flags and refreshes the list.
     */
    interface CheckChangListener{
        fun onChange(position: Int, isSelect: Boolean);
    }
    /**
     * dialogDismiss follows a successful Wi-Fi save or delete, and dialogSave carries the chosen
     * member in BLE mode. Closing by the close button or cancel calls neither.
     */
    interface DialogCloseListener{
        fun dialogDismiss()
        fun dialogSave(selectMemberInfoM:MemberInfoM)
    }
}
