/*
 * Runs the screen for adding or editing one member profile, which is an adult (userType 0), a
 * child (1) or a pet (2). onCreate needs a MemberInfoM in the intent. It then calls initView,
 * which builds the toolbar save button, the avatar pager and the field listeners. initData follows
 * and fills the fields from the local database when memberId is not blank. initWheel comes last
 * and seeds the wheel positions. Picks come back through onDone, the birthday dialog and
 * onSelectUserHead, and they are kept in shared fields such as sex, height, birthday, mode, avatar
 * and heightUnit. Saving runs onFilterInputContent and clickSave, then saveMember sends a create
 * or update request. On success it writes the LitePal row, sends notifications and finishes.
 */
package com.dornenex.app_anker.user

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.dranetor.utils.bus.LiveDataBus
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.request.Customer
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.MemberRequest
import com.weldelia.eufycommon.user.response.MemberResponse
import com.weldelia.eufycommon.user.response.MemberUpdateRequest
import com.dornenex.app_anker.base.DisplayUtil
import com.dornenex.app_anker.base.ToolbarActivity
import com.dornenex.app_anker.user.adapter.UserHeadAdapter
import com.dornenex.app_anker.user.dialog.BirthDayDialog
import com.dornenex.app_anker.user.dialog.DateUtil
import com.dornenex.app_anker.user.dialog.GenderDialog
import com.dornenex.app_anker.user.dialog.HeightSelectDialog
import com.dornenex.app_anker.user.keyboard.KeyboardHeightObserver
import com.dornenex.app_anker.user.keyboard.KeyboardHeightProvider
import com.dornenex.app_anker.user.viewpager.GraceViewPagerSupport
import com.dornenex.app_anker.user.viewpager.ScaleTransformer
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.databinding.UserInfoLayoutBinding
import com.dortevex.selmetro.dialog.AgeHeightConfirmDialog
import com.dortevex.selmetro.dialog.OnDoneClickListener
import com.dortevex.selmetro.dialog.SelectUserHeadDialog
import com.dortevex.selmetro.dialog.WheelDialogFragment
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.UserHelper
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.utils.showWheelDialog
import org.litepal.LitePal
import java.util.Calendar
import java.util.UUID
import com.dranetor.account.R as AccountR
import com.weldelia.deviceshare.R as DeviceShareR
import com.dornenex.searchfood.R as SearchFoodR

/**
 * Acts as the click listener for the toolbar save button and the delete-confirm dialog, the
 * keyboard height observer, the wheel dialog's done callback and the avatar selector for the head
 * fragments.
 */
