/*
 * A read-only pair of an optional string key and an optional string value.
 */
package unnamed

interface KeyValue2 {
    val key: String?
    val value: String?
}
