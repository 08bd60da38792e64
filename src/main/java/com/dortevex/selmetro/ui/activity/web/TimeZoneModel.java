/*
 * Holds one time zone entry (display name, GMT offset text, sn code, zone id, selection flag) and
 * passes it between components as a Parcelable. Static helpers find entries by zone id, sn or GMT
 * text. Sn values below NEW_SN_START are looked up in the hub_timezones XML resource. All other
 * lookups use the time_zone_local raw JSON list, which is re-read on every query. Each match is
 * rebuilt through getTimeModel so its GMT text reflects the current locale and daylight-saving
 * state. getDefaultTimeZone chains these lookups for the device zone, falling back to a model
 * built directly from java.util.TimeZone.
 */
package com.dortevex.selmetro.ui.activity.web;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.app.SelmeTroApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时区辅助类
 */
public class TimeZoneModel implements Parcelable {
    private static final String TAG = "TimeZoneModel";

    /**时区字段 sn的分隔符*/
    public static final String STR_TIMEZONE_SN_SPACE_SPLIT = "\\|1.";

    /**
     * Splits at every pipe. Both split constants are regexes, so the dot in the newer one matches
     * any character, while STR_TIMEZONE_SN_SPACE is the literal separator text.
     */
    public static final String STR_TIMEZONE_SN_SPACE_SPLIT_OLD = "\\|";
    public static final String STR_TIMEZONE_SN_SPACE = "|1.";
    /**1小时毫秒数*/
    private static final int HOURS_1 = ((60 * 1000) * 60);
    /**1分钟毫秒数*/
    private static final int MINUTE_1 = (60 * 1000);
    /**查询类型-id*/
    private static final int QUERY_TYPE_ID = 1;
    /**查询类型-sn*/
    private static final int QUERY_TYPE_SN = 2;
    /**查询类型-gmt*/
    private static final int QUERY_TYPE_GMT = 3;
    /**
     * Sn codes below this value are resolved from the XML resource; codes at or above it, and
     * non-numeric ones, are resolved from the JSON list.
     */
    private static final int NEW_SN_START = 1000;
    /**时区xml标识*/
    private static final String XML_TAG_TIMEZONE = "timezone";

    /**
     * Shared static list that each getTimeZoneSearchList call replaces, so it always holds the
     * most recently loaded resource.
     */
    private static List<TimeZoneModel> mList = new ArrayList<>();

    public String timeZoneName = "";//时区名称
    public String timeZoneGMT = "";//时区对应gmt
    public String timeSn = "";//时区新sn码
    public String timeId = "";//时区id
    /**
     * No method in this class sets this flag; it is only carried through the parcel and toString.
     */
    public boolean isSelect = false;



    /**
     * Read order must mirror writeToParcel exactly: name, GMT, sn, flag byte, then id; reordering
     * either side shifts every later field.
     */
    protected TimeZoneModel(Parcel in) {
        timeZoneName = in.readString();
        timeZoneGMT = in.readString();
        timeSn = in.readString();
        isSelect = in.readByte() != 0;
        timeId = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example when the model is passed in an
     * Intent.
     */
    public static final Creator<TimeZoneModel> CREATOR = new Creator<TimeZoneModel>() {
        @Override
        public TimeZoneModel createFromParcel(Parcel in) {
            return new TimeZoneModel(in);
        }

        @Override
        public TimeZoneModel[] newArray(int size) {
            return new TimeZoneModel[size];
        }
    };


    /**
     * @param timeZoneName 时区名称
     * @param timeZoneGMT  时区对应GMT
     * @param timeSN       新时区sn码
     */
    public TimeZoneModel(String timeZoneName, String timeZoneGMT, String timeSN) {
        this.timeZoneName = timeZoneName;
        this.timeZoneGMT = timeZoneGMT;
        this.timeSn = timeSN;
    }

    public TimeZoneModel(String timeZoneName, String timeZoneGMT, String timeSN, String timeId) {
        this.timeZoneName = timeZoneName;
        this.timeZoneGMT = timeZoneGMT;
        this.timeSn = timeSN;
        this.timeId = timeId;
    }

    public TimeZoneModel() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte (1 or 0) because Parcel is written here with byte
        // calls; timeId goes last to match the reading constructor.
        dest.writeString(timeZoneName);
        dest.writeString(timeZoneGMT);
        dest.writeString(timeSn);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(timeId);
    }

