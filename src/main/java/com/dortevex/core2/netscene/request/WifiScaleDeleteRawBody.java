/*
 * Body listing raw scale data ids to delete; the given list is stored as is.
 */
package com.dortevex.core2.netscene.request;

import java.util.List;

public class WifiScaleDeleteRawBody {

    public List<String> data_ids;

    public WifiScaleDeleteRawBody(List<String> ids){
        this.data_ids = ids;
    }
}
