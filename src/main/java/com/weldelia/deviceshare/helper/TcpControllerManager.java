/*
 * Process-wide factory and cache for TCP controllers; the holder class creates the single instance
 * on the first getInstance call. newController builds a controller through its no-arg constructor
 * and caches it, and TcpBaseController.release removes it again.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.BaseCommand;
import com.weldelia.deviceshare.entity.BaseDeviceStatus;
import com.dortevex.basiccomp.utils.LogUtil;

public class TcpControllerManager extends BaseControllerManager {

    private static final String TAG = "TcpControllerManager";

    private TcpControllerManager() {
    }

    private static class LazyHolder {
        private static final TcpControllerManager INSTANCE = new TcpControllerManager();
    }

    public static TcpControllerManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public <COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus, CONTROLLER_INTERFACE extends TcpBaseController<COMMAND, STATUS>>
    CONTROLLER_INTERFACE newController(Class<CONTROLLER_INTERFACE> controllerClass) {
        try {
            // The controller is returned uninitialized, so the caller still has to call init
            // before sending commands or receiving status; a missing or inaccessible no-arg
            // constructor ends in a RuntimeException.
            CONTROLLER_INTERFACE controller = controllerClass.newInstance();
            this.cacheController(controller);
            return controller;
        } catch (InstantiationException e) {
            LogUtil.w(this, "newController() InstantiationException e = ", e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            LogUtil.w(this, "newController() IllegalAccessException e = ", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onRelease() {

    }
}