    /**
     * 获取当前系统默认时区
     *
     * @return 时区模型对象
     */
    public static TimeZoneModel getDefaultTimeZone(Context context) {
        // 系统默认时区
        TimeZone timeZone = TimeZone.getDefault();
        // Only used if both lookups below fail, marking a zone that is absent from the list.
        String timeSn = "0";
        // First tries an exact zone-id match against the JSON list.
        TimeZoneModel timeZoneBySearch = queryTimeZone(context, QUERY_TYPE_ID, timeZone.getID());
        if (null == timeZoneBySearch) {
            String timeGmt;
            String timeName;
            // 获取时区格林里治时间偏移量
            if (timeZone.useDaylightTime()) {
                // 判断是否在夏令时内，时间偏移不同
                Date date = new Date();
                boolean inDaylightTime = timeZone.inDaylightTime(date);
                int timeStyle = TimeZone.SHORT;
                timeGmt = timeZone.getDisplayName(inDaylightTime, timeStyle);
                timeStyle = TimeZone.LONG;
                timeName = timeZone.getDisplayName(inDaylightTime, timeStyle);
            } else {
                int timeStyle = TimeZone.SHORT;
                timeGmt = timeZone.getDisplayName(false, timeStyle);
                timeStyle = TimeZone.LONG;
                timeName = timeZone.getDisplayName(false, timeStyle);
            }
            // Second try matches the short display name against list entries, whose GMT text is
            // recomputed in the same format; the first entry sharing that name wins.
            timeZoneBySearch = queryTimeZone(context, QUERY_TYPE_GMT, timeGmt);
            if (null == timeZoneBySearch) {
                // Last resort: getTimeModel keeps timeGmt if it contains "GMT", otherwise derives
                // an offset string from the zone id.
                timeZoneBySearch = getTimeModel(timeSn, timeZone.getID(), timeName, timeGmt);
            }
        }
        return timeZoneBySearch;
    }

    /**
     * 通过id获取实际查询的时区模型对象
     *
     * @param timeZoneId id
     */
    public static TimeZoneModel getTimeZoneById(Context context, String timeZoneId) {
        return queryTimeZone(context, QUERY_TYPE_ID, timeZoneId);
    }

    /**
     * 通过sn获取实际查询的时区模型对象
     *
     * @param sn sn
     */
    public static TimeZoneModel getTimeZoneBySn(Context context, String sn) {
        return queryTimeZone(context, QUERY_TYPE_SN, sn);
    }

