/*
 * Numbers the measurement units and maps the weight units to short display strings.
 */
package com.galbenor.baselibrary.constant;

/**
 * 数据的单位
 *
 */
public class ScaleUnitConst {

    public static final int UNIT_KG = 0;
    public static final int UNIT_LB = 1;
    public static final int UNIT_ST = 2;
    public static final int UNIT_CM = 3;
    public static final int UNIT_FT = 4;

    public static final String UNIT_KG_STR = "kg";
    public static final String UNIT_LB_STR = "lbs";
    public static final String UNIT_LB_NEW_STR = "lb";
    public static final String UNIT_ST_STR = "st";
    public static final String UNIT_CM_STR = "cm";
    public static final String UNIT_FT_STR = "ft";

    /**
     * 获取单位名称
     * @param unitType 单位
     * @return 单位名称
     */
    public static String getUnitName(int unitType) {
        // The default is kg. Any unitType without a case, including UNIT_CM (3), UNIT_FT (4) and
        // negative values, returns "kg". Example: getUnitName(1) gives "lbs"; UNIT_LB_NEW_STR "lb"
        // is never returned here.
        String unitStr = ScaleUnitConst.UNIT_KG_STR;
        switch (unitType) {
            case ScaleUnitConst.UNIT_KG:
                unitStr = ScaleUnitConst.UNIT_KG_STR;
                break;
            case ScaleUnitConst.UNIT_LB:
                unitStr = ScaleUnitConst.UNIT_LB_STR;
                break;
            case ScaleUnitConst.UNIT_ST:
                unitStr = ScaleUnitConst.UNIT_ST_STR;
                break;
        }
        return unitStr;
    }
}
