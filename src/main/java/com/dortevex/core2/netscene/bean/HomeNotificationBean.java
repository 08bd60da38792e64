/*
 * Models one message-center notification and turns its fields into display text and type checks.
 * create_time is read as seconds since the epoch. getCreateData and getCreateTime both test
 * whether that moment falls on the current local day, then format either the clock time or a date
 * chosen by app language and system country. The type predicates compare message_type against the
 * string constants below, and getDiffTypesContent uses one of them to choose between content and
 * message_content. Equality and hashing depend only on id.
 */
package com.dortevex.core2.netscene.bean;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 消息中心通知列表bean
 */

public class HomeNotificationBean {

    public long create_time = 0;
    public String device_id = null;
    public String device_name = null;
    public String error_code = null;
    public String id = "";
    public boolean is_read = false;
    public String message_content = null;
    public String message_title = null;
    public String message_url = null;
    public String message_type = null;
    public long update_time = 0;
    public String user_id = null;
    public ProductBean product = null;
    public String title = null;
    public String content = null;
    public String share_id;
    public int share_status = 0;

    /**
     * The predicate groups below overlap: EXCEPTION counts both as a device message and as a
     * supported type.
     */
    public static final String EXCEPTION = "EXCEPTION";//异常
    public static final String VOICE_UPGRADE = "VOICE_UPGRADE";//语音包升级
    public static final String ACCESSORIES = "ACCESSORIES";//配件
    public static final String VOICE_INTEGRATE = "VOICE_INTEGRATE";//语音包集成

    //Type是：Advertisement、Announcement、Investigate、OrderInfo、Tips、Activity、Article这几种的看title和content
    public static final String ADVERTISEMENT = "Advertisement";//新功能宣传
    public static final String ACTIVITY = "Activity";//活动
    public static final String ARTICLE = "Article";//文章
    public static final String INVESTIGATE = "Investigate";//调查
    public static final String ORDERINFO = "OrderInfo";//订单信息
    public static final String TIPS = "Tips";//提示
    public static final String ANNOUNCEMENT = "Announcement";//公告信息

    public static final String ACTIVE_SHARE_DEVICE_OWNER = "ACTIVE_SHARE_DEVICE_OWNER";//共享，给别人分享人
    /**
     * 请求分享，给将要获得设备权限的人,也就是需要返回提示的人
     */
    public static final String ACTIVE_SHARE_DEVICE_RECEIVER = "ACTIVE_SHARE_DEVICE_RECEIVER";

    /**
     * T226X Beta选拔问卷
     */
    public static final String T226X_BETA_QUESTION = "BetaSurvey";

    /**
     * T226X Beta 测试阶段异常
     */
    public static final String T226X_BETA_EXCEPTION = "EXCEPTIONT2262_77";


    /**
     * Set once by the field initializer when the bean is created, so a clock-format change made
     * later is not seen by an existing instance.
     */
    private boolean is24HourMode = Utils.is24HourMode(ContextUtil.getContext());

    /**
     * 获取消息的创建日期
     */
    public String getCreateData() {
        // create_time is in seconds; multiplying by 1000 gives the milliseconds Date expects, so a
        // value of 1 becomes 1000 ms.
        Date date = new Date(create_time * 1000);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String result;
        // Today's messages show only hour and minute; older ones show only the date, in the
        // language and country format.
        boolean isToday = isToday(date);
        result = isToday ?
                Utils.getSchedulesTime(is24HourMode, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
                : formatDateByLanguageCountry(date, HomeLanguageUtil.getHomeCurLanguage(ContextUtil.getContext()), AppUtil.getSystemCountry());
        return result;
    }

    /**
     * 获取消息的创建时间
     */
    public String getCreateTime() {
        Date date = new Date(create_time * 1000);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String result;
        boolean isToday = isToday(date);
        // Unlike getCreateData, the time of day is always appended here, so only the date part
        // switches between the localized today string and a formatted date.
        String selfDate = isToday ?
                ContextUtil.getContext().getString(R.string.common_today)
                : formatDateByLanguageCountry(date, HomeLanguageUtil.getHomeCurLanguage(ContextUtil.getContext()), AppUtil.getSystemCountry());
        result = new StringBuilder()
                .append(selfDate)
                .append(" ")
                .append(Utils.getSchedulesTime(is24HourMode, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)))
                .toString();
        return result;
    }

    /**
     * Compares both dates as yyyy-MM-dd strings in the default time zone, so any two times on the
     * same calendar day match whatever their hour.
     */
    private boolean isToday(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String data = format.format(date);
        String today = format.format(new Date());
        if (TextUtils.equals(data, today)) {
            return true;
        }
        return false;
    }

