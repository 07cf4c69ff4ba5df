/*
 * provide() always returns one fixed literal, spelled as the makeup view model's fully qualified
 * class name.
 */
package unnamed;

/**
 * The key of SelverelMakeUpViewModel in the view-model map of the view-model component.
 */
public final class SelverelMakeUpViewModelKeyProvider {
    public static String provide() {
        return "com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel";
    }
}
