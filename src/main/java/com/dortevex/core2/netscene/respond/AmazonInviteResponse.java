/*
 * Response built as a tree of plain public-field holders. Data carries a need flag, an id, a type
 * string, a UrlData with app and web links, and a ContentData. ContentData holds a state, a count
 * and a list of PopUpData. Each PopUpData holds a state, title, content and a list of ButtonData
 * name/value pairs. Each holder's toString prints its child objects and lists, so printing the
 * response prints the whole tree.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class AmazonInviteResponse extends BaseRespond {
    /**
     * These holders are non-static inner classes, so each instance is tied to an enclosing
     * AmazonInviteResponse. Code that builds one directly must write outer.new ButtonData() rather
     * than new ButtonData().
     */
    public class ButtonData{
        public String button_name;
        public String button_value;

        @Override
        public String toString() {
            return "ButtonData{" +
                    "button_name='" + button_name + '\'' +
                    ", button_value='" + button_value + '\'' +
                    '}';
        }
    }

    public class PopUpData{
        public String state;
        public String title;
        public String content;
        public List<ButtonData> buttons;

        @Override
        public String toString() {
            return "PopUpData{" +
                    "state='" + state + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", buttons=" + buttons +
                    '}';
        }
    }

    public class ContentData{
        public String state;
        public int num;
        public List<PopUpData> pop_ups;

        @Override
        public String toString() {
            return "ContentData{" +
                    "state='" + state + '\'' +
                    ", num='" + num + '\'' +
                    ", pop_ups=" + pop_ups +
                    '}';
        }
    }

    public class UrlData{
        public String app;
        public String web;

        @Override
        public String toString() {
            return "UrlData{" +
                    "app='" + app + '\'' +
                    ", web='" + web + '\'' +
                    '}';
        }
    }

    public class Data {
        /**
         * String constant for the invitation value of type; nothing in this class sets type or
         * compares it with this constant.
         */
        public static final String TYPE_AMAZON_INVITE = "amazon_invite";
        public boolean is_need;
        public ContentData content;
        public int id;
        public String type;
        public UrlData url;

        @Override
        public String toString() {
            return "Data{" +
                    "is_need=" + is_need +
                    ", content=" + content +
                    ", id=" + id +
                    ", type='" + type + '\'' +
                    ", url=" + url +
                    '}';
        }
    }
    public Data data;

    /**
     * Passes code and message to the BaseRespond constructor, then stores data as given; a null
     * data is kept and prints as null in toString.
     */
    public AmazonInviteResponse(int code, String message, Data data) {
        super(code, message);
        this.data = data;
    }

    @Override
    public String toString() {
        return "AmazonInviteResponse{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
