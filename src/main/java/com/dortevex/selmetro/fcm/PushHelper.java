/*
 * Turns an FCM or Baidu push payload into a set of public fields and then routes it by event type.
 * Builder.builder() creates the instance, stores the context and fills the fields from the
 * RemoteMessage or the custom-content JSON string, so the matching setter must be called first.
 * show() then takes one of three paths. It may post a status-bar notification that opens
 * MainActivity with the push fields as extras, refreshing OTA data for OTA results. It may notify
 * observers of a body-fat mode change. Otherwise it hands a push bean to the ad helper.
 */
package com.dortevex.selmetro.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.firebase.messaging.RemoteMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galbenor.baselibrary.observer.ObserverType;
import com.galbenor.baselibrary.observer.SelmetroObserverManager;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.advert.EufyAdvertHelper;
import com.dortevex.selmetro.advert.bean.EufyPushBean;
import com.dortevex.selmetro.helper.OtaHelper;
import com.dortevex.selmetro.ui.activity.home.MainActivity;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Firebase 消息处理工具类
 */
public class PushHelper {

    private static final String TAG = "PushHelper";
    private static final String CHANNEL_ID = "SelmeTro";
    private static final int NOTIFICATION_ID = 1001;

    //服务器下发的推送类型
    public static final String MSG_EVENT_TYPE_KEY = "EVENT_TYPE";
    public static final String MSG_KEY_DEVICE_ID = "DEVICE_ID";
    public static final String MSG_KEY_EXTENSION = "Extension";

    public static final String MSG_EVENT_DEVICE_NAME_KEY = "DEVICE_NAME";
    public static final String MSG_EVENT_URL_KEY = "URL";
    public static final String MSG_EVENT_AD_ID = "AD_ID";
    public static final String MSG_EVENT_BAIDU_TITLE_KEY = "title";
    public static final String MSG_EVENT_BAIDU_DESCRIPTION_KEY = "description";
    public static final String MSG_EVENT_BAIDU_CUSTOM_CONTENT_KEY = "custom_content";

    public Context context;
    /**
     * Stays null when the payload has no event type, which sends show() to the ad-helper branch
     * unless the URL contains "http".
     */
    public String eventType = null;
    /**
     * Defaults to an empty string, so the URL test in show() fails without a null check when no
     * URL was pushed.
     */
    public String eventUrl = "";
    public String adId = "";
    public String deviceId = null;
    public String extension = null;
    public String deviceName = null;
    /**
     * An empty title makes sendNotification fall back to the app-name string, and FCM parsing
     * overwrites this default with the notification's own title.
     */
    public String title = "";
    /**
     * Stays null unless the payload carries a body or description, and is passed unchanged into
     * the notification text and the push bean.
     */
    public String messageBody;

