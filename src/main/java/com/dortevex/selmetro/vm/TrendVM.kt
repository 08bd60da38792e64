/*
 * Keeps a bindable clickCheckPoint index starting at 0 and fetches wifi-scale records that are not
 * matched to a member. getWifiScaleAbnormalDataList sends the request through EufyRetrofitHelper,
 * and the callback decides the outcome. A non-empty list opens UnMatchedRecordDialog, while an
 * empty list or a failed request shows the same no-unmatched-data toast.
 */
package com.dortevex.selmetro.vm

import android.app.Activity
import androidx.databinding.Bindable
import com.weldelia.network.response.GetHistoryWifiScaleResponse
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.selmetro.BR
import com.dortevex.selmetro.R
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog

class TrendVM : BaseContentVM() {


    @get:Bindable
    var clickCheckPoint = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickCheckPoint)
        }





    /**
     * The callback captures the Activity and uses it for the dialog and string lookup, so it must
     * still be alive when the response arrives. A null response shows neither a dialog nor a
     * toast.
     */
    fun getWifiScaleAbnormalDataList(context: Activity) {
        EufyRetrofitHelper.getWifiScaleAbnormalDataList(object : NetCallback<GetHistoryWifiScaleResponse> {
            override fun onCallbackSuccess(respond: GetHistoryWifiScaleResponse?) {
                respond?.let {
                    if (respond.list.isNotEmpty()) {
                        // Both listener methods have empty bodies, so nothing in this view model
                        // reacts to a dismiss or a saved member.
                        UnMatchedRecordDialog(context).showDialog(context, respond.list, object : UnMatchedRecordDialog.DialogCloseListener {
                            override fun dialogDismiss() {

                            }

                            override fun dialogSave(selectMemberInfoM: MemberInfoM) {
                            }

                        })
                    } else {
                        ToastUtils.showShort(context.getString(R.string.trend_no_unmatched_data))
                    }
                }
            }

            // The start callback does nothing, so no loading state is shown.
            override fun onCallbackStart() {

            }

            // The code and message are dropped, and the user sees the same toast as for an empty
            // list.
            override fun onCallbackFail(code: Int, message: String?) {
                ToastUtils.showShort(context.getString(R.string.trend_no_unmatched_data))
            }

        })
    }
}
