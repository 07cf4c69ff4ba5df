package androidx.databinding;

/**
 * The app's binding component. Data binding generates this interface with one getter for each
 * class that declares instance binding adapters; this app declares none, so it has no members.
 * ViewDataBinding and DataBindingUtil take it as the component argument.
 */
public interface DataBindingComponent {
}
