// Stands in for the old Android support library class that the served SmartRefreshLayout 2.1.0 AAR was
// built against. An Android build's Jetifier rewrites those references to androidx and material; the JVM build
// has no Jetifier, so this hands them on to the class of the same name there.
package android.support.design.widget;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
