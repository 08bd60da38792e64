/*
 * Collects twelve month-name string resource IDs in both long and short form, along with fixed
 * text keys for sex and mode values.
 */
package com.dortevex.selmetro.constant

import com.dortevex.selmetro.R

/**
 * Both month arrays hold twelve IDs, so valid indices run 0 to 11. The arrays are var and can be
 * replaced, while the string keys are val.
 */
object DateConst {

    /**
     * full name for month
     */
    var monthLongArray = arrayOf(R.string.cmn_jan, R.string.cmn_feb, R.string.cmn_mar, R.string.cmn_apr, R.string.cmn_may
        , R.string.cmn_jun, R.string.cmn_jul, R.string.cmn_aug, R.string.cmn_sep, R.string.cmn_oct, R.string.cmn_nov, R.string.cmn_dec)

    /**
     * short name for month
     */
    var monthShortArray = arrayOf(R.string.cmn_jan_short, R.string.cmn_feb_short, R.string.cmn_mar_short, R.string.cmn_par_short
        , R.string.cmn_may_short, R.string.cmn_jun_short, R.string.cmn_jul_short, R.string.cmn_aug_short, R.string.cmn_sep_short
        , R.string.cmn_oct_short, R.string.cmn_nov_short, R.string.cmn_dec_short)

    /**
     * male
     */
    val maleStr = "Male"

    /**
     * female
     */
    val femaleStr = "Female"

    /**
     * mode
     */
    val mode = "Mode"

    /**
     * normal mode
     */
    val normalModestr = "normal_mode"

    /**
     * athlete mode
     */
    val athleteModeStr = "athlete_mode"
}
