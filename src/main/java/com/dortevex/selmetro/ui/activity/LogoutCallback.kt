/*
 * Network callback that calls the activity's logout once a request ends, whatever its outcome.
 */
package com.dortevex.selmetro.ui.activity

import com.weldelia.eufycommon.user.response.BaseRespond
import com.dortevex.core2.netscene.NetCallback

class LogoutCallback(private val commonActivity: CommonWebViewActivity) : NetCallback<BaseRespond>{
    override fun onCallbackStart() {}

    override fun onCallbackSuccess(respond: BaseRespond) {
        commonActivity.logout()
    }

    /**
     * A failed request logs out just as a successful one does, and the code and message are
     * ignored.
     */
    override fun onCallbackFail(code: Int, message: String) {
        commonActivity.logout()
    }
}
