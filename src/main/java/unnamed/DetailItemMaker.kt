/*
 * Turns product description and item content data into one flat, ordered list of ListItem2 rows.
 * Each row is built by ItemFactory2 from a numeric view type, a payload, the depth1 tag and a
 * fixed area label. makeItems sets the order: MD notices first, then detail blocks, tips, guide,
 * label images, two fixed rows, brand and a closing row. The private helpers append to the list
 * they are given, so row order equals call order.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.SsgTips
import com.minolio.feature.product.detail.data.entity.detail.base.PDDescInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemCInfo

object DetailItemMaker {

    fun makeItems(
        descInfo: PDDescInfo?,
        itemcInfo: PDItemCInfo?,
        depth1: String
    ): ArrayList<ListItem2> {
        val items = arrayListOf<ListItem2>()

        descInfo?.let {
            // Elvis binds tighter than >, so this reads (size ?: 0) > 0, and a null list counts as
            // empty and is skipped.
            if (it.mdMsgList?.size?:0 > 0) {
                addMdNoticeItems(items, it.mdMsgList, depth1)
            }
        }

        itemcInfo?.let {
            if (it.detail?.size?:0 > 0) {
                addDetailItems(items, it.detail, depth1)
            }

            if (it.ssgTips?.size?:0 > 0) {
                addSsgTipsItems(items, it.ssgTips, depth1)
            }

            if (ContentValidator.isValidGuide(it.guide)) {
                addItem(items, 23, it.guide, depth1)
            }

            // The same guide is checked twice: once as a whole type 23 row, then again so that
            // each of its label images becomes its own type 24 row.
            if (ContentValidator.isValidBackLabel(it.guide)) {
                it.guide?.labelImgList?.forEach { item ->
                    addItem(items, 24, item, depth1)
                }
            }

            // Types 30 and 26 are added with an empty-string payload whenever itemcInfo is
            // non-null, whatever its content.
            addItem(items, 30, "", depth1)
            addItem(items, 26, "", depth1)

            if (ContentValidator.isValidBrand(it.brand)) {
                addItem(items, 29, it.brand, depth1)
            }
            // Type 12 takes a pixel value, here 40dp converted by dpToPx with the application
            // context. The header sections use the same type with 20dp and 40dp.
            addItem(items, 12, DisplayUtils.dpToPx(SsgApplication.getContext(), 40), depth1)
        }
        // The list is empty when both inputs are null.
        return items
    }

    /**
     * Maps each Detail to rows by its type string. Each type is gated by its own ContentValidator
     * check, and unknown types add nothing.
     */
    private fun addDetailItems(
        items: ArrayList<ListItem2>,
        detail: ArrayList<Detail>,
        depth1: String
    ) {
        detail.forEach {
            val data = it.data

            when(it.type) {
                "img" -> {
                    if (ContentValidator.isValidDetailSetImg(data)) {
                        addItem(items, 20, data, depth1)
                    }
                }
                "imgCnttHead" -> {
                    if (ContentValidator.isValidDetailSetHeader(data)) {
                        // Drop entries that have no content at all
                        data.cnttList.indices.reversed().forEach { i ->
                            val list = data.cnttList[i]
                            if (list.cntt1 == null && list.cntt2 == null && list.cntt3 == null) {
                                // Walking indices from the end means removeAt never shifts an
                                // index still to be visited. For example, [a, empty, empty]
                                // removes 2, then 1, and leaves [a]. This mutates the caller's
                                // cnttList in place.
                                data.cnttList.removeAt(i)
                            }
                        }

                        // Computed after pruning, so it points at the last remaining entry. On an
                        // empty list it is -1, and the loop adds nothing.
                        val lastIndex = data.cnttList.size - 1
                        // Headers other than POINT and CHECK add no rows for their entries.
                        data.cnttList.forEachIndexed { index, item ->
                            when(data.header) {
                                "POINT" -> {
                                    // POINT adds a header row before the first entry with a 20dp
                                    // gap, and a 40dp gap before each later entry. Two entries
                                    // give 27, 12(20dp), 21, 12(40dp), 21.
                                    if (index == 0) {
                                        addItem(items, 27, data.header, depth1)
                                        addItem(items, 12, DisplayUtils.dpToPx(SsgApplication.getContext(), 20), depth1)
                                    } else {
                                        addItem(items, 12, DisplayUtils.dpToPx(SsgApplication.getContext(), 40), depth1)
                                    }
                                    addItem(items, 21, item, depth1)
                                }
                                "CHECK" -> {
                                    // CHECK uses type 32 with a raw number rather than a dpToPx
                                    // result: 16 after the header and 32 between entries.
                                    if (index == 0) {
                                        addItem(items, 31, data.header, depth1)
                                        addItem(items, 32, 16, depth1)
                                    } else {
                                        addItem(items, 32, 32, depth1)
                                    }
                                    addItem(items, 22, item, depth1)
                                    // A trailing 16 is added only after the last entry, and only
                                    // when that entry's image fails isValid.
                                    if (index == lastIndex && !item.img.isValid()) {
                                        addItem(items, 32, 16, depth1)
                                    }
                                }
                            }
                        }
                    }
                }
                "imgCntt" -> {
                    if (ContentValidator.isValidDetailSetCntt(data)) {
                        addItem(items, 18, data, depth1)
                    }
                }
                "vod" -> {
                    if (ContentValidator.isValidDetailSetVod(data)) {
                        addItem(items, 19, data, depth1)
                    }
                }
            }
        }
    }

    /**
     * Delegates to MdNoticeMapper with view types 15, 16 and 17 and the same area label that
     * addItem uses, then appends the result in one batch.
     */
    private fun addMdNoticeItems(
        items: ArrayList<ListItem2>,
        mdMsgList: ArrayList<CmmInfoList>,
        depth1: String
    ) {
        items.addAll(
            MdNoticeMapper.getMDNoticeData(
                mdMsgList,
                15,
                16,
                17,
                depth1,
                "상세정보_영역"
            )
        )
    }

    private fun addSsgTipsItems(
        items: ArrayList<ListItem2>,
        ssgTips: ArrayList<SsgTips>,
        depth1: String
    ) {
        // When ContentValidator rejects the tips, nothing is added, not even the header row.
        if (!ContentValidator.isValidSsgTips(ssgTips)) return

        // The header row has a null payload and type 27, the same type the POINT header uses.
        addItem(items, 27, null, depth1)
        ssgTips.forEach { tips ->
            tips.dataList?.forEachIndexed { index, ssgTipsData ->
                val uiData = getSsgTipsUiData(ssgTipsData, index)
                // Each data entry becomes one type 28 row. Its index counts within its own
                // dataList, so it restarts at 0 for each SsgTips.
                addItem(items, 28, uiData, depth1)
            }
        }
    }

    // Adds one list item of the given view type
    private fun addItem(items: ArrayList<ListItem2>, viewType: Int, item: Any?, depth1: String) {
        // Every row gets the same fixed area label, so callers choose only the view type and the
        // payload.
        items.add(ItemFactory2.create(viewType, item, depth1, "상세정보_영역"))
    }
}
