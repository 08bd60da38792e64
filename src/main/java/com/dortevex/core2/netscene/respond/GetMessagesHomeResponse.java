/*
 * Models the home message summary: unread flags for notifications and shares, a list of devices
 * that have unread records, and the notification lists grouped in a MessageBean. Both helper types
 * are inner classes.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.HomeNotificationBean;

import java.util.ArrayList;

public class GetMessagesHomeResponse extends BaseRespond {
    public boolean is_notify_unread = false;//whether there are notifications not read
    public boolean is_share_unread = false;//whether there are sharing notices not read
    /**
     * A list, not a flag, despite its name. Each deviceUnreadBean names one device, by id and
     * product code, that has unread records. The list stays null if none are received.
     */
    public ArrayList<deviceUnreadBean> is_device_unread = null;//whether there are device operation notification records not read
    public MessageBean notifications = null;
    public GetMessagesHomeResponse(int resCode, String message) {
        super(resCode, message);
    }

    /**
     * Leaves out the inherited message and res_code, unlike the other replies, so a log line alone
     * does not show the call's result.
     */
    @Override
    public String toString() {
        return "GetMessagesHomeResponse{" +
                "is_notify_unread=" + is_notify_unread +
                ", is_share_unread=" + is_share_unread +
                ", is_device_unread=" + is_device_unread +
                ", notifications=" + notifications +
                '}';
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing GetMessagesHomeResponse.
     * It holds separate notification, share and device lists of HomeNotificationBean.
     */
    public class MessageBean {
        public ArrayList<HomeNotificationBean> notification = null;
        public ArrayList<HomeNotificationBean> share = null;
        public ArrayList<HomeNotificationBean> device = null;

        @Override
        public String toString() {
            return "MessageBean{" +
                    "notification=" + notification +
                    ", share=" + share +
                    ", device=" + device +
                    '}';
        }
    }
    /**
     * A non-static inner class giving one device entry of is_device_unread.
     */
    public class deviceUnreadBean {
        public String device_id;
        public String product_code;

        @Override
        public String toString() {
            return "deviceUnreadBean{" +
                    "device_id='" + device_id + '\'' +
                    ", product_code='" + product_code + '\'' +
                    '}';
        }
    }
}
