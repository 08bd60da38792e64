/*
 * Supplies a new empty mutable list of BodyRecordM on each invocation.
 */
package com.dortevex.selmetro.frag.home

import com.dortevex.selmetro.m.BodyRecordM

internal object HasDeviceFragDataList: Function0<MutableList<BodyRecordM>>{
    override fun invoke(): MutableList<BodyRecordM> {
        return mutableListOf()
    }
}
