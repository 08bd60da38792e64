/*
 * Shows a baby or pet weighing result and decides which member the weight is saved for. Call order
 * matters: onCreateView inflates and stores the layout, onActivityCreated binds views and sets the
 * title, and the first onResume reads the arguments and starts member matching. Matching compares
 * the new weight with each member's latest stored weight using a tolerance of 3. A single clear
 * match is saved at once; otherwise a three-column grid of candidates with a trailing add tile is
 * shown. Weights are saved through DataHelper.saveBabyOrPetWeight: directly, after a dialog is
 * confirmed, from a grid tap, or after a new member is created.
 */
package com.dornenex.app_anker.scale.weightselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.app_anker.scale.DataHelper
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dornenex.app_anker.scale.weightadduser.ScaleWeightAddUserGiveUpDialog
import com.dornenex.app_anker.user.UserInfoActivity
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import org.litepal.LitePal
import kotlin.math.abs

/**
 * The fragment is the click listener for its own grid adapter, so onItemClick receives taps on
 * both member tiles and the add tile.
 */
class ScaleWeightSelectUserFragment : Fragment(), OnItemClickListener {
    /**
     * The measured weight, read from the arguments in initData; it is the value saved for
     * whichever member is chosen.
     */
    var resultWeight = 0f
    private lateinit var scaleWeightActivity: ScaleWeightActivity
    lateinit var scale_weight_result_id_recyclerview: RecyclerView
    lateinit var scale_weight_select_user_id_weight: TextView
    lateinit var scale_weight_select_user_id_unit: TextView
    /**
     * The member category read from the arguments; it selects which members
     * DataHelper.findAllMemberInfoMs returns. The title and the add flow read the activity's
     * userType instead.
     */
    var userType:Int = 0
    private var dataInitialized = false
    /**
     * Assigned in onCreateView; onActivityCreated passes it to initView, so inflation must come
     * first.
     */
    internal lateinit var view: View
    lateinit var tv_weight_title: TextView
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scaleWeightActivity = activity as ScaleWeightActivity

