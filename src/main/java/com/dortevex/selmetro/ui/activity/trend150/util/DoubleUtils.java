/*
 * Rounding and formatting helpers for doubles and floats plus three list statistics; numeric
 * results come from scaling with Math.round or an int cast, text results from NumberFormat,
 * DecimalFormat or String.format. The methods differ in digits kept, rounding direction and
 * whether the default locale shapes the output, so they are not interchangeable.
 */
package com.dortevex.selmetro.ui.activity.trend150.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class DoubleUtils {
    /*
     * 给定精度对float进行四舍五入处理
     */
    public static double formatDouble1(double str) {
        // Example: 1.236 × 100 = 123.6, rounded to 124, gives 1.24; Math.round sends ties upward,
        // so a scaled -2.5 becomes -2.
        return Math.round(str * 100) / 100d;
    }

    public static double formatDouble3f(double str) {
        return Math.round(str * 1000) / 1000d;
    }

    public static double formatDouble_1(double str) {
        // The int cast truncates toward zero: 1.2349 → 1234.9 → 1234 → 1.234; inputs above about
        // 2,147,483.647 saturate at Integer.MAX_VALUE.
        return (int) (str * 1000) / 1000d;
    }

    public static double formatDouble(double str) {
        return Math.round(str * 10) / 10d;
    }

    public static float formatDouble__(double str) {
        return Math.round(str * 10) / 10f;
    }

    public static float formatDouble2__(double str) {
        return Math.round(str * 100) / 100f;
    }

    public static float formatDouble_(float str) {
        return Math.round(str * 10) / 10f;
    }

    public static float formatFloat2(float str) {
        return Math.round(str * 100) / 100f;
    }

    public static float get2NumDifference(float c, float c1) {
        // Going through Float.toString subtracts the decimal text, so "0.3" minus "0.1" is exactly
        // 0.2 before conversion back to float; NaN or infinite input makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal a = new BigDecimal(Float.toString(c));
        BigDecimal b = new BigDecimal(Float.toString(c1));
        return a.subtract(b).floatValue();
    }

    public static int formatDouble0(double str) {
        // Truncates to one decimal before rounding half up: 2.57 → 2.5 → 3, 2.49 → 2.4 → 2, and
        // -2.57 → -2.5 → -3.
        double s = (int) (str * 10) / 10.0;
        BigDecimal big = new BigDecimal(s);
        return ((int) big.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /*
     * 获取给定精度对float进行进一法处理
     */
    public static String formatDoubleRounding0(double str) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(0);
        // RoundingMode.UP rounds away from zero: 2.1 gives "3", -2.1 gives "-3"; separators and
        // grouping follow the default locale.
        numberFormat.setRoundingMode(RoundingMode.UP);
        return numberFormat.format(str);
    }

    /*
     * 获取给定精度对float进行进一法处理
     */
    public static String formatDoubleRounding1(double str) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Example: 1.21 becomes "1.3".
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setRoundingMode(RoundingMode.UP);
        return numberFormat.format(str);
    }

    public static double formatDoubleRounding_1(double str) {
        // Locale.US and disabled grouping keep the text readable by Double.parseDouble, which
        // would throw on a comma separator or grouping.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return Double.parseDouble(numberFormat.format(str));
    }

    public static String formatDouble3(double str) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Example: 1.231 becomes "1.24".
        numberFormat.setRoundingMode(RoundingMode.UP);
        return numberFormat.format(str);
    }

    public static String formatDouble3_3(double str) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(3);
        numberFormat.setRoundingMode(RoundingMode.UP);
        return numberFormat.format(str);
    }

    public static String formatDouble4(double str) {
        // The # before the point drops the leading zero, so 0.5 gives ".50"; rounding is
        // DecimalFormat's default half-even.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(str);//format 返回的是字符串
    }

    public static String formatDouble5(double str) {
        // Keeps the leading zero, so 0.5 gives "0.50", and uses the default locale's decimal
        // separator.
        return String.format("%.2f", str);
    }


    public static String doubleTo4Decimals(double d) {
        // Returned only when formatting throws; otherwise the text has exactly four decimals and
        // no leading zero below 1.
        String four = "0.0";
        try {
            DecimalFormat df4 = new DecimalFormat("#.0000");
            four = df4.format(d);
        } catch (Exception e) {

        }
        return four;
    }

    public static Double doubleTo4DecimalsDouble(double d) {
        Double fours = 0d;
        try {
            String four;

            // US symbols guarantee a '.' separator so Double.valueOf can read the text; any
            // failure leaves 0.0.
            DecimalFormat df4 = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
            four = df4.format(d);
            fours = Double.valueOf(four);
        } catch (Exception e) {

        }
        return fours;

    }

    public static String doubleToIntString(double d) {
        // No grouping and no decimals in the pattern, so values round half-even to whole numbers:
        // 2.5 gives "2", 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("##########0");
        return df.format(d);
    }

    public static int doubleToInt(double d) {
        DecimalFormat df = new DecimalFormat("##########0");
        String maxs = df.format(d);
        // Values outside the int range throw NumberFormatException here, which is not caught.
        return Integer.parseInt(maxs);
    }

    //获得平均数
    public static Float getAverage(List<Float> mlist) {
        float val = 0f;
        for (Float d : mlist) {
            val += d;
        }
        // An empty list gives 0/0 = NaN, which Math.round turns into 0, so 0.0 is returned; 1.0,
        // 2.0, 2.5 average 1.8333 and come back as 1.8. A null element throws on unboxing.
        return DoubleUtils.formatDouble_((val / mlist.size()));
    }

    //获得最后一个数
    public static Float getLastValue(List<Float> mlist) {
        // An empty list makes get(-1) throw IndexOutOfBoundsException.
        float val = mlist.get(mlist.size() - 1);
        return DoubleUtils.formatDouble_(val);
    }

    //获得平均数最高值跟最小值的差值
    public static Float getDifference(List<Float> mlist) {
        // An empty list leaves both bounds at 0, giving 0.0; 5.0, 1.5, 3.0 give 5.0 - 1.5 = 3.5.
        float maxR = mlist.isEmpty() ? 0 : mlist.get(0);
        float minR = maxR;
        for (Float f : mlist) {
            maxR = Math.max(f, maxR);
            minR = Math.min(f, minR);
        }
        return DoubleUtils.formatDouble_(maxR - minR);
    }
}
