/*
 * Declares one method that takes an AutoCompleteQueryFragment, so an implementer can act on that
 * fragment instance.
 */
package unnamed;

import com.minolio.feature.search.home.autocomplete.presentation.AutoCompleteQueryFragment;

public interface AutoCompleteQueryInjector {

    void injectAutoCompleteQueryFragment (AutoCompleteQueryFragment autoCompleteQueryFragment);
}
