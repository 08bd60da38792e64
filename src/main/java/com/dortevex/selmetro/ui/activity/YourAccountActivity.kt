/*
 * Collects the details of a new account on one fullscreen form: gender, name, birthday and height.
 * Birthday and height are picked in dialogs that report back through listeners, and the chosen
 * values are kept in fields until Complete is pressed. Registration (request code 11) may be
 * followed by a user update (request code 15). onSuccess saves each response to shared preferences
 * or the database, while onAfter decides whether to send the follow-up request or close the
 * progress dialog and go to MainActivity. Back sends the user to the home screen instead of
 * leaving the form.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.request.MemberApi
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.eufycommon.user.response.MemberResponse
import com.weldelia.eufycommon.user.response.UserInfoResponse
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.dornenex.app_anker.user.dialog.BirthDayDialog
import com.galbenor.baselibrary.common.Toggle
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityYourAccountBinding
import com.dortevex.selmetro.dialog.OnDoneClickListener
import com.dortevex.selmetro.dialog.WheelDialogFragment
import com.dortevex.selmetro.p.registerMember
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.utils.showWheelDialog
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.YourAccountVM
import com.dortevex.func.privacy.PrivacyHelper

import java.util.Calendar

import org.jetbrains.anko.startActivity

class YourAccountActivity: SelmetroBaseActivity<ActivityYourAccountBinding,YourAccountVM>(),
    OnDoneClickListener {
    /**
     * Set by onDone from the picked height text. onAfter reads it to decide whether an updateUser
     * request follows registration; if no height is ever picked it stays "ft", and registration
     * ends directly.
     */
    private var heightUnit = "ft"
    /**
     * Loaded in initOperation and passed unchanged into the UserInfoResponse sent for the cm case.
     */
    private var t9147SdkFlag = 0
    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    /**
     * Created once, on the first tap on the age field, and reused afterwards.
     */
    var birthDayDialog: BirthDayDialog? = null
    /**
     * Stays 0 until a date is picked; it is sent with registerMember and preselected in the
     * dialog.
     */
    var birthday = 0L  //秒
    var mWheelDialog: WheelDialogFragment? = null
    lateinit var  mTitles: Array<String>
    /**
     * Index 0 holds the age wheel position and indexes 1 to 3 hold the height wheel positions. The
     * array is handed to showWheelDialog so the wheels reopen at the last pick.
     */
    lateinit var  mValues: IntArray  //用户选中的item角标

    override fun getLayoutId(): Int {
        return R.layout.activity_your_account
    }

    override fun beforeCreate() {
        super.beforeCreate()
        window
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
    }
    override fun initOperation() {
        t9147SdkFlag =
            EufySpHelper.getInt(applicationContext, "t9147SdkFlag")
        // onDone compares the dialog title against these strings, so both must come from the same
        // resources.
        mTitles = arrayOf(resources.getString(R.string.account_age), resources.getString(R.string.account_height))
        mValues = IntArray(4)
        mValues[0] = ValueSwitchUtils.wheelValueToPosition(this,"",mTitles[0])
        val heightPoss: IntArray = ValueSwitchUtils.heightToPosition("")
        // Copies the first three height positions into indexes 1 to 3, leaving index 0 for age.
        System.arraycopy(heightPoss, 0, mValues, 1, 3)
        //软键盘隐藏
        mViewDataBinding.yourAccountName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    mViewDataBinding.yourAccountName.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                true
            } else {
                false
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when(view?.id) {
            // false marks male and true marks female.
            R.id.imgMale -> {mContentVM.maleOrFeMale = false}

            R.id.imgFemale -> {mContentVM.maleOrFeMale = true}

            R.id.yourAccountName -> {
                mViewDataBinding.yourAccountName.isCursorVisible = true
                mContentVM.yourAccountNameError = false
            }

            R.id.yourAccountAge -> {
                mViewDataBinding.yourAccountName.isCursorVisible = false
                mContentVM.yourAccountAgeError = false
                showBirthDayDialog()
                // Shifts the form by 12% of the screen height, e.g. 240 px on a 2000 px screen, so
                // the field stays above the dialog. It is reset to 0 when a birthday is picked or
                // the dialog closes.
                mViewDataBinding.llYourAccount.Toggle((DensityUtil.getScreenHeight(this)*0.12).toInt())
            }
            R.id.yourAccountHeight -> {
                mContentVM.yourAccountHeightError = false
                mViewDataBinding.yourAccountName.isCursorVisible = false
                // The done and dismiss listeners are attached to the dialog that is returned, so
                // picks come back to onDone and the form offset is undone on close.
                mWheelDialog = showWheelDialog(supportFragmentManager,1,mTitles,mValues)
                mWheelDialog?.setOnDoneClickListener(this)
                mViewDataBinding.llYourAccount.Toggle((DensityUtil.getScreenHeight(this)*0.12).toInt())
                mWheelDialog?.setDismissListener(object : WheelDialogFragment.OnDismissListener{
                    override fun onDismiss() {
                        mViewDataBinding.llYourAccount.Toggle(0)
                    }
                })

            }

            R.id.btnComplete -> {
                // Registration is only tried with a network. If networkRequest is null, the tap
                // does nothing.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    networkRequest?.let { registerMember(this, it, mContentVM, mViewDataBinding, this,birthday) }
                }else{
                    toastCenter(resources.getString(R.string.cmn_disconnect_network))
                }

            }
        }

    }

    override fun onDone(value: String, title: String): Boolean {
        // Picks the branch by the title the wheel dialog passes back.
        if (title == resources.getString(R.string.account_age)){
            mViewDataBinding.yourAccountAge.setText(value)
            // A value that contains "ft" or "cm" returns early, leaving mValues[0] unchanged.
            if (value!!.contains("ft") || value.contains("cm")){
                return true
            }
            mValues[0] = ValueSwitchUtils.wheelValueToPosition(this, value.toString(), mTitles[0])
        } else if (title == resources.getString(R.string.account_height)){
            mViewDataBinding.yourAccountHeight.setText(value)
            // For example, any text with "ft" gives "ft", while "170cm" or any other text without
            // "ft" gives "cm".
            heightUnit = if (value!!.contains("ft")) "ft" else "cm"
            val heightPoss: IntArray = ValueSwitchUtils.heightToPosition(value.toString())
            System.arraycopy(heightPoss, 0, mValues, 1, 3)
        }
        // Returns true on every path.
        return true
    }

    override fun onAfter(isSuccess: Boolean, requestCode: Int) {
        if (isSuccess){
            when (requestCode) {
                // Code 15 is the last step: close the progress dialog, open MainActivity unless
                // the privacy dialog is shown, and finish.
                15 -> {
                    closeDialog()
                    if (!PrivacyHelper.instance.showPrivacyDialog()) {
                        startActivity<MainActivity>("paramFirstToMain" to false)
                    }
                    finish()
                }
                11 -> {
                    // With ft the flow ends right after registration. With cm a user update is
                    // sent first.
                    if (heightUnit == "ft") {
                        closeDialog()
                        if (!PrivacyHelper.instance.showPrivacyDialog()) {
                            startActivity<MainActivity>("paramFirstToMain" to false)
                        }
                        finish()
                    }else {
                        // Built from the values stored in shared preferences, plus the chosen
                        // height unit and the loaded flag.
                        var userInfoResponse = UserInfoResponse(
                            EufySpHelper.getString(
                                this,
                                "avatar"
                            ),
                            EufySpHelper.getString(
                                this,
                                "email"
                            ),
                            EufySpHelper.getString(this, "id"),
                            EufySpHelper.getString(
                                this,
                                "nick_name"
                            ),
                            EufySpHelper.getString(this, "timezone"),
                            heightUnit,
                            t9147SdkFlag,
                            EufySpHelper.getString(
                                this,
                                "account_phone_number"
                            ),
                            EufySpHelper.getString(
                                this,
                                "registered_region"
                            ),
                            EufySpHelper.getString(
                                this,
                                "request_host"
                            ))
                        // Sent with code 15, so its completion reaches the 15 branch, which
                        // finishes the activity.
                        networkRequest?.let {
                            it.requestService(
                                this,
                                it.create(MemberApi::class.java)
                                    .updateUser(userInfoResponse),
                                15,
                                this
                            )
                        }
                    }

                }
            }
        } else{
            // Any failed request only closes the progress dialog, so the user stays on the form.
            closeDialog()
        }
    }
    private fun closeDialog(){
        // A local copy keeps the null check and the dismiss on the same reference.
        val tempDialog = dialog
        if (tempDialog != null) {
            tempDialog.dismissAllowingStateLoss()
        }
        dialog = null
    }

    override fun <T : Any?> onSuccess(bean: T, requestCode: Int) {
        super.onSuccess(bean, requestCode)
        when (requestCode) {
            11 -> {
                // A code 11 result is treated as a MemberResponse. Its customer name is stored as
                // the nickname and the customer is written to the database.
                val memberResponse =  bean as MemberResponse
                EufySpHelper.putString(
                    this,
                    "nick_name",
                    memberResponse.customer.name
                )
                //写入数据库
                DBUtil.writeMemberResponseToDB(memberResponse.customer)
                // Records that one member now exists.
                EufySpHelper.putInt(this, "memberCount",
                    1
                )

            }
            15 -> {
                var logInRespond =  bean as LogInRespond
                // Stores the height unit that the server returned after the update.
                EufySpHelper.putString(
                    this,
                    "heightUnit",
                    logInRespond.user_info.unit_height
                )

            }
        }
    }
    override fun onBackPressed() {

        // Does not call super, so back leaves the activity alive and shows the home screen.
        val home = Intent(Intent.ACTION_MAIN)

        home.addCategory(Intent.CATEGORY_HOME)

        startActivity(home)

    }

    //showBirthDayDialog
    private fun showBirthDayDialog() {
        // Listeners are attached only once, when the dialog is first built.
        if (null == birthDayDialog) {
            birthDayDialog = BirthDayDialog(this)
            birthDayDialog!!.onRangeSelectListener = object : BirthDayDialog.OnRangeSelectListener {
                override fun onBirthDay(date: Calendar) {
                    // Milliseconds are converted to seconds by integer division, for example
                    // 1,500,000,000,999 ms becomes 1,500,000,000 s.
                    birthday = date.timeInMillis/1000
                    val result = ValueSwitchUtils.getBirthday(birthday)
                    mViewDataBinding.yourAccountAge.text = result
                    mViewDataBinding.llYourAccount.Toggle(0)
                }
            }
            birthDayDialog!!.setOnDismissListener { mViewDataBinding.llYourAccount.Toggle(0) }
        }
        // Each opening preselects the last chosen birthday, or 0 if none has been picked.
        birthDayDialog?.setCurrentBirthDay(birthday)
        birthDayDialog?.show()
    }




}
