package androidx.databinding;

/**
 * The component interface for binding adapters. The app declares no instance binding adapters,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
