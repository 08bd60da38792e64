/*
 * Holds one row model with a type code, its text and an optional notification; the three constants
 * mark title, date and normal rows.
 */
package com.dortevex.selmetro.ui.activity.menu.notifications;

import com.weldelia.eufycommon.network.response.NotificationBean;

public class NotificationsItemModel {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DATE = 1;
    public static final int TYPE_NORMAL = 4;

    public int type;
    public String itemContent;

    public NotificationBean bean;

    public NotificationsItemModel(int _type, String _content,NotificationBean _bean ) {
        this.type = _type;
        this.itemContent = _content;
        this.bean = _bean;
    }
}
