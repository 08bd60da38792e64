/*
 * Acts as a () -> WeekDetailP function that returns a new WeekDetailP on every call.
 */
package com.dortevex.selmetro.vm.week

import com.dortevex.selmetro.p.WeekDetailP

internal object WeekDetailPFactory : () -> WeekDetailP {
    override operator fun invoke(): WeekDetailP {
        return WeekDetailP()
    }
}
