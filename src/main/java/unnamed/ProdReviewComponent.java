/*
 * Declares the single method Hilt calls to fill a ProdReviewFragment's injected fields.
 */
package unnamed;

import com.minolio.feature.product.review.presentation.fragment.main.ProdReviewFragment;

/**
 * Entry point through which Hilt_ProdReviewFragment has its fragment injected by the fragment component.
 */
public interface ProdReviewComponent {
    void injectProdReviewFragment(ProdReviewFragment fragment);
}
