/*
 * Maps an Int to the hex text of its four-byte encoding from ByteUtil.
 */
package com.dortevex.selmetro.helper

import com.dortevex.ble.utils.ByteUtil

internal object FourByteHexMapper : (Int) -> CharSequence {
    override fun invoke(value: Int): CharSequence {
        return ByteUtil.byte2Hex(ByteUtil.intToFourBytes(value))
    }
}
