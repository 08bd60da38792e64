// Stand-in for the top.defaults picker-view library as this project customised it (not served here), written from its callers.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of picker columns. When autoShowUnit is on (read as the columns are built) a unit label follows each column. */
public class PickerViewGroup extends LinearLayout {
    public static boolean autoShowUnit = true;

    public PickerViewGroup(Context context) { this(context, null); }
    public PickerViewGroup(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public PickerViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }
}
