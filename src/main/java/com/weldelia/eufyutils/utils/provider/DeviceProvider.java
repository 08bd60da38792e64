/*
 * ARouter provider contract that adds one method taking a string message.
 */
package com.weldelia.eufyutils.utils.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DeviceProvider extends IProvider {
   void hanlderMessage(String message);
}
