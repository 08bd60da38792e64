/*
 * Builds a key for a seven-day history bean by joining userId and memberId with an underscore; for
 * example, u1 and m2 give u1_m2.
 */
package com.dortevex.selmetro.helper

import com.dortevex.core2.netscene.bean.UserSevenDayHistoryBleBean

internal object UserSevenDayHistoryKeyMapper : (UserSevenDayHistoryBleBean) -> CharSequence {
    override fun invoke(it: UserSevenDayHistoryBleBean): CharSequence {
        return it.userId + "_" + it.memberId
    }
}
