/*
 * An ARouter provider whose init and hanlderMessage methods both do nothing.
 */
package com.weldelia.eufyutils.utils.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public class CommonProvider implements IProvider {
    @Override
    public void init(Context context) {

    }

    public void hanlderMessage(String message) {

    }
}
