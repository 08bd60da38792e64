/*
 * Adds a list of voice languages to BaseRespond; each LangBean holds a code, name, version, voice
 * id and a selection flag that starts false.
 */
package com.dortevex.core2.netscene.bean;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class VoicePackLangRespond extends BaseRespond {

    public List<LangBean> language_list = null;

    public VoicePackLangRespond(int code, String msg) {
        super(code, msg);
    }

    @Override
    public String toString() {
        return "VoicePackLangRespond{" +
                "language_list=" + language_list +
                '}';
    }

    public static class LangBean {

        public String code;
        public String name;
        public String version;
        public int voice_id;
        /**
         * Left out of toString, which prints only code and name.
         */
        public boolean isSelect = false;

        @Override
        public String toString() {
            return "LangBean{" +
                    "code=" + code +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
