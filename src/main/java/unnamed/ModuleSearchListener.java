/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * Told when the search button of a store menu bar is tapped while the store shows a module
 * template, which then opens its own search.
 */
public interface ModuleSearchListener {
    void onModuleTemplateSearchClick();
}