    /**
     * 查询指定时区对象，查询到的时区对象中，timeZoneGMT是对应的格林威治时间偏移，timeId是对应的时区id
     * 旧的sn码（小于NEW_SN_START）从xml资源中查询
     *
     * @param type   查询类型，1-id 或者 2-sn  或者 3-GMT
     * @param target 查询目标
     * @return 返回查询的时区模型对象
     */
    private static TimeZoneModel queryTimeZone(Context context, int type, String target) {
        try {
            if (type == QUERY_TYPE_SN) {
                // A non-numeric sn throws NumberFormatException, which is caught below and leads
                // to the JSON search instead of the XML one.
                int i = Integer.parseInt(target);
                if (i < NEW_SN_START) return queryTimeZoneByOld(context, type, target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Re-reads and re-parses the raw resource on every query, and also replaces mList.
        List<TimeZoneModel> list = getTimeZoneSearchList();
        TimeZoneModel model = null;
        for (TimeZoneModel timeBean : list) {
            String timeGmt = timeBean.timeZoneGMT;
            String timeId = timeBean.timeId;
            String timeSn = timeBean.timeSn;
            String timeName = timeBean.timeZoneName;

            // TimeZone.getTimeZone returns the GMT zone for unknown ids, so the stored GMT text is
            // always replaced by a freshly computed one.
            TimeZone timeZone = TimeZone.getTimeZone(timeId);
            if (null != timeZone) {
                timeGmt = getTimeGmt(timeZone);
            }

            // Scanning stops at the first match, so list order decides which entry a GMT query
            // returns when several zones share an offset.
            if (type == QUERY_TYPE_ID) {//id查询
                if (TextUtils.equals(timeId, target)) {
                    model = getTimeModel(timeSn, timeId, timeName, timeGmt);
                    break;
                }

            } else if (type == QUERY_TYPE_SN) {//sn查询
                if (TextUtils.equals(timeSn, target)) {
                    model = getTimeModel(timeSn, timeId, timeName, timeGmt);
                    break;
                }
            } else if (type == QUERY_TYPE_GMT) {//GMT查询
                if (TextUtils.equals(timeGmt, target)) {
                    model = getTimeModel(timeSn, timeId, timeName, timeGmt);
                    break;
                }
            }
        }

        return model;
    }

    /**
     * 从xml资源中查询指定时区对象，查询到的时区对象中，timeZoneGMT是对应的格林威治时间偏移，timeId是对应的时区id
     *
     * @param type   查询类型，1-id 或者 2-sn  或者 3-GMT
     * @param target 查询目标
     * @return 返回查询的时区模型对象
     */
    private static TimeZoneModel queryTimeZoneByOld(Context context, int type, String target) {
        // 获取xml资源信息
        TimeZoneModel model = null;
        // try-with-resources closes the parser on both the normal and the exceptional path.
        try (XmlResourceParser xmlParser = context.getResources().getXml(R.xml.hub_timezones)) {
            while (xmlParser.next() != XmlResourceParser.END_DOCUMENT) {
                if (xmlParser.getEventType() == XmlResourceParser.START_TAG && XML_TAG_TIMEZONE.equals(xmlParser.getName())) {
                    //解析获取xml标签内容
                    String timeGmt = xmlParser.getAttributeValue(0);
                    String timeId = xmlParser.getAttributeValue(1);
                    String timeSn = xmlParser.getAttributeValue(2);
                    // The element's text content becomes the display name and moves the parser
                    // past the end tag.
                    String timeName = xmlParser.nextText();
                    TimeZone timeZone = TimeZone.getTimeZone(timeId);
                    if (null != timeZone) {
                        Date date = new Date();
                        boolean daylightTime = timeZone.useDaylightTime();
                        if (daylightTime) {
                            boolean inDaylightTime = timeZone.inDaylightTime(date);
                            timeGmt = timeZone.getDisplayName(inDaylightTime, TimeZone.SHORT);
                        } else {
                            timeGmt = timeZone.getDisplayName(false, TimeZone.SHORT);
                        }
                    }

                    if (type == QUERY_TYPE_ID) {//id查询
                        if (TextUtils.equals(timeId, target)) {
                            model = getTimeModel(timeSn, timeId, timeName, timeGmt);
                            break;
                        }

                    } else if (type == QUERY_TYPE_SN) {//sn查询
                        if (TextUtils.equals(timeSn, target)) {
                            model = getTimeModel(timeSn, timeId, timeName, timeGmt);
                            break;
                        }
                    } else if (type == QUERY_TYPE_GMT) {//GMT查询
                        if (TextUtils.equals(timeGmt, target)) {
                            model = getTimeModel(timeSn, timeId, timeName, timeGmt);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Stays null when nothing matches or when any resource or parse exception occurs, because
        // the catch block is empty.
        return model;
    }

    /**
     * 根据当前系统语言，重新获取时区对应的GMT显示名称
     *
     * @param timeZone 当前的时区模型
     * @return 返回的新的模型对象
     */
    public static TimeZoneModel getTimeZoneChangeName(TimeZoneModel timeZone) {
        // Copies name, sn and id unchanged and recomputes only the GMT text for the current locale
        // and daylight state.
        String timeGmt = timeZone.timeZoneGMT;
        String timeId = timeZone.timeId;
        String timeSn = timeZone.timeSn;
        String timeName = timeZone.timeZoneName;

        TimeZone timeZoneTemp = TimeZone.getTimeZone(timeId);
        if (null != timeZoneTemp) {
            timeGmt = getTimeGmt(timeZoneTemp);
        }
        TimeZoneModel timeModel = getTimeModel(timeSn, timeId, timeName, timeGmt);
        return timeModel;
    }

    /**
     * Builds a fresh model with isSelect false. A GMT text containing "GMT" is kept as given.
     * Otherwise, such as a locale abbreviation, the offset is computed from the zone id at the
     * current instant.
     */
    public static TimeZoneModel getTimeModel(String timeSn, String id, String timeZoneName, String timeZoneGmt) {
        TimeZoneModel timeModel = new TimeZoneModel();
        timeModel.timeId = id;
        timeModel.timeZoneName = timeZoneName;
        timeModel.timeSn = timeSn;
        if (timeZoneGmt.contains("GMT")) {
            timeModel.timeZoneGMT = timeZoneGmt;
        } else {
            // Example: an offset of -12,600,000 ms gives 12,600,000 / 3,600,000 = 3 hours and
            // 12,600,000 / 60,000 % 60 = 30 minutes, formatted as "GMT-03:30".
            long time = Calendar.getInstance().getTimeInMillis();
            TimeZone timeZone = TimeZone.getTimeZone(id);
            int offset = timeZone.getOffset(time);
            int abs = Math.abs(offset);
            int d = abs / HOURS_1;// 取小时
            int h = abs / MINUTE_1 % 60;// 取分钟
            String gmt = "GMT";
            // A zero offset becomes plain "GMT" rather than "GMT+00:00".
            if (d == 0 && h == 0) {
                gmt = "GMT";
            } else {
                gmt = String.format(Locale.getDefault(), "GMT%s%02d:%02d", offset < 0 ? "-" : "+", d, h);
            }
            timeModel.timeZoneGMT = gmt;
        }
        return timeModel;
    }

    /**
     * Picks the daylight or standard short name depending on whether the zone observes DST and
     * whether now falls inside it.
     */
    private static String getTimeGmt(TimeZone timeZone) {
        String timeGmt;
        Date date = new Date();
        if (timeZone.useDaylightTime()) {
            timeGmt = timeZone.getDisplayName(timeZone.inDaylightTime(date), TimeZone.SHORT);
        } else {
            timeGmt = timeZone.getDisplayName(false, TimeZone.SHORT);
        }
        return timeGmt;
    }

    /**
     * 从raw资源time_zone_local读取时区对象列表
     *
     * @return 时区对象列表
     */
    public static List<TimeZoneModel> getTimeZoneSearchList() {
        // Loads through the application singleton rather than a passed Context. Empty JSON leaves
        // mList as a new empty list.
        mList = new ArrayList<>();
        String json = getString(SelmeTroApplication.Companion.getINSTANCE().getResources().openRawResource(R.raw.time_zone_local));
        if (!TextUtils.isEmpty(json)) {
            mList = JsonUtil.fromJsonToList(json, TimeZoneModel.class);
        }
        return mList;
    }

    /**
     * 从指定raw资源读取时区对象列表
     *
     * @param id raw资源id
     * @return 时区对象列表
     */
    public static List<TimeZoneModel> getTimeZoneSearchList(int id) {
        // Same loading as the no-argument version but for any raw resource id, also replacing
        // mList.
        mList = new ArrayList<>();
        String json = getString(SelmeTroApplication.Companion.getINSTANCE().getResources().openRawResource(id));
        if (!TextUtils.isEmpty(json)) {
            mList = JsonUtil.fromJsonToList(json, TimeZoneModel.class);
        }
        return mList;
    }

    /**
     * 获取时区对象列表，其中GMT按当前系统语言重新获取
     */
    public static List<TimeZoneModel> getChangeTimeGMTList() {
        List<TimeZoneModel> list = new ArrayList<TimeZoneModel>();
        // Called only for its side effect of refilling mList, which the loop then reads.
        getTimeZoneSearchList();
        for (TimeZoneModel model : mList) {
            TimeZoneModel timeZoneChangeName = TimeZoneModel.getTimeZoneChangeName(model);
            list.add(timeZoneChangeName);
        }

        return list;
    }

    /**
     * 根据raw获取res
     */
    private static String getString(InputStream one) {
        // Appends each line followed by "\n". On a read error the exception is printed and
        // whatever was read so far, possibly an empty string, is returned.
        StringBuffer sb = new StringBuffer("");
        try (InputStream in = one;
             InputStreamReader reader = new InputStreamReader(in, "UTF-8");
             BufferedReader br = new BufferedReader(reader)) {
            String str = null;
            while ((str = br.readLine()) != null) {
                sb.append(str).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 获取时区列表item展示内容
     * item格式：({gmt}) {name}
     *
     * @param timeZoneModel 时区模型
     * @return 时区
     */
    public static String getTimeZoneShowTxt(TimeZoneModel timeZoneModel) {
        // Example: GMT "GMT+08:00" and name "X" give "(GMT+08:00) X".
        return "(" + timeZoneModel.timeZoneGMT + ") " + timeZoneModel.timeZoneName;
    }

    @Override
    public String toString() {
        return "TimeZoneModel{" +
                "timeZoneName='" + timeZoneName + '\'' +
                ", timeZoneGMT='" + timeZoneGMT + '\'' +
                ", timeSn='" + timeSn + '\'' +
                ", timeId='" + timeId + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }


}
