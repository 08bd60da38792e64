/*
 * Gives screens one entry point for product-code questions. Most predicates forward unchanged to
 * ProductTypeUtils or ProductConstants, so their code sets and null or empty handling live there.
 * On top of those predicates, it maps a code to a type label, a default device name and an icon
 * resource from the module's resources. It also tests whether the current Wi-Fi IP contains fixed
 * address fragments that its doc comments tie to product and Genie networks. The label and name
 * lookups walk family checks in a fixed order and return "" when none match. The icon lookup falls
 * back to a theme-supplied default.
 */
package com.dortevex.eufyhome.commonmodule.constant;

import android.content.Context;
import android.text.TextUtils;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;

public class ProductsConstantsUtils {
    private static final String TAG = ProductsConstantsUtils.class.getSimpleName();

    /**
     * 判断是否为Bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isBulbProduct(String productCode) {
        // Like each is* wrapper below, this adds no logic of its own. A change to a family's codes
        // belongs in ProductTypeUtils and reaches callers of both classes.
        return ProductTypeUtils.isBulbProduct(productCode);
    }

    /**
     * 判断是否为全彩Bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isColorBulbProduct(String productCode) {
        return ProductTypeUtils.isColorBulbProduct(productCode);
    }

    /**
     * 判断是否为白光Bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isWhiteBulbProduct(String productCode) {
        return ProductTypeUtils.isWhiteBulbProduct(productCode);
    }

    /**
     * 判断是否为温白Bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isTempBulbProduct(String productCode) {
        return ProductTypeUtils.isTempBulbProduct(productCode);
    }

    /**
     * 判断是否为普通bulb产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isNormalBulbProduct(String productCode) {
        return ProductTypeUtils.isNormalBulbProduct(productCode);
    }

    /**
     * 判断是否为灯带产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isLightStripProduct(String productCode) {
        return ProductTypeUtils.isLightStripProduct(productCode);
    }

    /**
     * 判断是否为Plug产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isPlugProduct(String productCode) {
        return ProductTypeUtils.isPlugProduct(productCode);
    }

    /**
     * 判断是否为Switch产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isSwitchProduct(String productCode) {
        return ProductTypeUtils.isSwitchProduct(productCode);
    }

    /**
     * 判断是否为Genie（罗盘）产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isGenieProduct(String productCode) {
        return ProductTypeUtils.isGenieProduct(productCode);
    }

    /**
     * 判断是否为robovac产品
     *
     * @param productCode 产品productCode
     */
    public static boolean isRobovacProduct(String productCode) {
        return ProductTypeUtils.isRobovacProduct(productCode);
    }

    /**
     * 是否为路径规划扫地机
     *
     * @param productCode 产品productCode
     */
    public static boolean isPathRobovacProduct(String productCode) {
        return ProductTypeUtils.isPathRobovacProduct(productCode);
    }

    /**
     * 是否为激光路径规划 扫地机
     *
     * @param productCode 设备码
     * @return true 激光
     */
    public static boolean isLaserRobovacProduct(String productCode) {
        return ProductTypeUtils.isLaserRobovacProduct(productCode);
    }

    /**
     * 是否为惯性路径规划 扫地机
     *
     * @param productCode 设备码
     * @return true 惯性
     */
    public static boolean isInertialRobovacProduct(String productCode) {
        return ProductTypeUtils.isInertialRobovacProduct(productCode);
    }

    public static boolean isTuyaRobovacProduct(String productCode) {
        return ProductTypeUtils.isTuyaRobovacProduct(productCode);
    }

    public static boolean isTuyaBulbProduct(String productCode) {
        return ProductTypeUtils.isTuyaBulbProduct(productCode);
    }

    public static boolean isTuyaProduct(String productCode) {
        return ProductTypeUtils.isTuyaProduct(productCode);
    }

    /**
     * 1.Bulb灯
     * 2.Plug插座
     * 3.Switch开关
     *
     * @param context     ctx
     * @param productCode 产品代码
     * @return 设备类型。
     */
    public static String getDeviceType(Context context, String productCode) {
        // Checks run in the order bulb, plug, switch. Robovac, Genie, light-strip and unknown
        // codes all get an empty string rather than null, so callers must treat "" as no type.
        if (isBulbProduct(productCode)) {
            return context.getString(R.string.add_dev_choose_type_item_bulb);
        } else if (isPlugProduct(productCode)) {
            return context.getString(R.string.add_dev_choose_type_item_plug);
        } else if (isSwitchProduct(productCode)) {
            return context.getString(R.string.add_dev_choose_type_item_switch);
        } else {
            return "";
        }
    }

