package com.dornenex.searchfood.main.view;

import android.content.Context;
import android.util.AttributeSet;

import top.defaults.view.DateTimePickerView;
import top.defaults.view.PickerViewGroup;

/**
 * autoShowUnit is static. Building any of these pickers turns units off for every picker in the
 * process, not just this one.
 */
public class BirthDayDateTimePickerView extends DateTimePickerView {

    public BirthDayDateTimePickerView(Context context) {
        super(context);
        PickerViewGroup.autoShowUnit = false;
    }

    public BirthDayDateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PickerViewGroup.autoShowUnit = false;
    }

    public BirthDayDateTimePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        PickerViewGroup.autoShowUnit = false;
    }
}
