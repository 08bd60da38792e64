/*
 * Presents a sensitive-information consent screen whose agree button opens the public main route
 * and closes this screen, while disagree calls finishAll. Unlike PrivacyUpdateActivity, agreeing
 * stores no flag, so nothing in this file keeps the screen from being shown again.
 */
package com.dortevex.func.privacy

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.weldelia.eufyutils.utils.helper.manager.ActivityController
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.commonmodule.R
import com.dortevex.eufyhome.commonmodule.databinding.ActivitySensitiveInfoBinding
import com.dortevex.func.BaseEufyActivity

class  SensitiveInfoActivity : BaseEufyActivity(), View.OnClickListener {

    lateinit var binding: ActivitySensitiveInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sensitive_info)
        binding.setClick(this)
        initView()
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Views are matched by identity against the binding, so only the two bound views react.
        if (binding.btnAgree === v) {
            Utils.startActivity("/public/main")
            finish()
        } else if (binding.tvDisagree === v) {
            ActivityController.getInstance().finishAll(true)
        }
    }

    fun initView(){

    }

}
