/*
 * Serializable description of an upgrade product: id, name, product code, prices kept as strings,
 * cover and detail images, detail text, a shop link and a status.
 */
package com.dortevex.core2.netscene.respond;

import java.io.Serializable;

public class CaringUpgrade implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -771538816344585887L;

    /**
     * Values for status; nothing here checks that status holds one of them.
     */
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 2;

    public int id;
    public String name;
    public String product_code;
    public String origin_price;
    public String discounted_price;
    public String cover;
    public String description_cover;
    public String product_detail_cover;
    public String product_detail;
    public String shop_url;
    public int status;

}
