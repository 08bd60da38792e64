/*
 * Base for the app's data-bound fragments. It fixes TitleBarVM as the title bar type and gives
 * BaseFrag fixed variable ids for the content and the title bar.
 */
package com.dortevex.selmetro.frag

import androidx.databinding.ViewDataBinding

import com.galbenor.baselibrary.ui.BaseFrag
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.vm.TitleBarVM

abstract class SelmetroBaseFrag<B : ViewDataBinding, V : BaseContentVM> : BaseFrag<B, TitleBarVM, V>() {

    override fun getContentVariableId(): Int {
        return 12
    }

    override fun getTitleBarVariableId(): Int {
        return 115
    }
}
