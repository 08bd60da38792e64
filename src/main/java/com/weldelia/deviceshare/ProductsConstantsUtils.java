/*
 * Static helpers that sort product codes into device families and map them to display strings and
 * icons. Most of the family checks pass the code straight to ProductTypeUtils. getDeviceType and
 * getDefaultDeviceName then test those families in a fixed order, and the first match wins. A
 * cached products list, loaded from DeviceDatabaseManager when the class initializes and replaced
 * by updateProducts, serves the two SSID lookups. Those lookups and the refresh are all
 * synchronized on the class, so a refresh waits until a running scan has finished. The Wi-Fi
 * checks test the current Wi-Fi IP string for fixed address fragments.
 */
package com.weldelia.deviceshare;

import android.content.Context;
import android.text.TextUtils;

import com.weldelia.deviceshare.entity.Products;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.eufyhome.commonmodule.constant.ProductConstants;
import com.dortevex.eufyhome.commonmodule.constant.ProductTypeUtils;

import java.util.List;

public class ProductsConstantsUtils {

    private static final String TAG = ProductsConstantsUtils.class.getSimpleName();

    /**
     * Loaded once during class initialization, so the device database must be readable the first
     * time any method here is touched; the list stays as it was until updateProducts runs.
     */
    private static List<Products> sProductsList = DeviceDatabaseManager.getInstance().productsDatabaseToList();

    /**
     * Swaps in a fresh list reference rather than editing the old list, and because it locks the
     * class it cannot run while either SSID lookup is iterating.
     */
    public synchronized static void updateProducts() {
        sProductsList = DeviceDatabaseManager.getInstance().productsDatabaseToList();
    }

    /**
     * This check and the ones that follow, up to isTuyaProduct, forward the code unchanged to
     * ProductTypeUtils, so null and unknown codes behave as that class defines.
     */
    public static boolean isBulbProduct(String productCode) {
        return ProductTypeUtils.isBulbProduct(productCode);
    }


    public static boolean isColorBulbProduct(String productCode) {
        return ProductTypeUtils.isColorBulbProduct(productCode);
    }

    public static boolean isWhiteBulbProduct(String productCode) {
        return ProductTypeUtils.isWhiteBulbProduct(productCode);
    }

    public static boolean isTempBulbProduct(String productCode) {
        return ProductTypeUtils.isTempBulbProduct(productCode);
    }

    public static boolean isNormalBulbProduct(String productCode) {
        return ProductTypeUtils.isNormalBulbProduct(productCode);
    }

    public static boolean isLightStripProduct(String productCode) {
        return ProductTypeUtils.isLightStripProduct(productCode);
    }

    public static boolean isPlugProduct(String productCode) {
        return ProductTypeUtils.isPlugProduct(productCode);
    }

    public static boolean isSwitchProduct(String productCode) {
        return ProductTypeUtils.isSwitchProduct(productCode);
    }

    public static boolean isGenieProduct(String productCode) {
        return ProductTypeUtils.isGenieProduct(productCode);
    }

    public static boolean isRobovacProduct(String productCode) {
        return ProductTypeUtils.isRobovacProduct(productCode);
    }

    public static boolean isPathRobovacProduct(String productCode) {
        return ProductTypeUtils.isPathRobovacProduct(productCode);
    }

    public static boolean isLaserRobovacProduct(String productCode) {
        return ProductTypeUtils.isLaserRobovacProduct(productCode);
    }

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
     * Tests bulb, then plug, then switch, and the first match decides; any other family, such as a
     * robovac, returns the empty string.
     */
    public static String getDeviceType(Context context, String productCode) {
        String productName = "";
        if (isBulbProduct(productCode)) {
            productName = context.getString(R.string.add_dev_choose_type_item_bulb);
        } else if (isPlugProduct(productCode)) {
            productName = context.getString(R.string.add_dev_choose_type_item_plug);
        } else if (isSwitchProduct(productCode)) {
            productName = context.getString(R.string.add_dev_choose_type_item_switch);
        }
        return productName;
    }

