/*
 * Single-method observer that is given a device together with its MapData and PathData.
 */
package com.weldelia.deviceshare.helper;

public interface OnMapDataObserver<T extends IMapRobovac> {
    void onMapDataChange(T robovacDevice, MapData mapData, PathData pathData);
}
