/*
 * Response carrying a list of date values as boxed longs.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class CalorieValidDateRespond extends BaseRespond {

    public List<Long> list;
}
