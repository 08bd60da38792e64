/*
 * Carries the action a timer or scene runs, with one slot each for a colour light, a plain light
 * and a plug. The TuyaScheduleGroup constructor of TimerOptionWithUpdateMsg fills exactly one of
 * the two light slots. It is Parcelable, so it can be passed inside the schedule option classes.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

//定时和场景中的相应操作
public class TimerAction implements Parcelable{

    public ColorLightOption color_light_option = null;//示例  彩色灯是否在开 开的时候时什么样的属性{on_off:"1", mode:"0", white_mode:{luminous:"1", color_temp:"1"}}
    public LightOption light_option = null;////示例  普通的灯泡{on_off:"1",  luminous:"10", color_temp:"20" }
    public PlugOption plug_option = null;////设置开关

    public TimerAction() {
    }


    /**
     * Reads the three options in the same order writeToParcel writes them; changing one order
     * without the other mixes up the slots. A null slot is written and read back as null.
     */
    protected TimerAction(Parcel in) {
        color_light_option = in.readParcelable(ColorLightOption.class.getClassLoader());
        light_option = in.readParcelable(LightOption.class.getClassLoader());
        plug_option = in.readParcelable(PlugOption.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(color_light_option, i);
        dest.writeParcelable(light_option, i);
        dest.writeParcelable(plug_option, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimerAction> CREATOR = new Creator<TimerAction>() {
        @Override
        public TimerAction createFromParcel(Parcel in) {
            return new TimerAction(in);
        }

        @Override
        public TimerAction[] newArray(int size) {
            return new TimerAction[size];
        }
    };



    @Override
    public String toString() {
        return "TimerAction{" +
                "color_light_option=" + color_light_option +
                ", light_option=" + light_option +
                ", plug_option=" + plug_option +
                '}';
    }



}
