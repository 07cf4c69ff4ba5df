/*
 * Exposes a nullable list of FilterKeyValue parameters to implementing types.
 */
package unnamed

interface ParamFilter {
    val paramList: ArrayList<FilterKeyValue>?
}
