/*
 * Dagger component interface that injects dependencies into a RecommendProductFragment.
 */
package unnamed;

import com.minolio.base.presentation.productlist.recommandproduct.RecommendProductFragment;

public interface RecommendProductComponent {
    void injectRecommendProductFragment(RecommendProductFragment fragment);
}
