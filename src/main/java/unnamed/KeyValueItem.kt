/*
 * Holds a key and value with a parent value; any of them may be null.
 */
package unnamed

class KeyValueItem(val key: String?, val value: String?, val parentValue: String?)
