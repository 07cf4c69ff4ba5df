/*
 * Lets an implementer hold a mutable AccessDataType that may be null.
 */
package unnamed

interface AccessDataTypeHolder {
    var accessDataType: AccessDataType?
}
