/*
 * Public holder for one question step: step and type codes, a currIndex within totalCount, and the
 * question item; the constructor copies its five arguments unchanged and nothing checks that
 * currIndex is below totalCount.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.core2.netscene.respond.GoalQuestionResponse;

/**
 * 目标设置中question列表的item类
 */
public class GoalSettingStepBean {

    public int step;
    public int type;
    public int currIndex;
    public int totalCount;
    public GoalQuestionResponse.QuestionItem questionItem;

    public GoalSettingStepBean(int step, int type, int currIndex, int totalCount, GoalQuestionResponse.QuestionItem questionItem) {
        this.step = step;
        this.type = type;
        this.currIndex = currIndex;
        this.totalCount = totalCount;
        this.questionItem = questionItem;
    }

}
