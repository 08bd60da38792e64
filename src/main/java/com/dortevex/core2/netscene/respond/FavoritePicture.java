package com.dortevex.core2.netscene.respond;

/**
 * user favorite item picture
 */

public class FavoritePicture {
    /**
     * Both fields start as null, so check them before use if the response leaves them out.
     */
    public String code = null;
    public String url = null;//user favorite item picture url
}
