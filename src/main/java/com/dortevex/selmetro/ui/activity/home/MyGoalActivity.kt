/*
 * Lets a user set a weight or body fat goal for a member, edit it by typing or by dragging across
 * a circle, and upload it. getIntentData reads the member, unit, product code and optional target
 * record from the intent. initOperation then fills the view model from that record and local
 * history, keeps a clone as the unchanged snapshot, and wires the radio group, drag handler and
 * keyboard watcher. Back and Save both go through requestSaveData, which validates input, compares
 * the goal with the current value, and then either calls saveData or shows a confirm dialog.
 * saveData converts values to kilograms and sends them. On success it notifies observers, updates
 * the local database, posts a bus message and closes the screen.
 */
package com.dortevex.selmetro.ui.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.dranetor.utils.bus.LiveDataBus
import com.belvavex.fat.ScaleSDKManager
import com.galbenor.baselibrary.net.SUCCESS_CODE
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.user.request.TargetRequest
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufyutils.utils.format.CashierInputFilter
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog2
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.utils.EufyToast
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.MyGoalBinding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.p.updateMemberTargetWeight
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.GoalHandler
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.SoftKeyboardStateWatcher
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.home.MyGoalVM
import io.reactivex.disposables.Disposable
import kotlin.math.abs

/**
 * The activity is also a View.OnTouchListener through onTouch. The drag circle instead uses its
 * own lambda set in slieCircle.
 */
class MyGoalActivity : SelmetroBaseActivity<MyGoalBinding, MyGoalVM>(), View.OnTouchListener {

    /**
     * Set to false when a touch or drag begins. Set to true on release, on cancel, or when a drag
     * move is under 5 pixels.
     */
    var finish = false
    /**
     * Assigned in getIntentData. Any read before that, including from initOperation, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var member: MemberInfoM
    /**
     * A clone of mContentVM taken in initOperation, but only when a target record came with the
     * intent. onBackPressed compares against it, and requestSaveData stops after validation while
     * it is null.
     */
    var oldGoalVM: MyGoalVM? = null
    /**
     * Unit code from the intent: 0, 1 and 2 select the kg, lbs and st circle images and the drag
     * scale in dataDeal.
     */
    var unit = 0
    var bodyRecordM: BodyRecordM? = null
    /**
     * X position of the last drag event that was counted. It is moved forward on every counted
     * move, so each offset is measured from the previous event.
     */
    private var downX = 0f
    /**
     * Drag distance accumulated but not yet turned into a goal change. It is cleared on down, up,
     * cancel, and whenever a step changes the goal.
     */
    private var totalX = 0f
    private var hasMove = false
    private var weight = 0f
    private var deviceId = ""
    /**
     * Stored in getLayoutId and later used as the toast context in the upload failure callback.
     */
    var activity: Activity? = null
    var productCode: String = ""
    /**
     * Created in initOperation; onTouch sets its delay to 150 on each press.
     */
    private var handler: GoalHandler? = null

    override fun getLayoutId(): Int {
        // Runs during base class setup, so the activity reference exists before any network
        // callback can fire.
        activity = this
        return R.layout.home_activity_my_goal
    }

    override fun getIntentData(intent: Intent?) {
        // Unit defaults to 0 when the intent or extra is missing.
        this.unit = intent?.getIntExtra("paramHomeUnit", 0) ?: 0
        // This is a non-null cast, so a missing member extra throws here instead of leaving the
        // lateinit unset.
        this.member = intent?.getSerializableExtra("paramMember") as MemberInfoM
        // When the extra is absent, toString() on null yields the text "null". The emptiness check
        // below therefore only resets an extra that is present but empty.
        productCode = intent?.getStringExtra("PARAM_PRODUCT_CODE").toString()
        if (TextUtils.isEmpty(productCode)) {
            productCode = ""
        }
        // Initialises the shared scale SDK from the member's height, age, sex and mode, but only
        // when its two-leg result is still null. Calls that come later reuse the existing state.
        if (ScaleSDKManager.mHTBodyResultTwoLegs == null) {
            ScaleSDKManager.initFat(60.0,
                    member.height.toDouble(),
                    ValueSwitchUtils.birthdayToAge(member.birthday),
                    ValueSwitchUtils.sexStringToSexInt(member.sex),
                    100000,
                    ValueSwitchUtils.modeStringToModeInt(member.mode),
                    productCode
            )
        }
        // A nullable cast: with no target record, initOperation skips all view model population
        // and oldGoalVM stays null.
        bodyRecordM = intent?.getSerializableExtra("PARAM_TARGET_DATA") as BodyRecordM?
        intent?.getStringExtra("paramDeviceId")?.let {
            // deviceId stays empty unless the extra is present. It scopes the history lookup in
            // updateLastHistory.
            deviceId = it
        }
        LogUtil.d("get goal weight->$weight")
    }

