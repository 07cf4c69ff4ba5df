/*
 * Callbacks for choosing an anchor by type and for closing the page.
 */
package unnamed

interface AnchorPageListener  {
    public fun onSelectAnchor(type: Int, logData: ReactingLogData?)
    fun onActionClosePage()
}
