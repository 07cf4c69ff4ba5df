/*
 * Declares a generic key-value store type with no members of its own.
 */
package unnamed

interface KeyValueStore<K, V>
