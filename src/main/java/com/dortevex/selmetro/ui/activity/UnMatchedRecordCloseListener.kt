/*
 * Implements both close callbacks of UnMatchedRecordDialog with empty bodies, so saving a member
 * and dismissing the dialog have no effect.
 */
package com.dortevex.selmetro.ui.activity

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog

class UnMatchedRecordCloseListener : UnMatchedRecordDialog.DialogCloseListener {

    override fun dialogSave(selectMemberInfoM: MemberInfoM) {

    }

    override fun dialogDismiss() {

    }

}
