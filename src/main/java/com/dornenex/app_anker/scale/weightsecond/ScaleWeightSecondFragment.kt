/*
 * Runs the second step of a two-step baby or pet weigh-in. While resumed, it shows live readings
 * from the event bus. On a stable reading, it subtracts that reading from the first weight passed
 * in the arguments. The arguments are expected to hold firstWeightTag as a Float and "userType" as
 * an Int before onActivityCreated, which then binds the views the observers write to. A difference
 * under 0.04 in display units shows a warning; otherwise the absolute difference is sent to the
 * add-user or select-user screen, depending on whether members exist.
 */
package com.dornenex.app_anker.scale.weightsecond

import android.os.Bundle
import android.util.Log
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
import com.dornenex.app_anker.scale.DataHelper
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dornenex.app_anker.scale.weightselect.ScaleWeightSelectUserFragment
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.utils.DeviceUtil

class ScaleWeightSecondFragment  : Fragment() {

    companion object{
        /**
         * Argument key under which the previous step stores its weight.
         */
        val firstWeightTag: String ="firstWeightTag"
    }


    /**
     * Weight from the first step; go2NextStep converts it with the KG-to-other helper, so it is
     * treated as kilograms.
     */
    var firstWeight = 0f
    /**
     * In showWarn, 1 selects the baby warning text and 2 the pet warning text; any other value
     * shows no warning.
     */
    var userType = 1
    internal lateinit var view: View
    lateinit var scale_weight_second_id_save:Button

    lateinit var scale_weight_second_id_input: TextView
    lateinit var scale_weight_second_id_warn_hint: TextView
    lateinit var scale_weight_second_id_hint: TextView
    lateinit var  scale_weight_second_id_hint2: TextView

    lateinit var scale_weight_second_id_unit: TextView
    lateinit var scale_weight_second_id_icon: ImageView



    /**
     * Rewrites the input text on every live reading, formatted in the current unit string.
     */
    private val weightObserver = Observer<WeightData> {
        Log.i("222222222","测婴儿  动态数据 ="+it)
        scale_weight_second_id_input.text = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(
            it.weight,
            DeviceUtil.getCurrentUnitString()
        )

    }

    /**
     * A stable reading starts the difference calculation; null events are ignored.
     */
    private val stableObserver = Observer<WeightData> {
        if (it != null) {
            LogUtil.d("获取稳定数据 Second  "+it.weight)
            go2NextStep(it.weight)
        }
    }

