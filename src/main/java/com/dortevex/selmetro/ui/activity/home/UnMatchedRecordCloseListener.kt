/*
 * Handles the unmatched-record dialog closing: it hides the record row in MainActivity, then has
 * the view model reload abnormal scale data.
 */
package com.dortevex.selmetro.ui.activity.home

import android.view.View
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog

class UnMatchedRecordCloseListener(private val activity: MainActivity) :
    UnMatchedRecordDialog.DialogCloseListener {
    override fun dialogDismiss() {
        activity.mViewDataBinding.llUnMatchRecord.visibility = View.GONE
        // Turned off first, then set again from the Boolean that the reload passes to its
        // callback.
        toggleUnMatchRecord(false)
        activity.mContentVM.getWifiScaleAbnormalDataList(activity.mViewDataBinding) {
            toggleUnMatchRecord(it)
        }
    }

    override fun dialogSave(selectMemberInfoM: MemberInfoM) {

    }

}
