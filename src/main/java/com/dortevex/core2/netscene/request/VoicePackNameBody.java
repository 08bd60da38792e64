/*
 * Body carrying only a voice pack name, set through the constructor.
 */
package com.dortevex.core2.netscene.request;

/**
 * 升级语音包名称
 */

public class VoicePackNameBody {
    public String name;

    public VoicePackNameBody(String name){
        this.name = name;
    }
}
