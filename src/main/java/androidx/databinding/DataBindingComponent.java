package androidx.databinding;

/**
 * The interface the data binding compiler generates for an app. No binding adapter here is an
 * instance method, so the app's component has no members.
 */
public interface DataBindingComponent {
}
