/*
 * Returns a literal class name as the map key; renaming or moving that class leaves it stale.
 */
package unnamed;

/**
 * The key of ProgressBarViewModel in the view-model map of the view-model component.
 */
public final class ProgressBarViewModelKeyProvider {
    public static String provide() {
        return "com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel";
    }
}
