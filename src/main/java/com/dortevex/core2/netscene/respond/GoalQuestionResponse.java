/*
 * Holds goal questionnaire questions: two lists of QuestionItem and a single endpoint item.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class GoalQuestionResponse extends BaseRespond{
    public List<QuestionItem> weight_loss;
    public List<QuestionItem> fat_more;
    public QuestionItem endpoint;

    /**
     * A static nested class, so items can be built without a GoalQuestionResponse. Each item has
     * options, a type, a target, a sort key and a language.
     */
    public static class QuestionItem{
        public int question_id;
        public String question;
        public List<String> option_list;
        public int question_type;
        public int target;
        public int sort;

        public String language;
    }
}
