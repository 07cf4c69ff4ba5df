/*
 * Contract for injecting dependencies into a given TemplateFragment instance.
 */
package unnamed;

import com.minolio.base.presentation.template.TemplateFragment;

public interface TemplateFragmentInjector {
    void injectTemplateFragment(TemplateFragment fragment);
}
