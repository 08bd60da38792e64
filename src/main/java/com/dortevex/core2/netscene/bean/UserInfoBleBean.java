/*
 * Holds one member's profile and goal values as public fields: ids, name, age, sex, height, level,
 * latest weight, avatar index and goal targets. Profile, name and goal each have their own update
 * time. Weight and goal values are ints, and toString prints every field.
 */
package com.dortevex.core2.netscene.bean;

public class UserInfoBleBean {

    public String userId;
    public String memberId;
    public String name;
    public long userInfoUpdateTime = 0;
    public int age;//当前成员的年龄
    public int sex;//当前成员的性别
    public int height;//当前成员的身高
    public int level = 0;//当前成员的称量级别
    public int weight = 0;//最新的体重
    public int imgIndex = 0;//该成员的头像。
    /**
     * Kept apart from userInfoUpdateTime, so a name change carries its own timestamp separate from
     * the other profile fields.
     */
    public long nameUpdateTime = 0;//该成员昵称的最近一次更新的时间
    public int goalPlan = 0;//成员的目标状态
    public long goalUpdateTime = 0;//目标最近一次设定的时间
    public int goalWeight = 0;//目标体重
    public int goalBodyFat = 0;//目标体脂
    public int goalMuscleMass = 0;//目标肌肉

    @Override
    public String toString() {
        return "UserInfoBleBean{" +
                "userId='" + userId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", name='" + name + '\'' +
                ", userInfoUpdateTime=" + userInfoUpdateTime +
                ", age=" + age +
                ", sex=" + sex +
                ", height=" + height +
                ", level=" + level +
                ", weight=" + weight +
                ", imgIndex=" + imgIndex +
                ", nameUpdateTime=" + nameUpdateTime +
                ", goalPlan=" + goalPlan +
                ", goalUpdateTime=" + goalUpdateTime +
                ", goalWeight=" + goalWeight +
                ", goalBodyFat=" + goalBodyFat +
                ", goalMuscleMass=" + goalMuscleMass +
                '}';
    }

}
