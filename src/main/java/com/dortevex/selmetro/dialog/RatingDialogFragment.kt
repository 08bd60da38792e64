/*
 * Shows a non-cancelable rating dialog that closes on either a tap on the cancel image or any
 * change to the rating bar. In both cases it dismisses first and then passes the event to a
 * listener the caller assigned. Despite their names, both listener fields hold plain references.
 */
package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R

class RatingDialogFragment : BaseDialogFragment(), View.OnClickListener, RatingBar.OnRatingBarChangeListener
{
    var weakOnClickListener: View.OnClickListener? = null
    var weakOnRatingBarChangeListener: RatingBar.OnRatingBarChangeListener? = null

    override fun getDialogLayoutId(): Int = R.layout.dialog_rating


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Setting this in onCreate means back-press and outside taps do nothing. The cancel image
        // and the rating bar are the only ways to close the dialog.
        this.isCancelable = false
    }

    override fun dimAmount(): Float
    {
        return 0.5f
    }

    override fun initData() {}

    override fun initEventListener()
    {
        root.findViewById<View>(R.id.image_cancel_rating).setOnClickListener(this)

        root.findViewById<RatingBar>(R.id.rb_rate).onRatingBarChangeListener = this
    }

    override fun onClick(v: View?)
    {
        LogUtil.d("RatingDialogFragment onClick v:${v}")
        this.dismissAllowingStateLoss()
        weakOnClickListener?.onClick(v)
    }

    // The fromUser flag is logged but not checked. Any rating change dismisses the dialog and is
    // forwarded, including changes made from code.
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean)
    {
        LogUtil.d("RatingDialogFragment onRatingChanged rating:${rating} fromUser:${fromUser}")
        this.dismissAllowingStateLoss()
        weakOnRatingBarChangeListener?.onRatingChanged(ratingBar, rating, fromUser)
    }
}
