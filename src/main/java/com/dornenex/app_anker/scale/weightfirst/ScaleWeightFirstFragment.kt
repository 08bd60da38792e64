/*
 * Runs the first weighing step: it shows live weight readings from the event bus and, once a
 * stable reading arrives, moves to the next screen. Both observers are added in onResume and
 * removed in onPause, so events only reach the views while the fragment is resumed. initView runs
 * from onActivityCreated after the host activity is cast, and the observers rely on those lateinit
 * views already being set. When userType is 2 and weightPetType is 1, a stable weight leads to
 * member selection or user creation; every other case passes the weight to the second weighing
 * fragment.
 */
package com.dornenex.app_anker.scale.weightfirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dornenex.app_anker.WeightData
import com.dornenex.app_anker.base.SystemUtil
import com.dornenex.app_anker.scale.DataHelper
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dornenex.app_anker.scale.weightsecond.ScaleWeightSecondFragment
import com.dornenex.app_anker.scale.weightselect.ScaleWeightSelectUserFragment
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.utils.DeviceUtil

class ScaleWeightFirstFragment : Fragment() {

    /**
     * Set in onActivityCreated by casting the host activity; its userType and weightPetType pick
     * the icon, the hints and the next step.
     */
    lateinit var scaleWeightActivity: ScaleWeightActivity

    /**
     * Kept from onCreateView so onActivityCreated can hand it to initView.
     */
    internal lateinit var view: View

    lateinit var scale_weight_first_id_icon: ImageView
    lateinit var scale_weight_first_id_save: Button
    lateinit var scale_weight_first_id_input: TextView
    lateinit var scale_weight_first_id_unit: TextView
    lateinit var scale_weight_first_id_hint: TextView
    lateinit var scale_weight_first_id_hint_hint: TextView

    /**
     * 动态称重
     */
    private val weightObserver = Observer<WeightData> {
        LogUtil.d("动态称重数据  =" + it.weight)
        // The number and the unit label both come from the current unit string, so the value and
        // its label agree.
        scale_weight_first_id_input.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(it.weight, DeviceUtil.getCurrentUnitString())
        scale_weight_first_id_unit.text = DeviceUtil.getCurrentUnitString()
    }

    // 稳定称重, 进入下一步
    private val stableObserver = Observer<WeightData> {
        // Null events are ignored, so a missing reading never triggers navigation.
        if (it != null) {
            LogUtil.d("稳定称重数据 宠物模式 =" + it.weight)
            go2NextStep(it.weight)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        view = inflater.inflate(R.layout.scale_weight_first_layout, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("ScaleWeightFirstFragment onResume")
        // Observing with the fragment as lifecycle owner, and removing in onPause, keeps each
        // resume from stacking a second copy of the same observer.
        LiveEventBus.get("WEIGHT_DATA_NOTIFY_CHANGE", WeightData::class.java).observe(this, weightObserver)
        LiveEventBus.get("WEIGHT_BABY_PET_NOTIFY_STABLE", WeightData::class.java).observe(this, stableObserver)

    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("ScaleWeightFirstFragment onPause removeObserver")
        LiveEventBus.get("WEIGHT_DATA_NOTIFY_CHANGE", WeightData::class.java).removeObserver(weightObserver)
        LiveEventBus.get("WEIGHT_BABY_PET_NOTIFY_STABLE", WeightData::class.java).removeObserver(stableObserver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.d(" FirstFragment  Create 新增用戶")
        // Throws ClassCastException if this fragment is hosted by any other activity.
        scaleWeightActivity = activity as ScaleWeightActivity
        initView(view)
    }

    private fun initView(view: View) {
        scale_weight_first_id_icon = view.findViewById(R.id.scale_weight_first_id_icon)!!
        scale_weight_first_id_save = view.findViewById(R.id.scale_weight_first_id_save)!!
        scale_weight_first_id_input = view.findViewById(R.id.scale_weight_first_id_input)!!
        scale_weight_first_id_hint = view.findViewById(R.id.scale_weight_first_id_hint)!!
        scale_weight_first_id_hint_hint = view.findViewById(R.id.scale_weight_first_id_hint_hint)!!
        scale_weight_first_id_unit = view.findViewById(R.id.scale_weight_first_id_unit)!!

        scale_weight_first_id_unit.text = DeviceUtil.getCurrentUnitString()
        // Only userType 2 changes the icon and hints; other user types keep what the layout
        // defines.
        if (scaleWeightActivity.userType == 2) {
            if (scaleWeightActivity.weightPetType == 1) {// 宠物
                scale_weight_first_id_icon.setImageResource(R.mipmap.img_weight_pet)
                scale_weight_first_id_hint.text = getString(com.dranetor.account.R.string.pet_meth_stand)
                scale_weight_first_id_hint_hint.text = ""
            } else { // 新生儿
                scale_weight_first_id_icon.setImageResource(R.mipmap.img_weight_pet_2)
                scale_weight_first_id_hint.text = getString(com.dranetor.account.R.string.baby_pet_stand_on)
                scale_weight_first_id_hint_hint.text = getString(com.dranetor.account.R.string.pet_step2_hint1)
            }
        }
    }

    /**
     * 去下一步
     */
    private fun go2NextStep(inputWeight: Float) {
        // Zero or negative weights are dropped, so an empty scale does not advance the flow.
        if (inputWeight > 0) {
            if (scaleWeightActivity.userType == 2 && scaleWeightActivity.weightPetType == 1) { //宠物模式.
                val petDestination = findNavController().currentDestination
                // Navigates only from firstFragment, so a repeated stable event after leaving this
                // screen does nothing.
                if (petDestination == null || petDestination.id != R.id.firstFragment) {
                    return
                }
                SystemUtil.closeInputMethod(activity);
                // Stops here without navigating when this check returns true.
                if (OtaHelper.isT9150ForceUpdate(true)) {
                    return
                }
                startNextPager(inputWeight)
            } else { //正常用户 或 新生儿 做第二阶段称重.
                val currentDestination = findNavController().currentDestination
                // Same guard as the other branch: a stable event that arrives after navigating
                // away is ignored.
                if (currentDestination != null && currentDestination.id == R.id.firstFragment) {
                    val bundle = Bundle()
                    // For example, a stable 12.5 with userType 1 sends 12.5 under firstWeightTag
                    // plus userType 1 to the second fragment.
                    bundle.putFloat(ScaleWeightSecondFragment.firstWeightTag, inputWeight)
                    bundle.putInt("userType", scaleWeightActivity.userType)
                    findNavController().navigate(R.id.action_firstFragment_to_secondFragment, bundle)
                }
            }
        }
    }

    fun startNextPager(resultWeight: Float) {
        val bundle = Bundle()
        bundle.putFloat(ScaleWeightSelectUserFragment.resultWeightTag, resultWeight)
        bundle.putInt("userType", scaleWeightActivity.userType)

        // Shadows the field with a fresh cast of the same host activity for the member lookup.
        val scaleWeightActivity = activity as ScaleWeightActivity
        val memberInfos = DataHelper.findAllMemberInfoMs(scaleWeightActivity.userType)
        // A null or empty member list leads to adding a user; one or more members leads to the
        // selection screen.
        if (memberInfos == null || memberInfos.isEmpty()) { // 无成员, 去新增用户.
            findNavController().navigate(R.id.action_firstFragment_to_addUserFragment, bundle)
        } else {
            findNavController().navigate(R.id.action_firstFragment_to_selectFragment, bundle)
        }
    }

    /**
     * Empty body: calling it has no effect.
     */
    fun onReStartFirstWeight() {
    }

}
