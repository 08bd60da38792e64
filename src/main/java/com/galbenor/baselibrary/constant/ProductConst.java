/*
 * Recognises scale models by their product code string and groups them into feature sets. Each
 * predicate compares the code case-insensitively with fixed model strings, so "EUFY t9148" matches
 * PRODUCT_T9148 and a null code matches nothing. Feature checks such as Wi-Fi, protocol, heart
 * display, safe mode, tap switch and new algorithm are unions of these models. getProductName maps
 * an exact code to a localized string resource. The constructor is private.
 */
package com.galbenor.baselibrary.constant;

import android.content.Context;

import com.galbenor.baselibrary.R;

import java.util.ArrayList;

/**
 * 用于区别单品。
 *
 */
public class ProductConst {
    public static final String PRODUCT_T9120 = "eufy T9120";
    public static final String PRODUCT_T9140 = "eufy T9140";
    public static final String PRODUCT_T9146 = "eufy T9146";
    public static final String PRODUCT_T9146_c1 = "eufy T9146 C1";
    public static final String PRODUCT_T9147 = "eufy T9147";
    public static final String PRODUCT_T9148 = "eufy T9148";
    public static final String PRODUCT_T9149 = "eufy T9149";
    public static final String PRODUCT_T9150 = "eufy T9150";
    public static final String PRODUCT_T9130 = "eufy T9130";

    public static final String PRODUCT_T9140_V1 = "eufy T9140_V1";
    public static final String PRODUCT_T9140_V2 = "eufy T9140_V2";
    public static final String PRODUCT_T9140_V3 = "eufy T9140_V3";
    /**
     * Two-byte flags for the three T9140 variants; they differ only in the second byte.
     */
    public static final byte[] FLAG_T9140_V1 = {(byte) 0xb0, (byte) 0xff};
    public static final byte[] FLAG_T9140_V2 = {(byte) 0xb0, (byte) 0xf6};
    public static final byte[] FLAG_T9140_V3 = {(byte) 0xb0, (byte) 0xf7};

    // eufy T9120
    public static boolean isT9120Product(String productCode) {
        return PRODUCT_T9120.equalsIgnoreCase(productCode);
    }

    // eufy T9140
    public static boolean isT9140Product(String productCode) {
        return PRODUCT_T9140.equalsIgnoreCase(productCode);
    }

    // eufy T9146, T9146 C1, T9147
    public static boolean isT9146Product(String productCode) {
        // Covers three codes. T9147 is among them, so a T9147 code also passes
        // isShowSafeModeProduct.
        return PRODUCT_T9146.equalsIgnoreCase(productCode)
                || PRODUCT_T9146_c1.equalsIgnoreCase(productCode)
                || PRODUCT_T9147.equalsIgnoreCase(productCode);
    }

    public static boolean isWifiScaleProduct(String productCode) {
        return PRODUCT_T9148.equalsIgnoreCase(productCode)
                || PRODUCT_T9149.equalsIgnoreCase(productCode)
                || PRODUCT_T9150.equalsIgnoreCase(productCode);
    }

    public static boolean isProtocolProduct(String productCode) {
        // The three models from isWifiScaleProduct plus T9130. isShowSafeModeProduct builds on
        // this set.
        return PRODUCT_T9148.equalsIgnoreCase(productCode)
                || PRODUCT_T9149.equalsIgnoreCase(productCode)
                || PRODUCT_T9150.equalsIgnoreCase(productCode)
                || PRODUCT_T9130.equalsIgnoreCase(productCode);
    }

    public static boolean isUseNewAlgorithmProduct(String productCode, int countryType) {
        // T9146 uses the new algorithm only when countryType is 1
        if (PRODUCT_T9146.equalsIgnoreCase(productCode)) {
            // Example: ("eufy T9146", 0) gives false and ("eufy T9146", 1) gives true.
            return countryType == 1;
        } else {
            // These seven models ignore countryType. Of the nine codes, only T9140 always gives
            // false, and so does any unknown code.
            return PRODUCT_T9148.equalsIgnoreCase(productCode)
                    || PRODUCT_T9149.equalsIgnoreCase(productCode)
                    || PRODUCT_T9150.equalsIgnoreCase(productCode)
                    || PRODUCT_T9130.equalsIgnoreCase(productCode)
                    || PRODUCT_T9146_c1.equalsIgnoreCase(productCode)
                    || PRODUCT_T9120.equalsIgnoreCase(productCode)
                    || PRODUCT_T9147.equalsIgnoreCase(productCode);
        }
    }

