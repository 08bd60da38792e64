/*
 * Request body pairing a device id with the favorite id to apply; callers set fields directly.
 */
package com.dortevex.core2.netscene.request;

/**
 * apply vacuum favorite
 */

public class ApplyFavoriteRequest {
    public String device_id;
    public String id;
}
