/*
 * Holds one serializable map snapshot for a robot vacuum: a type code and a Data payload with the
 * grid size, resolution, minimum coordinates, charger position and map string. isEmptyMap decides
 * whether a snapshot has usable content.
 */
package com.weldelia.deviceshare.helper;

import com.dortevex.basiccomp.utils.LogUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class MapData implements Serializable{
    private static final int MAP_MIN_LEN = 1;

    public int infoType = 20002;
    public Data data = new Data();

    public boolean isEmptyMap() {
        // A snapshot counts as empty when data is null or both width and height are at most 1. A
        // 1×200 grid is not empty, because only one side is that small. The result is logged on
        // every call.
        boolean isEmpty = data == null || (data.width <= 1 && data.height <= 1);
        LogUtil.d(this, "isEmptyMap() isEmpty = " + isEmpty);
        return isEmpty;
    }

    @Override
    public String toString() {
        return "MapData{" +
                "infoType=" + infoType +
                ", data=" + data +
                '}';
    }

    public static class Data implements Serializable{
        public String SN;
        public int mapId;
        public int pathId;
        public int width;
        public int height;
        public double resolution;
        public double x_min;
        public double y_min;
        public int lz4_len;
        public int base64_len;
        public int[] chargeHandlePos;
        public int chargeHandlePhi;
        public String chargeHandleState;
        public String map;
        public List<Area> area;

        @Override
        public String toString() {
            // The text leaves out the map string and the area list.
            return "Data{" +
                    "SN='" + SN + '\'' +
                    ", mapId=" + mapId +
                    ", pathId=" + pathId +
                    ", width=" + width +
                    ", height=" + height +
                    ", resolution=" + resolution +
                    ", x_min=" + x_min +
                    ", y_min=" + y_min +
                    ", lz4_len=" + lz4_len +
                    ", base64_len=" + base64_len +
                    ", chargeHandlePos=" + Arrays.toString(chargeHandlePos) +
                    ", chargeHandlePhi=" + chargeHandlePhi +
                    ", chargeHandleState='" + chargeHandleState + '\'' +
                    '}';
        }
    }
}
