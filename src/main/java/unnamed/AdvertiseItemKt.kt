/*
 * Extension helpers build AdvertiseItem tracking payloads from AdvertItem entries through
 * AdvertiseTracker.getItem, collect unit info into unitinfolist, and send and then clear that
 * list.
 */
package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem

fun AdvertiseItem.addUnitInfoList(iAdvertise: AdvertItem) {
    // Only items whose isAdvertise is true add an entry, so other items leave the list unchanged.
    if (iAdvertise.isAdvertise) this.unitinfolist.add(AdvertiseTracker.getItem(iAdvertise))
}

fun AdvertItem.getAdvertiseItem(): AdvertiseItem? = if(this.isAdvertise) AdvertiseItem().apply {
        this.type = "pv"
        this.mediacd = "30"
        this.unitinfolist.add(AdvertiseTracker.getItem(this@getAdvertiseItem))
    } else {
        null
    }

fun makeAdvertiseItemDefault(displayMall: DisplayMall? = null): AdvertiseItem = AdvertiseItem().apply {
    this.type = "pv"
    this.mediacd = "30"
    displayMall?.let {
        this.siteno = it.siteNo
    }
}

fun AdvertiseItem.sendAdvertiseTracking() {
    if (this.unitinfolist.isNotEmpty()) {
        AdvertiseTracker.sendAdvertiseTracking(this)
    }
    // The list is cleared even when nothing was sent, so each call leaves the next batch empty.
    this.unitinfolist.clear()
}

fun AdvertItem.getAdvertiseItem(index: Int?): AdvertiseItem? = if(this.isAdvertise) AdvertiseItem().apply {
    this.type = "pv"
    this.mediacd = "30"
    // A null index keeps adidx as getItem set it, and index 2 gives adidx "2".
    this.unitinfolist.add(AdvertiseTracker.getItem(this@getAdvertiseItem).apply{ index?.let{ adidx = index.toString() } } )
} else {
    null
}
