package androidx.databinding;

/**
 * The binding component the data binding compiler generates for an app. This app declares no
 * instance binding adapters (its bindings use static adapters only), so it has no getters.
 */
public interface DataBindingComponent {
}
