/*
 * Int ids for privacy-related items; values skip from 2 to 11, so they aren't consecutive.
 */
package com.galbenor.baselibrary.constant;

public class PrivacyIdConst {

    public static final int ID_PRIVACY_POLICY = 0;

    public static final int ID_DATE_POLICY = 1;

    public static final int ID_TERM_OF_USE = 2;

    public static final int ID_CHAT = 11;
    public static final int ID_NEWS_PRODUCT_UPDATE = 12;
}
