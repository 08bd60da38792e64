/*
 * Extends the robot vacuum contract with map and path updates, mop mode control, spot cleaning,
 * and getters for clean time, area, volume and sleep or pause state.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.entity.ICmdCallback;

public interface IMapRobovac extends IRobovac {
    boolean isMop();
    
    void setMopMode(int mode, ICmdCallback callback);
    
    void onSweeperMapUpdate(MapData mapData);
    
    void onSweeperPathUpdate(PathData pathData);
    
    void spot(ICmdCallback callback);
    
    MapData getMapData();
    
    PathData getPathData();

    int getCleanTime();

    int getArea();

    int getMopMode();

    int getVolume();

    boolean isSleeping();

    boolean isPause();
}
