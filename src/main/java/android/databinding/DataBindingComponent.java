package android.databinding;

/**
 * Component handed to the binding classes. All binding adapters of the app are static methods, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