    public void show() {

        // Any listed event type, or any URL containing "http" (which also covers https), takes the
        // status-bar path. For example, a "PUSH_AD" event is not listed, so with no URL it goes to
        // the ad helper, but with a web URL it becomes a status-bar notification instead.
        if (PushConst.ACTIVE_SHARE_DEVICE_RECEIVER.equals(eventType) || //接收设备操作权限
                PushConst.ACTIVE_SHARE_DEVICE_OWNER.equals(eventType) || //设备的操作权限被拓展过
                PushConst.DEVICE_EXCEPTION.equals(eventType) || //设备偏离正常范围
                PushConst.DEVICE_OTA_UPGRADE_SUCCESS.equals(eventType) || //OTA升级结果成功
                PushConst.DEVICE_OTA_UPGRADE_FAIL.equals(eventType) || //OTA升级结果失败
                PushConst.WEIGHT_REMIND.equals(eventType) || //倒计时提醒&&用于体重提醒的通知
                //体重理想值下载失败消息通知，只弹出状态栏 通知，不传递，不显示到在线广告页面
                PushConst.DOWNLOAD_DATA_ERROR.equals(eventType) ||
                (StringUtils.isNotEmpty(eventUrl) && eventUrl.contains("http"))
        ) {
            //状态栏通知
            sendNotification();
            // Runs after sendNotification even when that method returned early for a missing
            // access token, so OTA results still trigger the sync. For every other event type it
            // does nothing.
            syncOtaVersion(eventType);
        } else if (PushConst.DEVICE_MATCH_NOT_CUSTOMER.equals(eventType)) {// 设备体脂模式发生变化
            // This type gets no notification or ad entry; only registered observers are told, and
            // they receive a null payload.
            SelmetroObserverManager.INSTANCE.notifyAll(ObserverType.TYPE_DEVICE_MATCH_NOT_CUSTOMER, null);
        } else {
            // 交给广告页处理
            if (TextUtils.equals("Tips", eventType)) {
                // A "Tips" event replaces any pushed title with the localized tips title, while
                // every other type keeps the title it arrived with.
                title = context.getText(R.string.common_tips_title).toString();
            }
            // This branch never shows a status-bar notification, and the ad helper receives the
            // title, body, type and URL as they stand.
            EufyAdvertHelper.setPushBean(new EufyPushBean(title, messageBody, eventType, eventUrl));
        }
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification() {
        // No notification is posted when no "access_token" value is stored.
        String accessToken = EufySpHelper.getString(context, "access_token");
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        LogUtil.d(TAG, "sendNotification() messageBody = " + messageBody + "title = " + title);

        // MainActivity receives the push fields as extras under the same keys the parser reads.
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity in the task
        // instead of stacking another copy on top.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MSG_EVENT_TYPE_KEY, eventType);
        intent.putExtra(MSG_KEY_DEVICE_ID, deviceId);
        intent.putExtra(MSG_KEY_EXTENSION, extension);
        intent.putExtra(MSG_EVENT_URL_KEY, eventUrl);
        intent.putExtra(MSG_EVENT_AD_ID, adId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The same random value in 0 to 99999 serves as both the request code and the notification
        // id, so successive pushes normally get separate notifications and pending intents. Two
        // pushes that draw the same number replace each other.
        int randomId = new Random().nextInt(100000);
        // FLAG_ONE_SHOT lets each pending intent be sent only once. From Android 12 a mutability
        // flag must be given, so FLAG_IMMUTABLE is added there.
        int flag = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, randomId /* Request code */, intent, flag);

        // The app-name string is used unless the pushed title is non-empty.
        String notificationTitle = context.getString(R.string.SelmeTro);
        if (StringUtils.isNotEmpty(title)) {
            notificationTitle = title;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the notification service is unavailable, the push is only logged and dropped.
        if (notificationManager != null) {
            LogUtil.d(TAG, "sendNotification() notificationManager.notify");
            notificationManager.notify(randomId,
                    createNotification(notificationManager, notificationTitle, messageBody, pendingIntent));
        } else {
            LogUtil.d(TAG, "sendNotification() notificationManager is null");
        }
    }

    /**
     * 创建Notification
     */
    private Notification createNotification(NotificationManager notificationManager, String title, String messageBody,
                                            PendingIntent pendingIntent) {
        //Android8.0才开始支持NotificationChannel通知渠道，之前的版本则不需要此步骤
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is registered for every notification, and registering an id that already
            // exists does not reset importance or other settings the user has changed.
            String channelName = context.getString(R.string.SelmeTro);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);

            //全局设置
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); //系统锁屏时纯展示时是否将该通知的内容展示在锁屏界面。
            channel.setShowBadge(false); //桌面icon右上角的标记功能，一般第三方启动器都支持该功能
            notificationManager.createNotificationChannel(channel);
            // The big-text style lets an expanded notification show the whole body instead of one
            // truncated line.
            Notification.BigTextStyle s = new Notification.BigTextStyle();
            s.bigText(messageBody);
            s.setBigContentTitle(title);
            return new Notification.Builder(context.getApplicationContext(), CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setStyle(s)
                    .setAutoCancel(true) //设置点击后取消Notification
                    .setContentIntent(pendingIntent).build();  //设置PendingIntent
        } else {
            // Before Android 8.0 there are no channels, so the sound is set on each notification
            // and the channel id given to the compat builder has no effect.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            return new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .build();
        }
    }