class UserInfoActivity : ToolbarActivity(), View.OnClickListener, KeyboardHeightObserver, OnDoneClickListener,
    SelectUserHeadDialog.OnSelectListener {

    /**
     * 0 adult, 1 child, 2 pet, following the branches of onUserTypeChange. It is -1 when the
     * intent has no extra; a value still unresolved in initUserHead becomes 0 there and all three
     * pages are shown.
     */
    var userType = 0
    /**
     * A blank id means a new member. It decides isUpdate in initData and whether clickSave makes a
     * random UUID.
     */
    var memberId : String? = ""
    /**
     * Head id kept as a string. "0" is the starting value, and clickSave replaces it with a
     * per-type default for a child or pet.
     */
    var avatar : String = "0"

    /**
     * Last height reported to onKeyboardHeightChanged, kept only so that open and close
     * transitions can be told apart.
     */
    var keyboardHeight: Int = 0
    /**
     * The values below are what clickSave sends; it never reads them back from the text fields.
     * onPageSelected resets them when the member type changes.
     */
    var mode: String? = null
    var sex: String? = null
    /**
     * Kept in centimetres: initData shows it as is for "cm" and passes it through cmToFt for feet.
     */
    var height: Float = 0.toFloat()
    /**
     * Seconds, not milliseconds: showBirthDayDialog divides the picked time by 1000, and 0 means
     * no birthday is set.
     */
    var birthday: Long = 0L
    /**
     * Set only in onCreate. onCreate returns before any init call when the extra is missing, so
     * later methods can read it.
     */
    lateinit var memberInfoM: MemberInfoM

    lateinit var binding : UserInfoLayoutBinding

    var genderDialog: GenderDialog? = null
    var heightDialog: HeightSelectDialog? = null
    /**
     * Created on first use in showBirthDayDialog and reused after that, so its listener is
     * attached only once.
     */
    var birthDayDialog: BirthDayDialog? = null

    /**
     * Last of the three text inputs the user touched, set by initOnTouchView.
     */
    var currentView: View? = null

    /**
     * Gets this activity as observer in onResume and null in onPause, so keyboard callbacks only
     * arrive while the screen is in front.
     */
    var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * True when editing a stored member. It picks the update request over the create request in
     * saveMember and the edit branch in initWheel.
     */
    var isUpdate : Boolean = false

    /**
     * Both flags come from intent extras and only steer what happens after a member is created
     * successfully.
     */
    private var isFirstAddMember : Boolean = false
    private var isFromAddDevice : Boolean = false

    var pet_id: String? = null
    var pet_species: String? = null

    private var loadingDialog : LoadingDialogFragment? = null
    private var confirmDialog : ConfirmDialogFragment? = null

    /**
     * Set by clickSave when an adult's avatar differs from the stored one. showAvatarSyncTipToast
     * reads it after a successful save and clears it.
     */
    var canShowAvatarSyncTipToast : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_info_layout)
        onLayoutView()
        // Missing extra gives -1, and the stored member type may replace it below.
        userType = intent.getIntExtra("userType", -1)
        isFirstAddMember = intent.getBooleanExtra(IS_FIRST_ADD_MEMBER, false)
        isFromAddDevice = intent.getBooleanExtra(IS_FROM_ADD_DEVICE, false)
        // Forces the single adult page when MainHelper says not to show the new page, or when this
        // is the first member being added.
        if(!MainHelper.isShowNewPage(DeviceEntityDao.getDeviceList() as MutableList<DeviceListM>) || isFirstAddMember) {
            userType = 0
        }
        // Any extra that is absent or not a MemberInfoM ends the screen before views are filled.
        val m = intent.getSerializableExtra(MEMBER_INFO_KEY)
        memberInfoM = if (m is MemberInfoM) {
            m
        } else {
            finish()
            return
        }
        memberId = memberInfoM.memberId
        // The stored type is used only when the intent supplied none.
        if(userType == -1 && memberInfoM.type != -1) {
            userType = memberInfoM.typeInt
        }
        // A null or empty stored avatar keeps the default "0".
        val avatarValue = memberInfoM.avatar
        if(avatarValue != null && avatarValue.isNotEmpty()) {
            this.avatar = avatarValue
        }
        // Order matters. initView ends in onUserTypeChange, which clears every field, so initData
        // must fill them afterwards. initWheel reads isUpdate and the gender text that initData
        // sets.
        initView()
        initData()
        initWheel()
    }

    /**
     * In the edit branch, a member id with no local row returns early. isUpdate stays true, and
     * the title and age-range tip are not set.
     */
    private fun initData() {
        if (!memberId.isNullOrBlank()) {
            isUpdate = true
            DeviceUtil.isBabyMode = false
            val memberInfo = MemberInfoDao.getMemberInfoById(memberId!!) ?: return
            title = getString(AccountR.string.account_edit_account)
            binding.userInfoIdUsername.setText(memberInfo.name)
            this.height = memberInfo.height.toFloat()
            var heightText = ""
            // A height at or below 0.1 counts as unset and leaves the field empty.
            if (this.height > 0.1) {
                val heightU = EufySpHelper.getString(this, "heightUnit")
                // The member's own unit wins and the shared "heightUnit" preference is the
                // fallback. Setting heightUnit here also keeps that unit on save, e.g. 175.6 with
                // "cm" shows "175cm" because toInt truncates.
                val unit = if (StringUtils.isNotEmpty(memberInfo.unit_height)) {
                    memberInfo.unit_height
                } else {
                    heightU
                }
                if (unit == "cm") {
                    heightUnit = "cm"
                    heightText = height.toInt().toString() + "cm"
                } else {
                    heightUnit = "ft"
                    heightText = ValueSwitchUtils.cmToFt(height).toString() + "ft"
                }
            }
            binding.addAccountHeight.setText(heightText)
            // Shows the out-of-range warning when checkAdultHeight finds the text outside the
            // adult range. That check always returns false for child and pet.
            binding.tvHeightWaring.visibility = if (checkAdultHeight(heightText)) View.VISIBLE else View.GONE
            heightShow(heightText)

            this.birthday = memberInfo.birthday
            sex = memberInfo.sex
            mode = memberInfo.mode
            // A stored birthday of 0 gives an empty string, so the age field stays empty and
            // ageShow flags it for adults.
            var ageStr = if (memberInfo.birthday == 0L) "" else ValueSwitchUtils.getBirthday(memberInfo.birthday)

            var s_age = ageStr

            // The field shows a language-formatted date, while the raw yyyy-MM-dd string s_age
            // goes to checkAdultAge and ageShow.
            binding.addAccountAge.setText(if (s_age.isNullOrEmpty()) "" else DateUtilByLanguage.getDateyyyy_MM_dd(s_age))
            binding.tvAgeWaring.visibility = if (checkAdultAge(s_age)) View.VISIBLE else View.GONE
            ageShow(s_age)

            // Stored sex values are the fixed maleStr and femaleStr. They show as boy and girl
            // labels for a child, male and female labels otherwise, and any other value shows
            // empty.
            val genderStr = memberInfo.sex
            val genderShowStr = if (genderStr == maleStr) {
                if (userType == 1) {
                    getString(AccountR.string.member_sex_boy)
                } else getString(AccountR.string.signup_male)
            } else if (genderStr == femaleStr) {
                if (userType == 1) {
                    getString(AccountR.string.member_sex_girl)
                } else getString(AccountR.string.signup_female)
            } else {
                ""
            }
            val modeStr = memberInfo.mode
            // Only the athlete value shows the athlete label; null or any other value shows the
            // normal label.
            val modeShowStr =
                if (modeStr == DateConst.athleteModeStr) {
                    getString(AccountR.string.athlete_mode)
                } else if (modeStr == DateConst.normalModestr) {
                    getString(AccountR.string.normal_mode)
                } else {
                    getString(AccountR.string.normal_mode)
                }
            binding.addAccountGender.setText(genderShowStr)
            binding.addAccountMode.setText(modeShowStr)
            genderStrShow(genderShowStr)
            modeStrShow(modeShowStr)
            // The main member cannot be deleted from here. When there is no main member, the
            // delete button keeps its layout visibility.
            val mainMemberInfo = MemberInfoDao.getMainMemberInfo()
            if (mainMemberInfo != null) {
                if (memberId == mainMemberInfo.memberId) {
                    binding.userInfoIdDelete.visibility = View.GONE
                } else {
                    binding.userInfoIdDelete.visibility = View.VISIBLE
                }
            }
            if (userType == 2) {
                binding.userInfoIdNoId.setText(memberInfo.pet_id_number ?: "")
                binding.userInfoIdSpecies.setText(memberInfo.species ?: "")
            }
        } else {
            isUpdate = false
            binding.userInfoIdDelete.visibility = View.GONE
            title = getString(AccountR.string.account_add_member)
            binding.addAccountMode.text = getString(AccountR.string.normal_mode)
        }
        setAgeRange()
    }

    private fun setAgeRange() {
        // For a current year Y, the tip is given Y-95 and Y-13 as its two year bounds.
        val minAgeYear = Calendar.getInstance()[Calendar.YEAR] - 95
        val maxAgeYear = Calendar.getInstance()[Calendar.YEAR] - 13
        binding.tvAgeHeightLimitTips.text = getString(AccountR.string.age_height_limit_tips, minAgeYear, maxAgeYear)
    }

    /**
     * An empty text turns red and shows the warning only for adults; for child or pet the colour
     * is left as it was. Non-empty text always restores the normal colour and hides the warning.
     */
    private fun genderStrShow(genderShowStr: String?) {
        if (TextUtils.isEmpty(genderShowStr)) {
            if (userType == 0) {
                binding.addAccountGender.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
                binding.userInfoIdGenderWarning.visibility = View.VISIBLE
            }
        } else {
            binding.addAccountGender.setTextColor(resources.getColor(R.color.col_333333))
            binding.userInfoIdGenderWarning.visibility = View.GONE
        }
    }

    /**
     * Same rule as genderStrShow, but there is no separate warning view for mode.
     */
    private fun modeStrShow(modeShowStr: String?) {
        if (TextUtils.isEmpty(modeShowStr)) {
            if (userType == 0) {
                binding.addAccountMode.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
            }
        } else {
            binding.addAccountMode.setTextColor(resources.getColor(R.color.col_333333))
        }
    }

    /**
     * Uses isNullOrBlank, so a text of spaces also counts as missing, unlike the TextUtils.isEmpty
     * checks for gender and mode.
     */
    private fun ageShow(ageShowStr: String?) {
        if (ageShowStr.isNullOrBlank()) {
            if (userType == 0) {
                binding.addAccountAge.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
                binding.userInfoIdBirthdayWarning.visibility = View.VISIBLE
            }
        } else {
            binding.addAccountAge.setTextColor(resources.getColor(R.color.col_333333))
            binding.userInfoIdBirthdayWarning.visibility = View.GONE
        }
    }

    private fun heightShow(heightShowStr: String?) {

        if (heightShowStr.isNullOrBlank()) {
            if (userType == 0) {
                binding.addAccountHeight.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
                binding.userInfoIdHeightWarning.visibility = View.VISIBLE
            }
        } else {
            binding.addAccountHeight.setTextColor(resources.getColor(R.color.col_333333))
            binding.userInfoIdHeightWarning.visibility = View.GONE
        }
    }

    private fun initView() {
        initToolbar()
        initUserHead()
        initOnTouchView(binding.userInfoIdUsername)
        initOnTouchView(binding.userInfoIdNoId)
        initOnTouchView(binding.userInfoIdSpecies)
        // Revalidates the whole form after every name edit so that the red markers follow the
        // input. The returned message is ignored here.
        binding.userInfoIdUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onFilterInputContent(userType)
            }

        })

        binding.addAccountGender.setOnClickListener {
            clickSexSelect()
        }

        binding.addAccountMode.setOnClickListener {
            clickModeSelect()
        }

        binding.addAccountAge.setOnClickListener {
            showBirthDayDialog()
        }

        binding.addAccountHeight.setOnClickListener {
            clickHeightSelect()
        }

        // The dialog gets this activity as its listener, so its positive button reaches onClick
        // and starts deleteMember.
        binding.userInfoIdDelete.setOnClickListener {
            confirmDialog = showConfirmDialog(supportFragmentManager, true, "", getString(AccountR.string.account_delete_member_confirm),
                getString(AccountR.string.cmn_cancel), getString(AccountR.string.cmn_yes), this)
        }
    }

    /**
     * Returning false lets the touch go on to the view's normal handling, such as focus and the
     * cursor, after it has been recorded.
     */
    private fun initOnTouchView(view: View) {
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                currentView = v
                return false
            }

        })
    }

    private fun initUserHead() {
        val childHeadF = UserHeadFragment()
        val adultHeadF = UserHeadFragment()
        val petHeadF = UserHeadFragment()

        // The value named childDrawable comes from getAdultAvatar. When it is 0, the child page
        // gets avatar 2 and the pet page gets 5.
        val childDrawable = UserHelper.getAdultAvatar(memberInfoM)
        val userHead = UserHelper.getUserHead(memberInfoM)
        var adultDrawable = userHead
        // The man drawable is swapped for the type-specific icon on the child and pet pages, so
        // those pages never show it.
        if(adultDrawable == R.drawable.icon_life_avatar_man) {
            adultDrawable = R.mipmap.icon_life_avatar_child
        }
        childHeadF.setData(adultDrawable, getString(AccountR.string.member_baby), 1, if(childDrawable == 0) 2 else childDrawable, this)

        val adadultDrawable = UserHelper.getUserHead(memberInfoM)
        adultHeadF.setData(adadultDrawable, getString(AccountR.string.member_adult), 0, UserHelper.getAdultAvatar(memberInfoM), this)
        var petDrawable = userHead
        if(petDrawable == R.drawable.icon_life_avatar_man) {
            petDrawable = R.mipmap.icon_life_avatar_pet
        }
        petHeadF.setData(petDrawable, getString(AccountR.string.member_pet), 2, if(childDrawable == 0) 5 else childDrawable, this)
        // A known type gets just its own page. Any other value gets all three pages with the adult
        // page first, and userType becomes 0.
        when(userType) {
            0 -> {
                fragmentList.add(adultHeadF)
            }
            1 -> {
                fragmentList.add(childHeadF)
            }
            2 -> {
                fragmentList.add(petHeadF)
            }
            else -> {
                userType = 0
                fragmentList.add(adultHeadF)
                fragmentList.add(childHeadF)
                fragmentList.add(petHeadF)
            }
        }
        // Runs before the adapter is set, so the fields are cleared for the initial type. initData
        // refills them afterwards.
        onUserTypeChange(userType)
        GraceViewPagerSupport.supportLayoutChange(binding.userInfoIdViewpager)
        val map = DisplayUtil.getScreenMsg(this)
        val width = map[DisplayUtil.ScreenEnum.Width]
        // The negative margin makes pages overlap. For a width of 1080 (also the fallback when the
        // width is missing), 1080 / 2.6 = 415.38, giving a margin of -415.
        val margin = ((width ?: 1080) / 2.6 * -1).toInt()
        GraceViewPagerSupport.setPageMargin(binding.userInfoIdViewpager, margin)
        binding.userInfoIdViewpager.setPageTransformer(false, ScaleTransformer())
        val adapter = UserHeadAdapter(supportFragmentManager, fragmentList)
        binding.userInfoIdViewpager.adapter = adapter
        // Only the three-page pager needs an explicit start; position 0 is the adult page.
        if(fragmentList.size >= 3) {
            binding.userInfoIdViewpager.currentItem = 0
        }
        binding.userInfoIdViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Takes type and avatar from the fragment at this pager position, which matches its
            // index in fragmentList. The picked values are dropped so that one type's data is not
            // saved under another; onUserTypeChange also clears the texts.
            override fun onPageSelected(position: Int) {
                val userHeadFragment = fragmentList[position] as UserHeadFragment
                userType = userHeadFragment.userType
                avatar = userHeadFragment.avatar.toString()
                onUserTypeChange(userType)
                sex = null
                height = 0f
                birthday = 0L
                mode = null
            }

        })
    }

    /**
     * Adult shows the age and height limit tips and the mode row. Child and pet hide them along
     * with both range warnings, and only pet shows species and ID. Values other than 0, 1 and 2
     * change nothing.
     */
    private fun onUserTypeChange(userType: Int) {
        when (userType) {
            0 -> {
                //adult
                DeviceUtil.isBabyMode = true
                binding.userInfoIdSpecies.visibility = View.GONE
                binding.userInfoIdNoId.visibility = View.GONE
                binding.llLimitTips.visibility = View.VISIBLE
                binding.lladdAccountMode.visibility = View.VISIBLE
                cleanText()
            }
            1 -> {
                //baby
                cleanText()
                DeviceUtil.isBabyMode = false
                binding.userInfoIdSpecies.visibility = View.GONE
                binding.userInfoIdNoId.visibility = View.GONE
                binding.llLimitTips.visibility = View.GONE
                binding.tvHeightWaring.visibility = View.GONE
                binding.tvAgeWaring.visibility = View.GONE
                binding.lladdAccountMode.visibility = View.GONE
            }
            2 -> {
                //pet
                DeviceUtil.isBabyMode = false
                binding.userInfoIdSpecies.visibility = View.VISIBLE
                binding.userInfoIdNoId.visibility = View.VISIBLE
                binding.llLimitTips.visibility = View.GONE
                binding.tvHeightWaring.visibility = View.GONE
                binding.tvAgeWaring.visibility = View.GONE
                binding.lladdAccountMode.visibility = View.GONE
                cleanText()
            }
        }
    }

    /**
     * Mode is reset to the normal label rather than emptied, so the mode check in
     * onFilterInputContent passes after a reset. The value fields such as sex and height are not
     * touched here.
     */
    private fun cleanText() {
        binding.userInfoIdUsername.setText("")
        binding.addAccountGender.setText("")
        binding.addAccountMode.text = getString(AccountR.string.normal_mode)
        binding.addAccountAge.setText("")
        binding.addAccountHeight.setText("")
        binding.userInfoIdNoId.setText("")
        binding.userInfoIdSpecies.setText("")
    }


    internal fun initToolbar() {
        (findViewById<View>(R.id.app_toolbar_menu) as TextView).apply {
            visibility = View.VISIBLE
            setTextColor(this@UserInfoActivity.resources.getColor(R.color.col_14e0d0))
            setOnClickListener(this@UserInfoActivity)
            text = getString(AccountR.string.cmn_save)
        }
    }

    /**
     * Pages for the avatar pager, filled once in initUserHead. onPageSelected indexes it with the
     * pager position.
     */
    val fragmentList = ArrayList<Fragment>()

    /**
     * mValues holds wheel positions: 0 sex, 1 age, and 2 to 4 the three height columns copied from
     * heightToPosition. Index 3 of mTitles is the mode title, matching the index that
     * clickModeSelect passes; as index 3 of mValues is the inches, clickModeSelect hands the wheel
     * the mode there. The branch follows initData: a new member or an edited one (ToolbarActivity
     * keeps the screen's title blank in getTitle, so the title cannot tell them apart).
     */
    private fun initWheel() {
        mValues = IntArray(5)
        mTitles = arrayOf(resources.getString(AccountR.string.account_sex), resources.getString(AccountR.string.account_age), resources.getString(AccountR.string.account_height), DateConst.mode)
        if (!isUpdate) {
            // With no stored member, every column starts from the position for an empty value.
            mValues[0] = ValueSwitchUtils.wheelValueToPosition(this, "",mTitles[0])
            mValues[1] = ValueSwitchUtils.wheelValueToPosition(this, "",mTitles[1])
            val heightValues: IntArray = ValueSwitchUtils.heightToPosition("")
            System.arraycopy(heightValues, 0, mValues, 2, 3)
        } else {
            // For "cm" only the part before the decimal point is kept, e.g. 175.6 becomes "175cm",
            // which matches what initData shows.
            val age = ValueSwitchUtils.birthdayToAge(memberInfoM.birthday).toInt()
            var height = ""
            val heightUnitLocal = EufySpHelper.getString(this, "heightUnit")
            val unit = if (StringUtils.isNotEmpty(memberInfoM.unit_height)) {
                memberInfoM.unit_height
            } else {
                heightUnitLocal
            }
            if (unit == "cm") {
                heightUnit = "cm"
                height = memberInfoM.height.toString().split(".")[0] + "cm"; // 厘米
            } else {
                heightUnit = "ft"
                height = ValueSwitchUtils.cmToFt(memberInfoM.height).toString() + "ft"; // 英尺
            }
            // Reads the gender text shown by initData rather than the stored sex, so it depends on
            // initData having run.
            mValues[0] = ValueSwitchUtils.wheelValueToPosition(this, binding.addAccountGender.text.toString(), mTitles[0])
            mValues[1] = ValueSwitchUtils.wheelValueToPosition(this, age.toString(), mTitles[1])
            val heightValues: IntArray = ValueSwitchUtils.heightToPosition(height)
            System.arraycopy(heightValues, 0, mValues, 2, 3)
        }
    }

    private lateinit var mTitles: Array<String>
    private lateinit var mValues: IntArray
    /**
     * Starts as "ft". It is replaced when an edited member's unit is read or a height is picked in
     * onDone, then saved as unit_height and broadcast after a save.
     */
    var heightUnit: String = "ft"
    private fun clickSexSelect() {
        // isClicked blocks a second wheel dialog while one is open and is cleared only by the
        // dismiss listener. The same guard is shared with clickModeSelect and clickHeightSelect.
        if (!isClicked) {
            isClicked = true
            // Passes the shared mValues array, so the wheel opens at the last confirmed positions.
            mWheelDialog = showWheelDialog(supportFragmentManager, 0, mTitles, mValues)
            mWheelDialog?.setOnDoneClickListener(this)
            mWheelDialog?.setDismissListener(object : WheelDialogFragment.OnDismissListener {
                override fun onDismiss() {
                    isClicked = false
                }
            })
        }
    }

    private var mWheelDialog: WheelDialogFragment? = null
    private var isClicked = false
    private fun clickModeSelect() {
        if (!isClicked) {
            isClicked = true
            // A copy carries the mode position, so the shared array's index 3, used by the height
            // columns, is not overwritten.
            mWheelDialog = showWheelDialog(supportFragmentManager, 3, mTitles, mValues.copyOf().also { it[3] = ValueSwitchUtils.wheelValueToMode(mode) })
            mWheelDialog?.setOnDoneClickListener(this)
            mWheelDialog?.setDismissListener(object : WheelDialogFragment.OnDismissListener {
                override fun onDismiss() {
                    isClicked = false
                }
            })
        }
    }

    private fun clickHeightSelect() {
        if (!isClicked) {
            isClicked = true
            mWheelDialog = showWheelDialog(supportFragmentManager, 2, mTitles, mValues)
            mWheelDialog?.setOnDoneClickListener(this)
            mWheelDialog?.setDismissListener(object : WheelDialogFragment.OnDismissListener {
                override fun onDismiss() {
                    isClicked = false
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This id comes from the delete-confirm dialog, which was given this activity as its
            // listener.
            DeviceShareR.id.st_positive -> {
                deleteMember(this, memberInfoM.memberId)
            }
        }
        // When either adult range warning is showing, the save waits for the user to confirm in
        // the age and height dialog. Otherwise it goes straight to clickSave.
        if(v?.id == R.id.app_toolbar_menu) {
            if (binding.tvAgeWaring.visibility == View.VISIBLE || binding.tvHeightWaring.visibility == View.VISIBLE) {
                showCheckAdultAgeHeightDialog()
            } else {
                clickSave()
            }
        }
    }

    private fun clickSave() {
        // An empty message means every required field passed.
        val content = onFilterInputContent(userType)
        if(content.isEmpty()) {
            // A new member gets a random UUID. An edited one is reloaded by id, and if no row is
            // found m is null and nothing is sent.
            var m: MemberInfoM?
            if (memberId.isNullOrBlank()) {
                m = MemberInfoM()
                m.memberId = UUID.randomUUID().toString()
            } else {
                m = MemberInfoDao.getMemberInfoById(memberId!!)
            }
            // For adults, the toast flag is set only when the stored avatar differs from the one
            // picked here.
            if (userType != 2 && userType != 1) {
                canShowAvatarSyncTipToast = !((m?.avatar ?: null) == avatar)
                m?.avatar = this.avatar
            } else {
                val noId = binding.userInfoIdNoId.text?.toString()
                val species = binding.userInfoIdSpecies.text?.toString()
                val sex = binding.addAccountGender.text?.toString()
                m?.pet_id_number = noId ?: ""
                m?.species = species ?: ""
                m?.sex = sex ?: ""
                // A child or pet with the starting avatar "0" gets "5" for a pet and "2" for a
                // child before saving.
                if(this.avatar == "0") {
                    this.avatar = if(userType == 2) "5" else "2"
                }
                m?.avatar = this.avatar
                canShowAvatarSyncTipToast = false
            }
            // These assignments run after the branch, so sex, pet_id_number and species set above
            // are replaced by the field sex and the current field texts.
            m?.name = binding.userInfoIdUsername.text.toString()
            m?.type = userType
            m?.sex = sex
            m?.mode = mode
            m?.height = height
            m?.birthday = birthday
            m?.pet_id_number = binding.userInfoIdNoId.text.toString()
            m?.species = binding.userInfoIdSpecies.text.toString()
            m?.unit_height = heightUnit
            m?.let { saveMember(this, it, isUpdate) }
        }
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    override fun onDestroy() {
        // Releases the data binding before the activity's own teardown.
        binding.unbind()
        confirmDialog = null
        super.onDestroy()
    }

    /**
     * Reacts only to transitions. For example, 0 then 800 fires the open handler once, 820 is
     * ignored because a height is already stored, and 0 fires the close handler and resets the
     * stored height.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        Log.d("jdoe", "keyboard height = $height")
        if (height > 0) {
            if (keyboardHeight <= 0) {
                keyboardHeight = height
                onKeyboardHeightChange(height, orientation)
                Log.d("jdoe", "输入法弹出")
            }
        } else {
            if (keyboardHeight > 0) {
                Log.d("jdoe", "输入法关闭")
                keyboardHeight = 0
                onInputMathodClose()
            }
        }
    }

    /**
     * Skips a new loading dialog while one is visible, since start callbacks can overlap.
     */
    fun showLoadDialog() {
        if(loadingDialog != null && loadingDialog!!.isVisible) {
            return
        }
        loadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * The server call uses customId, while the local delete uses memberInfoM.memberId; onClick
     * passes the same id for both. Success removes the row, posts the remove event and finishes. A
     * failure with a null message closes the loading dialog without a toast.
     */
    fun deleteMember(activity: FragmentActivity?, customId: String) {
        LifeRetrofitHelper.deleteMember(customId, object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
                showLoadDialog()
            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                closeDialog()
                deleteMember(memberInfoM.memberId)
                LiveDataBus.sendLiveBean("USER_INFO_REMOVE_NOTIFY", "")
                finish()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                closeDialog()
                if(message != null) {
                    toastCenter(message)
                }
            }

        })
    }

    private fun deleteMember(originalId: String) {
        // Removes every local row whose memberId matches.
        LitePal.deleteAll(MemberInfoM::class.java, "memberId=?", originalId)
    }

    /**
     * Fills an empty sex with "" and an empty mode with the normal value. It keeps that mode in
     * modes because the mode in the server response is replaced with it. Each path then writes the
     * local database and notifies listeners before finishing.
     */
    fun saveMember(activity: FragmentActivity?, member: MemberInfoM, isUpdate: Boolean) {
        if (TextUtils.isEmpty(member.sex)) {
            member.sex = ""
        }
        var modes = member.mode
        if (TextUtils.isEmpty(modes)) {
            modes = DateConst.normalModestr
            member.mode = DateConst.normalModestr
        }
        LogUtil.d("member:$member")
        if (isUpdate) {
            // The birthday comes from the activity field, not the member object; clickSave has
            // just copied that same field into it.
            val memberRequest = MemberUpdateRequest(member.avatar,
                birthday, member.height, member.name, member.sex, member.target_weight
                , member.customer_no, member.def, member.memberId, member.index,
                member.species, member.categoryType, member.pet_id_number, true, member.unit_height)
            LifeRetrofitHelper.updateMember(memberRequest, object : NetCallback<MemberResponse> {
                override fun onCallbackStart() {
                    showLoadDialog()
                }

                override fun onCallbackSuccess(respond: MemberResponse?) {
                    closeDialog()
                    if (respond == null) {
                        return
                    }
                    // The local mode replaces whatever mode came back. updateMemberFromDb then
                    // writes it to every row with this id.
                    respond.customer.mode = modes
                    val newMember = updateMemberFromDb(respond.customer)
                    newMember.mode = modes
                    showAvatarSyncTipToast()
                    putMainMemberAvatar(newMember)
                    LiveDataBus.sendLiveBean("USER_INFO_UPDATE_NOTIFY", "")
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HEIGHT_UNIT, heightUnit)
                    finish()
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    closeDialog()
                    if(message != null) {
                        toastCenter(message)
                    } else {
                        toastCenter(resources.getString(AccountR.string.cmn_service_unavailable))
                    }
                }

            })
        } else {
            // A new member is only sent when a host activity was passed.
            if (activity == null) {
                return
            }
            // Height is truncated to whole centimetres for the create request, and target weight
            // is sent as 0.
            val memberRequest = MemberRequest(member.avatar,
                birthday, member.height
                    .toInt(), member.name, member.sex,0f, member.species,
                member.categoryType, member.pet_id_number, member.unit_height)
            LifeRetrofitHelper.createMember(memberRequest, object : NetCallback<MemberResponse> {
                override fun onCallbackStart() {
                    showLoadDialog()
                }

                override fun onCallbackSuccess(respond: MemberResponse?) {
                    closeDialog()
                    if (respond == null) {
                        return
                    }
                    respond.customer.mode = modes
                    val newMember = writeMemberResponseToDB(respond.customer)
                    newMember.mode = modes
                    showAvatarSyncTipToast()
                    putMainMemberAvatar(newMember)
                    LiveDataBus.sendLiveBean("USER_INFO_ADD_NOTIFY", "")
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HEIGHT_UNIT, heightUnit)
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_MAIN_MEMBER, null)
                    // For the first member, memberCount is set to 1. The app then either tells the
                    // add-device flow or opens the main route, and no result is returned.
                    if(isFirstAddMember) {
                        EufySpHelper.putInt(this@UserInfoActivity, "memberCount", 1)
                        if(isFromAddDevice) {
                            SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_MAIN_SUCCESS, null)
                        } else {
                            Utils.startActivity("/public/main")
                        }
                        finish()
                    } else {
                        // Otherwise the created member goes back to the caller under
                        // addMemberInfoM with RESULT_OK.
                        val intent = Intent()
                        intent.putExtra(addMemberInfoM, newMember)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    closeDialog()
                    if(message != null) {
                        toastCenter(message)
                    } else {
                        toastCenter(resources.getString(AccountR.string.cmn_service_unavailable))
                    }
                }

            })
        }
    }

    /**
     * Paints each field red or normal and returns the message of the last failing check, or ""
     * when all pass. Height, birthday, gender and mode are required only for userType 0. The name
     * is checked last for every type, so a missing name's message always wins, e.g. an adult
     * missing height and name gets the name message.
     */
    private fun onFilterInputContent(userType : Int) : String {
        val isBabyType = userType == 0
        var result = ""
        val height = binding.addAccountHeight.text?.toString()
        if(height.isNullOrBlank()) {
            if(userType == 0) {
                binding.addAccountHeight.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
                binding.userInfoIdHeightWarning.visibility = View.VISIBLE
                if(isBabyType) {
                    result = "身高不能为空"
                }
            }
        } else {
            binding.addAccountHeight.setTextColor(resources.getColor(R.color.col_333333))
            binding.userInfoIdHeightWarning.visibility = View.GONE
        }

        val age = binding.addAccountAge.text?.toString()
        if(age.isNullOrBlank()) {
            if(userType == 0) {
                binding.addAccountAge.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
                binding.userInfoIdBirthdayWarning.visibility = View.VISIBLE
                if(isBabyType) {
                    result = "生日日期不能缺少"
                }
            }
        } else {
            binding.addAccountAge.setTextColor(resources.getColor(R.color.col_333333))
            binding.userInfoIdBirthdayWarning.visibility = View.GONE
        }

        val gender = binding.addAccountGender.text?.toString()
        if(gender.isNullOrBlank()) {
            if(userType == 0) {
                binding.addAccountGender.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
                binding.userInfoIdGenderWarning.visibility = View.VISIBLE
                if(isBabyType) {
                    result = "性别不可为空"
                }
            }
        } else {
            binding.addAccountGender.setTextColor(resources.getColor(R.color.col_333333))
            binding.userInfoIdGenderWarning.visibility = View.GONE
        }

        val mode = binding.addAccountMode.text?.toString()
        if(mode.isNullOrBlank()) {
            if(userType == 0) {
                binding.addAccountMode.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
                if(isBabyType) {
                    result = "用户模式不可为空"
                }
            }
        } else {
            binding.addAccountMode.setTextColor(resources.getColor(R.color.col_333333))
        }

        val name = binding.userInfoIdUsername.text?.toString()
        if(name.isNullOrBlank()) {
            binding.userInfoIdUsername.setTextColor(resources.getColor(SearchFoodR.color.col_ff5454))
            binding.userInfoIdUsernameWarning.visibility = View.VISIBLE
            result = "用户名不可为空"
        } else {
            binding.userInfoIdUsername.setTextColor(resources.getColor(R.color.col_333333))
            binding.userInfoIdUsernameWarning.visibility = View.GONE
        }
        return result
    }

    /**
     * The update is stored on every matching row, while the returned object is a fresh, unsaved
     * copy built from the same response.
     */
    private fun updateMemberFromDb(customer: Customer): MemberInfoM {
        updateAllMember(customer)
        return transformMember(customer)
    }

    private fun updateAllMember(customer: Customer) {
        val values = ContentValues()
        values.put("avatar", customer.avatar)
        values.put("birthday", customer.birthday)
        values.put("customer_no", customer.customer_no)
        values.put("def", customer.default)
        values.put("height", customer.height)
        values.put("memberId", customer.id)
        values.put("index", customer.index)
        values.put("name", customer.name)
        values.put("sex", customer.sex)
        values.put("target_weight", customer.target_weight)
        values.put("member_type", customer.member_type)
        values.put("species", customer.species)
        values.put("pet_id_number", customer.pet_id_number)
        // Missing timestamps are written as 0 so the update always sets both columns.
        val update_time = customer.update_time ?: 0L
        val update_nickname_time = customer.update_nickname_time ?: 0L
        values.put("update_time", update_time)
        values.put("update_nickname_time", update_nickname_time)
        values.put("unit_height", customer.unit_height)
        values.put("mode", customer.mode)
        LitePal.updateAll(MemberInfoM::class.java, values, "memberId=?", customer.id)
    }

    /**
     * Copies the same fields as updateAllMember except the two timestamps, which keep
     * MemberInfoM's defaults.
     */
    private fun transformMember(customer: Customer): MemberInfoM {
        val member = MemberInfoM()
        member.avatar = customer.avatar
        member.birthday = customer.birthday
        member.customer_no = customer.customer_no
        member.def = customer.default
        member.height = customer.height
        member.memberId = customer.id
        member.index = customer.index
        member.name = customer.name
        member.sex = customer.sex
        member.mode = customer.mode
        member.target_weight = customer.target_weight
        member.member_type = customer.member_type
        member.species = customer.species
        member.pet_id_number = customer.pet_id_number
        member.unit_height = customer.unit_height
        return member
    }


    /**
     * 将服务端返回的成员信息保存到本地数据库
     */
    private fun writeMemberResponseToDB(customer: Customer): MemberInfoM {
        val member = MemberInfoM()
        member.avatar = customer.avatar
        member.birthday = customer.birthday
        member.customer_no = customer.customer_no
        member.def = customer.default
        member.height = customer.height
        member.memberId = customer.id
        member.index = customer.index
        member.name = customer.name
        member.sex = customer.sex
        member.mode = customer.mode
        member.target_weight = customer.target_weight
        member.pet_id_number = customer.pet_id_number
        member.species = customer.species
        member.member_type = customer.member_type
        // Timestamps are copied only when present; otherwise the object keeps its own defaults.
        customer.update_time?.let { member.update_time = it }
        customer.update_nickname_time?.let { member.update_nickname_time = it }
        member.unit_height = customer.unit_height
        member.mode = customer.mode
        // LitePal's save inserts this new object as a row, so a created member is added locally
        // and not merged with an existing one.
        member.save()
        return member
    }

    private fun closeDialog() {
        if(loadingDialog != null) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
    }

    fun toastCenter(message : String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * The wheel reports the title of the column that was confirmed. Comparing it with the same
     * strings used in mTitles picks which field to update. The method always returns true.
     */
    override fun onDone(value: String, title: String): Boolean {
        if(title == (resources.getString(AccountR.string.account_sex))) {
            binding.addAccountGender.setText(value)
            if (value != null) {
                genderStrShow(value)
            }
            mValues[0] = ValueSwitchUtils.wheelValueToPosition(this, value.toString(), mTitles[0])
            // Any value other than the male label, ignoring case, is stored as femaleStr.
            sex = if(value.equals(resources.getString(AccountR.string.signup_male), true)) {
                maleStr
            } else {
                femaleStr
            }
        } else if(title == (resources.getString(AccountR.string.account_height))) {
            // The range check uses the new text before it is shown, then heightShow clears the
            // empty-field warning.
            binding.tvHeightWaring.visibility = if (checkAdultHeight(value)) View.VISIBLE else View.GONE
            binding.addAccountHeight.setText(value)
            if (value != null) {
                heightShow(value)
            }
            // The unit is taken from whether the text contains "ft". It is also stored in the
            // "heightUnit" preference, which initData and initWheel fall back to for members with
            // no unit of their own.
            if (value!!.contains("ft")) { // 英尺
                heightUnit = "ft"
                EufySpHelper.putString(this, "heightUnit", "ft")
            } else {
                heightUnit = "cm";
                EufySpHelper.putString(this, "heightUnit", "cm")
            }
            // Keeps the three height wheel positions so the next height dialog opens at this
            // value.
            val heightValues: IntArray = ValueSwitchUtils.heightToPosition(value.toString())
            System.arraycopy(heightValues, 0, mValues, 2, 3)
            this.height = ValueSwitchUtils.getHeightSize(value).toFloat()
        } else if(title == (DateConst.mode)) {
            binding.addAccountMode.setText(value)
            if (value != null) {
                modeStrShow(value)
            }
            // Only the athlete label, ignoring case, maps to the athlete value; anything else maps
            // to normal.
            mode = if (value.equals(resources.getString(AccountR.string.athlete_mode), true)) DateConst.athleteModeStr else DateConst.normalModestr
        }
        return true
    }

    /**
     * True means out of range and only for adults. "175cm" splits at 'c' to 175, which is within
     * 90..220. For feet, 5'08" gives ft 5 and in 8, formatted "%s%02d" to 508, and 300 <= 508 <
     * 703 passes, while 7'03" gives 703 and fails. The text must match these shapes, or toInt
     * throws.
     */
    private fun checkAdultHeight(height: String?) : Boolean{
        if (height.isNullOrEmpty()) return false
        //只检查成人
        if(userType != 0) return false
        if (height.contains("cm")) { // 厘米
            val value = height.split("c")[0].toInt()
            //90 ~ 220
            if (value < 90 || value > 220) return true
        } else {
            val indexFt = height.indexOf("'")
            val indexIn = height.indexOf("\"")
            val ft = height.substring(0, indexFt).toInt()
            val `in` = height.substring(indexFt + 1, indexIn).toInt()
            val newFt = String.format("%s%02d", ft, `in`).toInt()
            //3'00" ~ 7'02"
            if (newFt < 300 || newFt >= 703) return true
        }
        return false
    }

    /**
     * True when the birthday is later than today minus 13 years, so the member is younger than 13.
     * A null text returns false. A date DateUtil cannot parse becomes the current time and returns
     * true for adults.
     */
    private fun checkAdultAge(age: String?) : Boolean{
        if (age == null) return false
        //只检查成人
        if (userType != 0) return false

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 13)
        var birthday = DateUtil.getCalendar(age, "yyyy-MM-dd")
        birthday = birthday ?: Calendar.getInstance()

        return birthday.timeInMillis > calendar.timeInMillis
    }

    /**
     * Shows the height-limit message with only a confirm button whose click does nothing.
     */
    private fun showCheckAdultHeightDialog() {

        confirmDialog = showConfirmDialog(supportFragmentManager, true, "",
            getString(AccountR.string.error_height_limit),
            "", getString(AccountR.string.cmn_yes), View.OnClickListener { })
    }

    /**
     * Only the positive button goes on to clickSave; any other click in the dialog saves nothing.
     */
    private fun showCheckAdultAgeHeightDialog() {
        confirmDialog = AgeHeightConfirmDialog()
        confirmDialog?.setOnClickListener { view ->
            if(view.id == DeviceShareR.id.st_positive) {
                clickSave()
            }
        }
        confirmDialog?.show(supportFragmentManager, "AgeHeightConfirmDialog")
    }

    override fun onSelectUserHead(headId: Int) {
        // Stored as a string because avatar is sent and compared as text in clickSave.
        this.avatar = headId.toString()
    }

    /**
     * A head fragment may only be selected when its type is the current userType.
     */
    override fun enableSelect(type: Int): Boolean {
        return this.userType == type
    }

    /**
     * 修改头像成功后，若设备列表中有以下设备，提醒用户需要同步才会生效
     *
     * eufy T9130
     * eufy T9150
     */
    private fun showAvatarSyncTipToast() {
        // Runs only when clickSave marked an avatar change. It toasts if any saved device has
        // either of the two product codes checked, and clears the flag either way, so each save
        // toasts at most once.
        if (canShowAvatarSyncTipToast) {
            val deviceList = DeviceEntityDao.getDeviceList()
            if (deviceList.any { it.productCode == "eufy T9150" || it.productCode == "eufy T9130" }) {
                ToastUtils.showShort(AccountR.string.avatar_tips)
            } else {
                LogUtil.d("not found eufy T9150")
            }
            canShowAvatarSyncTipToast = false
        }
    }

    /**
     * 主账号修改头像后将头像值存储于sp中
     */
    private fun putMainMemberAvatar(newMember: MemberInfoM) {
        // Only the member whose def flag is true has its avatar kept in the shared "avatar"
        // preference.
        if (newMember.def) {
            EufySpHelper.putString(this, "avatar", newMember.avatar)
        }
    }

    /**
     * Each show resets the adult range flag and starts at the current birthday, which is 0 when
     * none is set.
     */
    private fun showBirthDayDialog() {
        if (birthDayDialog == null) {
            birthDayDialog = BirthDayDialog(this)
            birthDayDialog?.onRangeSelectListener = object : BirthDayDialog.OnRangeSelectListener {
                override fun onBirthDay(date: Calendar) {
                    // Converts the picked milliseconds to seconds, e.g. 1234567890123 becomes
                    // 1234567890, matching what saveMember sends.
                    birthday = date.timeInMillis / 1000L
                    val dateNow = ValueSwitchUtils.getBirthday(birthday)
                    binding.addAccountAge.setText(if (dateNow.isNullOrEmpty()) "" else DateUtilByLanguage.getDateyyyy_MM_dd(dateNow))
                    // Revalidates the form, then the under-13 check decides whether the age
                    // warning shows.
                    onFilterInputContent(userType);
                    binding.tvAgeWaring.visibility = if (checkAdultAge(dateNow)) View.VISIBLE else View.GONE
                }
            }
        }
        birthDayDialog?.setAdultRange(false)
        birthDayDialog?.setCurrentBirthDay(birthday)
        birthDayDialog?.show()
    }

    /**
     * Intent and result keys for this screen, and the sex values stored for members. Those values
     * are shown through localized labels, never directly.
     */
    companion object {
        val addUserMemberId = "addUserMemberId"
        val addMemberInfoM = "addMemberInfoM"
        val maleStr = "Male"
        val femaleStr = "Female"
        val MEMBER_INFO_KEY = "memberInfoM"
        val IS_FIRST_ADD_MEMBER = "IS_FIRST_ADD_MEMBER"
        val IS_FROM_ADD_DEVICE = "IS_FROM_ADD_DEVICE"
    }
}
