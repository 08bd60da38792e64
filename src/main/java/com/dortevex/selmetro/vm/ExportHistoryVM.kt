/*
 * View model whose only added member, checkPwd, takes no input and returns nothing.
 */
package com.dortevex.selmetro.vm

import com.galbenor.baselibrary.vm.BaseContentVM

class ExportHistoryVM : BaseContentVM() {

    fun checkPwd() {
    }

}
