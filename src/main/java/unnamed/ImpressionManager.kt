/*
 * Sends impression logs at most once. List items and targets each carry their own flag, which is
 * cleared on send. sender instead dedupes by the data's string form in one shared key set, and all
 * access to that set is synchronized. clear and remove drop keys so the same data can be logged
 * again.
 */
package unnamed

class ImpressionManager {
    //중복 제거를 위한 키값
    private val sentKeys = HashSet<String>()

    fun clear() {
        synchronized(sentKeys) {
            sentKeys.clear()
        }
    }

    @JvmOverloads
    fun initImpressionBaseItem(baseItem: ListItem2, depth1: String, depth2: String, isImpression: Boolean = true) {
        with(ItemFactory2) { baseItem.setReacting(depth1, depth2) }
        baseItem.impression = isImpression
    }

    fun remove(data: Any?) {
        if (data == null) return
        synchronized(sentKeys) {
            sentKeys.remove(data.toString())
        }
    }

    fun sendBaseItemImpression(item: ListItem2?, bridgeCallback: BridgeCallback) {
        // A null item or one already sent does nothing; the flag is cleared before logging, so a
        // repeat call sends nothing.
        if (item == null || item.impression.not()) return

        item.impression = false
        bridgeCallback.enqueueLog(item.iReacting, "노출", ReactingParam.Builder(bridgeCallback.displayMall.siteNo).param)
    }

    fun sendImpression(bridgeCallback: BridgeCallback, dao: ImpressionTarget) {
        if (dao.isImpressionRequire.not()) return

        dao.isImpressionRequire = false
        bridgeCallback.enqueueLog(dao.holderIReacting, "노출", ReactingParam.Builder(bridgeCallback.displayMall.siteNo).param)
    }

    @JvmOverloads
    fun sender(displayMall: DisplayMall?, data: Any?, depth1: String?, depth2: String?, depth3: String? = "노출", depth4: String? = "", itemId: String? = "") {
        data ?: return

        synchronized(sentKeys) {
            // Two objects with equal toString count as one impression.
            val key = data.toString()
            if (sentKeys.contains(key).not()) {
                sentKeys.add(key)
                // A null mall falls back to the top display mall for the site number.
                val param = ReactingParam.Builder((displayMall ?: DisplayMallProvider.getTopDisplayMall()).siteNo)
                    .setItemId(itemId)
                    .param
                ReactingLogger.sendReactingOld(depth1, depth2, depth3, depth4, param)
            }
        }
    }
}
