/*
 * Carries a server reply whose notifications list holds HomeNotificationBean entries. The list
 * stays null if none are received.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.HomeNotificationBean;

import java.util.ArrayList;

public class GetNotificationsResponse extends BaseRespond {
    public GetNotificationsResponse(int resCode, String message) {
        super(resCode, message);
    }

    public ArrayList<HomeNotificationBean> notifications = null;
}
