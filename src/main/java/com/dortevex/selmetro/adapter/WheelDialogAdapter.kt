/*
 * Supplies a wheel layout with one WheelView column for each entry of viewRate, and count and
 * viewsRate are both taken from that array. Every column starts with tag 0. Every column except
 * the last one in LTR, or the first one in RTL, gets a listener that stores the newly selected
 * index in its tag.
 */
package com.dortevex.selmetro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.view.wheel.BaseWheelAdapter
import com.dortevex.selmetro.view.wheel.WheelLayout
import com.dortevex.selmetro.view.wheel.WheelView

class WheelDialogAdapter(context: Context?, viewRate: IntArray) : BaseWheelAdapter() {

    var mContext: Context? = context
    var mViewRate: IntArray= viewRate

    override val count: Int? get() {
        return if (mViewRate != null) mViewRate.size else null
    }

    override val viewsRate: IntArray get() {
        return mViewRate
    }

    override fun getView(parent: WheelLayout, position: Int): View {
        var view: View =  LayoutInflater.from(mContext)
            .inflate(R.layout.item_wheel_view, parent, false)
        val wheelView = view as WheelView
        wheelView.tag = 0
        if (RtlUtil.isRtlLayout()){
            // With viewRate of size 3, RTL gives listeners to positions 1 and 2, and LTR gives
            // them to positions 0 and 1. The column left out keeps tag 0.
            if (position != 0){
                wheelView.setOnWheelChangedListener(WheelView.OnWheelChangedListener{ wheelView, oldIndex, newIndex ->
                    wheelView?.tag = newIndex
                })
            }
        }else{
            if (position != count!! -1){
                wheelView.setOnWheelChangedListener(WheelView.OnWheelChangedListener{ wheelView, oldIndex, newIndex ->
                    wheelView?.tag = newIndex
                })
            }
        }
        return view
    }
}
