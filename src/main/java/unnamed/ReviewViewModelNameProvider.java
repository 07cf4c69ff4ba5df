/*
 * Returns a fixed, fully qualified view-model class name as a plain string.
 */
package unnamed;

public final class ReviewViewModelNameProvider {
    public static String provide() {
        return "com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel";
    }
}
