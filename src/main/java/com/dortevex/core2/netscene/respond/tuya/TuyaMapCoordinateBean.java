/*
 * One parsed track point, holding pixel x and y, the raw property byte and the map it belongs to.
 */
package com.dortevex.core2.netscene.respond.tuya;

public class TuyaMapCoordinateBean {
    public long mapId;
    public int x;  // 像素坐标位置
    public int y;  // 像素坐标位置
     /**
     * 类型标识。
     *
     * @see Tuya2150CleanDataRespond
     * @see Tuya2150CleanDataRespond#getTuya2150CoordinateProperty(int)
     */

    public int property;

    /**
     * Tuya2150CleanDataRespond's parser does not set this field, so it stays 0 unless other code
     * assigns it.
     */
    public int offset = 0; // 轨迹偏移

    @Override
    public String toString() {
        return "TuyaMapCoordinateBean{" +
                "mapId=" + mapId +
                ", x=" + x +
                ", y=" + y +
                ", property=" + property +
                ", offset=" + offset +
                '}';
    }

}
