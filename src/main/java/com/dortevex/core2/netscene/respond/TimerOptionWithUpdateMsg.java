/*
 * Holds one device timer: whether it is on, who updated it and when, its schedule_type, and the
 * option object that goes with that type. Instances are built empty with fields set directly, read
 * from a Parcel, or built from a TuyaScheduleGroup. In that last case the first timer's dps map
 * becomes a TimerAction, and its time and loops strings become a one_time_only or weekly_repeat
 * option. compareTo orders timers by the start hour and minute of whichever option schedule_type
 * names, so lists of timers can be sorted by time of day. The Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.dortevex.core2.netscene.respond;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core2.netscene.respond.tuya.TuyaScheduleTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

//计时器option的信息都放在这里
//数据报文示例 :
//    {"enabled":true,"count_down_option":{},"one_time_option":{},"weekly_repeat_option":{}
//    ,"weekly_separate_option":{},"update_time":1506328202,"schedule_type":"weekly_repeat"}

public class TimerOptionWithUpdateMsg implements Parcelable,Comparable<TimerOptionWithUpdateMsg> {
    public boolean enabled = false;//定时是否开启  true为开的时候
    public String timer_id = null;
    public long update_time = 0;//服务器设置的更新时间
    public String updated_by_name = null;
    /**
     * getStartTime and the TuyaScheduleGroup constructor match these exact strings, and only the
     * option field named here is read for the start time, so the matching option must be set with
     * it.
     */
    public String schedule_type = null;//例如 count_down、one_time_only、weekly_repeat、weekly_separate
    public String update_message = null;
    public String updated_by = null;
    public CountDownOption count_down_option = null;
    public OneTimeOption one_time_option = null;///包括start_hour,start_minute,target_day,target_month,target_weekday,target_year 和时间action
    public WeeklyRepeatOption weekly_repeat_option = null;//包括start_hour,start_minute,weekdays和时间action
    public WeeklySeparateOption weekly_separate_option = null;

    /**
     * Only count_down has a constant; the other type strings appear as literals in this class.
     */
    public static final String SCHEDULE_TYPE_COUNT_DOWN = "count_down";

    public TimerOptionWithUpdateMsg() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; enabled travels as one byte,
     * nonzero meaning true.
     */
    protected TimerOptionWithUpdateMsg(Parcel in) {
        enabled = in.readByte() != 0;
        timer_id = in.readString();
        update_time = in.readLong();
        updated_by_name = in.readString();
        schedule_type = in.readString();
        update_message = in.readString();
        updated_by = in.readString();
        count_down_option = in.readParcelable(CountDownOption.class.getClassLoader());
        one_time_option = in.readParcelable(OneTimeOption.class.getClassLoader());
        weekly_repeat_option = in.readParcelable(WeeklyRepeatOption.class.getClassLoader());
        weekly_separate_option = in.readParcelable(WeeklySeparateOption.class.getClassLoader());
    }





    /**
     * 由涂鸦的定时组构造，生成 one_time_only 或 weekly_repeat 类型
     * @param dataBean
     */
    public TimerOptionWithUpdateMsg(TuyaScheduleGroup dataBean){
        // Only the first timer of the group is read; any further timers are ignored. A status of 1
        // means enabled, and any other value leaves the timer disabled.
        TuyaScheduleTimer scheduleTimer = dataBean.timers.get(0);
        enabled = 1 == scheduleTimer.status ;
        timer_id = dataBean.id;
        //{"20":false,"21":"white","101":false},{"24":"7e03c80003e8","102":"000000000000000000000000","26":"aa"}
        TimerAction timerAction = new TimerAction();
        // The "102" string needs at least 24 hex characters: two for on/off, two for the mode
        // flag, twelve for the HSV part and eight for the white part. Non-hex characters make the
        // parse calls throw NumberFormatException, which is not caught here.
        if(scheduleTimer.dps.containsKey("102") && !TextUtils.isEmpty((String) scheduleTimer.dps.get("102")) && ((String) scheduleTimer.dps.get("102")).length() >= 24){//彩色灯
            String dp102 = (String) scheduleTimer.dps.get("102");
            int onoff =  Integer.valueOf(dp102.substring(0 ,2), 16);
            // The mode flag means colour only when its two hex digits equal 1; any other value
            // selects white mode.
            boolean isColor =  hex2Dec(dp102.substring(2 ,2 +2)) == 1;
            LogUtil.d(this, "TimerOptionWithUpdateMsg() dp102 = "+dp102+", turnOn = "+onoff +", isColor = "+isColor);

            timerAction.color_light_option = new ColorLightOption();
            timerAction.color_light_option.on_off = onoff;
            if(isColor){
                timerAction.color_light_option.mode = 1;
                float[] hsv = transfor2HVS(dp102.substring(4, 4+ 12));
                timerAction.color_light_option.color_mode_option = new ColorModeLightOption();
                // Example: value digits "01f4" give 500/1000 = 0.5, so luminous becomes 50.
                timerAction.color_light_option.color_mode_option.luminous_option = new LuminousOption((int) (hsv[2]*100));//使亮度的范围变为0~100
                // Value is forced to 1 before the conversion, so red, green and blue carry the hue
                // at full brightness, and brightness is kept only in luminous_option.
                hsv[2] = 1f;
                int color = Color.HSVToColor(hsv);
                timerAction.color_light_option.color_mode_option.red = Color.red(color);
                timerAction.color_light_option.color_mode_option.green = Color.green(color);
                timerAction.color_light_option.color_mode_option.blue = Color.blue(color);

            } else {
                timerAction.color_light_option.mode = 0;
                // Both white values are divided by 10 with integer division. For example, "0320"
                // is 800 and becomes 80; remainders are dropped.
                int luminous = hex2Dec(dp102.substring(16, 16 + 4));
                int color_temp = hex2Dec(dp102.substring(20, 20 + 4));
                timerAction.color_light_option.white_mode_option = new WhiteModeLightOption();
                timerAction.color_light_option.white_mode_option.luminous_option = new LuminousOption(luminous/10);
                timerAction.color_light_option.white_mode_option.color_temp_option = new ColorTempOption(color_temp/10);
            }

        } else if(scheduleTimer.dps.containsKey("24")){
            timerAction.color_light_option = new ColorLightOption();
            timerAction.color_light_option.mode = 1;
            if(scheduleTimer.dps.containsKey("20"))
                timerAction.color_light_option.on_off = ((Boolean) scheduleTimer.dps.get("20"))?1:0;
            if(scheduleTimer.dps.containsKey("24")){
                // If the "24" string is not exactly 12 characters, transfor2HVS falls back to pure
                // red, giving luminous 100 and RGB 255, 0, 0.
                float[] hsv = transfor2HVS((String) scheduleTimer.dps.get("24"));
                timerAction.color_light_option.color_mode_option = new ColorModeLightOption();
                timerAction.color_light_option.color_mode_option.luminous_option = new LuminousOption((int) (hsv[2]*100));//使亮度的范围变为0~100
                hsv[2] = 1f;
                int color = Color.HSVToColor(hsv);
                timerAction.color_light_option.color_mode_option.red = Color.red(color);
                timerAction.color_light_option.color_mode_option.green = Color.green(color);
                timerAction.color_light_option.color_mode_option.blue = Color.blue(color);

            }
        } else {
            // Otherwise the dps describe a plain light. "20" must hold a Boolean, and "22" and
            // "23" must hold Doubles, which are divided by 10 and truncated, so 255.0 becomes 25.
            // An absent key leaves that option null.
            timerAction.light_option = new LightOption();
            if(scheduleTimer.dps.containsKey("20"))
                timerAction.light_option.onoff_option = new OnOffOption(((Boolean) scheduleTimer.dps.get("20"))?1:0);
            if(scheduleTimer.dps.containsKey("22"))
                timerAction.light_option.luminous_option = new LuminousOption((int) (((Double) scheduleTimer.dps.get("22"))/10));
            if(scheduleTimer.dps.containsKey("23"))
                timerAction.light_option.color_temp_option = new ColorTempOption((int) (((Double) scheduleTimer.dps.get("23"))/10));
        }


        //格式 "loops":"1000110" "time":"23:10"，loops 的每一位对应一周中的一天
        int hour = 8;
        int minite = 0;
        // If time does not parse as HH:mm, the start stays at 08:00. Calendar reads the Date back
        // in the same default time zone the formatter parsed with, so hour and minute come out as
        // written.
        try{
            SimpleDateFormat startSFm = new SimpleDateFormat("HH:mm", Locale.US);
            Date startDate = startSFm.parse(scheduleTimer.time);
            Calendar calendar =  Calendar.getInstance();
            calendar.setTime(startDate);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minite = calendar.get(Calendar.MINUTE);

        }catch (ParseException ex){
            LogUtil.d(this, ex.getMessage());
        }


        // A loops string that is null, empty or has no '1' makes the timer fire once on date;
        // otherwise it repeats weekly.
        if(TextUtils.isEmpty(scheduleTimer.loops) || ! scheduleTimer.loops.contains("1")){
            schedule_type = "one_time_only";
            one_time_option = new OneTimeOption();
            one_time_option.timer_action = timerAction;
            one_time_option.start_hour = hour;
            one_time_option.start_minute = minite;

            try{
                // date is read as yyyyMMdd; if it does not parse, the target_* fields keep
                // whatever OneTimeOption sets by default.
                SimpleDateFormat startSFm = new SimpleDateFormat("yyyyMMdd", Locale.US);
                Date startDate = startSFm.parse(scheduleTimer.date);
                Calendar calendar =  Calendar.getInstance();
                calendar.setTime(startDate);

                one_time_option.target_year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so January is stored as 0 and December as 11.
                one_time_option.target_month = calendar.get(Calendar.MONTH);
                one_time_option.target_day = calendar.get(Calendar.DAY_OF_MONTH);
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 stores Sunday
                // as 0 and Saturday as 6.
                one_time_option.target_weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            }catch (ParseException ex){
                LogUtil.d(this, ex.getMessage());
            }
        } else {
            schedule_type = "weekly_repeat";
            weekly_repeat_option =  new WeeklyRepeatOption();
            weekly_repeat_option.timer_action = timerAction;
            weekly_repeat_option.start_hour = hour;
            weekly_repeat_option.start_minute = minite;

            // Each position of loops holding '1' becomes a weekday index, so "1000110" yields [0,
            // 4, 5].
            List<Integer> weekList = new LinkedList<>();
            for(int i=0;i<scheduleTimer.loops.length();i++){
                if('1' == scheduleTimer.loops.charAt(i)){
                    weekList.add(i);
                }
            }

            weekly_repeat_option.weekdays = new int[weekList.size()];
            for(int i=0;i<weekList.size();i++){
                weekly_repeat_option.weekdays[i] = weekList.get(i);
            }
        }

    }


    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(timer_id);
        dest.writeLong(update_time);
        dest.writeString(updated_by_name);
        dest.writeString(schedule_type);
        dest.writeString(update_message);
        dest.writeString(updated_by);
        dest.writeParcelable(count_down_option, i);
        dest.writeParcelable(one_time_option, i);
        dest.writeParcelable(weekly_repeat_option, i);
        dest.writeParcelable(weekly_separate_option, i);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimerOptionWithUpdateMsg> CREATOR = new Creator<TimerOptionWithUpdateMsg>() {
        @Override
        public TimerOptionWithUpdateMsg createFromParcel(Parcel in) {
            return new TimerOptionWithUpdateMsg(in);
        }

        @Override
        public TimerOptionWithUpdateMsg[] newArray(int size) {
            return new TimerOptionWithUpdateMsg[size];
        }
    };

    @Override
    public String toString() {
        return "TimerOptionWithUpdateMsg{" +
                "enabled=" + enabled +
                ", timer_id='" + timer_id + '\'' +
                ", update_time=" + update_time +
                ", updated_by_name='" + updated_by_name + '\'' +
                ", schedule_type='" + schedule_type + '\'' +
                ", update_message='" + update_message + '\'' +
                ", updated_by='" + updated_by + '\'' +
                ", count_down_option=" + count_down_option +
                ", one_time_option=" + one_time_option +
                ", weekly_repeat_option=" + weekly_repeat_option +
                ", weekly_separate_option=" + weekly_separate_option +
                '}';
    }

    /**
     * Compares by start hour, then by start minute, so 7:45 sorts before 8:05 and equal times
     * return 0. Days and the enabled flag play no part.
     */
    @Override
    public int compareTo(TimerOptionWithUpdateMsg o) {
        int[] oStartTime = getStartTime(o);
        int[] myStartTime = getStartTime(this);

        if(myStartTime[0] == oStartTime[0]){
            return Integer.compare(myStartTime[1] , oStartTime[1]);
        } else {
            return Integer.compare(myStartTime[0] , oStartTime[0]);
        }

    }

    /**
     * Returns {hour, minute} from the option that schedule_type names. count_down, any other type,
     * or a null matching option all yield {0, 0}, so such timers sort as midnight.
     */
    private static int[] getStartTime(TimerOptionWithUpdateMsg bean){

        int[] ret = new int[2];
        if("one_time_only".equals(bean.schedule_type) && null != bean.one_time_option){
            ret[0] = bean.one_time_option.start_hour;
            ret[1] = bean.one_time_option.start_minute;
        } else if("weekly_repeat".equals(bean.schedule_type) && null != bean.weekly_repeat_option){
            ret[0] = bean.weekly_repeat_option.start_hour;
            ret[1] = bean.weekly_repeat_option.start_minute;
        } else if("weekly_separate".equals(bean.schedule_type) && null != bean.weekly_separate_option){
            ret[0] = bean.weekly_separate_option.start_hour;
            ret[1] = bean.weekly_separate_option.start_minute;
        }

        return ret;
    }

    /**
     * Splits a 12-digit hex string into three 4-digit fields: hue taken as is, and saturation and
     * value divided by 1000. For example, "00b4", "0258" and "01f4" give 180, 0.6 and 0.5. A null
     * string or any other length gives pure red: hue 0, saturation 1, value 1.
     */
    private float[] transfor2HVS(String dp24){
        float[] ret = new float[3];
        if(null != dp24 && 12 == dp24.length()){
            ret[0] = hex2Dec(dp24.substring(0, 4));
            ret[1] = ((float)hex2Dec(dp24.substring(4, 8)))/1000;
            ret[2] = ((float)hex2Dec(dp24.substring(8, 12)))/1000;
        }else {
            Color.colorToHSV(0xffff0000, ret);
        }

        return ret;
    }

    /**
     * Parses hex digits without a prefix; an empty or non-hex string throws NumberFormatException.
     */
    private int hex2Dec(String hexStr){
        return  Integer.parseInt(hexStr, 16);
    }

}
