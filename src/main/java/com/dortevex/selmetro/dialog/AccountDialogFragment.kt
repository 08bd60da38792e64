/*
 * A full-width dialog for adding, editing or deleting a member profile with name, gender, age and
 * height. newInstance packs position, title and member into arguments. initData reads them, looks
 * up the views, and uses the title to pick add or edit mode, which sets the prefilled fields and
 * the wheel positions in mValues. Gender, age and height are picked in a wheel dialog whose onDone
 * writes the chosen text back and updates mValues. Save and delete go through saveMember and
 * deleteMember with this fragment as the response listener, whose callbacks manage a loading
 * dialog, write results to the local database and pass them to the parent through
 * OnSaveAndDeleteListener.
 */
package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.MemberResponse
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.common.BaseTextWatcher
import com.galbenor.baselibrary.common.Toggle
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.UserUtil
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.view.StateText
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.constant.AvatarColorConst
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.p.deleteMember
import com.dortevex.selmetro.p.saveMember
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.utils.showWheelDialog
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 * Acts as its own listener for wheel selections, network responses and the delete confirmation
 * button, so all those callbacks come back into this class.
 */
class AccountDialogFragment : BaseDialogFragment(), OnDoneClickListener, OnResponseListener, View.OnClickListener {

    /**
     * The member's list index. It picks the avatar color, hides delete for index 0 in edit mode,
     * and is handed back unchanged in every listener callback.
     */
    private var position = 0
    /**
     * Shown as the header and compared with string resources to choose add or edit mode; it is
     * also passed to saveMember.
     */
    private lateinit var title: String
    private var loadingDialog: LoadingDialogFragment? = null
    // 网络请求
    private var networkRequest: SelmeTroRequest? = null
    /**
     * Kept from onBefore so that onDestroy can cancel a request that has not finished.
     */
    private var requestDisposable: Disposable? = null
    private var confirmDialog: ConfirmDialogFragment? = null
    /**
     * Set only from the "member" argument; in add mode it is still passed to saveMember.
     */
    private lateinit var member: MemberInfoM
    private lateinit var addAccountName: EditText
    private lateinit var addAccountGender: TextView
    private lateinit var addAccountAge: TextView
    private lateinit var addAccountHeight: TextView
    private lateinit var addAccountAvatar: StateText
    private lateinit var addAccountGenderError: TextView
    private lateinit var addAccountNameError: TextView
    private lateinit var addAccountAgeError: TextView
    private lateinit var addAccountHeightError: TextView
    lateinit var mLlEditUser: LinearLayout
    /**
     * Stops a second wheel dialog from opening while one is showing; that dialog's dismiss
     * listener clears it.
     */
    var isClicked = false

    private var mWheelDialog: WheelDialogFragment? = null
    private lateinit var mTitles: Array<String>
    /**
     * Wheel positions: slot 0 is gender, slot 1 is age, and slots 2 to 4 are the three height
     * wheels. They are passed to showWheelDialog so it opens on the current choice.
     */
    private lateinit var mValues: IntArray
    /**
     * Unit of the height last shown or picked; it is written to the stored setting and broadcast
     * only after a successful save.
     */
    private var heightUnit: String = "ft"
    private var mPopView: View? = null
    //添加 父fragment中设置数据的监听
    private var mListener: OnSaveAndDeleteListener? = null


