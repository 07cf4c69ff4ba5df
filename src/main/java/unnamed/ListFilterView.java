/*
 * Declares only the nested FilterCallback type, which has no methods to implement.
 */
package unnamed;

/**
 * The list filter view's types, as the app uses them: SpecialStoreSubFragment is its FilterCallback.
 * The view itself and the callback's calls are not in the code, so the callback declares none.
 */
public interface ListFilterView {
    interface FilterCallback {
    }
}