    override fun onCreateView(  inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.scale_weight_second_layout, null)
        return view
    }

    override fun onResume() {
        super.onResume()

        LogUtil.d("ScaleWeightSecondFragment onResume")
        // Both observers are added here and removed in onPause, so only a resumed fragment reacts
        // to readings or navigates.
        LiveEventBus.get("WEIGHT_DATA_NOTIFY_CHANGE", WeightData::class.java).observe(this, weightObserver)
        LiveEventBus.get("WEIGHT_BABY_PET_NOTIFY_STABLE", WeightData::class.java).observe(this, stableObserver)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("ScaleWeightSecondFragment onPause removeObserver")
        LiveEventBus.get("WEIGHT_DATA_NOTIFY_CHANGE", WeightData::class.java).removeObserver(weightObserver)
        LiveEventBus.get("WEIGHT_BABY_PET_NOTIFY_STABLE", WeightData::class.java).removeObserver(stableObserver)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.d(" SecondFragment  Create 新增用戶")
        // The layout from onCreateView must already exist, because initView looks up views in it
        // right after these reads.
        firstWeight = arguments?.get(firstWeightTag) as Float
        userType = arguments?.get("userType") as Int
        initView(view)
    }
    /**
     * Fills the unit into the warning format string and reveals the warning.
     */
    private fun showWarn(){
        if(userType == 2){
            val string = getString(com.dranetor.account.R.string.pet_step_hint_error)
            val format = String.format(string, DeviceUtil.getCurrentUnitString())
            scale_weight_second_id_warn_hint.setText(format)
            scale_weight_second_id_warn_hint.visibility = View.VISIBLE
        }else if(userType == 1){
            val string = getString(com.dranetor.account.R.string.baby_step2_hint_error)
            val format = String.format(string, DeviceUtil.getCurrentUnitString())
            scale_weight_second_id_warn_hint.setText(format)
            scale_weight_second_id_warn_hint.visibility = View.VISIBLE
        }
    }

    /**
     * Non-positive readings are ignored. Both weights are rounded to one decimal in a display unit
     * before subtracting, so the 0.04 threshold compares the shown values. For example, 12.3
     * against 12.3 gives 0 and shows the warning, while 12.3 against 8.1 gives 4.2, which is
     * converted back and passed on. If isT9150ForceUpdate(true) returns true, the method stops
     * before navigating.
     */
    private fun go2NextStep(inputWeight:Float){
        if(inputWeight > 0){
            LogUtil.d("go2NextStep2 firstWeight:${firstWeight} inputWeight:${inputWeight}")
            var resultWeight = 0f
            if(DeviceUtil.getCurrentDeviceUnit() == 2){
                val decimale_1 = DeviceUtil.convertKGToOtherOneDecimaleT9148(firstWeight, 1)
                val decimale_2 = DeviceUtil.convertKGToOtherOneDecimaleT9148(inputWeight, 1)
                // In this unit-2 branch both values are converted with unit argument 1, and the
                // difference is already absolute.
                val resultWeightLB = Math.abs(decimale_2 - decimale_1)
                LogUtil.d("go2NextStep2 decimale_1_lb:${decimale_1} decimale_2_lb:${decimale_2} resultWeight:${resultWeightLB}")
                if (Math.abs(resultWeightLB) < 0.04) {
                    showWarn()
                    return
                }
                resultWeight = DeviceUtil.convertOther2KG(2, resultWeightLB, 1)
                if(OtaHelper.isT9150ForceUpdate(true)){
                    return
                }
            }else{
                val decimale_1 = DeviceUtil.convertKGToOtherOneDecimaleT9148(firstWeight, DeviceUtil.getCurrentDeviceUnit())
                val decimale_2 = DeviceUtil.convertKGToOtherOneDecimaleT9148(inputWeight, DeviceUtil.getCurrentDeviceUnit())
                // This difference is first minus second and can be negative; startNextPager
                // receives its absolute value.
                val  rwInUsed = DeviceUtil.floatSubtract(decimale_1, decimale_2)
                LogUtil.d("go2NextStep2 decimale_1:${decimale_1} decimale_2:${decimale_2} resultWeight:${rwInUsed}")
                if (Math.abs(rwInUsed) < 0.04) {
                    showWarn()
                    return
                }
                resultWeight = DeviceUtil.convertOther2KG(2, rwInUsed, DeviceUtil.getCurrentDeviceUnit())
                if(OtaHelper.isT9150ForceUpdate(true)){
                    return
                }
            }
            // The absolute value is needed because the other branch produces a signed result.
            startNextPager(Math.abs(resultWeight))
        }
    }


    private fun initView(view: View) {
        // Each lookup is asserted non-null, so a layout missing any of these ids throws here.
        scale_weight_second_id_icon  = view.findViewById(R.id.scale_weight_second_id_icon)!!
        scale_weight_second_id_save  = view.findViewById(R.id.scale_weight_second_id_save)!!

        scale_weight_second_id_input  = view.findViewById(R.id.scale_weight_second_id_input)!!
        scale_weight_second_id_unit  = view.findViewById(R.id.scale_weight_second_id_unit)!!
        scale_weight_second_id_unit.text = DeviceUtil.getCurrentUnitString()
        scale_weight_second_id_warn_hint  = view.findViewById(R.id.scale_weight_second_id_warn_hint)!!
        scale_weight_second_id_hint  = view.findViewById(R.id.scale_weight_second_id_hint)!!
        scale_weight_second_id_hint2  = view.findViewById(R.id.scale_weight_second_id_hint2)!!

        // Uses the activity's userType, not the argument value; only the pet case changes the icon
        // and hints, and the baby case keeps the layout defaults.
        if((activity as ScaleWeightActivity).userType == 2){
            scale_weight_second_id_icon.setImageResource(R.mipmap.img_weight_pet_1)
            scale_weight_second_id_hint.setText(getString(com.dranetor.account.R.string.pet_step1_hint))
            scale_weight_second_id_hint2.setText(getString(com.dranetor.account.R.string.pet_step2_hint2))
        }

    }

    private fun startNextPager(resultWeight: Float) {
        // Returns unless the current destination still has the action to the select screen. A
        // second stable event after navigating then does nothing, instead of making Navigation
        // throw on an unknown action.
        if (findNavController().currentDestination?.getAction(R.id.action_secondFragment_to_selectFragment) == null) {
            return
        }
        var bundle = Bundle()
        bundle.putFloat(ScaleWeightSelectUserFragment.resultWeightTag, resultWeight)
        bundle.putInt("userType", userType)
        // Members are looked up by the activity's userType; a null or empty result routes to the
        // add-user screen with the same bundle.
        val findAllMemberInfoMs = DataHelper.findAllMemberInfoMs((activity as ScaleWeightActivity).userType)
        if(findAllMemberInfoMs == null || findAllMemberInfoMs!!.isEmpty()){
            findNavController().navigate(
                R.id.action_secondFragment_to_addUserFragment,
                bundle
            )
        }else{
            findNavController().navigate(
                R.id.action_secondFragment_to_selectFragment,
                bundle
            )
        }
    }
}
