/*
 * Declares one setter through which the presenter receives a FilterHelper; it has no other
 * members.
 */
package unnamed;

/**
 * What the brand products screen hands its presenter besides the list calls: the LNB filter helper
 * whose selection the loaded list follows.
 */
public interface IBrandProductsPresenter {

    void setFilterHelper(FilterHelper filterHelper);
}
