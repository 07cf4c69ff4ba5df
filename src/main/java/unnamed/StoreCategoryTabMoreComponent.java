/*
 * One members-injection method: the component implementing it fills the injected fields of the
 * fragment instance passed in.
 */
package unnamed;

import com.minolio.base.presentation.common.store.view.categorytab.more.StoreCategoryTabMoreFragment;

/**
 * Entry point through which Hilt_StoreCategoryTabMoreFragment has its fragment injected by the fragment component.
 */
public interface StoreCategoryTabMoreComponent {
    void injectStoreCategoryTabMoreFragment(StoreCategoryTabMoreFragment fragment);
}
