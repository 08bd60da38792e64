/*
 * Supplies a new empty mutable list of Float on each invocation.
 */
package com.dortevex.selmetro.frag.home

internal object HasDeviceFragWeightKg: Function0<MutableList<Float>>{
    override fun invoke(): MutableList<Float> {
        return mutableListOf()
    }
}
