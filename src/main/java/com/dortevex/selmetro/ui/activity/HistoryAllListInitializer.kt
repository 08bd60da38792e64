/*
 * Zero-argument factory that returns a new, empty mutable list of BodyFatHistoryM on every call.
 */
package com.dortevex.selmetro.ui.activity

import com.galbenor.baselibrary.m.db.BodyFatHistoryM

private object HistoryAllListInitializer : Function0<ArrayList<BodyFatHistoryM>> {

    override fun invoke(): ArrayList<BodyFatHistoryM> {
        return arrayListOf()
    }
}
