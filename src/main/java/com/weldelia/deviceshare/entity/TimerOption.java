/*
 * Timer schedule entry built from a TimerOptionWithUpdateMsg. The constructor takes its enabled
 * flag, schedule type, timer id and the countdown, one-time, weekly repeat and weekly separate
 * options, and after that each field has a plain getter and setter.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.CountDownOption;
import com.dortevex.core2.netscene.respond.OneTimeOption;
import com.dortevex.core2.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core2.netscene.respond.WeeklyRepeatOption;
import com.dortevex.core2.netscene.respond.WeeklySeparateOption;

public class TimerOption {
  private CountDownOption count_down_option;
  private boolean enabled;
  private OneTimeOption one_time_option;
  /**
   * Kept as the raw string from the update message; nothing in this class checks it against which
   * options are set.
   */
  private String schedule_type;
  private String timer_id;
  private WeeklyRepeatOption weekly_repeat_option;
  private WeeklySeparateOption weekly_separate_option;

  /**
   * Assigns the same option object references as updateMsg, so later changes to those objects are
   * visible through both; a null updateMsg throws NullPointerException on the first read.
   */
  public TimerOption(TimerOptionWithUpdateMsg updateMsg) {
    this.count_down_option = updateMsg.count_down_option;
    this.enabled = updateMsg.enabled;
    this.one_time_option = updateMsg.one_time_option;
    this.schedule_type = updateMsg.schedule_type;
    this.timer_id = updateMsg.timer_id;
    this.weekly_repeat_option = updateMsg.weekly_repeat_option;
    this.weekly_separate_option = updateMsg.weekly_separate_option;
  }

  public CountDownOption getCount_down_option() {
    return count_down_option;
  }

  public void setCount_down_option(CountDownOption count_down_option) {
    this.count_down_option = count_down_option;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Setters only replace the field; nothing is validated or sent anywhere.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public OneTimeOption getOne_time_option() {
    return one_time_option;
  }

  public void setOne_time_option(OneTimeOption one_time_option) {
    this.one_time_option = one_time_option;
  }

  public String getSchedule_type() {
    return schedule_type;
  }

  public void setSchedule_type(String schedule_type) {
    this.schedule_type = schedule_type;
  }

  public String getTimer_id() {
    return timer_id;
  }

  public void setTimer_id(String timer_id) {
    this.timer_id = timer_id;
  }

  public WeeklyRepeatOption getWeekly_repeat_option() {
    return weekly_repeat_option;
  }

  public void setWeekly_repeat_option(WeeklyRepeatOption weekly_repeat_option) {
    this.weekly_repeat_option = weekly_repeat_option;
  }

  public WeeklySeparateOption getWeekly_separate_option() {
    return weekly_separate_option;
  }

  public void setWeekly_separate_option(WeeklySeparateOption weekly_separate_option) {
    this.weekly_separate_option = weekly_separate_option;
  }

  /**
   * Prints every field; the option objects appear through their own toString results, and the two
   * string fields are quoted.
   */
  @Override
  public String toString() {
    return "TimerOption{" +
            "count_down_option=" + count_down_option +
            ", enabled=" + enabled +
            ", one_time_option=" + one_time_option +
            ", schedule_type='" + schedule_type + '\'' +
            ", timer_id='" + timer_id + '\'' +
            ", weekly_repeat_option=" + weekly_repeat_option +
            ", weekly_separate_option=" + weekly_separate_option +
            '}';
  }
}
