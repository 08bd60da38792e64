/*
 * Keeps two pieces of process-wide state: a product code, starting as "eufy T9148" and read at
 * call time by many conversions, and a weight unit code (0 kg, 1 lbs, 2 st) returned by the unit
 * getters, so callers should set both before formatting. Product code strings map to singleton BLE
 * managers, and the disconnect, reset and connected checks fan out over a fixed set of seven
 * managers. Most of the code converts between kg, pounds (×2.2046) and stones (14 lb), rounding
 * through BigDecimal, and either truncates or rounds half-up. Stones print as "st:lb" text with a
 * carry when the remainder reaches 14, except for the product code "eufy T9146 C1", where many
 * methods switch to two-decimal stones via kgToSt2_Point2 and keepPoint2. The remaining helpers
 * find the connected stored device, classify Japanese devices and build connection hint text from
 * product names.
 */
package com.dortevex.selmetro.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.galbenor.baselibrary.constant.ProductConst;
import com.galbenor.baselibrary.m.db.DeviceEntityDao;
import com.galbenor.baselibrary.m.db.DeviceListM;
import com.galbenor.baselibrary.utils.LifeLanguageUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.blemanager.BleManager;
import com.dortevex.blemanager.BleManagerHelper;
import com.dortevex.selmetro.ble.T9140BleManager;
import com.dortevex.selmetro.ble.T9140V1BleManager;
import com.dortevex.selmetro.ble.T9140V3BleManager;
import com.dortevex.selmetro.ble.T9146BleManager;
import com.dortevex.selmetro.ble.T9147BleManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

public class DeviceUtil {
    /**
     * Shared product code read by the conversion methods each time they run; any method that
     * compares it with "eufy T9146 C1" switches to decimal-stone output, so set it before
     * formatting weights for that product.
     */
    static String productCode = "eufy T9148";

    /**
     * Stores the code without validation; a null code would make the later
     * getProductCode().equals(...) checks throw NullPointerException.
     */
    public static void setProductCode(String code) {

        Log.d("DeviceUtil", "productCode = " + code);
        DeviceUtil.productCode = code;
    }

    public static String getProductCode() {
        return DeviceUtil.productCode;
    }


    /**
     * The class is not meant to be instantiated; every member except WeightLbs2St is static.
     */
    private DeviceUtil() {
    }

    /**
     * Some managers serve several codes: T9146, T9120 and T9146 C1 share T9146BleManager, T9148
     * and T9149 share one, and T9130 and T9150 share one. Null, empty or unlisted codes return
     * null, so callers must check the result.
     */
    public static BleManager getBLEManagerFromProduct(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        BleManager bleManager = null;

        switch (type) {
            case "eufy T9140_V1":
                bleManager = T9140V1BleManager.INSTANCE;
                break;
            case "eufy T9140_V2":
                bleManager = T9140BleManager.INSTANCE;
                break;
            case "eufy T9140_V3":
                bleManager = T9140V3BleManager.INSTANCE;
                break;
            case "eufy T9146":
            case "eufy T9120":
                bleManager = T9146BleManager.INSTANCE;
                break;
            case "eufy T9147":
                bleManager = T9147BleManager.INSTANCE;
                break;
            case "eufy T9148":
            case "eufy T9149":
                bleManager = T9148BleManager.INSTANCE;
                break;
            case "eufy T9130":
            case "eufy T9150":
                bleManager = T9150BleManager.INSTANCE;
                break;
            case "eufy T9146 C1":
                bleManager = T9146BleManager.INSTANCE;
                break;
            default:
                break;
        }
        return bleManager;
    }

