// Stand-in for the top.defaults picker-view library as this project customised it (not served here), written from its callers.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day columns between a start and an end date (by default 100 years back to
 * today). Each column offers only the values inside that range; a date the user picks reaches the
 * listener.
 */
public class DateTimePickerView extends PickerViewGroup {
    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    private static final class Value implements PickerView.PickerItem {
        final int value;
        Value(int value) { this.value = value; }
        @Override public String getText() { return String.format(Locale.getDefault(), "%02d", value); }
    }

    private final PickerView mYear, mMonth, mDay;
    private Calendar mStart, mEnd, mSelected;
    private OnSelectedDateChangedListener mListener;
    private boolean mColumnsAdded;

    public DateTimePickerView(Context context) { this(context, null); }
    public DateTimePickerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public DateTimePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mYear = new PickerView(context);
        mMonth = new PickerView(context);
        mDay = new PickerView(context);
        mEnd = dayOf(Calendar.getInstance());
        mStart = (Calendar) mEnd.clone();
        mStart.add(Calendar.YEAR, -100);
        mSelected = (Calendar) mEnd.clone();
    }

    private static Calendar dayOf(Calendar c) {
        return new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public void setStartDate(Calendar start) { mStart = dayOf(start); refresh(); }
    public void setEndDate(Calendar end) { mEnd = dayOf(end); refresh(); }
    public void setSelectedDate(Calendar date) { mSelected = dayOf(date); refresh(); }
    public Calendar getSelectedDate() { return (Calendar) mSelected.clone(); }
    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) { mListener = listener; }

    private void addColumns() {
        mColumnsAdded = true;
        ChronoField[] fields = {ChronoField.YEAR, ChronoField.MONTH_OF_YEAR, ChronoField.DAY_OF_MONTH};
        PickerView[] columns = {mYear, mMonth, mDay};
        for (int i = 0; i < 3; i++) {
            addView(columns[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (autoShowUnit) {
                TextView unit = new TextView(getContext());
                unit.setText(fields[i].getDisplayName(Locale.getDefault()));
                unit.setGravity(Gravity.CENTER_VERTICAL);
                addView(unit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    private static List<Value> range(int from, int to) {
        List<Value> list = new ArrayList<>();
        for (int v = from; v <= to; v++) list.add(new Value(v));
        return list;
    }

    /** Keeps the selection in range and rebuilds the columns for it. */
    private void refresh() {
        if (!mColumnsAdded) addColumns();
        if (mSelected.before(mStart)) mSelected = (Calendar) mStart.clone();
        if (mSelected.after(mEnd)) mSelected = (Calendar) mEnd.clone();
        int y = mSelected.get(Calendar.YEAR), m = mSelected.get(Calendar.MONTH) + 1, d = mSelected.get(Calendar.DAY_OF_MONTH);
        int y0 = mStart.get(Calendar.YEAR), y1 = mEnd.get(Calendar.YEAR);
        int m0 = y == y0 ? mStart.get(Calendar.MONTH) + 1 : 1, m1 = y == y1 ? mEnd.get(Calendar.MONTH) + 1 : 12;
        int d0 = y == y0 && m == m0 ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int d1 = y == y1 && m == m1 ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        mYear.setItems(range(y0, y1), (Value v) -> pick(v.value, m, d));
        mYear.setSelectedItemPosition(y - y0);
        mMonth.setItems(range(m0, m1), (Value v) -> pick(y, v.value, d));
        mMonth.setSelectedItemPosition(m - m0);
        mDay.setItems(range(d0, d1), (Value v) -> pick(y, m, v.value));
        mDay.setSelectedItemPosition(d - d0);
    }

    private void pick(int year, int month, int day) {
        Calendar c = new GregorianCalendar(year, month - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected = c;
        refresh();
        if (mListener != null) mListener.onSelectedDateChanged(getSelectedDate());
    }
}
