/*
 * Shows a weighing result that matches no member, in the current unit, and lets the user either
 * create a member or discard the reading. The host ScaleWeightActivity supplies userType, which
 * picks baby or pet wording, and exitWeightMode for the discard path. initView reads the weight
 * from the fragment arguments into resultWeight, and onActivityResult later saves it against the
 * member that UserInfoActivity returns. onCreateView must run before onActivityCreated, because
 * initView reads the view it stores.
 */
package com.dornenex.app_anker.scale.weightadduser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornenex.app_anker.scale.DataHelper
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dornenex.app_anker.scale.weightselect.ScaleWeightSelectUserFragment
import com.dornenex.app_anker.user.UserInfoActivity
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil

class ScaleWeightAddUserFragment : Fragment(){
    /**
     * Set in onCreateView and read in onActivityCreated; reading it earlier throws, since it is
     * lateinit.
     */
    internal lateinit var view: View
    lateinit var scale_weight_add_user_id_weight_hint:TextView
    lateinit var scale_weight_result_id_weight:TextView
    lateinit var scale_weight_result_id_unit:TextView
    lateinit var scale_weight_add_user_id_add:TextView
    lateinit var scale_weight_add_user_id_give_up_data:TextView

    /**
     * Kept so that onActivityResult can still save the reading after the new member comes back.
     */
    var resultWeight = 0f



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.d(" AddUserFragment Create 新增用戶")
        // Runs after onCreateView, so the inflated view is already stored here.
        initView(view)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.scale_weight_add_user_layout, null)
        return view
    }
    private fun initView(view: View) {
        scale_weight_add_user_id_weight_hint = view.findViewById(R.id.scale_weight_add_user_id_weight_hint)!!
        scale_weight_result_id_weight = view.findViewById(R.id.scale_weight_result_id_weight)!!
        scale_weight_result_id_unit = view.findViewById(R.id.scale_weight_result_id_unit)!!
        scale_weight_add_user_id_add = view.findViewById(R.id.scale_weight_add_user_id_add)!!
        scale_weight_add_user_id_give_up_data = view.findViewById(R.id.scale_weight_add_user_id_give_up_data)!!

        // The creator must put a Float under resultWeightTag; the cast throws on any other type or
        // when the arguments are missing.
        resultWeight = arguments?.get(resultWeightTag) as Float
        val convertOneDecimales = DeviceUtil.convertOneDecimales(2, resultWeight)

        scale_weight_result_id_unit.text = DeviceUtil.getCurrentUnitString()

        //身份
        val activity = this.activity as ScaleWeightActivity
        // A userType of 1 selects the baby texts; every other value falls through to the pet
        // texts.
        if(activity.userType == 1){
            scale_weight_add_user_id_weight_hint.text = getString(com.dranetor.account.R.string.baby_no_member)
            view.findViewById<TextView>(R.id.tv_add_user_title)!!.text = getString(com.dranetor.account.R.string.baby_weight_result)
        }else{
            scale_weight_add_user_id_weight_hint.text = getString(com.dranetor.account.R.string.pet_no_member)
            view.findViewById<TextView>(R.id.tv_add_user_title)!!.text = getString(com.dranetor.account.R.string.pet_weigh_result)
        }

        // Formats the rounded weight for the same unit string that is shown beside it.
        scale_weight_result_id_weight.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(convertOneDecimales,DeviceUtil.getCurrentUnitString())

        scale_weight_add_user_id_add.setOnClickListener {
            val intent = Intent(context, UserInfoActivity::class.java)
            val currentActivity = this@ScaleWeightAddUserFragment.activity as ScaleWeightActivity


            val memberInfoM = MemberInfoM()
            memberInfoM.type = currentActivity.userType
            // member_type comes from the new object's own categoryType, not from the activity.
            memberInfoM.member_type = memberInfoM.categoryType



            intent.putExtra("memberInfoM",memberInfoM)

            // The created member comes back through onActivityResult below.
            startActivityForResult(intent, ScaleWeightSelectUserFragment.addUserRequestCode)
        }

        scale_weight_add_user_id_give_up_data.setOnClickListener {
            //提示一个弹框
            //1、再次响应
            //2、放弃
            val scaleWeightAddUserGiveUpDialog = context?.let { ScaleWeightAddUserGiveUpDialog(it) }
            scaleWeightAddUserGiveUpDialog?.show()
            // Set after show, which still works because the callbacks fire only on button clicks.
            scaleWeightAddUserGiveUpDialog?.onDialogListener = object :ScaleWeightAddUserGiveUpDialog.OnDialogListener{
                override fun onCancleClick() {

                }

                override fun onCorfirmClick() {
                    /*
                    放弃
                    1、退出称重模式
                    2、结束当前界面
                     */
                    val scaleWeightActivity = this@ScaleWeightAddUserFragment.activity as ScaleWeightActivity
                    // Weight mode is left before the activity finishes, and finishing also removes
                    // this fragment.
                    scaleWeightActivity.exitWeightMode()
                    scaleWeightActivity.finish()
                }
            }
        }
    }
    companion object{
        val resultWeightTag = "resultWeightTag"
        /**
         * onActivityResult accepts only this value as the request code.
         */
        val addUserRequestCode = 1

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //添加一个新的用戶
        if(requestCode == addUserRequestCode && resultCode == Activity.RESULT_OK && data != null){
            // The member must come back as a MemberInfoM under UserInfoActivity.addMemberInfoM, or
            // the cast throws; cancelled results, or results with no data, save nothing.
            val memberInfoM = data.getSerializableExtra(UserInfoActivity.addMemberInfoM) as MemberInfoM
            //保存历史记录
            DataHelper.saveBabyOrPetWeight(requireActivity(),resultWeight,memberInfoM)
        }
    }


}
