package com.galbenor.baselibrary.vm

import android.view.View
import androidx.databinding.Observable
import com.dortevex.selmetro.BR
import com.dortevex.selmetro.vm.TitleBarVM
import com.galbenor.baselibrary.listener.OnTitleBarClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ViewModelNoticeTest {
    private fun record(observable: Observable): MutableList<Int> {
        val ids = mutableListOf<Int>()
        observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                ids.add(propertyId)
            }
        })
        return ids
    }

    @Test
    fun handingInAListenerTellsTheBindingToRereadEverything() {
        val vm = BaseContentVM()
        val ids = record(vm)
        val listener = View.OnClickListener { }
        vm.setOnClickListener(listener)
        assertSame(listener, vm.getOnClickListener())
        assertEquals(listOf(BR._all), ids)
    }

    @Test
    fun titleBarNoticesNameTheChangedField() {
        val vm = TitleBarVM()
        val ids = record(vm)
        vm.setOnTitleBarClickListener(object : OnTitleBarClickListener {
            override fun onLeftClick(view: View?) {}
            override fun onRightClick(view: View?) {}
        })
        vm.setTitleString("Trend")
        assertEquals(listOf(BR._all, BR.titleString), ids)
        assertEquals("Trend", vm.getTitleString())
    }
}