    // eufy T9148 (P2), T9149 (P2 PRO)
    public static boolean isT9148Product(String productCode) {
        // T9149 also passes here, so a check for T9149 alone needs isT9149Product.
        return PRODUCT_T9148.equalsIgnoreCase(productCode) || PRODUCT_T9149.equalsIgnoreCase(productCode);
    }

    // eufy T9149 (P2 PRO)
    public static boolean isT9149Product(String productCode) {
        return PRODUCT_T9149.equalsIgnoreCase(productCode);
    }

    // eufy T9150 (P3), T9130 (P4)
    public static boolean isT9150Product(String productCode) {
        // T9130 also passes here; isOnlyT9150Product excludes it.
        return PRODUCT_T9150.equalsIgnoreCase(productCode) || PRODUCT_T9130.equalsIgnoreCase(productCode);
    }

    // eufy T9150 only (P3)
    public static boolean isOnlyT9150Product(String productCode) {
        return PRODUCT_T9150.equalsIgnoreCase(productCode);
    }

    public static boolean isT9130Product(String productCode) {
        return PRODUCT_T9130.equalsIgnoreCase(productCode);
    }

    public static ArrayList<String> getAllDeviceProductCode() {
        // Builds a new list on each call, holding the nine codes in this order, so a caller can
        // change it without affecting later calls. The T9140 V1 to V3 strings are not included.
        ArrayList<String> productList = new ArrayList<String>();
        productList.add(PRODUCT_T9120);
        productList.add(PRODUCT_T9140);
        productList.add(PRODUCT_T9146);
        productList.add(PRODUCT_T9146_c1);
        productList.add(PRODUCT_T9147);
        productList.add(PRODUCT_T9148);
        productList.add(PRODUCT_T9149);
        productList.add(PRODUCT_T9150);
        productList.add(PRODUCT_T9130);
        return productList;
    }

    public static boolean isShowHeartProduct(String productCode) {
        // T9148 is absent from this set, although isT9148Product groups it with T9149.
        return PRODUCT_T9149.equalsIgnoreCase(productCode)
                || PRODUCT_T9150.equalsIgnoreCase(productCode)
                || PRODUCT_T9130.equalsIgnoreCase(productCode);
    }

    public static boolean isShowSafeModeProduct(String productCode) {
        // Five codes in all: T9147 plus the four protocol models.
        return PRODUCT_T9147.equalsIgnoreCase(productCode) || isProtocolProduct(productCode);
    }

    // eufy T9150 and T9130 show the tap switch
    public static boolean isShowTapSwitchProduct(String productCode) {
        // The same two codes as isT9150Product, kept as a separate check.
        return PRODUCT_T9150.equalsIgnoreCase(productCode) || PRODUCT_T9130.equalsIgnoreCase(productCode);
    }

    private ProductConst() {}

    public static String getProductName(String productCode, Context context) {
        // A switch on a String compares with equals, so matching here is case-sensitive, unlike
        // the predicates above. A null productCode throws NullPointerException. Example: "eufy
        // t9148" in lower case matches no case.
        switch (productCode) {
            case PRODUCT_T9120:
                return context.getString(R.string.smart_scale_a1);
            case PRODUCT_T9140:
                return context.getString(R.string.smart_scale);
            case PRODUCT_T9146:
                return context.getString(R.string.smart_scale_c1);
            // T9146 and T9146 C1 share the same string resource.
            case PRODUCT_T9146_c1:
                return context.getString(R.string.smart_scale_c1);
            case PRODUCT_T9147:
                return context.getString(R.string.smart_scale_p1);
            case PRODUCT_T9148:
                return context.getString(R.string.smart_scale_p2);
            case PRODUCT_T9149:
                return context.getString(R.string.smart_scale_p2_pro);
            case PRODUCT_T9150:
                return context.getString(R.string.smart_scale_p3);
            case PRODUCT_T9130:
                return context.getString(R.string.smart_scale_p4);
        }
        // Every unmatched code, including the T9140 V1 to V3 strings and codes in other letter
        // case, gets the P3 name.
        return context.getString(R.string.smart_scale_p3);

    }

    /**
     * Returns a fixed string rather than a resource, so unlike getProductName it is not localized.
     */
    public static String getProductSupportBabyPet() {
        return "Smart Scale C20/P2/P2 Pro/P3";
    }
}
