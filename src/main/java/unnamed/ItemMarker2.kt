/*
 * Declares nothing of its own beyond a nested child marker that also extends BaseItemMarker.
 */
package unnamed

interface ItemMarker2 : BaseItemMarker {
    interface ItemMarkerChild : BaseItemMarker

}
