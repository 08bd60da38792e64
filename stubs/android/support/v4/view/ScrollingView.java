// Stands in for the old Android support library class that the served SmartRefreshLayout 2.1.0 AAR was
// built against. An Android build's Jetifier rewrites those references to androidx; the JVM build has
// no Jetifier, so this hands them on to the androidx class of the same name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
