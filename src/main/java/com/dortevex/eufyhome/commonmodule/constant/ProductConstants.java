/*
 * Holds the product code strings and category labels that the app compares device codes against,
 * plus two helpers built on them. isSupportDevice looks a code up in OPERABLE_PRODUCT_ARRAYS by
 * exact, case-sensitive comparison. getSupportApPrefix turns a product list from the server
 * response bean into an array of full Wi-Fi SSID prefixes. ProductTypeUtils static-imports these
 * constants. It matches most of them exactly and a few by prefix, so the same code can be accepted
 * there and rejected here.
 */
package com.dortevex.eufyhome.commonmodule.constant;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import java.util.List;

public class ProductConstants {
    /**
     * TextUtils.equals compares whole strings, so case and suffixes matter: "t2103" or "T2103 "
     * never match this constant.
     */
    public static final String PRODUCT_CODE_T2103 = "T2103";
    public static final String PRODUCT_CODE_T2111 = "T2111";
    public static final String PRODUCT_CODE_T2106 = "T2106";
    public static final String PRODUCT_CODE_T2105 = "T2105";
    public static final String PRODUCT_CODE_T2107 = "T2107";
    public static final String PRODUCT_CODE_T2117 = "T2117";
    public static final String PRODUCT_CODE_T2118 = "T2118";
    public static final String PRODUCT_CODE_T2130 = "T2130";
    public static final String PRODUCT_CODE_T2120 = "T2120";
    public static final String PRODUCT_CODE_T2123 = "T2123";
    public static final String PRODUCT_CODE_T2128 = "T2128";
    public static final String PRODUCT_CODE_T2132 = "T2132";
    public static final String PRODUCT_CODE_T2150 = "T2150";
    /**
     * This is a separate code, not a suffix rule. The inertial no-map check, the mop check, the
     * support list and the icon switch each list it next to PRODUCT_CODE_T2150.
     */
    public static final String PRODUCT_CODE_T2150_CN = "T2150621";
    /**
     * These LIFE codes carry a word and a space before the T-number, unlike the bare codes. They
     * only match a product code written in exactly that full form.
     */
    public static final String PRODUCT_CODE_LIFE_20 = "eufy T9120";
    public static final String PRODUCT_CODE_LIFE_40 = "eufy T9140";
    public static final String PRODUCT_CODE_T2250 = "T2250";
    public static final String PRODUCT_CODE_T2251 = "T2251";
    public static final String PRODUCT_CODE_T2252 = "T2252";
    public static final String PRODUCT_CODE_T2253 = "T2253";

    public static final String PRODUCT_CODE_T2257 = "T2257";
    public static final String PRODUCT_CODE_T2258 = "T2258";
    public static final String PRODUCT_CODE_T2190 = "T2190";
    public static final String PRODUCT_CODE_T2191 = "T2191";
    public static final String PRODUCT_CODE_T2260 = "T2260";
    public static final String PRODUCT_CODE_T2261 = "T2261";
    /**
     * The prefix checks on PRODUCT_CODE_T2261 in ProductTypeUtils already accept the A and B
     * variants. Exact lookups such as isSupportDevice and the icon switch still need them listed
     * on their own.
     */
    public static final String PRODUCT_CODE_T2261A = "T2261A";
    public static final String PRODUCT_CODE_T2261B = "T2261B";
    public static final String PRODUCT_CODE_T2262 = "T2262";
    public static final String PRODUCT_CODE_T2262A = "T2262A";
    public static final String PRODUCT_CODE_T2262B = "T2262B";
    /**
     * This code begins with the PRODUCT_CODE_T2262 text. Prefix checks therefore treat it as part
     * of that family, while exact checks see a distinct code.
     */
    public static final String PRODUCT_CODE_T2262_BETA = "T2262_77";
    public static final String PRODUCT_CODE_T2263 = "T2263";
    public static final String PRODUCT_CODE_LIFE_46 = "eufy T9146";
    /**
     * This code is not in OPERABLE_PRODUCT_ARRAYS, so isSupportDevice returns false for it.
     */
    public static final String PRODUCT_CODE_LIFE_46_c1 = "eufy T9146 C1";
    public static final String PRODUCT_CODE_LIFE_47 = "eufy T9147";
    public static final String PRODUCT_CODE_LIFE_48 = "eufy T9148";
    public static final String PRODUCT_CODE_LIFE_49 = "eufy T9149";
    public static final String PRODUCT_CODE_LIFE_50 = "eufy T9150";
    public static final String PRODUCT_CODE_LIFE_30 = "eufy T9130";