    /**
     * Picks a pattern from the language code and formats the date with it; English also looks at
     * the system country, and any language without its own case falls back to yyyy-MM-dd.
     * dateformat first holds the pattern and is then overwritten with the formatted text.
     */
    private String formatDateByLanguageCountry(Date date, String homeLanguage, String systemCountry) {
        String dateformat = "";
        switch (homeLanguage) {
            case "en":
                if (!TextUtils.isEmpty(systemCountry)) {
                    // The country is upper-cased before comparing, so lower-case gb and uk also
                    // get the day-first, two-digit-year pattern.
                    if (TextUtils.equals("GB", systemCountry.toUpperCase())
                            || TextUtils.equals("UK", systemCountry.toUpperCase())) {
                        dateformat = "dd/MM/yy";//英国日期格式
                        dateformat = formatDateByFormat(date, dateformat);
                    } else if (TextUtils.equals("US", systemCountry.toUpperCase())) {
                        dateformat = "MM/dd/yyyy";//美国日期格式
                        dateformat = formatDateByFormat(date, dateformat);
                    } else {//除去美国和GB UK其他英语区国家
                        dateformat = "yyyy-MM-dd";
                        dateformat = formatDateByFormat(date, dateformat);
                    }
                } else {
                    // An empty or null country gets the same year-first pattern as English
                    // countries other than GB, UK and US.
                    dateformat = "yyyy-MM-dd";
                    dateformat = formatDateByFormat(date, dateformat);
                }
                break;
            case "de":
            case "pl":
            case "tr":
                dateformat = "dd.MM.yyyy";
                dateformat = formatDateByFormat(date, dateformat);
                break;
            case "it":
            case "pt":
                dateformat = "dd/MM/yy";
                dateformat = formatDateByFormat(date, dateformat);
                break;
            case "es":
                dateformat = "dd-MM-yy";
                dateformat = formatDateByFormat(date, dateformat);
                break;
            case "fr":
            case "th":
            case "ar":
                dateformat = "dd/MM/yyyy";
                dateformat = formatDateByFormat(date, dateformat);
                break;
            case "nl":
                dateformat = "dd-MM-yyyy";
                dateformat = formatDateByFormat(date, dateformat);
                break;
            case "ru":
                dateformat = "dd.MM.yyyy";//俄语时间格式
                String dateTime = formatDateByFormat(date, dateformat);
                // On the 10-character dd.MM.yyyy text, substring(0, 6) keeps day, dot, month and
                // dot, substring(6, 8) is the first two year digits and substring(8) the last two,
                // giving dd.MM.(yy)yy.
                String dateP1 = dateTime.substring(0, 6);
                String dateP2 = dateTime.substring(6, 8);
                String dateP3 = dateTime.substring(8);
                // 年份前两位加括号
                dateformat = dateP1 + "(" + dateP2 + ")" + dateP3;
                break;
            default:
                dateformat = "yyyy-MM-dd";
                dateformat = formatDateByFormat(date, dateformat);
                break;
        }
        return dateformat;
    }

    private String formatDateByFormat(Date date, String dateformat) {
        // Every caller above passes a non-empty pattern, so this fallback only matters to new
        // callers.
        if (TextUtils.isEmpty(dateformat)) {
            dateformat = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
        return sdf.format(date);
    }

    /**
     * 是否为异常通知消息
     */
    public boolean isExceptionNotification() {
        // TextUtils.equals accepts null, so a null message_type gives false here rather than an
        // exception.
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
                ", message_url='" + message_url + '\'' +
                ", message_type='" + message_type + '\'' +
                ", update_time=" + update_time +
                ", user_id='" + user_id + '\'' +
                ", product=" + product +
                ", title='" + title + '\'' +
                ", content=" + content +
                ", share_id=" + share_id +
                ", share_status=" + share_status +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test already rejects null; matching ids make two beans equal whatever
        // their other fields hold.
        if (obj == null || !(obj instanceof HomeNotificationBean)) {
            return false;
        }
        HomeNotificationBean r = (HomeNotificationBean) obj;
        if (id.equals(r.id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from id alone, matching equals, so beans with the same id collapse to one entry in
        // hash-based collections.
        return id.hashCode();
    }

    /**
     * 根据消息类型获取对应的Content
     */
    public String getDiffTypesContent() {
        String result = null;
        // The types accepted by isNotificationType read content; every other type, including null,
        // reads message_content.
        if (isNotificationType()) {
            result = content;
        } else {
            result = message_content;
        }
        return result;
    }

    /**
     * 是否是展示通知类型
     *
     * @return true:可以展示 false：不能展示
     */
    public boolean isNotificationType() {
        // Covers seven of the constants; VOICE_INTEGRATE, the two beta constants, the share types
        // and the device types are not among them.
        return TextUtils.equals(TIPS, message_type)
                || TextUtils.equals(ADVERTISEMENT, message_type)
                || TextUtils.equals(ACTIVITY, message_type)
                || TextUtils.equals(ARTICLE, message_type)
                || TextUtils.equals(INVESTIGATE, message_type)
                || TextUtils.equals(ORDERINFO, message_type)
                || TextUtils.equals(ANNOUNCEMENT, message_type);
    }

    /**
     * 是否是共享类型
     */
    public boolean isShareType() {
        return TextUtils.equals(ACTIVE_SHARE_DEVICE_OWNER, message_type)
                || TextUtils.equals(ACTIVE_SHARE_DEVICE_RECEIVER, message_type);
    }

    /**
     * 是否是设备消息类型：异常，语音包升级，配件
     */
    public boolean isDeviceMessagesType() {
        // Only these three count as device messages; VOICE_INTEGRATE is not one of them.
        return TextUtils.equals(EXCEPTION, message_type)
                || TextUtils.equals(VOICE_UPGRADE, message_type)
                || TextUtils.equals(ACCESSORIES, message_type);
    }

    /**
     * 是否是支持的消息类型
     */
    public boolean isSupportMessageType() {
        // A narrower set of five: only Advertisement and Tips from the display group, plus
        // EXCEPTION and both share types.
        return TextUtils.equals(EXCEPTION, message_type)
                || TextUtils.equals(ACTIVE_SHARE_DEVICE_OWNER, message_type)
                || TextUtils.equals(ACTIVE_SHARE_DEVICE_RECEIVER, message_type)
                || TextUtils.equals(ADVERTISEMENT, message_type)
                || TextUtils.equals(TIPS, message_type);
    }

    /**
     * 是否是未处理的消息（绿点）
     *
     * @return true:显示绿点（未处理）
     */
    public boolean isUntreated() {
        // Untreated only when a share_id is present and share_status is still 0; a nonzero status
        // or an empty share_id clears the dot.
        if (!TextUtils.isEmpty(share_id) && share_status == 0) {
            return true;
        } else {
            return false;
        }
    }
}
