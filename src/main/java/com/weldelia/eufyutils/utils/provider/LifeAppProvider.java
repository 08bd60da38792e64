/*
 * ARouter provider contract for navigation, caching and mode switches. Each exit method takes a
 * model code and an int code, while each enter method takes only the code.
 */
package com.weldelia.eufyutils.utils.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LifeAppProvider extends IProvider {
    void routeMainIndex();

    void cacheFlutter();

    void exitHoldBabyMode(String modelCode, int code);

    void enterHoldBabyMode(int code);

    void exitPetModeHold(String modelCode, int code);

    void enterPetModeHold(int code);

    void exitPetModeSingle(String modelCode, int code);

    void enterPetModeSingle(int code);

    void hanlderMessage(String message);
}