    // bulb product code
    public static final String PRODUCT_CODE_T1011 = "T1011";
    public static final String PRODUCT_CODE_T1012 = "T1012";
    public static final String PRODUCT_CODE_T1013 = "T1013";
    public static final String PRODUCT_CODE_T1015 = "T1015";
    public static final String PRODUCT_CODE_T1016 = "T1016";
    public static final String PRODUCT_CODE_T1018 = "T1018";

    // plug product code
    public static final String PRODUCT_CODE_T1201 = "T1201";
    public static final String PRODUCT_CODE_T1202 = "T1202";
    public static final String PRODUCT_CODE_T1203 = "T1203";
    // switch product code
    public static final String PRODUCT_CODE_T1211 = "T1211";
    // genie product code
    public static final String PRODUCT_CODE_T1240 = "T1240";
    public static final String PRODUCT_CODE_T1241 = "T1241";

    // light strip product code
    public static final String PRODUCT_CODE_T1604 = "T1604";

    public static final String BULB_TYPE_LIGHT = "Lights";
    public static final String ROBOVAC_TYPE_CLEANING = "Cleaning";
    public static final String SWITCH_TYPE_SWITCH = "Switch";
    public static final String PLUG_TYPE_PLUG = "Plug";
    public static final String ALEXA_TYPE_GENIE = "Alexa Device";

    public static final String PRODUCT_NAME = "RoboVac";

    /**
     * Whitelist for isSupportDevice. Order changes only how many comparisons a lookup takes, never
     * the result. A code counts as supported only once it is added here, even if a
     * ProductTypeUtils predicate already accepts it. PRODUCT_CODE_T1604 and
     * PRODUCT_CODE_LIFE_46_c1 are absent, so both are reported unsupported.
     */
    public static final String[] OPERABLE_PRODUCT_ARRAYS = {PRODUCT_CODE_T1011, PRODUCT_CODE_T1012,
            PRODUCT_CODE_T1013, PRODUCT_CODE_T1015, PRODUCT_CODE_T1016, PRODUCT_CODE_T1018,
            PRODUCT_CODE_T1201, PRODUCT_CODE_T1202, PRODUCT_CODE_T1203, PRODUCT_CODE_T1211,
            PRODUCT_CODE_T2103, PRODUCT_CODE_T2105, PRODUCT_CODE_T2106, PRODUCT_CODE_T2107, PRODUCT_CODE_T2111,
            PRODUCT_CODE_T2117, PRODUCT_CODE_T2118,
            PRODUCT_CODE_T2128, PRODUCT_CODE_T2132, PRODUCT_CODE_T2130, PRODUCT_CODE_T2120, PRODUCT_CODE_T2123,
            PRODUCT_CODE_T2190, PRODUCT_CODE_T2191, PRODUCT_CODE_T2150, PRODUCT_CODE_T2150_CN,
            PRODUCT_CODE_T2250, PRODUCT_CODE_T2251, PRODUCT_CODE_T2252, PRODUCT_CODE_T2253,
            PRODUCT_CODE_T2257, PRODUCT_CODE_T2258, PRODUCT_CODE_T2260, PRODUCT_CODE_T2261,
            PRODUCT_CODE_T2261A, PRODUCT_CODE_T2261B, PRODUCT_CODE_T2262, PRODUCT_CODE_T2262A,
            PRODUCT_CODE_T2262B, PRODUCT_CODE_T2262_BETA, PRODUCT_CODE_T2263,
            PRODUCT_CODE_T1240, PRODUCT_CODE_T1241,
            PRODUCT_CODE_LIFE_20, PRODUCT_CODE_LIFE_40, PRODUCT_CODE_LIFE_46, PRODUCT_CODE_LIFE_47,
            PRODUCT_CODE_LIFE_48, PRODUCT_CODE_LIFE_49, PRODUCT_CODE_LIFE_50, PRODUCT_CODE_LIFE_30
    };

    /**
     * Scans the whitelist linearly with exact matching. Example: "T2261A" returns true because it
     * is listed. "T2261C" returns false, even though isTuyaAndSupportDualProduct accepts it by
     * prefix.
     */
    public static boolean isSupportDevice(String productCode) {
        // Null and the empty string both return false before the scan starts.
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }

        for (String type : OPERABLE_PRODUCT_ARRAYS) {
            if (TextUtils.equals(productCode, type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds one array slot per product, in list order. Each slot holds the value of
     * getWifi_ssid_prefix_full for that entry. A null or empty list yields a zero-length array,
     * never null, so callers can iterate without a null check.
     */
    public static String[] getSupportApPrefix(List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> list) {
        if (list == null || list.isEmpty()) {
            return new String[]{};
        }

        String[] result = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i).getWifi_ssid_prefix_full();
            // Logs every entry, so a list of n products writes n debug lines.
            LogUtil.d(ProductConstants.class, "getSupportApPrefix() result = ", result[i]);
        }

        return result;
    }
}
