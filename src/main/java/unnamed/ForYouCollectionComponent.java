/*
 * A single member-injection method for one fragment class.
 */
package unnamed;

import com.minolio.feature.abcmm.presentation.fragment.foryou.ForYouCollectionLayerFragment;

/**
 * Entry point through which Hilt_ForYouCollectionLayerFragment has its fragment injected by the fragment component.
 */
public interface ForYouCollectionComponent {
    /**
     * Takes the concrete fragment class rather than a base type.
     */
    void injectForYouCollectionLayerFragment(ForYouCollectionLayerFragment fragment);
}
