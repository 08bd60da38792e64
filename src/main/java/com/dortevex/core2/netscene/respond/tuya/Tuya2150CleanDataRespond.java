/*
 * Holds one page of a cleaning track and turns it into coordinate points. Callers fill the public
 * fields and set mapId, then call parsingData. That call clears the stored list and cuts each
 * dataList string into 6-hex-character chunks. Each chunk becomes a TuyaMapCoordinateBean tagged
 * with the current mapId, and getTuyaMapCoordinateBeanList hands out that same list.
 */
package com.dortevex.core2.netscene.respond.tuya;

import java.util.ArrayList;

public class Tuya2150CleanDataRespond {
    public final static int CURRENT_POSITION = 0;   // 扫地机当前坐标
    public final static int DISORDER_POSITION = 1;
    public final static int CLEANED_POSITION = 2;   // 已清扫的位置
    public final static int CHARGING_POSITION = 3;  // 充电座位置
    public final static int UNKNOW_POSITION = 4;    // 未知位置

    public String devId;
    public long subRecordId;
    public String[] dataList; // 扫地机经过的坐标

    public boolean hasNext = false;  // 是否有下一页

    public long startTime; // 数据开始时间
    public long endTime;  // 数据结束时间

    public int status; // 清扫状态
    public long mapId;
    public String startRow;
    /**
     * Only parsingData fills this list, and it reuses it on every call; the getter returns this
     * same instance, so a later parsingData empties lists that callers still hold.
     */
    private ArrayList<TuyaMapCoordinateBean> tuyaMapCoordinateBeanList = new ArrayList<>(); // 保存扫地机轨迹的List


    @Override
    public String toString() {
        return "Tuya2150CleanDataRespond{" +
                "devId='" + devId + '\'' +
                ", subRecordId='" + subRecordId + '\'' +
                ", hasNext=" + hasNext +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", status=" + status +
                '}';
    }

    public ArrayList<TuyaMapCoordinateBean> getTuyaMapCoordinateBeanList() {
        return tuyaMapCoordinateBeanList;
    }

    /**
     * Clearing first makes each call rebuild from dataList instead of appending, and a null
     * dataList leaves the list empty. mapId is read for each point, so setMapId must come before
     * this call.
     */
    public void parsingData() {
        tuyaMapCoordinateBeanList.clear();
        if (dataList != null) {
            for (String data : dataList) {
                parsingStringData(data);
            }
        }
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    // 每 6 个十六进制字符表示一个坐标点
    private void parsingStringData(String hexStrData) {
        // A string whose length is not a multiple of 6 is skipped whole: 7 characters give no
        // points, while 12 give two chunks.
        if (hexStrData != null && hexStrData.length() % 6 == 0) {
            int len = hexStrData.length() / 6;
            for (int i = 0; i < len; i++) {
                parsingElementData(hexStrData.substring(6 * i, 6 * (i + 1)));
            }
        }
    }

    private void parsingElementData(String hexStrData) {
        if (hexStrData != null && hexStrData.length() % 6 == 0) {
            TuyaMapCoordinateBean bean = new TuyaMapCoordinateBean();
            String coordinateXStr = hexStrData.substring(0, 2);
            String coordinateYStr = hexStrData.substring(2, 4);
            String coordinatePropertyStr = hexStrData.substring(4, 6);
            bean.mapId = mapId;
            // For example, the chunk 0a1403 gives x = 10, y = 20 and property 3. A non-hex
            // character makes parseInt throw NumberFormatException, which escapes parsingData and
            // leaves the points added so far in the list.
            bean.x = Integer.parseInt(coordinateXStr, 16);
            bean.y = Integer.parseInt(coordinateYStr, 16);
            bean.property = getTuya2150CoordinateProperty(Integer.parseInt(coordinatePropertyStr, 16));
            tuyaMapCoordinateBeanList.add(bean);
        }
    }


    // 类型标识原样返回
    public static int getTuya2150CoordinateProperty(int property) {
        return property;
    }

}
