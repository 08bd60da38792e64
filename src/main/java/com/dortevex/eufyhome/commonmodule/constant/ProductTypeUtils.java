/*
 * Sorts a product code string into device families and feature capabilities through static boolean
 * predicates, and each one returns false for a null or empty code. Most predicates compare exact
 * ProductConstants codes with TextUtils.equals. isTuyaAndSupportDualProduct and
 * isSupportAccessoryService use startsWith instead, so suffixed variants also pass. The predicates
 * build on each other: isRobovacProduct includes isTuyaRobovacProduct, which includes
 * isPathRobovacProduct, which joins the laser and inertial checks. A code added to a low-level
 * check is therefore picked up by every family above it.
 */
package com.dortevex.eufyhome.commonmodule.constant;

import android.text.TextUtils;

import static com.dortevex.eufyhome.commonmodule.constant.ProductConstants.*;

public class ProductTypeUtils {
    /**
     * 判断是否为Bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Six codes in all: T1011, T1012 and T1013 here, plus T1015, T1016 and T1018 through
        // isTuyaBulbProduct. PRODUCT_CODE_T1604 is not a bulb under this check.
        return TextUtils.equals(PRODUCT_CODE_T1011, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1012, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1013, productCode) || isTuyaBulbProduct(productCode);
    }

    /**
     * 判断是否为全彩Bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isColorBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Neither T1013 nor T1018 appears in isWhiteBulbProduct or isTempBulbProduct, so a color
        // bulb is never also white.
        return TextUtils.equals(PRODUCT_CODE_T1013, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1018, productCode);
    }

    /**
     * 判断是否为白光Bulb产品
     * 白光:白光灯和温白灯
     *
     * @param productCode 产品productCode
     */
    public static boolean isWhiteBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Superset of isNormalBulbProduct. It takes T1011 and T1015 here plus T1012 and T1016 from
        // isTempBulbProduct, four codes in all, so a temperature bulb also counts as white.
        return TextUtils.equals(PRODUCT_CODE_T1011, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1015, productCode)
                || isTempBulbProduct(productCode);
    }

    /**
     * 判断是否为温白Bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isTempBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        return TextUtils.equals(PRODUCT_CODE_T1012, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1016, productCode);
    }

    /**
     * 判断是否为白光Bulb产品
     * 普通:白光灯
     *
     * @param productCode 产品productCode
     */
    public static boolean isNormalBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Holds the same two exact codes as the first half of isWhiteBulbProduct, without the
        // temperature bulbs. Editing one list does not update the other.
        return TextUtils.equals(PRODUCT_CODE_T1011, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1015, productCode);
    }

    /**
     * 判断是否为lightStrip产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isLightStripProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        return TextUtils.equals(PRODUCT_CODE_T1604, productCode);
    }

    /**
     * 判断是否为Plug产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isPlugProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        return TextUtils.equals(PRODUCT_CODE_T1201, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1202, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1203, productCode);
    }

    /**
     * 判断是否为Switch产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isSwitchProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        return TextUtils.equals(PRODUCT_CODE_T1211, productCode);
    }

    /**
     * 判断是否为Genie产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isGenieProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        return TextUtils.equals(PRODUCT_CODE_T1241, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1240, productCode);
    }

    /**
     * 判断是否为robovac产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // First come five legacy codes matched exactly, then everything isTuyaRobovacProduct
        // accepts. Example: "T2262_77" fails all five equals. It then passes through
        // isTuyaRobovacProduct and isPathRobovacProduct to isLaserRobovacProduct, where
        // startsWith("T2262") returns true.
        return TextUtils.equals(PRODUCT_CODE_T2103, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2105, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2106, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2107, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2111, productCode)
                || isTuyaRobovacProduct(productCode);
    }

    /**
     * 是否为路径规划扫地机
     *
     * @param productCode 产品productCode
     */
    public static boolean isPathRobovacProduct(String productCode) {
        // This method has no empty check of its own. It relies on both callees returning false for
        // null or empty input.
        return isLaserRobovacProduct(productCode) || isInertialRobovacProduct(productCode);
    }

    /**
     * 是否为激光路径规划 扫地机
     *
     * @param productCode 设备码
     * @return true 激光
     */
    public static boolean isLaserRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // T2190 and T2191 match exactly. Any code starting with T2260, T2261, T2262 or T2263 also
        // counts as laser, through the prefix check.
        return TextUtils.equals(PRODUCT_CODE_T2190, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2191, productCode)
                || isTuyaAndSupportDualProduct(productCode);
    }

    /**
     * 是否为惯性路径规划 扫地机
     *
     * @param productCode 设备码
     * @return true 惯性
     */
    public static boolean isInertialRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Covers eight exact codes: four without a map and four with one. The two lists share no
        // code, so an inertial code belongs to exactly one of them.
        return isInertialWithOutMapRobovacProduct(productCode) || isInertialWithMapRobovacProduct(productCode);
    }

    /**
     * 是否为惯性路径规划有地图 扫地机
     *
     * @param productCode 设备码
     * @return true 惯性
     */
    public static boolean isInertialWithMapRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        return TextUtils.equals(PRODUCT_CODE_T2250, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2251, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2252, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2253, productCode);
    }

    /**
     * 是否为惯性路径规划无地图 扫地机
     *
     * @param productCode 设备码
     * @return true 惯性
     */
    public static boolean isInertialWithOutMapRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // PRODUCT_CODE_T2150_CN needs its own comparison because matching here is exact, not by
        // prefix.
        return TextUtils.equals(PRODUCT_CODE_T2150, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2150_CN, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2257, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2258, productCode);
    }

    public static boolean isTuyaRobovacProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Seven exact codes plus every path robovac. isPathRobovacProduct and its callees must
        // never call back into this method or isRobovacProduct, or this call would recurse until
        // the stack overflowed.
        return TextUtils.equals(PRODUCT_CODE_T2117, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2118, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2130, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2120, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2128, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2132, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2123, productCode)
                || isPathRobovacProduct(productCode);
    }

    public static boolean isTuyaBulbProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        return TextUtils.equals(PRODUCT_CODE_T1015, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1016, productCode)
                || TextUtils.equals(PRODUCT_CODE_T1018, productCode);
    }

    public static boolean isTuyaProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Accepts any code that either family accepts. Because path robovacs arrive through
        // isTuyaRobovacProduct, "T2250" and "T2261A" both return true here.
        return isTuyaRobovacProduct(productCode)
                || isTuyaBulbProduct(productCode);
    }

    public static boolean isSupportAccessoryService(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Prefix match on the T2261 and T2262 families only. "T2261B" and "T2262_77" pass, while
        // "T2260" and "T2263" fail, even though isTuyaAndSupportDualProduct accepts all four
        // families.
        return productCode.startsWith(PRODUCT_CODE_T2261) ||
                (productCode.startsWith(PRODUCT_CODE_T2262));
    }

    /**
     * 判断设备是否支持维护保养
     *
     * @param model 产品
     * @return true 支持
     */
    public static boolean isSupportMaintenance(String model) {
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        // Covers T2190 plus the eight inertial codes. T2191 is excluded although it is a laser
        // code, and so are the prefix-matched laser families.
        return TextUtils.equals(PRODUCT_CODE_T2190, model)
                || isInertialRobovacProduct(model);
    }

    /**
     * 判断产品是否为Tuya&SupportDual的产品
     *
     * @param productCode 产品Code
     * @return true 支持
     */
    public static boolean isTuyaAndSupportDualProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Uses startsWith, so any suffix passes: "T2261A", "T2262_77" and an unlisted "T2263X" all
        // return true. A shorter string such as "T226" does not match any prefix.
        return productCode.startsWith(PRODUCT_CODE_T2260) ||
                productCode.startsWith(PRODUCT_CODE_T2261) ||
                productCode.startsWith(PRODUCT_CODE_T2262) ||
                productCode.startsWith(PRODUCT_CODE_T2263);
    }


    /**
     * 激光 设备 升级中必须在充电座上
     */
    public static boolean isLaserAndNeedInChargingWhenFirmwareUpdate(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Exact match on two codes only. The prefix-matched laser families accepted by
        // isTuyaAndSupportDualProduct return false here.
        return TextUtils.equals(PRODUCT_CODE_T2190, productCode) ||
                TextUtils.equals(PRODUCT_CODE_T2191, productCode);
    }

    /**
     * 判断已连接模块的产品是否支持BLE模式下的WiFi配置功能
     *
     * @param bleName     设备蓝牙名
     * @param productCode 产品Code
     * @return 是否支持
     */
    public static boolean isSupportBleNetConfig(String bleName, String productCode) {
        // bleName is only tested for emptiness and plays no other part in the result.
        if (TextUtils.isEmpty(bleName) || TextUtils.isEmpty(productCode)) {
            return false;
        }

        return isTuyaAndSupportDualProduct(productCode);
    }

    /**
     * 判断设备是否支持拖地模式的配置
     *
     * @param productCode 产品Code
     */
    public static boolean isSupportMopSetting(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Four exact codes: one laser model and three inertial no-map models. T2191, T2257 and the
        // inertial codes with a map all return false.
        return TextUtils.equals(PRODUCT_CODE_T2190, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2150, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2150_CN, productCode)
                || TextUtils.equals(PRODUCT_CODE_T2258, productCode);
    }

    /**
     * 判断产品是否支持单位的配置
     *
     * @param productCode 产品Code
     */
    public static boolean isSupportUnitSetting(String productCode, boolean isSupport2150JuniperUnitSetting) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // For inertial codes without a map, the caller's flag alone decides. Example: "T2150" with
        // false returns false, even though it is a path robovac. "T2250" returns true whatever the
        // flag. "T2103" returns false because it is not a path robovac.
        if (isInertialWithOutMapRobovacProduct(productCode)) {
            return isSupport2150JuniperUnitSetting;
        }

        return isPathRobovacProduct(productCode);

    }

}
