/*
 * A response carrying two public string lists, high and low, both null until assigned.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class DataFeedBackResponse extends BaseRespond {
    public List<String> high;
    public List<String> low;
}
