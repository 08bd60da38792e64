/*
 * Shows seven weekday checkboxes and converts between their checked states and day indices, where
 * Sunday is 0 and Saturday is 6. select only adds checks, so callers wanting an exact set call
 * reset first. getSelect always returns indices in ascending day order, whatever order select
 * received them in. For example, select(5, 1, 9) checks Monday and Friday, ignores 9, and
 * getSelect then returns [1, 5].
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;

import java.util.Arrays;
import java.util.LinkedList;

public class RepeatSelectView extends FrameLayout {

    public static final int SUNDAY = 0;
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;


    /**
     * Indexed by the day constants above, so each constant must match its checkbox slot.
     */
    private CheckBox[] weekdayCbs = new CheckBox[7];

    public RepeatSelectView(Context context) {
        this(context, null);
    }

    public RepeatSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RepeatSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.repeat_select_layout, this, true);

        weekdayCbs[SUNDAY] = findViewById(R.id.sunday_cb);
        weekdayCbs[MONDAY] = findViewById(R.id.monday_cb);
        weekdayCbs[TUESDAY] = findViewById(R.id.tuesday_cb);
        weekdayCbs[WEDNESDAY] = findViewById(R.id.wednesday_cb);
        weekdayCbs[THURSDAY] = findViewById(R.id.thursday_cb);
        weekdayCbs[FRIDAY] = findViewById(R.id.friday_cb);
        weekdayCbs[SATURDAY] = findViewById(R.id.saturday_cb);
    }

    /**
     * Unchecks every day; the view keeps no other selection state.
     */
    public void reset() {
        for (CheckBox cb: weekdayCbs) {
            cb.setChecked(false);
        }
    }

    /**
     * Already checked boxes stay checked. Calling with no arguments, or with a null array, changes
     * nothing.
     */
    public void select(int... items) {
        if (items == null) return;
        LogUtil.d(this, "select() items = " + Arrays.toString(items));
        for (int i: items) {
            // Out-of-range values are skipped silently, not rejected.
            if (i >= 0 && i < weekdayCbs.length) {
                weekdayCbs[i].setChecked(true);
            }
        }
    }

    /**
     * Days are checked in fixed Sunday-to-Saturday order, so the result is sorted.
     */
    public int[] getSelect() {
        LinkedList<Integer> selected = new LinkedList<>();
        if (weekdayCbs[SUNDAY].isChecked())
            selected.add(SUNDAY);
        if (weekdayCbs[MONDAY].isChecked())
            selected.add(MONDAY);
        if (weekdayCbs[TUESDAY].isChecked())
            selected.add(TUESDAY);
        if (weekdayCbs[WEDNESDAY].isChecked())
            selected.add(WEDNESDAY);
        if (weekdayCbs[THURSDAY].isChecked())
            selected.add(THURSDAY);
        if (weekdayCbs[FRIDAY].isChecked())
            selected.add(FRIDAY);
        if (weekdayCbs[SATURDAY].isChecked())
            selected.add(SATURDAY);

        // With nothing checked it returns an empty array, never null.
        if (selected.isEmpty()) return new int[0];
        int[] selectedArr = new int[selected.size()];
        // get(i) on a LinkedList walks the list, but there are at most seven entries.
        for (int i = 0; i < selected.size(); i++) {
            selectedArr[i] = selected.get(i);
        }
        return selectedArr;
    }

    public void selectAll() {
        for (CheckBox cb: weekdayCbs) {
            cb.setChecked(true);
        }
    }
}