    /**
     * Order matters: a code that passes the bulb test gets the bulb name even if a later test
     * would also match. Among plugs only the exact code T1202 gets plug_mini_default_name, and
     * codes matching no family return "".
     */
    public static String getDefaultDeviceName(Context context, String productCode) {
        String name = "";
        if (isBulbProduct(productCode)) {
            name = context.getString(R.string.bulb_immutable_default_name);
        } else if (isGenieProduct(productCode)) {
            name = context.getString(R.string.genie_default_name);
        } else if (isRobovacProduct(productCode)) {
            name = context.getString(R.string.robovac_default_name);
        } else if (isSwitchProduct(productCode)) {
            name = context.getString(R.string.switch_default_name);
        } else if (isPlugProduct(productCode)) {
            // Literal placed first so a null productCode reaching this branch compares as false.
            if ("T1202".equals(productCode)) {
                name = context.getString(R.string.plug_mini_default_name);
            } else {
                name = context.getString(R.string.plug_default_name);
            }
        }
        return name;
    }

    public static boolean isConnectGenieWifi(Context context) {
        // Reads the current Wi-Fi IP string and looks for the fragment anywhere in it, not only at
        // the start.
        return NetworkUtils.getWifiIP(context).contains("10.10.10.");
    }

    public static boolean isConnectEufyWifiExceptGenie(Context context) {
        // The IP is fetched again for the second fragment, so either 192.168.1. or 192.168.4.
        // appearing in the address gives true.
        return NetworkUtils.getWifiIP(context).contains("192.168.1.") || NetworkUtils.getWifiIP(context).contains("192.168.4.");
    }

    public static boolean isConnectEufyWifiContext(Context context) {
        // The 10.10.10. check runs only when neither 192.168 fragment matched.
        return isConnectEufyWifiExceptGenie(context) || isConnectGenieWifi(context);
    }

    public static int getDeviceNewIconRes(String productCode) {
        int deviceIcon;

        // A null or empty code returns 0, which is not a usable resource id, before the switch
        // runs.
        if (TextUtils.isEmpty(productCode)) {
            return 0;
        }
        LogUtil.d(TAG, "get device icon by product code = " + productCode);

        // Exact, case-sensitive matching on the whole string; several codes share one image, e.g.
        // T2262, T2262A and T2262B all resolve to the t2262 drawable.
        switch (productCode) {
            case "T1201":
                deviceIcon = R.drawable.img_plug_select_t1201;
                break;
            case "T1202":
                deviceIcon = R.drawable.img_plug_select_t1202;
                break;
            case "T1203":
                deviceIcon = R.drawable.img_plug_select_t1203;
                break;

            case "T1011":
                deviceIcon = R.drawable.img_bulb_select_t1011;
                break;

            case "T1012":
                deviceIcon = R.drawable.img_bulb_select_t1012;
                break;

            case "T1013":
                deviceIcon = R.drawable.img_bulb_select_t1013;
                break;

            case "T1015":
                deviceIcon = R.drawable.img_bulb_select_t1015;
                break;
            case "T1016":
                deviceIcon = R.drawable.img_bulb_select_t1016;
                break;
            case "T1018":
                deviceIcon = R.drawable.img_bulb_select_t1018;
                break;
            case "T1211":
                deviceIcon = R.drawable.img_switch_select_t1211;
                break;
            case "T2120":
                deviceIcon = R.drawable.img_robovac_select_t2120;
                break;

            case "T2130":
                deviceIcon = R.drawable.img_robovac_select_t2130;
                break;

            case "T2118":
                deviceIcon = R.drawable.img_robovac_select_t2118;
                break;

            case "T2103":
                deviceIcon = R.drawable.img_robovac_select_t2103;
                break;
            case "T2111":
                deviceIcon = R.drawable.img_robovac_select_t2111;
                break;
            case "T2106":
                deviceIcon = R.drawable.img_robovac_select_t2106;
                break;
            case "T2253":
                deviceIcon = R.drawable.img_robovac_select_t2253;
                break;
            case "T2252":
                deviceIcon = R.drawable.img_robovac_select_t2252;
                break;
            case "T2123":
                deviceIcon = R.drawable.img_robovac_select_t2123;
                break;
            case "T2262":
            case "T2262A":
            case "T2262B":
                deviceIcon = R.drawable.img_robovac_select_t2262;
                break;
            case "T2263":
            // T2262_77 uses the T2263 image, not the T2262 one.
            case "T2262_77":
                deviceIcon = R.drawable.img_robovac_select_t2263;
                break;
            case "T2260":
                deviceIcon = R.drawable.img_robovac_select_t2260;
                break;
            case "T2261":
            case "T2261A":
            case "T2261B":
                deviceIcon = R.drawable.img_robovac_select_t2261;
                break;
            case "T2190":
                deviceIcon = R.drawable.img_robovac_select_t2190;
                break;
            case "T2191":
                // T2191 reuses the T2190 drawable.
                deviceIcon = R.drawable.img_robovac_select_t2190;
                break;
            case "T2250":
                deviceIcon = R.drawable.img_robovac_select_t2250;
                break;
            case "T2132":
                deviceIcon = R.drawable.img_robovac_select_t2132;
                break;
            case "T2251":
                deviceIcon = R.drawable.img_robovac_select_t2251;
                break;
            case "T2128":
                deviceIcon = R.drawable.img_robovac_select_t2128;
                break;
            case "T2117":
                deviceIcon = R.drawable.img_robovac_select_t2117;
                break;
            // The longer code T2150621 and plain T2150 share the t2150w image.
            case "T2150621":
            case "T2150":
                deviceIcon = R.drawable.img_robovac_select_t2150w;
                break;
            case "T1240":
            case "T1241":
                deviceIcon = R.drawable.img_genie_select_t1240;
                break;
            // Entries from here down to default resolve to mipmap resources rather than drawables.
            case "eufy T9148":
                deviceIcon = R.mipmap.img_device_t9148;
                break;

            case "eufy T9140":
            case "eufy T9120":
            case "eufy T9147":
            case "eufy T9146":
            case "T2107":
            case "T2105":
            case "eufy T9146 C1":
                // All seven codes above share one generic add-device mipmap.
                deviceIcon = R.mipmap.img_adddevice_icon_scaleselect;
                break;
            case "eufy T9130":
                deviceIcon = R.mipmap.img_device_t9130;
                break;

            case "eufy T9149":
                deviceIcon = R.mipmap.img_device_t9149;
                break;

            case "eufy T9150":
                deviceIcon = R.mipmap.img_device_t9150;
                break;

            default:
                // Unknown codes get the resource that the active theme assigns to the
                // common_device attribute, so the fallback icon follows the current theme.
                int defaultRes = ThemeAttrValueUtil.getThemeResourceId(R.attr.common_device);
                deviceIcon = defaultRes;
                break;
        }

        return deviceIcon;
    }