    /**
     * Disconnects each manager in turn, and for the T9148 and T9150 managers also clears the auth
     * flag and stores an empty connect MAC. All calls sit in one try block, so an exception from
     * one manager skips every call after it and is only logged.
     */
    public static void disconnectAllBLE(Context context) {
        try {
            LogUtil.d("BLE_TAG_MainActivity", "disconnectAllBLE");
            T9140V1BleManager.INSTANCE.disconnect();
            T9140BleManager.INSTANCE.disconnect();
            T9140V3BleManager.INSTANCE.disconnect();
            T9146BleManager.INSTANCE.disconnect();
            T9147BleManager.INSTANCE.disconnect();
            T9148BleManager.INSTANCE.disconnect();
            T9148BleManager.INSTANCE.setAuthSuccess(false);
            T9148BleManager.INSTANCE.setConnectMacAddress("");
            T9150BleManager.INSTANCE.disconnect();
            T9150BleManager.INSTANCE.setAuthSuccess(false);
            T9150BleManager.INSTANCE.setConnectMacAddress("");
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * Resets the connect flag on the same seven managers with no exception handling, so one
     * failure propagates and leaves the later flags untouched.
     */
    public static void resetInitConnect() {
        T9140V1BleManager.INSTANCE.resetConnectFlag();
        T9140BleManager.INSTANCE.resetConnectFlag();
        T9140V3BleManager.INSTANCE.resetConnectFlag();
        T9146BleManager.INSTANCE.resetConnectFlag();
        T9147BleManager.INSTANCE.resetConnectFlag();
        T9148BleManager.INSTANCE.resetConnectFlag();
        T9150BleManager.INSTANCE.resetConnectFlag();
    }

    /**
     * Short-circuits: true as soon as one manager reports connected, and the managers after it are
     * not queried.
     */
    public static boolean isConnected() {
        return T9140V1BleManager.INSTANCE.isConnected() || T9140BleManager.INSTANCE.isConnected() || T9140V3BleManager.INSTANCE.isConnected() || T9146BleManager.INSTANCE.isConnected() ||
                T9147BleManager.INSTANCE.isConnected() || T9148BleManager.INSTANCE.isConnected()|| T9150BleManager.INSTANCE.isConnected();
    }

    /**
     * Converts kg to unit 0 kg, 1 lbs or 2 st, truncating toward zero to four decimals. For
     * example, 70 kg with unit 1 gives about 154.322. Any other unit returns 0. The C1 product
     * with unit 2 returns decimal stones from kgToSt2_Point2 instead.
     */
    public static float convertKGToOtherFloat(float kg, int unit) {
        if (getProductCode().equals("eufy T9146 C1")) {
            if (unit == 2)
                return convertKGToOtherOneDecimaleT9146C1(kg, unit);
        }
        float dis = 0;
        switch (unit) {
            case 0:
                dis = convertOneDecimales(4, kg);
                break;
            case 1:
                dis = convertOneDecimales(4, kg * 2.2046f);
                break;
            case 2:
                dis = convertOneDecimales(4, (float) (kg * 2.2046f / 14.0));
                break;
        }
        return dis;
    }

    /**
     * Unit 0 returns kg untouched; units 1 and 2 start from the integer-derived pound value and
     * truncate to one decimal. With 70 kg the pound value is 154.3, and unit 2 gives 154.3 / 14 =
     * 11.02…, truncated to 11.0. Other units return 0.
     */
    public static float convertKGToOtherOneDecimaleT9148(float kg, int unit) {

        if (getProductCode().equals("eufy T9146 C1")) {
            if (unit == 2)
                return convertKGToOtherOneDecimaleT9146C1(kg, unit);
        }

        // integer arithmetic on tenths of a kg, then back to pounds
        float lb = (Math.round(kg * 100) + 5) / 10 * 22046 / 10000 / 10f;
        switch (unit) {
            case 0:
                return kg;
            case 1:
                return convertOneDecimales(1, lb);
            case 2:
                return convertOneDecimales(1, (float) (lb / 14.0));
        }
        return 0;
    }

    /**
     * Handles the unit names "kg", "lbs" and "st"; any other name yields "--". The C1 product is
     * handed wholesale to the decimal-stone formatter. Locale.ENGLISH keeps a dot as the decimal
     * separator in every device locale.
     */
    public static String convertKGToOtherOneDecimaleT9148Str(float kg, String unit) {

        if (getProductCode().equals("eufy T9146 C1"))
            return convertKGToOtherOneDecimaleT9146C1Str(kg, unit);

        String strResult = "--";
        // Trace for 70 kg: Math.round(7000.0) = 7000, plus 5 is 7005, and /10 gives 700 tenths of
        // a kg. Then ×22046 = 15432200, /10000 = 1543 tenths of a pound, truncated, and /10f =
        // 154.3. Every step before /10f is int arithmetic, so the product overflows above roughly
        // 9740 kg.
        float lb = (Math.round(kg * 100) + 5) / 10 * 22046 / 10000 / 10f;
        switch (unit) {
            case "kg":
                strResult = String.format(Locale.ENGLISH,"%.2f", kg);
                break;
            case "lbs":
                strResult = String.format(Locale.ENGLISH,"%.1f", lb);
                break;
            // Splits pounds into whole stones and a pound remainder rounded half-up to one
            // decimal, so 154.3 lb gives 11 and 0.3. A remainder below 10 gets a "0" written
            // before its own digits, so this prints "11:00.3".
            case "st":
                int person_weight = (int) Math.floor((lb / 14));
                float num = lb - (person_weight * 14);
                float st_num = DeviceUtil.convertOneDecimalesUp(num);
                if (num == 14) {
                    person_weight += 1;
                }
                strResult = st_num < 10 ? person_weight + ":0" + st_num : person_weight + ":" + st_num;
                break;
        }
        return "" + strResult;
    }

    /**
     * Uses its own rounding: pounds come from kg truncated, not rounded, to hundredths and are
     * computed in float, and the kg and lbs text is then rounded half-up. For example, 3.456 kg
     * becomes 345 hundredths, which gives about 7.606 lb, printed as "7.6".
     */
    public static String convertKGToOtherOneDecimaleT9148StrBaby(float kg, String unit) {

        if (getProductCode().equals("eufy T9146 C1"))
            return convertKGToOtherOneDecimaleT9146C1Str(kg, unit);

        float lb = (int) (kg * 100) / 10f * 22046f * 1 / 10000f / 10f;
        String strResult = "--";
        switch (unit) {
            case "kg":
                // new BigDecimal(float) takes the exact binary value of kg, not the shorter
                // decimal that String.valueOf would print, so half-up rounding works on that
                // binary value.
                strResult = new BigDecimal(kg).setScale(2, RoundingMode.HALF_UP).toString();
                break;
            case "lbs":
                strResult = new BigDecimal(lb).setScale(1, RoundingMode.HALF_UP).toString();
                break;
            case "st":
                int person_weight = (int) Math.floor((lb / 14));
                float num = lb - (person_weight * 14);
                float st_num = DeviceUtil.convertOneDecimalesUp(num);
                // When the rounded remainder reaches 14.0, one stone is carried and the remainder
                // reset. For 27.96 lb, the remainder 13.96 rounds to 14.0, so the result is
                // "2:00.0" rather than "1:14.0".
                if (st_num == 14) {
                    person_weight += 1;
                    st_num = 0;
                }
                strResult = st_num < 10 ? person_weight + ":0" + st_num : person_weight + ":" + st_num;
                break;
        }


        return "" + strResult;
    }

    /**
     * For the C1 product, unit 0 passes kg through, unit 1 uses the integer-derived pounds
     * truncated to one decimal, and unit 2 returns decimal stones (70 kg gives 11.02). Other units
     * return 0.
     */
    private static float convertKGToOtherOneDecimaleT9146C1(float kg, int unit) {

        float lb = (Math.round(kg * 100) + 5) / 10 * 22046 / 10000 / 10f;
        switch (unit) {
            case 0:
                return kg;
            case 1:
                return convertOneDecimales(1, lb);
            case 2:
                return kgToSt2_Point2(kg);
        }
        return 0;
    }

    /**
     * The kg and lbs text matches the T9148 string formatter. "st" differs: it prints decimal
     * stones with two decimals instead of "st:lb". Unknown units still give "--".
     */
    public static String convertKGToOtherOneDecimaleT9146C1Str(float kg, String unit) {

        float lb = (Math.round(kg * 100) + 5) / 10 * 22046 / 10000 / 10f;
        String strResult = "--";
        switch (unit) {
            case "kg":
                strResult = String.format(Locale.ENGLISH,"%.2f", kg);
                break;
            case "lbs":
                strResult = String.format(Locale.ENGLISH,"%.1f", lb);
                break;
            case "st":
                // st with two decimal places
                strResult = String.format(Locale.ENGLISH,"%.2f", kgToSt2_Point2(kg));

                break;
        }
        return "" + strResult;
    }

    /**
     * Formats a pound value as "st:lb" with a half-up remainder and a carry at 14.0. The C1
     * product is routed through convertLBToSTString, which then chooses decimal stones.
     */
    public static String lbsConvertStStr(float lb) {
        if (getProductCode().equals("eufy T9146 C1"))
            return convertLBToSTString(lb);
        int person_weight = (int) Math.floor((lb / 14));
        float num = lb - (person_weight * 14);
        float st_num = DeviceUtil.convertOneDecimalesUp(num);
        if (st_num == 14) {
            person_weight += 1;
            st_num = 0;
        }
        return st_num < 10 ? person_weight + ":0" + st_num : person_weight + ":" + st_num;
    }

    /**
     * Rounds half-up to any scale, working from the float's decimal string. So 1.005f at scale 2
     * is read as 1.005 and gives 1.01, whereas its binary value, just under 1.005, would give
     * 1.00. Non-finite input makes BigDecimal throw NumberFormatException, and this overload does
     * not catch it.
     */
    public static float convertOneDecimalesUp(int scale, float f) {
        String s = String.valueOf(f);
        return new BigDecimal(s).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Uses the same unit mapping as convertKGToOtherFloat but truncates every unit to one decimal.
     * For example, 70 kg in st is 154.322 / 14 = 11.023…, which becomes 11.0.
     */
    public static float convertKGToOtherOneDecimale(float kg, int unit) {
        float dis = 0;

        switch (unit) {
            case 0:
                dis = convertOneDecimales(1, kg);
                break;
            case 1:
                dis = convertOneDecimales(1, kg * 2.2046f);
                break;
            case 2:
                dis = convertOneDecimales(1, (float) (kg * 2.2046f / 14.0));
                break;
        }
        return dis;
    }

    /**
     * Truncates kg to two decimals while lbs and st keep one; unknown units return 0.
     */
    public static float convertKGToOtherTwoDecimale(float kg, int unit) {

        float dis = 0;
        switch (unit) {
            case 0:

                dis = convertOneDecimales(2, kg);
                break;
            case 1:
                dis = convertOneDecimales(1, kg * 2.2046f);
                break;
            case 2:
                dis = convertOneDecimales(1, (float) (kg * 2.2046f / 14.0));
                break;
        }
        return dis;
    }

    /**
     * @param kg 传入kg
     * @return 返回当前单元拼接st的字符串
     */
    public static String convertKG2String(float kg, int unit) {

        // For C1 the result is the number string from convertKGToOtherOneDecimaleT9146C1, so unit
        // 2 yields text such as "11.02" rather than "st:lb".
        if (getProductCode().equals("eufy T9146 C1"))
            return "" + convertKGToOtherOneDecimaleT9146C1(kg, unit);
        String strResult = "--";
        switch (unit) {
            case 0:

                strResult = String.valueOf(convertOneDecimales(kg));
                break;
            case 1:

                strResult = String.valueOf(convertOneDecimales(kg * 2.2046f));
                break;
            case 2:

                float lb = kg * 2.2046f;
                // The stone path truncates the remainder instead of rounding it: 154.322 lb gives
                // 11 stones and 0.322, which becomes 0.3 and prints "11:00.3".
                int person_weight = (int) Math.floor((lb / 14));
                float num = lb - (person_weight * 14);
                float st_num = convertOneDecimales(num);
                if (st_num == 14) {
                    person_weight += 1;
                    st_num = 0;
                }
                strResult = st_num < 10 ? person_weight + ":0" + st_num : person_weight + ":" + st_num;

                break;
        }
        return strResult;
    }

    /**
     * Counterpart that takes a unit name. The whole-stone count comes from pounds truncated to one
     * decimal, while the remainder is taken from the untruncated pounds and then truncated itself.
     * Unknown names give "--".
     */
    public static String convertKG2String(float kg, String unit) {
        if (getProductCode().equals("eufy T9146 C1"))
            return convertKGToOtherOneDecimaleT9146C1Str(kg, unit);
        String strResult;
        switch (unit) {
            case "kg":
                strResult = String.valueOf(convertOneDecimales(kg));
                break;
            case "st":
                float lb = kg * 2.2046f;
                int person_weight = (int) Math.floor((convertOneDecimales(lb) / 14));
                float num = lb - (person_weight * 14);
                float st_num = convertOneDecimales(num);
                if (num == 14) {
                    person_weight += 1;
                }
                strResult = st_num < 10 ? person_weight + ":0" + st_num : person_weight + ":" + st_num;

                break;
            case "lbs":
                strResult = String.valueOf(convertOneDecimales(kg * 2.2046f));
                break;
            default:
                strResult = "--";
                break;
        }
        return strResult;
    }

    public static String convertKG2StringUpNew(float kg, String unit) {
        if (getProductCode().equals("eufy T9146 C1"))
            return convertKGToOtherOneDecimaleT9146C1Str(kg, unit);


        String strResult;
        switch (unit) {
            case "kg":
                strResult = String.valueOf(convertOneDecimales(2, kg));
                break;
            case "st":
                float lb = kg * 2.2046f;
                int person_weight = (int) Math.floor((lb / 14));
                float num = lb - (person_weight * 14);
                float st_num = convertOneDecimales(1, num);

                if (st_num == 14) {
                    person_weight += 1;
                    st_num = 0;
                }

                strResult = st_num < 10 ? person_weight + ":0" + st_num : person_weight + ":" + st_num;

                break;
            case "lbs":
                strResult = String.valueOf(convertOneDecimales(1, kg * 2.2046f));
                break;
            default:
                strResult = "--";
                break;
        }
        return strResult;
    }

    /**
     * Half-up counterpart of convertKG2String(float, String): kg, lbs and the stone remainder are
     * rounded to one decimal, and the stone count comes from the rounded pounds. For example, 70
     * kg gives "154.3" in lbs.
     */
    public static String convertKG2StringUp(float kg, String unit) {
        if (getProductCode().equals("eufy T9146 C1"))
            return convertKGToOtherOneDecimaleT9146C1Str(kg, unit);

        String strResult;
        switch (unit) {
            case "kg":
                strResult = String.valueOf(convertOneDecimalesUp(kg));
                break;
            case "st":
                float lb = kg * 2.2046f;
                int person_weight = (int) Math.floor((convertOneDecimalesUp(lb) / 14));
                float num = lb - (person_weight * 14);
                float st_num = convertOneDecimalesUp(num);
                if (num == 14) {
                    person_weight += 1;
                }
                strResult = st_num < 10 ? person_weight + ":0" + st_num : person_weight + ":" + st_num;

                break;
            case "lbs":
                strResult = String.valueOf(convertOneDecimalesUp(kg * 2.2046f));
                break;
            default:
                strResult = "--";
                break;
        }
        return strResult;
    }

    /**
     * Truncates toward zero to one decimal: 154.39 gives 154.3 and -1.27 gives -1.2. There is no
     * try/catch, so NaN or infinity throws NumberFormatException to the caller.
     */
    public static float convertOneDecimales(float f) {
        String s = String.valueOf(f);
        return new BigDecimal(s).setScale(1, RoundingMode.DOWN).floatValue();
    }

    /**
     * Rounds half-up to one decimal, with ties going away from zero (2.25 gives 2.3, -2.25 gives
     * -2.3). A NumberFormatException from non-finite input is logged, and 0 is returned.
     */
    public static float convertOneDecimalesUp(float f) {
        try {
            String s = String.valueOf(f);
            return new BigDecimal(s).setScale(1, RoundingMode.HALF_UP).floatValue();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return 0;
    }

    /**
     * Truncation step shared by most conversions here. Non-finite input is logged and returns 0. A
     * negative scale truncates to tens, hundreds and so on, so -1 turns 154.3 into 150.
     */
    public static float convertOneDecimales(int scale, float f) {
        try {
            String s = String.valueOf(f);
            return new BigDecimal(s).setScale(scale, RoundingMode.DOWN).floatValue();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return 0;
    }

    /**
     * Drops the fraction toward zero (7.9 gives 7.0, -7.9 gives -7.0) but still returns a float.
     */
    public static float convertOneInt(float f) {
        String s = String.valueOf(f);
        return new BigDecimal(s).setScale(0, RoundingMode.DOWN).floatValue();
    }

    /**
     * Rounds half-up to an int: 2.5 gives 3 and -2.5 gives -3. Failures are logged under an empty
     * tag and give 0.
     */
    public static int convertDecimalesUpInt(float f) {
        try {
            String s = String.valueOf(f);
            return new BigDecimal(s).setScale(0, RoundingMode.HALF_UP).intValue();
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }
        return 0;
    }

    /**
     * Double counterpart of convertOneDecimalesUp, working from Double's decimal string.
     */
    public static double convertOneDecimalesUpD(double f) {
        try {
            String s = String.valueOf(f);
            return new BigDecimal(s).setScale(1, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }
        return 0;
    }

    /**
     * Parses the text directly and truncates to one decimal, so "12.38" gives 12.3. Null or
     * non-numeric text returns 0.
     */
    public static float convertOneDecimalesFloat(String f) {
        try {
            return new BigDecimal(f).setScale(1, RoundingMode.DOWN).floatValue();
        } catch (Exception e) {
            // unparsable input falls back to 0
        }
        return 0;
    }

    /**
     * Returns the last code passed to setWeightUnit, or 0 if it was never called.
     */
    public static int getCurrentDeviceUnit() {
        return weightUnit;
    }

    /**
     * Codes outside 0, 1 and 2 fall back to "kg", unlike getUnitStringFromUnit, which returns
     * null.
     */
    public static String getCurrentUnitString() {

        if (0 == weightUnit) {
            return "kg";
        } else if (2 == weightUnit) {
            return "st";
        } else if (1 == weightUnit) {
            return "lbs";
        } else {
            return "kg";
        }

    }


    /**
     * Shared unit code (0 kg, 1 lbs, 2 st). It starts at 0, and setWeightUnit stores any int
     * without a range check.
     */
    private static int weightUnit;

    public static void setWeightUnit(int unit) {
        weightUnit = unit;
    }


    public static boolean isBabyMode = false;

    /**
     * @param strUnit 格式化单位  kg,st,lbs
     * @return
     */
    public static float getGoal(float goal, String strUnit) {
        // Unit names other than "lbs" and "st" map to 0, so the goal stays in kg. The value is
        // truncated to four decimals, and a null name throws NullPointerException from the String
        // switch.
        return convertKGToOtherFloat(goal, getUnitFromUnitString(strUnit));
    }

    /**
     * Converts signed pounds by working on the absolute value and adding "-" at the end. For -30.5
     * lb that gives 2 stones and 2.5 lb, printed "-2:02.5". floatSubtract works on decimal
     * strings, so 30.5 − 28 is exactly 2.5 before truncation.
     */
    public static String convertLBToSTString(float lb) {

        if (getProductCode().equals("eufy T9146 C1"))
            return convertLBToSTStringT9146C1(lb);
        String result = "";
        int firstNum = (int) Math.floor(Math.abs(lb) / 14.0f);
        float lastNum = convertOneDecimales(floatSubtract(Math.abs(lb), firstNum * 14.0f));
        if (lastNum == 14) {
            firstNum++;
            lastNum = 0;
        }
        result = lastNum < 10 ? firstNum + ":0" + lastNum : firstNum + ":" + lastNum;
        if (lb < 0) {
            result = "-" + result;
        }
        return result;
    }

    /**
     * Decimal stones for C1: |lb / 14| is truncated to hundredths by the int cast and then passed
     * through keepPoint2. For example, 154.3 lb gives 11.0214…, then 1102, then "11.02".
     */
    private static String convertLBToSTStringT9146C1(float lb) {

        String result = "" + keepPoint2((int) (Math.abs(lb / 14) * 100) / 100.0);

        return result;
    }

    /**
     * Adds the decimal values the floats print as, so no binary error builds up before the final
     * conversion back to float.
     */
    public static float floatAdd(float f1, float f2) {
        BigDecimal b1 = new BigDecimal(f1 + "");
        BigDecimal b2 = new BigDecimal(f2 + "");
        return b1.add(b2).floatValue();
    }

    /**
     * Subtracts via decimal strings; the stone formatters use it for the pound remainder after
     * whole stones are removed.
     */
    public static float floatSubtract(float f1, float f2) {
        BigDecimal b1 = new BigDecimal(f1 + "");
        BigDecimal b2 = new BigDecimal(f2 + "");
        return b1.subtract(b2).floatValue();
    }

    /**
     * Rounds each operand half-up to scale before subtracting. At scale 2, 1.005 − 0.004 becomes
     * 1.01 − 0.00 = 1.01.
     */
    public static float floatSubtractScaleTwo(float f1, float f2, int scale) {
        BigDecimal b1 = new BigDecimal(f1 + "").setScale(scale, RoundingMode.HALF_UP);
        BigDecimal b2 = new BigDecimal(f2 + "").setScale(scale, RoundingMode.HALF_UP);
        return b1.subtract(b2).floatValue();
    }

    /**
     * When the unit is "st" (ignoring case), the input is already in stones and is turned into
     * pounds with ×14, then split with floor and %14. For example, 11.5 st gives 161 lb, then 11
     * stones and 7.0, printed "11:07.0". Magnitudes under 0.001 print "--", and other units print
     * the value truncated to one decimal.
     */
    public static String convertOther2String(float weight_other, String unit) {

        if (Math.abs(weight_other) < 0.001) {
            return "--";
        }

        if ("st".equalsIgnoreCase(unit)) {

            if (getProductCode().equals("eufy T9146 C1"))
                return convertLBToSTStringT9146C1(weight_other);

            float lbs = weight_other * 14;
            int st = (int) Math.floor(lbs / 14f);
            float lb_cov = convertOneDecimales(lbs % 14);
            if (lb_cov == 14) {
                st += 1;
                lb_cov = 0;
            }
            return lb_cov < 10 ? st + ":0" + lb_cov : st + ":" + lb_cov;
        }

        return String.valueOf(convertOneDecimales(weight_other));
    }

    /**
     * Formats a value in st as "st:lb" for unit 2, otherwise with one decimal.
     */
    public static String convertOther2String(float weight_other, int unit) {

        // Near-zero values (under 0.01) print "0.0" here, whereas the String-unit overload prints
        // "--".
        if (Math.abs(weight_other) < 0.01f) {
            return "0.0";
        }

        String result;
        if (2 == unit) {

            if (getProductCode().equals("eufy T9146 C1"))
                result = convertLBToSTStringT9146C1(weight_other);
            else {
                result = "";
                float lbs = weight_other * 14;
                // Works on |lbs| and adds the sign back, as convertLBToSTString does. For example,
                // -2.5 st gives 35 lb, then 2 stones and 7.0, printed "-2:07.0".
                int firstNum = (int) Math.floor(Math.abs(lbs) / 14.0f);
                float lastNum = convertOneDecimales(floatSubtract(Math.abs(lbs), firstNum * 14.0f));
                if (lastNum == 14) {
                    firstNum++;
                    lastNum = 0;
                }
                result = lastNum < 10 ? firstNum + ":0" + lastNum : firstNum + ":" + lastNum;
                if (weight_other < 0) {
                    result = "-" + result;
                }
            }
        } else {
            result = convertOneDecimales(weight_other) + "";
        }
        return result;
    }

    /**
     * Instance method, unlike its static neighbours. It uses the non-C1 "st:lb" algorithm of
     * convertLBToSTString with no product check. For example, 27.96 lb gives 1 stone and a
     * remainder of 13.96, truncated to 13.9, so "1:13.9".
     */
    public String WeightLbs2St(float WeightLb) {
        int num = (int) Math.floor(Math.abs(WeightLb) / 14.0f);
        float lastNum = convertOneDecimales(floatSubtract(Math.abs(WeightLb), num * 14.0f));
        if (lastNum == 14) {
            num += 1;
            lastNum = 0;
        }

        String lbsShow = lastNum < 10 ? num + ":0" + lastNum : num + ":" + lastNum;
        if (WeightLb < 0) {
            lbsShow = "-" + lbsShow;
        }
        return lbsShow;
    }

    /**
     * @param result 结果小数保留位
     * @param data
     * @param unit   选中的单位
     * @return
     */
    public static float convertOther2KG(int result, float data, int unit) {
        // Converts from unit 0 kg, 1 lbs or 2 decimal stones back to kg, truncated to `result`
        // decimals. Round trips lose precision: 154.3 lb / 2.2046 ≈ 69.99, which gives 69.9 with
        // result 1, not 70. Unknown units return 0.
        float dis = 0;
        switch (unit) {
            case 0:
                dis = convertOneDecimales(result, data);
                break;
            case 1:
                dis = convertOneDecimales(result, data / 2.2046f);
                break;
            case 2:
                dis = convertOneDecimales(result, data * 14 / 2.2046f);
                break;
        }
        return dis;
    }

    /**
     * Computes two-decimal stones from kg in integer steps: kg rounded half-up to tenths, then
     * hundredths of a pound, then int division by 14, then keepPoint2. The int products overflow
     * for weights above roughly 9740 kg.
     */
    public static float kgToSt2_Point2(float weight) {
        // round to tenths of a kg
        int tenthKg = (int) ((weight * 100 + 5) / 10);
        // hundredths of a pound, truncated
        int lbHundredths = (int) Math.floor(tenthKg * 22046 / 1000);
        // The int division by 14 happens before the division by 100d, so hundredths of a stone are
        // cut, not rounded. For 70 kg: 700 tenths × 22046 / 1000 = 15432, then 15432 / 14 = 1102,
        // which gives 11.02.
        return keepPoint2(lbHundredths / 14 / 100d);
    }

    /**
     * Adds 0.0005 and then rounds half-up to two decimals from the exact binary value, so the
     * cutoff moves from x.xx5 to about x.xx45. For example, 2.0046 becomes 2.0051 and then 2.01,
     * while 2.0044 becomes 2.0049 and then 2.00.
     */
    public static float keepPoint2(double data) {
        data = (data * 10000 + 5) / 10000;
        BigDecimal bg = new BigDecimal(data);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * "kg" and any unrecognised name give 0; a null name throws NullPointerException from the
     * String switch.
     */
    public static int getUnitFromUnitString(String strUnit) {

        switch (strUnit) {
            case "lbs":
                return 1;
            case "st":
                return 2;
            case "kg":
            default:
                return 0;
        }
    }

    /**
     * 获取当前连接的设备
     *
     * @return
     */
    public static DeviceListM getCurrConnectDeviceListM() {
        // Looks up the stored device for the MAC that the shared BleManagerHelper currently holds.
        // A null or empty MAC returns null without querying the DAO.
        String macAdd = BleManagerHelper.Companion.getInstance().getCurrentConectMac();
        if (StringUtils.isNotEmpty(macAdd)) {
            return DeviceEntityDao.INSTANCE.getDeviceByMacAddress(macAdd);
        } else {
            return null;
        }
    }

    /**
     * 这事日本设备
     *
     * @param productCode
     * @return
     */
    public static boolean isJapanDevice(String productCode) {

        // Compares the first two characters with "CB", ignoring case. A non-empty string shorter
        // than two characters makes substring throw StringIndexOutOfBoundsException.
        if (StringUtils.isNotEmpty(productCode)) {
            String macAddressPre = productCode.substring(0, 2);
            return "CB".equalsIgnoreCase(macAddressPre);
        }

        return false;
    }

    /**
     * True only when LifeLanguageUtil reports a Japanese language or country and the code is
     * exactly "eufy T9146" or "eufy T9146 C1".
     */
    public static boolean isT9146JapanDevice(String productCode) {
        return LifeLanguageUtil.isJapanLanguagesOrCountry()
                && ("eufy T9146".equals(productCode)
                || "eufy T9146 C1".equals(productCode));
    }

    /**
     * Uses isJapanLanguages, a different LifeLanguageUtil check from the T9146 test, and matches
     * only "eufy T9120".
     */
    public static boolean isT9120JapanDevice(String productCode) {
        return LifeLanguageUtil.isJapanLanguages()
                && ("eufy T9120".equals(productCode));
    }


    /**
     * Combines four tests: the "CB" prefix check applied to the item's macAddress, the two
     * language-gated product checks, and isJpScale for products that ProductConst does not
     * classify as T9120. item must be non-null.
     */
    public static boolean isJapanDevice(DeviceListM item) {
        String macAdd = item.macAddress;
        boolean flag = isJapanDevice(macAdd)
                || isT9146JapanDevice(item.productCode)
                || isT9120JapanDevice(item.productCode)
                || (item.isJpScale() && !ProductConst.isT9120Product(item.productCode));
        return flag;

    }

    public static String getConnectText(String productText) {
        // Puts a fixed list of product names into the first format specifier. If productText has
        // no specifier, the argument is ignored and the text is returned as is.
        return String.format(productText, "Smart Scale P2/Smart Scale P2 Pro/Smart Scale P3/Smart Scale C20");
    }

    /**
     * 当前设备连接提示信息
     *
     * @param productText
     * @return
     */
    public static String getConnectText(Context context, String productText, String productCode) {
        // 获取设备名称
        String productName = ProductConst.getProductName(productCode, context);

        // productText needs a specifier that accepts a String, since it receives the resolved
        // product name.
        return String.format(productText, productName);

    }

    /**
     * Builds a "/"-joined list of product names from the devices and formats it into
     * need_connect_hint. A null or empty list, or one that leaves the result empty, falls back to
     * the fixed name list from getConnectText(String).
     */
    public static String getConnectHintText(Context context, String need_connect_hint, List<DeviceListM> deviceListMS) {
        String result = "";
        if (deviceListMS != null && !deviceListMS.isEmpty()) {
            for (DeviceListM deviceListM : deviceListMS) {
                // The first name is added without a separator. Later devices are skipped when the
                // accumulated text already contains their productCode string; otherwise their name
                // is appended after "/".
                if (result.isEmpty() && !result.contains(deviceListM.productCode)) { // 为了不加上相同的设备
                    result += ProductConst.getProductName(deviceListM.productCode, context);
                } else {
                    if (!result.contains(deviceListM.productCode)) {
                        result += "/" + ProductConst.getProductName(deviceListM.productCode, context);
                    }
                }
            }
        }
        if (result.isEmpty()) {
            return getConnectText(need_connect_hint);
        } else {
            LogUtil.d("DeviceUtil getConnectHintText " + result);
            return String.format(need_connect_hint, result);
        }
    }


    /**
     * Maps 0, 1 and 2 to "kg", "lbs" and "st"; any other code returns null.
     */
    public static String getUnitStringFromUnit(int unit) {
        String strUnit = null;
        switch (unit) {
            case 0:
                strUnit = "kg";
                break;
            case 1:
                strUnit = "lbs";
                break;
            case 2:
                strUnit = "st";
                break;
        }
        return strUnit;
    }

    /**
     * Same as getUnitStringFromUnit except that unit 1 gives "lb" rather than "lbs"; unknown codes
     * also return null.
     */
    public static String getUnitStringFromUnitNewLB(int unit) {
        String strUnit = null;
        switch (unit) {
            case 0:
                strUnit = "kg";
                break;
            case 1:
                strUnit = "lb";
                break;
            case 2:
                strUnit = "st";
                break;
        }
        return strUnit;
    }
}
