/*
 * Models one notification entry and formats it for display. getCreateTime reads update_time as
 * seconds and shows a clock time for today or a month-day string otherwise, using a 24-hour choice
 * fixed when the object is built. Identity rests on id alone, and getDiffTypesContent picks
 * content for tips and advertisements but message_content for every other type.
 */
package com.weldelia.eufycommon.network.response;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufyutils.utils.date.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationBean {

    public long    create_time    = 0;
    public long    update_time    = 0;
    public String  device_id      = null;
    public String  device_name    = null;
    public String  error_code     = null;
    public ProductBean product        = null;
    public String  id             = null;
    public boolean is_read        = false;
    public String  message_content = null;
    public String  message_title  = null;
    public String  message_type   = null;
    public String  user_id        = null;
    public String title = null;
    public String content = null;// advertisement/tips 使用
    /**
     * Read once per instance at construction, so a later change to the device's clock setting is
     * not seen by existing beans.
     */
    private boolean is24HourMode = TimeUtils.is24HourMode(ContextUtil.getContext());


    public static final String ADVERTISEMENT = "Advertisement";
    public static final String TIPS = "Tips";
    public static final String EXCEPTION = "EXCEPTION";
    public static final String ACTIVE_SHARE_DEVICE_OWNER = "ACTIVE_SHARE_DEVICE_OWNER";
    public static final String ACTIVE_SHARE_DEVICE_RECEIVER = "ACTIVE_SHARE_DEVICE_RECEIVER";
    public String getCreateTime(){
        SimpleDateFormat sdf   = new SimpleDateFormat("MM-dd");
        // The factor 1000 turns seconds into milliseconds in long arithmetic, so no int overflow:
        // 90 seconds becomes 90000 ms.
        Date             date  = new Date(update_time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Today's entries show only hour and minute through TimeUtils with the stored flag; any
        // other day shows two-digit month and day.
        if (isToday(date)) {
            return TimeUtils.getSchedulesTime(is24HourMode,calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));//设置时间
        } else {
            return sdf.format(date);
        }
    }


    private boolean isToday(Date date) {
        // Compares dates as yyyy-MM-dd strings in the default time zone, so any time on the same
        // calendar day matches.
        SimpleDateFormat todaySdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = todaySdf.format(new Date());
        String uploadTime = todaySdf.format(date);
        if(TextUtils.equals(uploadTime, today)){
            return true;
        }
        return false;
    }

    public boolean isExceptionNotification(){
        return TextUtils.equals(message_type, EXCEPTION);
    }

    @Override
    public String toString() {
        return "NotificationBean{" +
                "create_time=" + create_time +
                ", device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", error_code='" + error_code + '\'' +
                ", id='" + id + '\'' +
                ", is_read=" + is_read +
                ", message_content='" + message_content + '\'' +
                ", message_title='" + message_title + '\'' +
                ", message_type='" + message_type + '\'' +
                ", update_time=" + update_time +
                ", user_id='" + user_id + '\'' +
                ", title='" + title + '\'' +
                ", content=" + content +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on id, matching hashCode, so beans with the same id collapse into
        // one entry in hash-based collections.
        if(obj == null || !(obj instanceof NotificationBean) ) {
            return false;
        }
        NotificationBean notificationBean = (NotificationBean) obj;
        return this.id.equals(notificationBean.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public String getDiffTypesContent() {
        // TIPS and ADVERTISEMENT keep their text in content; any other type, including null, falls
        // back to message_content.
        if (TextUtils.equals(TIPS, message_type)
                || TextUtils.equals(ADVERTISEMENT, message_type)
                ) {
            return content;
        }
        return message_content;
    }
}
