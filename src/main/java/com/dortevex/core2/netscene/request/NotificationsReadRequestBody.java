/*
 * Body marking notifications as read by id; it keeps the caller's list itself, so later changes to
 * that list show here.
 */
package com.dortevex.core2.netscene.request;

import java.util.ArrayList;

/**
 * 通知消息已读状态
 */

public class NotificationsReadRequestBody {
    public ArrayList<String> notification_ids;

    public NotificationsReadRequestBody(ArrayList<String> notificationIds){
        this.notification_ids = notificationIds;
    }
}
