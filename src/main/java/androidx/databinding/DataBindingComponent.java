package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for an app. It holds a getter for
 * each binding adapter that is an instance method; the app's adapters are all static, so it has
 * none. The bindings take it as their first constructor argument.
 */
public interface DataBindingComponent {
}
