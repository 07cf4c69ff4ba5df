package unnamed;

import com.minolio.base.presentation.template.TemplateFragment;

/**
 * Sets the injected repository field of TemplateFragment.
 */
public final class TemplateFragmentMembersInjector {
    public static void injectRepository(TemplateFragment instance, TemplateAreaApi repository) {
        instance.repository = repository;
    }
}
