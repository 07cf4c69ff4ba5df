/*
 * Opens SimpleStoreBase for extension without adding or overriding any behavior.
 */
package unnamed

open class FallbackPlaceholder : SimpleStoreBase()
