/*
 * Supplies a shared zero-argument callback that does nothing when invoked.
 */
package com.dortevex.selmetro.ui.activity.home

internal object T9150ReadDeviceServiceNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
