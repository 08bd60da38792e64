/*
 * Keeps a list of controllers handed in by subclasses, releases them one at a time or all at once,
 * and pushes one working state to every cached controller. Subclasses add controllers with
 * cacheController and implement onRelease, which runs after the bulk release has emptied the
 * cache.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.IBaseController;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseControllerManager {

    private final String TAG = getClass().getSimpleName();
    private List<IBaseController> mControllersCache;

    public BaseControllerManager() {
        mControllersCache = new ArrayList<>();
    }

    /**
     * Rejects null and ignores a controller that is already cached, judged by equals, so each
     * controller appears once.
     */
    protected void cacheController(IBaseController controller) {
        if (controller == null) {
            throw new IllegalArgumentException("controller can not be null");
        }
        if (mControllersCache != null && !mControllersCache.contains(controller)) {
            mControllersCache.add(controller);
        }
    }

    /**
     * release all controller's cache
     */
    public void release() {
        LogUtil.i(TAG, "release all controllers' cache");
        IBaseController controller;
        if (mControllersCache != null) {
            // Removing through the iterator before calling release keeps the loop valid and leaves
            // the cache empty even when some entries were null.
            for (Iterator<IBaseController> iterator = mControllersCache.iterator(); iterator.hasNext(); ) {
                controller = iterator.next();
                iterator.remove();
                if (controller != null) {
                    controller.release();
                }
            }
        }
        onRelease();
    }

    /**
     * Drops the controller from the cache before releasing it, so a later bulk release does not
     * release it again.
     */
    public void release(IBaseController controller) {
        LogUtil.i(TAG, "release the controller:" + controller);
        this.removeFromCache(controller);
        if(controller != null) {
            controller.release();
        }
    }

    public void removeFromCache(IBaseController controller) {
        LogUtil.i(TAG, "remove the controller from cache");
        if(controller == null) {
            throw new IllegalArgumentException("controller can't be null");
        }
        if(mControllersCache.contains(controller)) {
            mControllersCache.remove(controller);
        }
    }

    protected abstract void onRelease();

    /**
     * Only controllers whose state differs are changed and notify their listeners; a
     * DeviceInteractionException from one is logged and the loop moves on to the next.
     */
    public void setAllControllerWorkState(boolean isWorking) {
        for(IBaseController controller : mControllersCache) {
            if(controller != null) {
                try {
                    if(controller.isWorking() != isWorking) {
                        controller.setWorking(isWorking);
                        controller.notifyDriverWorkingStatusListeners();
                    }
                }catch (DeviceInteractionException e) {
                    LogUtil.e(TAG, "set the controller's work state to working failed, we skip the exception.");
                }
            }
        }
    }

}