    /**
     * 秤T9150 OTA成功后使用 云端ota信息接口同步HomeFragment
     *
     * @param event_type 事件类型
     */
    private void syncOtaVersion(String event_type) {
        //OTA升级结果成功and 失败
        if (PushConst.DEVICE_OTA_UPGRADE_SUCCESS.equals(event_type) || PushConst.DEVICE_OTA_UPGRADE_FAIL.equals(event_type)) {
            // Only a success result posts the device id, and the string concatenation turns a null
            // id into the text "null".
            if (PushConst.DEVICE_OTA_UPGRADE_SUCCESS.equals(event_type)) { //OTA升级结果成功时，通知T9150强制升级成功
                LiveEventBus.get("T9150_FORCE_UPDATE_SUCCESS").post(deviceId + "");
            }
            // Both success and failure results call syncUpdateOtaInfo.
            OtaHelper.INSTANCE.syncUpdateOtaInfo();
        }
    }

    /**
     * Used by Builder.builder() to log every parsed push, including the context and message body.
     */
    @NonNull
    @Override
    public String toString() {
        return "PushHelper{" +
                "context=" + context +
                ", eventType='" + eventType + '\'' +
                ", eventUrl='" + eventUrl + '\'' +
                ", adId='" + adId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", extension='" + extension + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", title='" + title + '\'' +
                ", messageBody='" + messageBody + '\'' +
                '}';
    }

    /**
     * Collects the push source and its raw payload. Only builder() turns them into a PushHelper,
     * and each call creates a new instance.
     */
    public static class Builder {

        private PushMessageType type;

        private Context context;

        private RemoteMessage remoteMessage = null;

        private String messageBody = null;

        /**
         * Read only when the type is BAIDU, and it must hold a JSON object string.
         */
        private String customContentString = null;

        public Builder(Context context, PushMessageType type) {
            this.context = context;
            this.type = type;
        }

        public PushHelper.Builder setRemoteMessage(RemoteMessage remoteMessage) {
            this.remoteMessage = remoteMessage;
            return this;
        }

        public PushHelper.Builder setMessageBody(String messageBody) {
            this.messageBody = messageBody;
            return this;
        }

        public PushHelper.Builder setCustomContentString(String customContentString) {
            this.customContentString = customContentString;
            return this;
        }

        /**
         * A null type matches neither branch, so every field keeps its default apart from the
         * context.
         */
        public PushHelper builder() {
            PushHelper handler = new PushHelper();
            handler.context = this.context;
            if (this.type == PushMessageType.FCM) {
                handlerFCMPushMessage(handler);
            } else if (this.type == PushMessageType.BAIDU) {
                handlerBaiduPushMessage(handler);
            }
            LogUtil.d(TAG, "builder() " + "handler : " + handler.toString());
            return handler;
        }

        /**
         * 处理FCM 推送消息
         */
        private void handlerFCMPushMessage(PushHelper handler) {
            // Fields are filled only when the message carries a notification payload, so a
            // data-only message or a missing RemoteMessage leaves all defaults. The event keys are
            // still read from getData(), not from the notification.
            if (this.remoteMessage != null && this.remoteMessage.getNotification() != null) {
                Map<String, String> data = this.remoteMessage.getData();
                LogUtil.d(TAG, "handlerFCMPushMessage(" + ')'
                        + " Message Notification Body: "
                        + this.remoteMessage.getNotification().getBody());
                // Each key is copied only if present, so an absent key keeps the field's default;
                // for example, eventUrl stays "".
                if (data.containsKey(MSG_EVENT_TYPE_KEY)) {
                    handler.eventType = data.get(MSG_EVENT_TYPE_KEY);
                }
                if (data.containsKey(MSG_EVENT_URL_KEY)) {
                    handler.eventUrl = data.get(MSG_EVENT_URL_KEY);
                }
                if (data.containsKey(MSG_KEY_DEVICE_ID)) {
                    handler.deviceId = data.get(MSG_KEY_DEVICE_ID);
                }
                if (data.containsKey(MSG_EVENT_AD_ID)) {
                    handler.adId = data.get(MSG_EVENT_AD_ID);
                }
                if (data.containsKey(MSG_KEY_EXTENSION)) {
                    handler.extension = data.get(MSG_KEY_EXTENSION);
                }
                if (data.containsKey(MSG_EVENT_DEVICE_NAME_KEY)) {
                    handler.deviceName = data.get(MSG_EVENT_DEVICE_NAME_KEY);
                }
                // Title and body always come from the notification payload and overwrite the
                // defaults, possibly with null.
                handler.title = this.remoteMessage.getNotification().getTitle();
                handler.messageBody = this.remoteMessage.getNotification().getBody();
            }
        }

