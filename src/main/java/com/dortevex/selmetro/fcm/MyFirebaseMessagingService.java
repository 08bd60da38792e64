/*
 * Receives Firebase Cloud Messaging callbacks for the app. Each incoming message goes to a
 * PushHelper built in FCM mode, which chooses between a status-bar notification, an observer
 * broadcast and the ad page. A refreshed token is stored encrypted under "push_token", and
 * creation and sent-message events are only logged.
 */
package com.dortevex.selmetro.fcm;

import androidx.annotation.NonNull;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dortevex.basiccomp.utils.LogUtil;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";
    private static final String CHANNEL_ID = "SelmeTro";
    private static final int NOTIFICATION_ID = 1001;

    //服务器下发的推送类型
    public static final String MSG_EVENT_TYPE_KEY = "EVENT_TYPE";

    // 设备的操作权限被拓展过
    private static final String ACTIVE_SHARE_DEVICE_OWNER = "ACTIVE_SHARE_DEVICE_OWNER";
    // 接收设备操作权限
    private static final String ACTIVE_SHARE_DEVICE_RECEIVER = "ACTIVE_SHARE_DEVICE_RECEIVER";
    // 秤或秤手环偏离正常范围
    private static final String DEVICE_EXCEPTION = "EXCEPTION";


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("MyFirebaseMessagingService " + "消息服务已启动");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        LogUtil.d("MyFirebaseMessagingService"
                + "onMessageReceived()"
                + "===============通知来啦=================");
        LogUtil.d("MyFirebaseMessagingService"
                + "onMessageReceived()" + " : " + remoteMessage.getFrom() + ", " + remoteMessage.getMessageType() + ", " + remoteMessage.getData());
        // The builder copies fields only when the message has a notification payload. A data-only
        // message keeps the defaults, so eventType stays null and show() passes a push bean with
        // title "", body null and URL "" to the ad helper.
        new PushHelper.Builder(this, PushHelper.Builder.PushMessageType.FCM)
                .setRemoteMessage(remoteMessage).builder().show();
    }


    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // Each new token overwrites the previous value stored under the same key.
        EufySpHelper.putStringByEncrypt(this, "push_token", s);
        LogUtil.d("MyFirebaseMessagingService"
                + "onNewToken()");
    }

    @Override
    public void onMessageSent(@NonNull String s) {
        super.onMessageSent(s);
        LogUtil.d("MyFirebaseMessagingService"
                + "onMessageSent() "
                + "s = " + s);
    }


}