    /**
     * 默认的设备名称
     * 1.Bulb灯
     * 2.Genie
     * 3.机器人
     * 4.智能开关
     * 5.智能插座
     *
     * @param context     ctx
     * @param productCode 产品代码
     * @return 设备名称。
     */
    public static String getDefaultDeviceName(Context context, String productCode) {
        // The first match wins. The bulb, Genie, robovac, switch and plug code sets currently
        // share no code, so their order changes nothing. It would start to matter if one code
        // joined two families. A light strip or unknown code gets "".
        if (ProductTypeUtils.isBulbProduct(productCode)) {
            return context.getString(R.string.bulb_immutable_default_name);
        } else if (ProductTypeUtils.isGenieProduct(productCode)) {
            return context.getString(R.string.genie_default_name);
        } else if (ProductTypeUtils.isRobovacProduct(productCode)) {
            return context.getString(R.string.robovac_default_name);
        } else if (ProductTypeUtils.isSwitchProduct(productCode)) {
            return context.getString(R.string.switch_default_name);
        } else if (ProductTypeUtils.isPlugProduct(productCode)) {
            // T1202 is the only plug with its own default name. Calling equals on the constant
            // cannot throw, and isPlugProduct has already rejected null and empty input.
            if (ProductConstants.PRODUCT_CODE_T1202.equals(productCode)) {
                //miniPlug
                return context.getString(R.string.plug_mini_default_name);
            } else {
                return context.getString(R.string.plug_default_name);
            }
        } else {
            return "";
        }
    }

    /**
     * 连接罗盘Wi-Fi
     *
     * @param context context
     * @return true-连接的是罗盘的wifi，否则false
     */
    public static boolean isConnectGenieWifi(Context context) {
        // This is a plain substring test on whatever getWifiIP returns, not a parsed address
        // comparison. The IP is fetched afresh on each call, so the answer follows the current
        // connection.
        return NetworkUtils.getWifiIP(context).contains("10.10.10.");
    }

    /**
     * 连接产品Wi-Fi，但不连接罗盘Wi-Fi
     *
     * @param context context
     * @return true-连接的是eufy产品的wifi（不包括罗盘），否则false
     */
    public static boolean isConnectEufyWifiExceptGenie(Context context) {
        // Each fragment fetches the IP again. Because of ||, the second fetch runs only when the
        // first fragment is absent.
        return NetworkUtils.getWifiIP(context).contains("192.168.1.") || NetworkUtils.getWifiIP(context).contains("192.168.4.");
    }

    /**
     * 连接产品的Wi-Fi，包括罗盘Wi-Fi
     *
     * @param context context
     * @return true-连接的是eufy产品的wifi，否则false
     */
    public static boolean isConnectEufyWifiContext(Context context) {
        // The non-Genie test runs first, so one answer can take up to three getWifiIP calls.
        return isConnectEufyWifiExceptGenie(context) || isConnectGenieWifi(context);
    }

