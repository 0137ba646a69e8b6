package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent interface that the data binding compiler generates for an
 * app. The app has no instance binding adapters, so the generated interface would have no
 * methods; the runtime only passes it around and casts to it.
 */
public interface DataBindingComponent {
}
