/*
 * Creates a new TrendActivityP on every invocation of this zero-argument function.
 */
package com.dortevex.selmetro.ui.activity

import com.dortevex.selmetro.p.TrendActivityP

private object TrendPInitializer : Function0<TrendActivityP> {

    override fun invoke() = TrendActivityP()
}
