/*
 * Wraps MMKV setup: initialize must run once with a context before mmkvWithID opens a
 * single-process store.
 */
package com.dortevex.eufyhome.commonmodule.mmkv;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class EufyMMKVManager {

    private EufyMMKVManager() {

    }

    public static void initialize(Context context) {
        MMKV.initialize(context);
    }

    public static MMKV mmkvWithID(String mmkvID) {
        // 1: single-process mode
        return MMKV.mmkvWithID(mmkvID, 1);
    }


}
