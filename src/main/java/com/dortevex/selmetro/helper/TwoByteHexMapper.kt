/*
 * Scales a Float by 100 and truncates toward zero, so 1.5 becomes 150, then hex-encodes its
 * two-byte form.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

internal object TwoByteHexMapper : (Float) -> CharSequence {
    override fun invoke(value: Float): CharSequence {
        return ByteUtil.byte2Hex(ByteUtil.intToTwoBytes((value * 100).toInt()))
    }
}
