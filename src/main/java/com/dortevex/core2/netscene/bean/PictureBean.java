/*
 * Holds one picture's url, code and description, all null until set.
 */
package com.dortevex.core2.netscene.bean;

public class PictureBean {

    public String url = null;
    public String code = null;
    public String description = null;
}
