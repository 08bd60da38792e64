/*
 * Formats y-axis values for body-measurement charts, built from the chart's min, max, a
 * measurement type and a unit. Zero values and an all-zero range are left blank. Negative values
 * and the tick at max / 4 are shown as min. The type then picks weight-unit conversion, two
 * decimals or one decimal.
 */
package com.dortevex.selmetro.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.dortevex.selmetro.utils.DeviceUtil;

import java.util.Locale;

public class YLabelValueFormatter implements IAxisValueFormatter {

    private float min, max;

    private int type;
    private String unit;

    public YLabelValueFormatter(float min, float max, int type, String unit) {
        this.min = min;
        this.max = max;
        this.type = type;
        this.unit = unit;

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The zero line is left unlabeled.
        if (value == 0) {
            return "";
        }
        // If both min and max are 0, no data range exists, so every tick is blank.
        if (min == max && max == 0) {
            return "";
        }



        // Ticks below zero are shown as the data minimum.
        if (value < 0) {
            value = min;
        }

        // The tick equal to max / 4 rounded to one decimal is relabeled as min; for example, max
        // 80 makes the 20.0 tick read as min, and a flat range blanks that tick.
        if (value == DeviceUtil.convertOneDecimales(max / 4)) {

            if (min == max) {
                return "";
            }
            value = min;
        }

        // weight-like types are converted to the user's unit
        if (type == 0 || type == 3 || type == 6 || type == 7 ||
        type == 10 || type == 11) {
            // The value is treated as kilograms and is converted and formatted in the given unit.
            return DeviceUtil.convertKGToOtherOneDecimaleT9148Str(value,unit);
        } else if (type == 1) {
            // Type 1 needs two decimals, and Locale.ENGLISH keeps the decimal point a dot in every
            // locale.
            return String.format(Locale.ENGLISH, "%.2f", value);

        } else {
            return String.format(Locale.ENGLISH, "%.1f", value);

        }


    }
}
