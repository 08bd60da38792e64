/*
 * Adds a presenter built lazily from the subclass's factory on first access and detached when the
 * fragment is destroyed.
 */
package com.dornenex.searchfood.base.fragment

import com.dornenex.searchfood.base.BasePresenter
import com.dornenex.searchfood.base.BaseView

abstract class BaseFragmentWithPresenter<P : BasePresenter<V>, V : BaseView> : BaseFragment() {

    abstract fun getCreatePresenter(): () -> P

    val presenter: P by lazy { getCreatePresenter().invoke() }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }


}