    public static boolean isOperableProduct(String productCode) {

        // Null or empty codes are rejected before the array is scanned.
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        boolean isOperateProduct = false;

        // Linear scan with exact matching that stops at the first equal entry, so duplicates in
        // OPERABLE_PRODUCT_ARRAYS do no harm.
        for (String mOperableProduct : ProductConstants.OPERABLE_PRODUCT_ARRAYS) {
            if (TextUtils.equals(productCode, mOperableProduct)) {
                isOperateProduct = true;
                break;
            }
        }

        return isOperateProduct;
    }


    public static boolean isSupportMCUUpgradeProduct(String productCode) {

        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        // Only robovac codes count as MCU-upgradable; any other family returns false.
        return isRobovacProduct(productCode);
    }

    public static boolean isTuyaAndSupportDualProduct(String productCode) {
        return ProductTypeUtils.isTuyaAndSupportDualProduct(productCode);
    }


    /**
     * Returns the product code whose full Wi-Fi SSID prefix is contained in the given SSID, or "" if none matches.
     */
    public synchronized static String getProductCodeFromDeviceSSid(String ssid) {

        // A null cached list goes straight to "". Otherwise the first product in list order whose
        // full prefix occurs anywhere in the SSID wins, so when two prefixes both fit, the one
        // stored earlier is returned.
        if (sProductsList != null) {
            for (Products products : sProductsList) {
                List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> listProduct = products.listProduct;
                for (ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean : listProduct) {
                    // contains rather than startsWith: a prefix found in the middle of the SSID
                    // still matches.
                    if (ssid.contains(productsBean.getWifi_ssid_prefix_full())) {
                        return productsBean.getProduct_code();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same scan as getProductCodeFromDeviceSSid, but it only reports whether any stored full
     * prefix occurs in the SSID; a null or empty SSID returns false before the scan.
     */
    public synchronized static boolean isEufyDeviceApSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        for (Products products : sProductsList) {
            for (ProductSeriesBean.ProductAppliancesBean.ProductsBean mProductsBean : products.listProduct) {
                if (ssid.contains(mProductsBean.getWifi_ssid_prefix_full())) {
                    return true;
                }
            }
        }
        return false;
    }
}