    override fun generateTitleBarVM(): TitleBarVM =
            TitleBarVM().apply {
                centerTitleString = getString(R.string.trends_goal)
                // The back arrow is tinted with the theme's brand attribute. The left and right
                // title actions lead to onLeftClick and onRightClick.
                leftDrawer = VectorDrawableUtils.changeSvgDrawableColor(
                        R.drawable.ic_icon_outline_left1,
                        ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand))
                rightString = resources.getString(R.string.cmn_save)
            }

    override fun initOperation() {
        handler = GoalHandler(this)
        this.mContentVM.unit = this.unit
        // Compares the product code with one fixed model string. Any other code, including "null",
        // leaves the flag false.
        this.mContentVM.isDeviceType9140 = "eufy T9140" == productCode
        // Picks the circle image for the unit. Any code other than 0, 1 or 2 leaves the layout's
        // default image.
        if (unit == 0) {
            mViewDataBinding.imageGoal.setImageResource(R.mipmap.img_circle_kg)
        } else if (unit == 1) {
            mViewDataBinding.imageGoal.setImageResource(R.mipmap.img_circle_lbs)
        } else if (unit == 2) {
            mViewDataBinding.imageGoal.setImageResource(R.mipmap.img_circle_st)
        }
        // Only etGoal gets the CashierInputFilter. etLeft and etRight keep their layout filters.
        var filter: Array<InputFilter> = arrayOf(CashierInputFilter())
        mViewDataBinding.etGoal.filters = filter
        if (this.bodyRecordM != null) {
            // The weight of the member's first stored body fat history replaces the record's
            // weight before anything reads it.
            val firstHistory = BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId(member.memberId)
            firstHistory?.apply {
                bodyRecordM!!.weight = this.weight
            }
            this.mContentVM.isShowNewPage = true
            // Current weight is converted from the record's own unit string. The goal is converted
            // with the screen's unit instead.
            this.mContentVM.currentWeight = DeviceUtil.convertKGToOtherOneDecimaleT9148(bodyRecordM!!.weight, DeviceUtil.getUnitFromUnitString(bodyRecordM!!.unit))
            this.mContentVM.originWeight = bodyRecordM!!.weight
            this.mContentVM.goalWeight = DeviceUtil.convertKGToOtherFloat(bodyRecordM!!.targetWeight, this.unit)
            this.mContentVM.goalBodyFat = bodyRecordM!!.targetBodyfat
            this.mContentVM.currentBodyFat = bodyRecordM!!.bodyfat
            this.mContentVM.weight_reach_time = bodyRecordM!!.weight_reach_time
            this.mContentVM.bodyfat_reach_time = bodyRecordM!!.bodyfat_reach_time
            this.mContentVM.target_bodyfat_created_time = bodyRecordM!!.target_bodyfat_created_time
            this.mContentVM.target_weight_created_time = bodyRecordM!!.target_weight_created_time
            this.mContentVM.goalUnit = DeviceUtil.getUnitStringFromUnit(this.unit)
            this.mContentVM.getRange(member.sex, ValueSwitchUtils.birthdayToAge(member.birthday), member.height, this.unit)
            // Goal weight is first set from the converted target, then replaced after getRange by
            // getDefaultWeight, which takes that target and the current weight. Body fat follows
            // the same pattern.
            this.mContentVM.goalWeight = this.mContentVM.getDefaultWeight(DeviceUtil.convertKGToOtherFloat(bodyRecordM!!.targetWeight, this.unit), mContentVM.currentWeight)
            this.mContentVM.goalBodyFat = this.mContentVM.getDefaultBodyFat(bodyRecordM!!.targetBodyfat, mContentVM.currentBodyFat)
            // The snapshot is taken before updateLastHistory fills zero current values. Any value
            // filled there therefore counts as a difference when onBackPressed compares.
            oldGoalVM = this.mContentVM.clone()
            updateLastHistory(mContentVM)
            // A goal counts as reached only when its reach time is strictly later than its
            // creation time. The body fat line uses the same test written as a negation.
            this.mContentVM.weightReach = this.mContentVM.weight_reach_time - this.mContentVM.target_weight_created_time > 0
            this.mContentVM.bodyFatReach = !((this.mContentVM.bodyfat_reach_time - this.mContentVM.target_bodyfat_created_time) <= 0)
            this.mViewDataBinding.contentVM = this.mContentVM
        }
        initRadioGroup()
        slieCircle()
        showStanderWeightRange()

        // The watcher receives the root view and this activity. Its listener toggles the cursors
        // of the three inputs and tidies input when the keyboard hides.
        SoftKeyboardStateWatcher(mViewDataBinding.root, this)
                .addSoftKeyboardStateListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {

                    /** 监听虚拟键盘打开事件。*/
                    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                        mViewDataBinding.etGoal.isCursorVisible = true;
                        mViewDataBinding.etLeft.isCursorVisible = true;
                        mViewDataBinding.etRight.isCursorVisible = true;
                    }


                    /** 监听虚拟键盘关闭事件。*/
                    override fun onSoftKeyboardClosed() {
                        mViewDataBinding.etGoal.isCursorVisible = false;
                        mViewDataBinding.etLeft.isCursorVisible = false;
                        mViewDataBinding.etRight.isCursorVisible = false;
                        // When the keyboard closes, a trailing "." in the active input is
                        // completed to ".0" and the ranges are checked. The returned flag is
                        // ignored here; only the prompt matters.
                        uiCheck();
                        mViewDataBinding.contentVM = mContentVM;

                        if (mContentVM.goaltypefat) {
                            mContentVM.goalBodyFat = mContentVM.goalBodyFat;
                        } else {
                            mContentVM.goalWeight = mContentVM.goalWeight;
                        }
                    }
                })
    }

    /**
     * The parameter is the view model despite its name. A null argument or a null memberId leaves
     * everything unchanged.
     */
    private fun updateLastHistory(bodyRecordM: MyGoalVM?) {
        if (bodyRecordM == null) return
        if (member.memberId != null) {
            val recentlyHistory = HistoryUntil.getRecentlyHistory(member.memberId, deviceId)
            // A value within 0.01 of zero is treated as missing and replaced by the most recent
            // history value for this member and device. Non-zero values are kept.
            if (abs(bodyRecordM.currentWeight - 0) < 0.01) {
                if (recentlyHistory?.weight != null) {
                    bodyRecordM.currentWeight = recentlyHistory.weight.toFloat()
                }
            }
            if (abs(bodyRecordM.currentBodyFat - 0) < 0.01) {
                if (recentlyHistory?.bodyFat != null) {
                    bodyRecordM.currentBodyFat = recentlyHistory.bodyFat.toFloat()
                }
            }
        }
    }

    private fun slieCircle() {
        // Dragging horizontally steps the active goal through dataDeal. The listener always
        // returns true, so the view consumes every event it gets.
        mViewDataBinding.viewChangeWeight.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    totalX = 0f
                    finish = false
                    hasMove = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = event.x - downX
                    LogUtil.d("move->$offsetX")
                    // Moves shorter than 5 pixels are not counted, and downX is not advanced. The
                    // next move is then measured from the same starting point.
                    if (abs(offsetX) < 5) {
                        finish = true

                    } else {
                        finish = false
                        // The step count is taken from the drag accumulated since the goal last
                        // changed, and the accumulation restarts once a step is applied.
                        totalX += offsetX
                        // Advancing downX makes each counted offset incremental. Without it, the
                        // same distance would be added to totalX again on every move.
                        downX = event.x
                        val before = if (mContentVM.goaltypefat) mContentVM.goalBodyFat else mContentVM.goalWeight
                        // Example (unit 0, weight): three moves of -60 give totalX -60, -120,
                        // -180. Only at -180 does 180/150 reach 1, so the goal rises by 1 and
                        // totalX resets.
                        dataDeal(totalX, unit)
                        val after = if (mContentVM.goaltypefat) mContentVM.goalBodyFat else mContentVM.goalWeight
                        if (after != before) {
                            totalX = 0f
                        }
                    }

                }
                // Lifting or cancelling drops any partial drag, so a new gesture starts from zero.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    finish = true
                    totalX = 0f
                }
            }
            // Returning true here keeps the gesture stream, so later moves and the up event reach
            // this view.
            true
        }
    }

    /**
     * Turns an accumulated drag into whole goal steps. dis is the pixel length of one step: 150
     * for body fat, and 132, 240 or 150 for weight in units 1, 2 and others. A negative drag
     * raises the goal up to getMaxGoal and a positive drag lowers it down to getMinGoal. The
     * result is rounded by DeviceUtil and rebound to the layout.
     */
    private fun dataDeal(totalX1: Float, unit1: Int) {

        var dis: Float
        dis = if (mContentVM.goaltypefat) {
            150.toFloat()
        } else {
            if (1 == unit1) {
                132.toFloat()
            } else if (2 == unit1) {
                240.toFloat()
            } else {
                (150).toFloat()
            }
        }

        // 向左滑动
        if (totalX1 < 0) {
            if (mContentVM.goaltypefat) {
                var goalBodyfat = mContentVM.goalBodyFat
                // Steps are whole numbers: -160 pixels gives int(160/150) = 1, so body fat rises
                // by 1. A drag under one step adds nothing.
                goalBodyfat = goalBodyfat + (abs(totalX1 / dis).toInt()) * 1
                if (goalBodyfat > mContentVM.getMaxGoal(unit1)) {
                    goalBodyfat = mContentVM.getMaxGoal(unit1).toFloat()
                }
                mContentVM.goalBodyFat = DeviceUtil.convertOneDecimales(goalBodyfat)!!
            } else {
                var weightGoal = mContentVM.goalWeight
                if (2 == unit1) {
                    val weightunitvalue = totalX1 / dis
                    // For unit 2 the step is fractional. For example, -12 pixels gives 12/240 =
                    // 0.05, times 1400 is 70, and 70/1400 adds 0.05 to the goal.
                    weightGoal = weightGoal + (abs(weightunitvalue * 1400).toInt() / 1400f)
                } else {
                    weightGoal = weightGoal + (abs(totalX1 / dis).toInt()).toFloat()
                }
                if (weightGoal > mContentVM.getMaxGoal(unit1)) {
                    weightGoal = mContentVM.getMaxGoal(unit1).toFloat()
                }

                mContentVM.goalWeight = DeviceUtil.convertOneDecimales(weightGoal)!!
            }
            mViewDataBinding.contentVM = mContentVM

        } else if (totalX1 > 0) {
            if (mContentVM.goaltypefat) {
                var goalBodyfat = mContentVM.goalBodyFat
                // The value is rounded after clamping, so the result can be shifted by rounding
                // but does not go below the minimum.
                goalBodyfat -= abs(totalX1 / dis).toInt()
                if (goalBodyfat < mContentVM.getMinGoal(unit1)) {
                    goalBodyfat = mContentVM.getMinGoal(unit1)
                }
                mContentVM.goalBodyFat = DeviceUtil.convertOneDecimales(goalBodyfat)
            } else {
                var weightGoal = mContentVM.goalWeight
                if (2 == unit1) {
                    val weightunitvalue = totalX1 / dis
                    abs(1400 * weightunitvalue)
                    // For unit 2, lowering removes only whole units of 240 pixels. A shorter drag
                    // therefore leaves the goal unchanged and totalX keeps accumulating.
                    weightGoal -= abs(weightunitvalue).toInt()
                } else {
                    weightGoal -= abs(totalX1 / dis).toInt()
                }
                if (weightGoal < mContentVM.getMinGoal(unit1)) {
                    weightGoal = mContentVM.getMinGoal(unit1)
                }
                // The stone value is rounded with a precision argument of 4, while other units use
                // the default rounding.
                mContentVM.goalWeight = if (2 == unit1) {
                    DeviceUtil.convertOneDecimales(4, weightGoal)
                } else {
                    DeviceUtil.convertOneDecimales(weightGoal)
                }
            }
            mViewDataBinding.contentVM = mContentVM
        }

    }


    /**
     * Touching a radio button validates the goal currently shown before the switch. Weight
     * validates body fat and body fat validates weight, with a prompt when the value is out of
     * range.
     */
    private fun initRadioGroup() {
        mViewDataBinding.rbWeight.setOnTouchListener { notused, event ->
            if (event.action == (MotionEvent.ACTION_UP)) {

                checkBodyFat()
            }
            // Returning false lets the radio button handle the touch as well, so it still becomes
            // checked even when validation fails.
            return@setOnTouchListener false
        }
        mViewDataBinding.rbBodyfat.setOnTouchListener { notused, event ->
            if (event.action == (MotionEvent.ACTION_UP)) {
                checkWeight()
            }
            return@setOnTouchListener false
        }
        // Each switch sets goaltypefat, recomputes the range for the new type, swaps the circle
        // image and rebinds, so the bounds match the visible goal.
        mViewDataBinding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbWeight -> {
                    if (this.unit == 0) {
                        mViewDataBinding.imageGoal.setImageResource(R.mipmap.img_circle_kg)
                    } else if (this.unit == 1) {
                        mViewDataBinding.imageGoal.setImageResource(R.mipmap.img_circle_lbs)
                    } else if (this.unit == 2) {
                        mViewDataBinding.imageGoal.setImageResource(R.mipmap.img_circle_st)
                    }

                    mContentVM.goaltypefat = false
                    mContentVM.getRange(member.sex, ValueSwitchUtils.birthdayToAge(member.birthday), member.height, this.unit)
                    mViewDataBinding.contentVM = mContentVM
                }
                R.id.rbBodyfat -> {
                    mContentVM.goaltypefat = true
                    mContentVM.getRange(member.sex, ValueSwitchUtils.birthdayToAge(member.birthday), member.height, this.unit)
                    mViewDataBinding.imageGoal.setImageResource(R.mipmap.img_circle_pec)
                    mViewDataBinding.contentVM = mContentVM
                }
            }
        }
    }

    /**
     * Only logs the member's sex, height and unit.
     */
    private fun showStanderWeightRange() {
        LogUtil.d("Goal->" + member.sex + "   " + member.height + "   " + unit)
    }


    /**
     * Returns the member's target weight as text in the given unit and stores the converted number
     * back into member.target_weight. After the call, that field holds a value in the chosen unit
     * instead of kilograms.
     */
    private fun getStandardWeightFromUnit(unit: Int): String? {
        var range: String? = null
        // With no saved target, the class weight field is used when positive. Otherwise fixed
        // defaults apply: "50.0", "100.0" or "7:00" as text, stored as 50, 100 or 98.
        if (member.target_weight <= 0.0) {
            when (unit) {
                0 -> {
                    range = if (this.weight > 0) {
                        DeviceUtil.convertKGToOtherFloat(this.weight, 0).toString()
                    } else {
                        "50.0";
                    }
                    member.target_weight =
                            if (this.weight > 0) {
                            DeviceUtil.convertKGToOtherFloat(this.weight, 0)
                        } else {
                            50f
                        }
                }
                1 -> {
                    range = if (this.weight > 0) {
                        DeviceUtil.convertKGToOtherFloat(this.weight, 1).toString()
                    } else {
                        "100.0"
                    };
                    member.target_weight =
                            if (this.weight > 0) {
                            DeviceUtil.convertKGToOtherFloat(this.weight, 1)
                        } else {
                            100f
                        }
                }
                2 -> {
                    range = if (this.weight > 0) {
                        DeviceUtil.convertKGToOtherFloat(this.weight, 2).toString()
                    } else {
                        "7:00";
                    }
                    member.target_weight =
                            if (this.weight > 0) {
                            DeviceUtil.convertKGToOtherFloat(this.weight, 2)
                        } else {
                            98f
                        }
                }
            }
        } else {
            // With a saved target, it is converted from kilograms to the chosen unit. A unit
            // outside 0 to 2 returns null and leaves the field untouched.
            when (unit) {
                0 -> {
                    range = DeviceUtil.convertKGToOtherFloat(member.target_weight, 0).toString()
                    member.target_weight = DeviceUtil.convertKGToOtherFloat(member.target_weight, 0)
                }
                1 -> {
                    range = DeviceUtil.convertKGToOtherFloat(member.target_weight, 1).toString()
                    member.target_weight = DeviceUtil.convertKGToOtherFloat(member.target_weight, 1)
                }
                2 -> {
                    range = DeviceUtil.convertKGToOtherFloat(member.target_weight, 2).toString()
                    member.target_weight = DeviceUtil.convertKGToOtherFloat(member.target_weight, 2)
                }
            }
        }
        return range;
    }

    /**
     * Before the view model exists there is nothing to compare, so the screen just closes.
     */
    override fun onBackPressed() {
        if (!isContentVMInitialized()) {
            finish()
            return
        }
        // Relies on MyGoalVM equality. An unchanged goal closes at once; any difference goes
        // through the save flow with isBack set.
        if (oldGoalVM == mContentVM) {
            finish()
        } else {
            requestSaveData(true)
        }
    }

    /**
     * The title bar's back arrow follows the same path as the system back key.
     */
    override fun onLeftClick(v: View?) {
        onBackPressed()
    }

    /**
     * Shown when the selected goal type has no current measurement. Its positive button closes the
     * screen and its negative button leaves it open.
     */
    private fun showNeedMeasure() {
        val content = resources.getString(R.string.goal_pop_nodata)
        val cancelStr = resources.getString(R.string.goal_pop_btn_stay)
        val saveStr = resources.getString(R.string.goal_pop_btn_measure)

        showConfirmDialog2(supportFragmentManager, true, "", content, cancelStr, saveStr) listener@{ v ->
            when (v?.id) {
                R.id.st_positive -> {
                    finish()
                }
                R.id.st_negative -> {
                }
            }
        }
    }

    private fun requestSaveData(isBack: Boolean) {
        // uiCheck completes a trailing "." and checks both ranges. Out-of-range input shows a
        // prompt and stops the save.
        if (!uiCheck()) {
            return;
        }
        // A current value under 0.1 for the selected goal type means no measurement, so nothing is
        // sent.
        if (mContentVM.goaltypefat) {
            if (mContentVM.currentBodyFat < 0.1) {
                showNeedMeasure()
                return
            }
        } else {
            if (mContentVM.currentWeight < 0.1) {
                showNeedMeasure()
                return
            }
        }

        if (oldGoalVM != null) {
            // Goal and current values are rounded separately before subtracting, and the gap is
            // rounded again. For example, goal 70.0 and current 70.04 both round to 70.0, which
            // gives a gap of 0.
            val name = if (mContentVM.goaltypefat) {
                DeviceUtil.convertOneDecimales(Math.abs(DeviceUtil.convertOneDecimales(mContentVM.goalBodyFat) - DeviceUtil.convertOneDecimales(mContentVM.currentBodyFat)))
            } else {
                if (mContentVM.unit == 2) {
                    // In unit 2, both weights are scaled by 14 before rounding, so the gap is
                    // measured in that scaled value.
                    DeviceUtil.convertOneDecimales(Math.abs(DeviceUtil.convertOneDecimales(14 * mContentVM.goalWeight) - DeviceUtil.convertOneDecimales(14 * mContentVM.currentWeight)))
                } else {
                    DeviceUtil.convertOneDecimales(Math.abs(DeviceUtil.convertOneDecimales(mContentVM.goalWeight) - DeviceUtil.convertOneDecimales(mContentVM.currentWeight)))
                }
            };
            var content: String
            var finishDialog = false;
            var showOkDialog = false;
            // A gap under 0.1 means the goal equals the current value. That switches to the
            // "equal" message and forces a dialog even for Save.
            val goalEqualsCurrent = DeviceUtil.convertOneDecimales(name)!!.toDouble() < 0.1;
            if (goalEqualsCurrent) {
                showOkDialog = true;
                finishDialog = false;
                content = resources.getString(R.string.goal_pop_equal)
            } else {
                finishDialog = true;
                content = resources.getString(R.string.goal_pop_unsave)
            }
            // In unit 2, an equal goal also sets finishDialog, so answering No closes the screen
            // even when Save started the flow.
            val isST = mContentVM.unit == 2;
            if (isST) {
                if (DeviceUtil.convertOneDecimales(name)!! < 0.1) {
                    finishDialog = true;
                    content = resources.getString(R.string.goal_pop_equal)
                    showOkDialog = true;
                }
            }
            // Save with a real gap uploads at once. Back, or any equal goal, asks first.
            if (!isBack && !showOkDialog)
                saveData()
            else {
                val cancelStr = getString(R.string.goal_pop_btn_no)
                val saveStr = getString(R.string.goal_pop_btn_save)
                // Yes uploads, and the screen closes only if the upload succeeds. No closes the
                // screen when finishDialog is set or when Back started the flow; otherwise the
                // screen stays open.
                showConfirmDialog2(supportFragmentManager, true, "", content, cancelStr, saveStr) listener@{ v ->
                    when (v?.id) {
                        R.id.st_positive -> {
                            saveData()
                        }
                        R.id.st_negative -> {
                            if (finishDialog) {
                                finish()
                            } else {
                                if (isBack) finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The title bar's save text starts the save flow without the back behaviour.
     */
    override fun onRightClick(v: View?) {
        requestSaveData(false)
    }

    private fun saveData() {
        // Without a network, the user only gets a toast and the screen stays open.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            val lab_disconnect_network = this.resources.getString(R.string.cmn_disconnect_network)
            toastCenter(lab_disconnect_network)
        } else {
            val request = TargetRequest()
            // Weights are converted from the screen's unit to kilograms with a precision argument
            // of 4.
            val goalWeightKg: Float = DeviceUtil.convertOther2KG(4, mContentVM.goalWeight, mContentVM.unit)!!
            val currentWeightKg: Float = DeviceUtil.convertOther2KG(4, mContentVM.currentWeight, mContentVM.unit)!!
            request.target_weight = goalWeightKg
            request.current_weight = currentWeightKg
            request.target_bodyfat = mContentVM.goalBodyFat
            request.current_bodyfat = mContentVM.currentBodyFat
            // Type 1 means the goal is above the current value and 0 means at or below it. An
            // equal goal is sent as 0.
            request.target_weight_type = if ((mContentVM.goalWeight - mContentVM.currentWeight) > 0) 1 else 0
            request.target_bodyfat_type = if ((mContentVM.goalBodyFat - mContentVM.currentBodyFat) > 0) 1 else 0

            // The member's target is updated and sent through updateMemberTargetWeight in
            // kilograms. This happens before the request values are scaled.
            if (member != null) {
                member.target_weight = request.target_weight
                updateMemberTargetWeight(this, networkRequest, member, unit, this)
            }
            // The request carries weights times 10. For example, a goal of 70.5 kg is sent as 705.
            request.target_weight = request.target_weight * 10
            request.current_weight = request.current_weight * 10
            // With no current measurement, both the target and the current value of that kind are
            // sent as 0, so only measured kinds carry a goal.
            if (mContentVM.currentBodyFat < 0.01) {
                request.target_bodyfat = 0f
                request.current_bodyfat = 0f
            }
            if (mContentVM.currentWeight < 0.01) {
                request.target_weight = 0f
                request.current_weight = 0f
            }
            LifeRetrofitHelper.upDateTargetInfo(member.memberId, request, object : NetCallback<BaseRespond?> {
                override fun onCallbackSuccess(respond: BaseRespond?) {
                    // Only a non-null response with SUCCESS_CODE counts as success. Any other
                    // response does nothing: no message and no finish.
                    if (null != respond && SUCCESS_CODE == respond.res_code) {
                        SelmetroObserverManager.notifyAll(ObserverType.GOAL_BODY_FAT_NOTIFY_CHANGE, request.target_bodyfat)
                        // The database receives the request's scaled target weight, not the
                        // kilogram value stored on member.
                        DBUtil.updateMemberTargetWeight(member.memberId, request.target_weight)
                        LiveDataBus.sendLiveString("GOAL_CHANGED_SAVE_SUCCESS")
                        finish()
                    }
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    if (null != message) {
                        LogUtil.i("体脂目标获取失败 $message")
                    }
                    // Failures log the message and, when both the message and the activity
                    // reference exist, show it as a toast. The screen stays open.
                    if (message != null && this@MyGoalActivity.activity != null) {
                        EufyToast.show(this@MyGoalActivity.activity as Context, message)
                    }
                }

                override fun onCallbackStart() {}
            })
        }
    }

    /**
     * Edits only the field for the active input: etRight for unit 2 in weight mode, etGoal
     * otherwise. For example, "70." becomes "70.0". It then returns the range check result.
     */
    private fun uiCheck(): Boolean {
        if (unit == 2 && !mContentVM.goaltypefat) {
            val rightText = mViewDataBinding.etRight.text.toString();
            // Only a single trailing dot is completed. Empty text is left as it is.
            if (!TextUtils.isEmpty(rightText) && rightText.endsWith(".")) {
                mViewDataBinding.etRight.setText(rightText + "0")
            }
        } else {
            val str = mViewDataBinding.etGoal.text.toString()
            if (!TextUtils.isEmpty(str) && str.endsWith(".")) {
                mViewDataBinding.etGoal.setText(str + "0")
            }
        }

        return showInpputToast(unit);
    }

    /**
     * Returns true and shows the body fat prompt (code 3) when the goal is outside getMinGoal to
     * getMaxGoal for the unit. Returns false when it is in range.
     */
    fun checkBodyFat(): Boolean {
        val value = mContentVM.goalBodyFat;
        val min = mContentVM.getMinGoal(unit);
        return if (value <= mContentVM.getMaxGoal(unit) && value >= min) {
            false;
        } else {
            mContentVM.showInput(this@MyGoalActivity, 3)
            true;
        }
    }

    /**
     * Same check for weight, using getMinGoalWeight and getMaxGoalWeight, with the prompt selected
     * by the unit.
     */
    fun checkWeight(): Boolean {
        val value = mContentVM.goalWeight;
        val min = mContentVM.getMinGoalWeight(unit);
        return if (value <= mContentVM.getMaxGoalWeight(unit) && value >= min) {
            false;
        } else {
            mContentVM.showInput(this@MyGoalActivity, unit)
            true;
        }
    }

    /**
     * Checks both goals. The active type is checked first, so its prompt wins when both are out of
     * range. Body fat bounds come from the view model fields, not from getMinGoal.
     */
    private fun showInpputToast(unit1: Int): Boolean {
        val min = mContentVM.minGoalBodyFat
        val max = mContentVM.maxGoalBodyFat
        val minWeight = mContentVM.getMinGoalWeight(unit1)
        val maxWeight = mContentVM.getMaxGoalWeight(unit1)
        // Returns false after showing only the first failing prompt, and true when both values are
        // within bounds.
        if (mContentVM.goaltypefat) {
            if (mContentVM.goalBodyFat < min || mContentVM.goalBodyFat > max) {
                mContentVM.showInput(this@MyGoalActivity, 3)
                return false
            }
            if (mContentVM.goalWeight < minWeight || mContentVM.goalWeight > maxWeight) {
                mContentVM.showInput(this@MyGoalActivity, unit1)
                return false
            }
        } else {
            if (mContentVM.goalWeight < minWeight || mContentVM.goalWeight > maxWeight) {
                mContentVM.showInput(this@MyGoalActivity, unit1)
                return false
            }
            if (mContentVM.goalBodyFat < min || mContentVM.goalBodyFat > max) {
                mContentVM.showInput(this@MyGoalActivity, 3)
                return false
            }
        }
        return true
    }

    override fun onClick(v: View?) {

    }

    override fun onCodeError(message: String, id: Int) {
        super.onCodeError(message, id)
    }

    override fun onBefore(d: Disposable, id: Int) {

    }

    override fun onAfter(result: Boolean, id: Int) {
    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {

    }

    /**
     * Marks a press as unfinished and sets the handler delay to 150 on down. On up or cancel it
     * marks the press finished.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                finish = false
                handler?.delay = 150
                when (v?.id) {

                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                finish = true
            }
        }
        // Returning true consumes every event passed to this listener.
        return true;
    }

}
