/*
 * Deletes the user's account after confirmation. The delete button opens a confirm dialog, and its
 * positive button checks connectivity and sends destroyUser as request 29. On success, onSuccess
 * clears the local member and device tables and the stored login keys. onAfter then finishes the
 * screen and broadcasts TYPE_DELETE_ACCOUNT_SUCCESS so that other open pages, such as the data
 * page, can close. Any error code shows a generic failure toast.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.api.IEufyAccountService
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityDeleteAccountBinding
import com.dortevex.selmetro.vm.TitleBarVM
import io.reactivex.Observable
import org.litepal.LitePal

class DeleteAcountActivity : SelmetroBaseActivity<ActivityDeleteAccountBinding, BaseContentVM>() {

    private var confirmDialog: ConfirmDialogFragment? = null
    override fun generateTitleBarVM(): TitleBarVM {
        var titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_account
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnDeleteAccount -> {
                confirmDialog = showConfirmDialog(supportFragmentManager, true,
                        resources.getString(R.string.account_delete_account),
                        resources.getString(R.string.account_sure_to_delete_account),
                        resources.getString(R.string.cmn_cancel),
                        resources.getString(R.string.cmn_delete)) { view ->
                    when (view?.id) {
                        // Only the positive button acts. When offline it just toasts and sends no
                        // request.
                        R.id.st_positive ->
                            if (!NetworkUtils.isNetworkAvailable(this)) {
                                toastCenter(resources.getString(R.string.cmn_disconnect_network))
                            } else {
                                deleteAccount()
                            }
                    }
                }
            }
        }
    }

    private fun deleteAccount() {
        // Does nothing when networkRequest is null. Id 29 links this request to the branches in
        // onSuccess and onAfter.
        networkRequest?.let { request ->
            val observable: Observable<BaseRespond> = request.create(IEufyAccountService::class.java).destroyUser()
            request.requestService(this, observable, 29, this)
        }
    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
        when (id) {
            29 -> {
                // Local cleanup runs before onAfter. It wipes all stored members and devices and
                // removes the token, email, continuePop and phone keys.
                LitePal.deleteAll(MemberInfoM::class.java)
                // delete all the devices info
                LitePal.deleteAll(DeviceListM::class.java)
                // loginout
                EufySpHelper.removeKey(this, "access_token")
                EufySpHelper.removeKey(this, "email")
                EufySpHelper.removeKey(this, "continuePop")
                EufySpHelper.removeKey(this, "account_phone_number")
            }
        }
    }

    override fun onAfter(result: Boolean, id: Int) {
        super.onAfter(result, id)
        if (result) {
            when (id) {
                29 -> {
                    finish()
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DELETE_ACCOUNT_SUCCESS, null)
                }
            }
        }
    }

    /**
     * Shows the same failure toast for every request id and does not display the server message.
     */
    override fun onCodeError(message: String, id: Int) {
        super.onCodeError(message, id)
        toastCenter(resources.getString(R.string.account_delete_account_failed))
    }

    /**
     * Drops the dialog reference when the base class tears down.
     */
    override fun destroy() {
        super.destroy()
        confirmDialog = null
    }
}