        // Binding happens here, before the first onResume, so the text views exist when initData
        // writes the weight into them.
        initView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view =
            inflater.inflate(R.layout.scale_weight_select_user_layout, null)
        return view
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.scale_weight_select_user_id_give_up_data)!!.setOnClickListener {
            onShowGiveUpDialog()
        }
        scale_weight_result_id_recyclerview = view.findViewById(R.id.scale_weight_result_id_recyclerview)!!
        scale_weight_select_user_id_weight = view.findViewById(R.id.scale_weight_select_user_id_weight)!!
        scale_weight_select_user_id_unit = view.findViewById(R.id.scale_weight_select_user_id_unit)!!
        scale_weight_select_user_id_unit.text = DeviceUtil.getCurrentUnitString()
        tv_weight_title = view.findViewById(R.id.tv_weight_title)!!
        // A userType of 2 shows the pet title; any other value shows the baby title.
        if(scaleWeightActivity.userType == 2){
            tv_weight_title.text = getString(com.dranetor.account.R.string.pet_weigh_result)
        }else{
            tv_weight_title.text = getString(com.dranetor.account.R.string.baby_weight_result)
        }
    }

    private fun onShowGiveUpDialog() {
        val scaleWeightAddUserGiveUpDialog = context?.let { ScaleWeightAddUserGiveUpDialog(it) }
        scaleWeightAddUserGiveUpDialog?.show()
        // The listener is attached after show(). Confirming leaves weighing mode and closes the
        // whole activity; cancelling does nothing more than the dialog itself.
        scaleWeightAddUserGiveUpDialog?.onDialogListener = object : ScaleWeightAddUserGiveUpDialog.OnDialogListener {
            override fun onCorfirmClick() {
                val scaleWeightActivity = activity as ScaleWeightActivity
                scaleWeightActivity.exitWeightMode()
                scaleWeightActivity.finish()
            }

            override fun onCancleClick() {
            }
        }
    }

    private fun initData() {
        // Precondition: the arguments hold a Float under resultWeightTag and an Int under
        // "userType"; these casts have no fallback.
        resultWeight = arguments?.get(resultWeightTag) as Float
        userType = arguments?.get("userType") as Int
        // The weight is shown in the currently selected unit, which matches the unit label set in
        // initView.
        scale_weight_select_user_id_weight.text =  DeviceUtil.convertKGToOtherOneDecimaleT9148StrBaby(
            DeviceUtil.convertOneDecimales(2,resultWeight),DeviceUtil.getCurrentUnitString())
        startSelectUser(resultWeight)
    }

    override fun onResume() {
        super.onResume()
        // This runs only on the first resume, so the member lookup and any automatic save happen
        // once for this fragment.
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    private fun saveToDB(weight: Float, memberId: String) {
        // The member is looked up again by id. Nothing is saved when no member row matches or the
        // fragment is detached.
        val m = LitePal.where("memberId =?", memberId).findFirst(MemberInfoM::class.java)
        if (m != null){
            activity?.let { DataHelper.saveBabyOrPetWeight(it,weight,m) }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        val m: MemberInfoM = userSelectAdapter.listData[position] as MemberInfoM
        // A type of -1 marks the trailing add tile created in initRecycleView.
        if (null != m && m.type == -1) {
            val intent = Intent(context, UserInfoActivity::class.java)
            val activity = activity as ScaleWeightActivity
            // The new member is prefilled with the activity's userType for UserInfoActivity. The
            // created member comes back through onActivityResult.
            val member = MemberInfoM()
            member.type = activity.userType
            member.member_type = member.categoryType
            intent.putExtra("memberInfoM", member)
            startActivityForResult(intent, addUserRequestCode)
        } else if (m.memberId != null) {
            DataHelper.saveBabyOrPetWeight(requireActivity(),resultWeight, m)
        }
    }

    val userSelectAdapter = ScaleWeightResultUserSelectAdapter(ArrayList())

    private fun startSelectUser(resultWeight: Float) {
        // A non-empty stored user id skips member matching. The weight is saved to that id unless
        // its latest record differs by more than 3; in that case the user is asked first. Example:
        // a last weight of 12.0 and a new one of 15.5 differ by 3.5, which is more than 3, so the
        // dialog opens.
        var uid = EufySpHelper.getString(context, "EXTRA_USER_UID", "")
        if(!TextUtils.isEmpty(uid)){
            var lastWeightBean = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(uid)
            if(lastWeightBean != null){
                if(abs(lastWeightBean.weight - resultWeight) > 3f){
                    onShowDataBelongsDialog(uid,resultWeight)
                }else{
                    saveToDB(resultWeight,uid)
                }
            }else{
                saveToDB(resultWeight,uid)
            }
            return
        }
        val memberInfoList = DataHelper.findAllMemberInfoMs(userType)
        // With no members, the dialog opens with an empty id, so confirming shows a grid that
        // holds only the add tile.
        if(memberInfoList.isEmpty()){
            onShowDataBelongsDialog(uid,resultWeight)
        }else{
            //是否属于第一次？
            val candidates = dataBelonge(memberInfoList)
            // A null result means dataBelonge has already saved the weight, so no grid is shown.
            candidates?.let { initRecycleView(it) }
        }
    }

    /**
     * Returns the members to offer in the grid, or returns null after saving the weight itself.
     */
    private fun dataBelonge(ms: List<MemberInfoM>): ArrayList<MemberInfoM>? {
        val candidates = ArrayList<MemberInfoM>()

        // Single member: the weight is saved directly if the member has no history, a last weight
        // of 0 or less, or a last weight within 3 (inclusive). Otherwise that member is offered
        // alone so the user can confirm.
        if (ms.size == 1) {
            val memberInfoM = ms[0]
            val memberId: String = memberInfoM.memberId
            //第一次获取这个用户最近的一次数据
            val lastWeightBean: BodyFatHistoryM? = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberId)

            if (lastWeightBean != null) {
                if (lastWeightBean.weight > 0) {
                    if (abs(lastWeightBean.weight - resultWeight) <= 3f) {
                        DataHelper.saveBabyOrPetWeight(requireActivity(), resultWeight, memberInfoM)
                    } else {
                        candidates.add(ms[0])
                        return candidates
                    }
                } else {
                    DataHelper.saveBabyOrPetWeight(requireActivity(), resultWeight, memberInfoM)
                }
            } else {
                DataHelper.saveBabyOrPetWeight(requireActivity(), resultWeight, memberInfoM)
            }

        } else {
            // Several members: those whose last weight is within 3 become candidates, and members
            // without history never do. Example: for a new weight of 10.0, A at 8.5 (a difference
            // of 1.5) and B at 12.0 (a difference of 2.0) are both returned. If B were at 14.0,
            // only A would match, and the weight would be saved to A at once.
            var isNeedCheckIsFistTimeAgain = false
            for (m in ms) {
                val memberId: String = m.memberId
                val lastWeightBean: BodyFatHistoryM? =
                    memberId.let { BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(it) }
                if (lastWeightBean != null) {
                    if (abs(lastWeightBean.weight - resultWeight) <= 3) {
                        candidates.add(m)
                        isNeedCheckIsFistTimeAgain = true
                    }
                }
            }
            if (isNeedCheckIsFistTimeAgain) {
                if (candidates.size == 1) {
                    DataHelper.saveBabyOrPetWeight(requireActivity(), resultWeight, candidates[0])
                } else {
                    return candidates
                }
            } else {
                // No member is near the new weight, so every member is offered.
                candidates.addAll(ms)
                return candidates
            }
        }
        return null
    }

    /**
     * 筛选用户
     */
    fun filterUser(resultWeight: Float): ArrayList<MemberInfoM> {
        val activity = activity as ScaleWeightActivity
        val memberInfoList = DataHelper.findAllMemberInfoMs(userType)
        val candidates = ArrayList<MemberInfoM>()
        // Uses the same inclusive tolerance of 3 as dataBelonge but saves nothing; members without
        // history are left out.
        for (m in memberInfoList) {
            val memberId: String = m.memberId
            val lastWeightBean: BodyFatHistoryM? = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(memberId)

            if (lastWeightBean != null) {
                if (abs(lastWeightBean.weight - resultWeight) <= 3f) {
                    candidates.add(m)
                }
            }
        }
        return candidates
    }

    /**
     * 初始化page
     */
    private fun initRecycleView(candidates: List<MemberInfoM>?) {
        val ms = ArrayList<MemberInfoM>()

        // A placeholder add tile that is always placed last in the grid; onItemClick recognizes it
        // by its type of -1.
        val addM = MemberInfoM()
        addM.type = -1
        if (candidates != null) {
            ms.addAll(candidates)
        }
        ms.add(addM)

        scale_weight_result_id_recyclerview.visibility = View.VISIBLE
        userSelectAdapter.listData = ms
        // The layout manager, the listener and the adapter are set on every call, so opening the
        // grid again from the dialog replaces the earlier list.
        this.scale_weight_result_id_recyclerview.layoutManager = GridLayoutManager(context, 3)
        userSelectAdapter.onItemClickListener = this
        this.scale_weight_result_id_recyclerview.adapter = userSelectAdapter
    }



    private fun onShowDataBelongsDialog(memberId : String, resultWeight: Float){
        val dataBelongsDialog = context?.let { ScaleWeightDataBelongsDialog(scaleWeightActivity) }
        // The dialog is shown only while the activity is alive; otherwise it is not shown and no
        // listener is attached.
        if (!scaleWeightActivity.isDestroyed && !scaleWeightActivity.isFinishing) {
            dataBelongsDialog?.show()
            dataBelongsDialog?.onDialogListener = object : ScaleWeightDataBelongsDialog.OnDialogListener {
                override fun onCorfirmClick() {
                    if(StringUtils.isNotEmpty(memberId)){//更新/保存数据，不更新历史数据
                        saveToDB(resultWeight,memberId)
                    }else{//增加用户
                        val activity = activity as ScaleWeightActivity
                        val list = DataHelper.findAllMemberInfoMs(activity.userType)
                        initRecycleView(list)
                    }
                }

                override fun onCancleClick() {
                    val activity = activity as ScaleWeightActivity
                    val navController = Navigation.findNavController(activity,R.id.nav_host_fragment)
                    // The back stack is popped twice only when this fragment is the current
                    // destination, which leaves both the select screen and the screen before it.
                    if (navController.currentDestination?.id == R.id.selectFragment) {
                        navController.popBackStack()
                        navController.popBackStack()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add flow started in onItemClick saves a weight; the
        // new member comes back serialized under UserInfoActivity.addMemberInfoM.
        if (requestCode == addUserRequestCode && resultCode == Activity.RESULT_OK && null != data) {
            val addMemberInfoM: MemberInfoM =
                data.getSerializableExtra(UserInfoActivity.addMemberInfoM) as MemberInfoM
            DataHelper.saveBabyOrPetWeight(requireActivity(),resultWeight, addMemberInfoM)
        }
    }

    companion object {
        /**
         * The argument key that initData reads the weight from.
         */
        val resultWeightTag = "resultWeightTag"
        /**
         * The request code that ties the startActivityForResult call in onItemClick to
         * onActivityResult.
         */
        val addUserRequestCode = 1
    }
}
