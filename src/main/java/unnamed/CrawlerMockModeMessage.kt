/*
 * Builds the log text announcing mock network mode for a crawler device, including its device id.
 */
package unnamed

internal class CrawlerMockModeMessage(
    private val deviceId: String?
) : () -> String {
    override fun invoke() = "Device build model matches a known crawler. Enabling mock network request mode. " +
        "Device it: $deviceId"
}
