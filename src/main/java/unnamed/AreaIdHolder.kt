/*
 * Lets an implementer expose a mutable area id, which may be null.
 */
package unnamed

interface AreaIdHolder {
    var areaId: String?
}
