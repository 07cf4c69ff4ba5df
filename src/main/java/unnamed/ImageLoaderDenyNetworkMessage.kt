/*
 * Builds the log text reporting the new deny-network setting of the image loader.
 */
package unnamed

internal class ImageLoaderDenyNetworkMessage(private val denyNetwork: Boolean) : () -> String {
    override fun invoke() = "Setting the image loader deny network downloads to $denyNetwork"
}
