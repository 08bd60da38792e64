/*
 * Bridges callers to routines in the native library glm_shared. The static native methods do the
 * work, and the lazily created singleton offers instance methods that forward their arguments
 * unchanged. Every native call takes a kind string first, passed through as given. The wrappers
 * follow surface callback names (created, changed, draw), but nothing here enforces an order
 * between them.
 */
package com.dortevex.selmetro.helper;

import android.content.res.AssetManager;

public class HumanHelper {

    static {
        // Runs once when the class is initialised; if the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and none of the native methods can be
        // used.
        System.loadLibrary("glm_shared");
    }

    private static final int WHITE_BACKGROUND = 0xffffffff;

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile HumanHelper instance;

    private HumanHelper() {
    }

    public static HumanHelper getInstance() {
        if (instance == null)
            synchronized (HumanHelper.class) {
                if (instance == null)
                    instance = new HumanHelper();
            }
        return instance;
    }

    public static native void surfaceCreated(String kind, AssetManager assetManager, boolean isShowCoordinates, int newFigure, boolean compare);

    public static native void surfaceChanged(String kind, int width, int height);

    public static native void drawFrame(String kind, int objectId);

    /**
     * Takes a HumanModelBean and returns one from native code; which object comes back is decided
     * on the native side.
     */
    public static native HumanModelBean updateHumanModel(String kind, AssetManager mAssetManager, HumanModelBean humanModel);

    public static native void rotateHuman(String kind, float dragX, float dragY);

    public static native void setSkin(String kind, AssetManager assetManager, int skinType);

    public static native void selectGroup(String kind, int bodyGroupType);

    public static native void changeGender(String kind, AssetManager assetManager);

    public static native void updateHuman(String kind, AssetManager assetManager, float targetWeight, float weight, float height, float age, float bodyfat, float muscle,float targetFat);

    public static native void updateCompare(String kind, float beforeTargetWeight, float beforeWeight, float beforeHeight, float beforeAge, float beforeBodyfat, float beforeMuscle,
                                            float afterTargetWeight, float afterWeight, float afterHeight, float afterAge, float afterBodyfat, float afterMuscle, float beforeTargetFat, float afterTargetFat,
                                            float selectedHeight,float selectedAge,float selectedWeight,float selectedBodyfat);

    public void created(String kind, AssetManager assetManager, boolean isShowCoordinates, int newFigure, boolean compare) {
        surfaceCreated(kind, assetManager, isShowCoordinates, newFigure, compare);
    }

    public void changed(String kind, int width, int height) {
        surfaceChanged(kind, width, height);
    }

    public void draw(String kind, int objectId) {
        drawFrame(kind, objectId);
    }

    public void update(String kind, AssetManager assetManager, float targetWeight, float weight, float height, float age, float bodyfat, float muscle,float targetFat) {
        updateHuman(kind, assetManager, targetWeight, weight, height, age, bodyfat, muscle,targetFat);
    }

    public void updateModelCompare(String kind, float beforeTargetWeight, float beforeWeight, float beforeHeight, float beforeAge, float beforeBodyfat, float beforeMuscle,
                                   float afterTargetWeight, float afterWeight, float afterHeight, float afterAge, float afterBodyfat, float afterMuscle,float selectedHeight,float selectedAge) {
    }

    public void rotate(String kind, float dragX, float dragY) {
        rotateHuman(kind, dragX, dragY);
    }

    /**
     * The newFigure argument is forwarded as the native skinType value.
     */
    public void setSkinType(String kind, AssetManager assetManager, int newFigure) {
        setSkin(kind, assetManager, newFigure);
    }

    public void selectBodyType(String kind, int bodyGroupType) {
        selectGroup(kind, bodyGroupType);
    }


}
