/*
 * Response holding a list of questions, each with an id, status, start and end times and a URL.
 * Both levels override toString, so a logged response prints every question's fields.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class QuestionIndexResponse extends BaseRespond {
    /**
     * Null unless filled in, in which case toString prints list=null.
     */
    public List<Question> list;

    public QuestionIndexResponse(int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        return "QuestionIndexResponse{" +
                "list=" + list +
                '}';
    }

    public static class Question{
        public int id;
        public int status;
        public long start_time;
        public long end_time;
        public String url;

        @Override
        public String toString() {
            return "Question{" +
                    "id=" + id +
                    ", status=" + status +
                    ", start_time=" + start_time +
                    ", end_time=" + end_time +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
