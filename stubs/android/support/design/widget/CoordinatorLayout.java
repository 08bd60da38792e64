// Stands in for the old Android support library class that the served SmartRefreshLayout 2.1.0 AAR was
// built against (its DesignUtil checks for it); as with the v4/v7 ones, it hands on to the androidx class.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
