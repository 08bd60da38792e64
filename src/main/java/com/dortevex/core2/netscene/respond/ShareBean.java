/*
 * Serializable holder for share content: a channel key, a subject, a body and a link, each a
 * string with a getter and setter.
 */
package com.dortevex.core2.netscene.respond;

import java.io.Serializable;

/**
 * Implements Serializable so it can go through Java serialization. All four fields are strings and
 * null until set.
 */
public class ShareBean implements Serializable {

    /**
     * Spelled share_chanel, and its accessors use the same spelling.
     */
    private String share_chanel;
    private String share_subject;
    private String share_body;
    private String share_link;

    /**
     * 获取渠道ID(KEY)
     */
    public String getShare_chanel() {
        return share_chanel;
    }

    /**
     * 设置渠道ID(KEY)
     */
    public void setShare_chanel(String share_chanel) {
        this.share_chanel = share_chanel;
    }


    public String getShare_subject() {
        return share_subject;
    }

    public void setShare_subject(String share_subject) {
        this.share_subject = share_subject;
    }

    public String getShare_body() {
        return share_body;
    }

    public void setShare_body(String share_body) {
        this.share_body = share_body;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }
}
