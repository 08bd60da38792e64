/*
 * Builds the text items for wheel pickers. The caller's title, compared with localized strings,
 * selects the item set. createCharSequenceData fills a single column for age, gender, weight unit
 * or mode. createMoreCharSequenceData returns the multi-column height data and puts its columns in
 * a different order for right-to-left layouts. Any title that matches nothing gives an empty list.
 */
package com.dortevex.selmetro.dialog

import androidx.fragment.app.FragmentActivity
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst

object WheelDataFactory {

    fun createCharSequenceData(
        activity: FragmentActivity?,
        title: String
    ): MutableList<CharSequence> {
        val data: MutableList<CharSequence> = ArrayList()
        // Titles are compared with resource strings, so a null activity matches none of the first
        // three branches.
        if (title == activity?.resources?.getString(R.string.account_age)) {
            (13..120).forEach {
                data.add("$it")
            }
        } else if (title == activity?.resources?.getString(R.string.account_gender)) {
            activity?.resources?.getString(R.string.signup_female)?.let { data.add(it) }
            activity?.resources?.getString(R.string.signup_male)?.let { data.add(it) }
        } else if (title == activity?.resources?.getString(R.string.history_weight)) {
            data.add("kg")
            data.add("lb")
            data.add("st")
        } else if (title == DateConst.mode) {
            if (activity != null) {
                data.add(activity.resources.getString(R.string.normal_mode))
                data.add(activity.resources.getString(R.string.athlete_mode))
            }
        }
        return data
    }

    fun createMoreCharSequenceData(
        activity: FragmentActivity?,
        title: String
    ): MutableList<MutableList<CharSequence>> {
        val data: MutableList<MutableList<CharSequence>> = ArrayList()

        // With a null activity this is null, so no title matches and the result is empty.
        val height = activity?.resources?.getString(R.string.account_height)
        if (title == height) {
            data.addAll(if (RtlUtil.isRtlLayout()) getRtlHeightData() else getHeightData())
        }
        return data
    }

    /**
     * There are four columns: feet 1' to 8' (8 items), inches 0" to 11" (12 items), the units ft
     * and cm, and centimetres 40 to 260 (221 items).
     */
    fun getHeightData(): List<MutableList<CharSequence>> {
        val data: MutableList<MutableList<CharSequence>> = ArrayList()

        val feetList = mutableListOf<CharSequence>()
        (1..8).forEach {
            feetList.add("$it'")
        }
        data.add(feetList)

        val inchList = mutableListOf<CharSequence>()
        (0..11).forEach {
            inchList.add("$it\"")
        }
        data.add(inchList)

        val unitList = mutableListOf<CharSequence>()
        unitList.add("ft")
        unitList.add("cm")
        data.add(unitList)

        val cmList = mutableListOf<CharSequence>()
        (40..260).forEach {
            cmList.add("$it")
        }

        data.add(cmList)

        return data
    }

    /**
     * The feet and unit columns are swapped so that index 0 holds the units and index 2 holds the
     * feet. The cm column stays last at index 3.
     */
    fun getRtlHeightData(): List<MutableList<CharSequence>> {

        val data: MutableList<MutableList<CharSequence>> = ArrayList()

        val unitList = mutableListOf<CharSequence>()
        unitList.add("ft")
        unitList.add("cm")
        data.add(unitList)

        val inchList = mutableListOf<CharSequence>()
        (0..11).forEach {
            inchList.add("$it\"")
        }
        data.add(inchList)

        val feetList = mutableListOf<CharSequence>()
        (1..8).forEach {
            feetList.add("$it'")
        }
        data.add(feetList)

        val cmList = mutableListOf<CharSequence>()
        (40..260).forEach {
            cmList.add("$it")
        }

        data.add(cmList)

        return data
    }

}
