/*
 * Callbacks for loading from camera, gallery, orders, or a typed product list.
 */
package unnamed

interface LoadMenuListener {
    fun onLoadCamera()

    fun onLoadGallery()

    fun onLoadOrder()

    fun onLoadProductList(type: String)
}