        /**
         * 处理百度 推送消息
         */
        private void handlerBaiduPushMessage(PushHelper handler) {
            LogUtil.d(TAG, "handlerBaiduPushMessage() customContentString : " + customContentString);
            // A null or empty string skips parsing and leaves every field at its default.
            if (!TextUtils.isEmpty(customContentString)) {
                try {
                    JSONObject customContentObject = null;
                    // The expected shape is a top-level object with title and description, plus a
                    // custom_content object holding the same event keys used in FCM data.
                    JSONObject jsonObject = new JSONObject(customContentString);
                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // either case keeps the field's default.
                    if (!jsonObject.isNull(MSG_EVENT_BAIDU_TITLE_KEY)) {
                        handler.title = jsonObject.optString(MSG_EVENT_BAIDU_TITLE_KEY);
                    }
                    if (!jsonObject.isNull(MSG_EVENT_BAIDU_DESCRIPTION_KEY)) {
                        handler.messageBody = jsonObject.optString(MSG_EVENT_BAIDU_DESCRIPTION_KEY);
                    }
                    if (!jsonObject.isNull(MSG_EVENT_BAIDU_CUSTOM_CONTENT_KEY)) {
                        // optJSONObject yields null when custom_content is not an object, for
                        // example a nested JSON string, and then no event field is read.
                        customContentObject = jsonObject.optJSONObject(MSG_EVENT_BAIDU_CUSTOM_CONTENT_KEY);
                    }

                    if (customContentObject != null) {
                        if (!customContentObject.isNull(MSG_EVENT_TYPE_KEY)) {
                            handler.eventType = customContentObject.optString(MSG_EVENT_TYPE_KEY);
                        }
                        if (!customContentObject.isNull(MSG_EVENT_URL_KEY)) {
                            handler.eventUrl = customContentObject.optString(MSG_EVENT_URL_KEY);
                        }
                        if (!customContentObject.isNull(MSG_KEY_DEVICE_ID)) {
                            handler.deviceId = customContentObject.optString(MSG_KEY_DEVICE_ID);
                        }
                        if (!customContentObject.isNull(MSG_EVENT_AD_ID)) {
                            handler.adId = customContentObject.optString(MSG_EVENT_AD_ID);
                        }
                        if (!customContentObject.isNull(MSG_KEY_EXTENSION)) {
                            handler.extension = customContentObject.optString(MSG_KEY_EXTENSION);
                        }
                        if (!customContentObject.isNull(MSG_EVENT_DEVICE_NAME_KEY)) {
                            handler.deviceName = customContentObject.optString(MSG_EVENT_DEVICE_NAME_KEY);
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.w(TAG, "handlerBaiduPushMessage() customContentString json error: " + customContentString);
                    e.printStackTrace();
                }
            }
        }

        /**
         * 定义推送消息 的类型：用于区分Baidu 服务推送 AND firebase CM 推送
         */
        public enum PushMessageType {
            /**
             * Selects which parser builder() runs.
             */
            FCM,
            BAIDU
        }
    }

}
