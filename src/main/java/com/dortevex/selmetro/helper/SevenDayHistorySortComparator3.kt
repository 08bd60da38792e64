/*
 * Compares strings by natural order; compareValues treats null as smaller than any string.
 */
package com.dortevex.selmetro.helper

internal class SevenDayHistorySortComparator3 : Comparator<String> {
    override fun compare(first: String?, second: String?): Int {
        return compareValues(first, second)
    }
}
