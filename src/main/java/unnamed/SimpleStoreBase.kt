/*
 * Extends BaseStoreModel without adding anything and stays open for subclassing.
 */
package unnamed

open class SimpleStoreBase : BaseStoreModel() {
}