    /**
     * 获取到设备新的ICON
     *
     * @param productCode 产品code
     * @return 设备新的ICON
     */
    public static int getDeviceNewIconRes(String productCode) {
        // Null or empty input returns 0, not the theme default, so callers must treat 0 as no
        // icon. The guard also keeps the String switch below from throwing NullPointerException on
        // null.
        if (TextUtils.isEmpty(productCode)) {
            return 0;
        }
        LogUtil.d(TAG, "get device icon by product code = " + productCode);
        // Switching on a String matches the exact text. A prefix-family code with no label, such
        // as "T2261C", falls to the default. So do listed codes with no case here: T2105, T2107,
        // T2191, T2257, T2258, T1604 and LIFE_20, LIFE_40, LIFE_46, LIFE_46_c1 and LIFE_47. Labels
        // must be distinct compile-time constants, so adding a code twice fails to compile.
        switch (productCode) {
            //Bulb
            case ProductConstants.PRODUCT_CODE_T1011:
                return R.drawable.img_bulb_select_t1011;
            case ProductConstants.PRODUCT_CODE_T1012:
                return R.drawable.img_bulb_select_t1012;
            case ProductConstants.PRODUCT_CODE_T1013:
                return R.drawable.img_bulb_select_t1013;
            case ProductConstants.PRODUCT_CODE_T1015:
                return R.drawable.img_bulb_select_t1015;
            case ProductConstants.PRODUCT_CODE_T1016:
                return R.drawable.img_bulb_select_t1016;
            case ProductConstants.PRODUCT_CODE_T1018:
                return R.drawable.img_bulb_select_t1018;
            //Plug
            case ProductConstants.PRODUCT_CODE_T1201:
                return R.drawable.img_plug_select_t1201;
            case ProductConstants.PRODUCT_CODE_T1202:
                return R.drawable.img_plug_select_t1202;
            case ProductConstants.PRODUCT_CODE_T1203:
                return R.drawable.img_plug_select_t1203;
            //Switch
            case ProductConstants.PRODUCT_CODE_T1211:
                return R.drawable.img_switch_select_t1211;
            //Robovac
            case ProductConstants.PRODUCT_CODE_T2103:
                return R.drawable.img_robovac_select_t2103;
            case ProductConstants.PRODUCT_CODE_T2106:
                return R.drawable.img_robovac_select_t2106;
            case ProductConstants.PRODUCT_CODE_T2111:
                return R.drawable.img_robovac_select_t2111;
            case ProductConstants.PRODUCT_CODE_T2117:
                return R.drawable.img_robovac_select_t2117;
            case ProductConstants.PRODUCT_CODE_T2118:
                return R.drawable.img_robovac_select_t2118;
            case ProductConstants.PRODUCT_CODE_T2120:
                return R.drawable.img_robovac_select_t2120;
            case ProductConstants.PRODUCT_CODE_T2123:
                return R.drawable.img_robovac_select_t2123;
            case ProductConstants.PRODUCT_CODE_T2128:
                return R.drawable.img_robovac_select_t2128;
            case ProductConstants.PRODUCT_CODE_T2130:
                return R.drawable.img_robovac_select_t2130;
            case ProductConstants.PRODUCT_CODE_T2132:
                return R.drawable.img_robovac_select_t2132;
            // Both T2150 codes fall through to one shared icon.
            case ProductConstants.PRODUCT_CODE_T2150:
            case ProductConstants.PRODUCT_CODE_T2150_CN:
                return R.drawable.img_robovac_select_t2150w;
            case ProductConstants.PRODUCT_CODE_T2250:
                return R.drawable.img_robovac_select_t2250;
            case ProductConstants.PRODUCT_CODE_T2251:
                return R.drawable.img_robovac_select_t2251;
            case ProductConstants.PRODUCT_CODE_T2252:
                return R.drawable.img_robovac_select_t2252;
            case ProductConstants.PRODUCT_CODE_T2253:
                return R.drawable.img_robovac_select_t2253;
            case ProductConstants.PRODUCT_CODE_T2190:
                return R.drawable.img_robovac_select_t2190;
            case ProductConstants.PRODUCT_CODE_T2260:
                return R.drawable.img_robovac_select_t2260;
            case ProductConstants.PRODUCT_CODE_T2261:
            case ProductConstants.PRODUCT_CODE_T2261A:
            case ProductConstants.PRODUCT_CODE_T2261B:
                return R.drawable.img_robovac_select_t2261;
            case ProductConstants.PRODUCT_CODE_T2262:
            case ProductConstants.PRODUCT_CODE_T2262A:
            case ProductConstants.PRODUCT_CODE_T2262B:
                return R.drawable.img_robovac_select_t2262;
            // The T2262_77 code shows the T2263 icon, not the T2262 one used by the other T2262
            // variants.
            case ProductConstants.PRODUCT_CODE_T2262_BETA:
            case ProductConstants.PRODUCT_CODE_T2263:
                return R.drawable.img_robovac_select_t2263;
            case ProductConstants.PRODUCT_CODE_T1240:
            case ProductConstants.PRODUCT_CODE_T1241:
                //Genie
                return R.drawable.img_genie_select_t1240;
            case ProductConstants.PRODUCT_CODE_LIFE_48:
                return R.drawable.img_device_t9148;
            // LIFE_30 falls through to the icon used for LIFE_50.
            case ProductConstants.PRODUCT_CODE_LIFE_30:
            case ProductConstants.PRODUCT_CODE_LIFE_50:
                return R.drawable.img_device_t9150;
            case ProductConstants.PRODUCT_CODE_LIFE_49:
                return R.drawable.img_device_t9149;
            default:
                // Resolved from the current theme attribute, so unmatched codes follow light or
                // dark theming.
                return ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device);
        }
    }

    /**
     * 判断设备是否支持
     *
     * @param productCode 产品code
     * @return true 支持, false不支持
     */
    public static boolean isOperableProduct(String productCode) {
        // This is an exact whitelist lookup, so unlike the prefix predicates it rejects unlisted
        // suffixed codes such as "T2262C".
        return ProductConstants.isSupportDevice(productCode);
    }

    /**
     * 判断产品MCU是否支持升级
     *
     * @param productCode 产品code
     * @return true 支持, false不支持
     */
    public static boolean isSupportMCUUpgradeProduct(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        // Every robovac code counts as MCU-upgradable, including the path and prefix-matched
        // families reached through isTuyaRobovacProduct. The empty check above repeats the one in
        // ProductTypeUtils and does not change the result.
        return isRobovacProduct(productCode);
    }

    /**
     * 判断产品是否为Tuya&SupportDual的产品
     *
     * @param productCode 产品Code
     * @return true 支持
     */
    public static boolean isTuyaAndSupportDualProduct(String productCode) {
        return ProductTypeUtils.isTuyaAndSupportDualProduct(productCode);
    }

}
