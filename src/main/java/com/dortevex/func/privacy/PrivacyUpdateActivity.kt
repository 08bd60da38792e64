/*
 * Shows the updated privacy terms with their agreement texts and records the user's answer.
 * Agreeing stores SP_PRIVACY_UPDATE_NO_NEED_SHOW as true, which makes PrivacyHelper stop opening
 * this screen, and then moves to the scale main route. Disagreeing stores nothing and calls
 * finishAll, so the same check asks again next time.
 */
package com.dortevex.func.privacy

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.databinding.ActivityPrivacyUpdateBinding
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.helper.manager.ActivityController
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.commonmodule.R
import com.dortevex.func.BaseEufyActivity

class PrivacyUpdateActivity : BaseEufyActivity(), View.OnClickListener {

    lateinit var binding: ActivityPrivacyUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        // binding is lateinit, so it must be assigned here before initView or any click reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_update)
        binding.setClick(this)
        initView()
    }

    fun initView() {
        val content: String = getString(R.string.privacy_policy_update_content, getString(R.string.privacy_policy_update_user_agreement), getString(R.string.privacy_policy_update_privacy_policy))
        binding.tvContent.setText(content)
        // Runs after setText so the spannable helper works on the formatted content, and it
        // receives the same two string ids that were inserted into that content.
        PrivacyModel().initSpannableString(binding.tvContent, this, getLoadingDialog(),
            intArrayOf(R.string.privacy_policy_update_user_agreement, R.string.privacy_policy_update_privacy_policy))
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (binding.btnAgree === v) {
            // 隐私协议同意后不在显示。
            EufySpHelper.setBoolValue(ContextUtil.getContext(), "SP_PRIVACY_UPDATE_NO_NEED_SHOW", true)
            Utils.startActivity("/scale/main")
            finish()
        } else if (binding.tvDisagree === v) {
            ActivityController.getInstance().finishAll(true)
        }
    }
}
