package com.dortevex.core2.netscene.request;

/**
 * send clean record to server
 */

public class CleanRecordRequestbody {
    /**
     * Wraps the record under the clean_record key; if it is left null, default Gson omits it.
     */
    public CleanRecordStatus clean_record;
}
