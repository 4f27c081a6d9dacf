package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. The layouts use no
 * instance binding adapters, so it declares no getters; the binding classes only pass it on.
 */
public interface DataBindingComponent {
}
