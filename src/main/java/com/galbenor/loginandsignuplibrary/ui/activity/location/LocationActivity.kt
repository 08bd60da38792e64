/*
 * Shows a searchable region list and hands a region name back when the screen is left.
 * getIntentData fills mCountryName and fromCode from the intent. initViewModel reads both fields,
 * so they need to be set before initOperation runs. initOperation builds a LocationViewModel from
 * the matching country data and attaches it to both the search view and the layout. Back
 * navigation returns the region name as an OK result.
 */
package com.galbenor.loginandsignuplibrary.ui.activity.location

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.loginandsignuplibrary.R
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityLocationBinding
import com.galbenor.loginandsignuplibrary.helper.LifeCountryHelper
import com.galbenor.loginandsignuplibrary.ui.activity.LoginAndSignUpBaseActivity
import com.galbenor.loginandsignuplibrary.vm.LocationViewModel
import com.dortevex.basiccomp.utils.LogUtil

class LocationActivity : LoginAndSignUpBaseActivity<AccountActivityLocationBinding, BaseContentVM>() {

    private lateinit var locationViewModel: LocationViewModel
    private var mCountryName: String? = null
    /**
     * This is null only when no intent arrived; a missing extra reads as 0.
     */
    private var fromCode: Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.account_activity_location
    }


    override fun getIntentData(intent: Intent?) {
        mCountryName = intent?.getStringExtra("account_region")
        fromCode = intent?.getIntExtra("account_from",0)
    }

    override fun initOperation() {
        mTitleBarVM?.centerTitleString = getString(R.string.register_location_title)
        LogUtil.d("mCountryName = ${mCountryName} " +
                "  fromCode =  ${fromCode}")
        locationViewModel = initViewModel()

        // The view model is the query listener, so typed search text goes straight to it.
        mViewDataBinding?.searchView?.setOnQueryTextListener(locationViewModel)
        mViewDataBinding?.viewModel = locationViewModel
    }

    protected fun initViewModel(): LocationViewModel {
        // The language flag and the incoming region name are handed to LifeCountryHelper to fetch
        // the country data the view model is built with.
        val viewModel = LocationViewModel(this, LifeCountryHelper.getInstance().
            getEufyCountryBean(LifeCountryHelper.getInstance().isChineseLanguage(),mCountryName ))
        // This is skipped only when fromCode is null; a 0 from a missing extra is still passed on.
        fromCode?.let {
            viewModel.setFromCode(it)
        }
        return viewModel
    }

    fun onCancelClick(view: View) {
        // Passing false for submit empties the box without submitting the query.
        mViewDataBinding?.searchView?.setQuery("", false)
    }

    override fun onBackPressed() {
        val data = Intent()
        // Nothing in this class reassigns mCountryName, so the result carries the region name the
        // screen was opened with, or null.
        data.putExtra("account_region", mCountryName)
        // This must come before super, because the result has to be set before the activity
        // finishes.
        setResult(Activity.RESULT_OK, data)
        super.onBackPressed()
    }

    override fun onLeftClick(view: View?) {
        // The title bar's back button takes the same path, so it also returns the region result.
        onBackPressed()
    }
}