    companion object {
        /**
         * The member must be Serializable at runtime, since the cast throws ClassCastException
         * otherwise.
         */
        fun newInstance(position: Int, member: MemberInfoM, title: String): AccountDialogFragment {
            val dialog = AccountDialogFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("title", title)
            bundle.putSerializable("member", member as Serializable)
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_edit_user
    }


    /**
     * Bound to the delete confirmation dialog, where only the positive button starts the delete
     * request. The request object is created on first use and reused for later calls.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.st_positive) {
            if (networkRequest == null) {
                networkRequest = SelmeTroRequest()
            }
            deleteMember(activity, networkRequest!!, member.memberId, this)
        }
    }

    /**
     * Reads the arguments, then sets up the views and fills the form. If the title matches neither
     * the add string nor the edit string, no field is prefilled and every wheel position stays 0.
     */
    override fun initData() {
        val memberInfo = arguments?.getSerializable("member")
        if (memberInfo != null) {
            this.member = memberInfo as MemberInfoM
        }
        val title = arguments?.getString("title")
        if (title != null) {
            this.title = title
        }
        arguments?.let {
            position = it.getInt("position")
        }

        root.findViewById<TextView>(R.id.tvAddOrEdit).text = this.title
        mTitles = arrayOf(resources.getString(R.string.account_sex), resources.getString(R.string.account_age), resources.getString(R.string.account_height))
        mValues = IntArray(5)

        initView()

        // position % 4 keeps the index in 0..3, so position 5 gets the color at index 1.
        addAccountAvatar.setColor(AvatarColorConst.avatarColors[position % 4])
        // Add mode hides delete and seeds the wheels from empty strings, using whatever positions
        // ValueSwitchUtils returns for "".
        if (this.title == resources.getString(R.string.account_add_member)) {
            root.findViewById<Button>(R.id.btnDeleteMember).visibility = View.INVISIBLE
            activity?.let {
                mValues[0] = ValueSwitchUtils.wheelValueToPosition(it, "", mTitles[0])
            }
            activity?.let {
                mValues[1] = ValueSwitchUtils.wheelValueToPosition(it, "", mTitles[1])
            }
            System.arraycopy(ValueSwitchUtils.heightToPosition(""), 0, mValues, 2, 3)
        } else if (this.title == resources.getString(R.string.account_edit_account)) {
            // The member at position 0 cannot be deleted from this dialog.
            if (position == 0) {
                root.findViewById<Button>(R.id.btnDeleteMember).visibility = View.INVISIBLE
            }

            // Despite its name, birthday holds the age computed from the stored birthday, not a
            // date.
            val birthday = ValueSwitchUtils.birthdayToAge(member.birthday)
            // cm & ft
            val height: String
            // The display unit follows the stored "heightUnit" setting; any value other than "cm"
            // falls back to feet.
            if (EufySpHelper.getString(activity, "heightUnit") == "cm") {
                //cm
                heightUnit = "cm"
                // Drops the fraction by splitting the number's text, so 170.6 becomes "170cm" with
                // no rounding.
                height = "${member.height.toString().split(".")[0]}cm"
            } else {
                heightUnit = "ft"
                height = "${ValueSwitchUtils.cmToFt(member.height)}ft"
            }

            addAccountName.setText(member.name)
            context?.let {
                if (member.sex.equals(DateConst.maleStr, true)) {
                    addAccountGender.setText(it.resources.getString(R.string.signup_male))
                } else {
                    addAccountGender.setText(it.resources.getString(R.string.signup_female))
                }
            }
            addAccountAge.text = birthday.toString()
            addAccountHeight.text = height
            // Puts the cursor after the prefilled name.
            addAccountName.setSelection(addAccountName.text.toString().length);
            // Removes any icon so the avatar shows the name-based text instead.
            addAccountAvatar.setCompoundDrawablesRelative(null, null, null, null)
            addAccountAvatar.text = UserUtil.getAvatarName(member.name)

            // wheel view 初始值
            activity?.let {
                // Wheel positions come from the same strings shown in the fields, so reopening a
                // wheel starts at the displayed value.
                mValues[0] = ValueSwitchUtils.wheelValueToPosition(it, addAccountGender.text.toString(), mTitles[0])
            }
            activity?.let {
                mValues[1] = ValueSwitchUtils.wheelValueToPosition(it, birthday.toString(), mTitles[1])
            }
            // heightToPosition returns three positions, which are copied into slots 2, 3 and 4.
            System.arraycopy(ValueSwitchUtils.heightToPosition(height), 0, mValues, 2, 3)
        }

    }

    /**
     * Has to run before initEventListener attaches listeners, because those listeners use these
     * lateinit views.
     */
    private fun initView() {
        addAccountName = root.findViewById(R.id.addAccountName)
        addAccountGender = root.findViewById(R.id.addAccountGender)
        addAccountAge = root.findViewById(R.id.addAccountAge)
        addAccountHeight = root.findViewById(R.id.addAccountHeight)
        addAccountAvatar = root.findViewById(R.id.addAccountAvatar)
        addAccountNameError = root.findViewById(R.id.addAccountNameError)
        addAccountGenderError = root.findViewById(R.id.addAccountGenderError)
        addAccountAgeError = root.findViewById(R.id.addAccountAgeError)
        addAccountHeightError = root.findViewById(R.id.addAccountHeightError)
        mLlEditUser = root.findViewById(R.id.ll_edit_user)
    }

    // 事件监听
    override fun initEventListener() {
        addAccountName.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // An empty or whitespace-only name shows the default avatar icon. Its bounds are
                // set by hand because setCompoundDrawablesRelative draws each drawable at its
                // current bounds.
                if (TextUtils.isEmpty(addAccountName.text.toString().trim())) {
                    val drawable = resources.getDrawable(R.drawable.addaccount_icon_avatar_default)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    addAccountAvatar.setCompoundDrawablesRelative(drawable, null, null, null)
                    addAccountAvatar.text = ""
                } else {
                    addAccountAvatar.setCompoundDrawablesRelative(null, null, null, null)
                    addAccountAvatar.text = UserUtil.getAvatarName(addAccountName.text.toString().trim())
                }
            }
        })

        // Tapping a field hides its error label and resets its hint color.
        addAccountName.setOnClickListener {
            addAccountName.isCursorVisible = true
            addAccountName.setHintTextColor(resources.getColor(R.color.life_c3))
            addAccountNameError.visibility = View.GONE
        }

        addAccountGender.setOnClickListener {
            addAccountName.isCursorVisible = false
            addAccountGender.setHintTextColor(resources.getColor(R.color.life_c3))
            addAccountGenderError.visibility = View.GONE

            // Index 0 opens the wheel on mTitles[0], the gender title. Toggle gets 12% of the
            // screen height, for example 240 on a 2000-pixel screen, and gets 0 again on dismiss.
            if (!isClicked) {
                isClicked = true
                //show dialog
                mWheelDialog = showWheelDialog(childFragmentManager, 0, mTitles, mValues)
                mWheelDialog?.setOnDoneClickListener(this)
                mLlEditUser.Toggle((DensityUtil.getScreenHeight(context) * 0.12).toInt())

                mWheelDialog?.setDismissListener(object : WheelDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        isClicked = false
                        mLlEditUser.Toggle(0)
                    }
                })
            }
        }

        addAccountAge.setOnClickListener {
            addAccountName.isCursorVisible = false
            addAccountAge.setHintTextColor(resources.getColor(R.color.life_c3))
            addAccountAgeError.visibility = View.GONE

            // Same flow as gender, but index 1 selects the age title and slot 1.
            if (!isClicked) {
                isClicked = true
                //show dialog
                mWheelDialog = showWheelDialog(childFragmentManager, 1, mTitles, mValues)
                mWheelDialog?.setOnDoneClickListener(this)
                mLlEditUser.Toggle((DensityUtil.getScreenHeight(context) * 0.12).toInt())

                mWheelDialog?.setDismissListener(object : WheelDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        isClicked = false
                        mLlEditUser.Toggle(0)
                    }
                })
            }
        }

        addAccountHeight.setOnClickListener {
            addAccountName.isCursorVisible = false
            addAccountHeightError.visibility = View.GONE
            addAccountHeight.setHintTextColor(resources.getColor(R.color.life_c3))

            // Index 2 selects the height title, whose wheels read their three positions from
            // mValues.
            if (!isClicked) {
                isClicked = true

                //show dialog
                mWheelDialog = showWheelDialog(childFragmentManager, 2, mTitles, mValues)
                mWheelDialog?.setOnDoneClickListener(this)
                mLlEditUser.Toggle((DensityUtil.getScreenHeight(context) * 0.12).toInt())

                mWheelDialog?.setDismissListener(object : WheelDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        isClicked = false
                        mLlEditUser.Toggle(0)
                    }
                })
            }
        }

        // Only shows the confirmation; the request starts in onClick once the user confirms.
        root.findViewById<Button>(R.id.btnDeleteMember).setOnClickListener {
            confirmDialog = showConfirmDialog(childFragmentManager,
                    true,
                            getString(R.string.account_delete_account),
                            getString(R.string.account_sure_to_delete_account),
                            getString(R.string.cmn_cancel),
                            getString(R.string.cmn_yes),
                            this)
        }

        root.findViewById<TextView>(R.id.tvRightSave).setOnClickListener {
            // 检查网络
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                toastCenter(resources.getString(R.string.cmn_disconnect_network))
                return@setOnClickListener
            }
            // The request object is shared with delete. saveMember gets the form views, the error
            // labels, the member and the title, and reports through this fragment's callbacks.
            if (networkRequest == null) {
                networkRequest = SelmeTroRequest()
            }
            saveMember(activity, networkRequest!!, title, addAccountName, addAccountGender, addAccountAge, addAccountHeight, addAccountNameError, addAccountGenderError, addAccountAgeError, addAccountHeightError, member, this)
        }

        root.findViewById<TextView>(R.id.tvLeftBack).setOnClickListener {
            // Closes without saving.
            dismissAllowingStateLoss()
        }
    }


    /**
     * Matches the wheel's title against the three string resources, writes the picked text into
     * its field, and refreshes the matching mValues slots. It always returns true.
     */
    override fun onDone(value: String, title: String): Boolean {
        if (title == resources.getString(R.string.account_age)) {
            addAccountAge.text = value

            activity?.let {
                mValues[1] = ValueSwitchUtils.wheelValueToPosition(it, value, mTitles[1])
            }
        } else if (title == resources.getString(R.string.account_sex)) {
            addAccountGender.text = value

            activity?.let {
                mValues[0] = ValueSwitchUtils.wheelValueToPosition(it, value, mTitles[0])
            }
        } else if (title == resources.getString(R.string.account_height)) {
            addAccountHeight.text = value
            // The unit comes from the text: any value containing "ft" counts as feet, and
            // everything else as cm.
            heightUnit = if (value.contains("ft")) "ft" else "cm"

            val heights = ValueSwitchUtils.heightToPosition(value)
            System.arraycopy(heights, 0, mValues, 2, 3)
        }
        return true
    }

    override fun dimAmount(): Float {
        return 0.5f
    }


    override fun showBottomAnimation(): Boolean {
        return true
    }

    override fun setDialogWidthHeight() {
        // dialog的屏幕大小
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }


    /**
     * Keeps the disposable for cancelling and shows at most one loading dialog, reusing one that
     * is already visible.
     */
    override fun onBefore(d: Disposable, id: Int) {
        requestDisposable = d
        loadingDialog?.let {
            if (it.isVisible) {
                return
            }
        }
        loadingDialog = showLoadingDialog(childFragmentManager)
    }


    /**
     * Ids 11 and 19 are the add and delete requests, as onSuccess shows. On a false result the
     * loading dialog closes only for these two. On a true result only delete notifies the parent,
     * passing the member's position.
     */
    override fun onAfter(result: Boolean, id: Int) {
        if (!result) {
            if (id == 11 || id == 19) {
                loadingDialog?.dismissAllowingStateLoss()
            }
        } else {
            when (id) {
                19 -> {
                    mListener?.onDelete(position)
                }
            }
        }
    }

    /**
     * Every failure, network or not, shows the same service-unavailable message.
     */
    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {
        closeDialog()
        toastCenter(resources.getString(R.string.cmn_service_unavailable))
    }

    /**
     * Steps run in this order: store the height unit, close the loading dialog and this dialog,
     * then handle the result by request id.
     */
    override fun <T : Any?> onSuccess(t: T, id: Int) {
        EufySpHelper.putString(context, "heightUnit", heightUnit)
        closeDialog()
        dismissAllowingStateLoss()

        when (id) {
            // For an update, a local record with the same id supplies the mode before the response
            // is merged into the database. The parent and the height-unit observers are then
            // notified.
            13 -> {
                val memberResponse = t as MemberResponse
                // 从本地数据库补充模式类型
                val memberInfoM = MemberInfoDao.getMemberInfoById(memberResponse.customer.id)
                memberInfoM?.let {
                    memberResponse.customer.mode = memberInfoM.mode
                }
                val member = DBUtil.updateMemberFromDb(memberResponse.customer)
                mListener?.onUpdate(position, member)

                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HEIGHT_UNIT, heightUnit)
            }
            19 -> {
                // Delete removes every local row with this memberId; the parent is told in
                // onAfter.
                LitePal.deleteAll(MemberInfoM::class.java, "memberId=?", member.memberId)
            }
            11 -> {
                // For an add, writes the returned customer to the local database and passes the
                // result to the parent.
                val memberResponse = t as MemberResponse
                val member = DBUtil.writeMemberResponseToDB(memberResponse.customer)
                mListener?.onAdd(position, member)

                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HEIGHT_UNIT, heightUnit)
            }
        }
    }

    /**
     * Errors reported by the server show the server's own message.
     */
    override fun onCodeError(message: String, id: Int) {
        closeDialog()
        toastCenter(message)
    }

    /**
     * Blanks the stored access token, calls finishAll, then opens the login activity.
     */
    override fun onTokenExpired(id: Int) {
        // token过期
        EufySpHelper.putString(context, "access_token", "")
        ActivityLifecycleHelper.finishAll()
        activity?.startActivity<EufyLogInActivity>()
    }


    /**
     * Clearing the reference lets onBefore show a fresh loading dialog next time.
     */
    private fun closeDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Shows a short toast centered on the screen.
     */
    fun toastCenter(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    /**
     * The parent registers here to receive add, update and delete results. With no listener set,
     * results still reach the database but nothing is notified.
     */
    fun setOnSaveListener(listener: OnSaveAndDeleteListener) {
        this.mListener = listener
    }

    /**
     * Each callback gets the position given to newInstance; onAdd and onUpdate also get the member
     * returned by the DBUtil write.
     */
    interface OnSaveAndDeleteListener {
        fun onAdd(position: Int, member: MemberInfoM)

        fun onUpdate(position: Int, member: MemberInfoM)

        fun onDelete(position: Int)
    }


    // fragment销毁时会调用
    override fun onDestroy() {
        super.onDestroy()
        confirmDialog = null
        // Cancels a request that is still in flight when the fragment is destroyed.
        requestDisposable?.dispose()
        requestDisposable = null
    }
}
