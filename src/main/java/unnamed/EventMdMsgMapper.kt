/*
 * Turns a list of event message entries into display items, keeping only enabled text entries
 * (type "10") with non-empty text and enabled image entries (type "20") with a non-empty image
 * URL. Each kept entry is built by ItemFactory2 with the matching view type, an impression log
 * builder tied to the item id and area code, and the two depth values. Entries of any other type
 * are dropped, and a null or empty input gives null rather than an empty list.
 */
package unnamed

import android.text.TextUtils
import unnamed.ReactingLogData.DtlInfo

import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList

internal class EventMdMsgMapper {
    companion object {
        @JvmStatic
        fun getEvntMdMsgDatas(dataList: ArrayList<CmmInfoList>?,
                              viewTypeText: Int, viewTypeImage: Int,
                              bridgeCallback: BridgeCallback, state: ItemInfo,
                              tareaCd: String?, depth1: String?, depth2: String?): ArrayList<ListItem2>? {
            // A non-empty input can still give an empty list when every entry is disabled, blank
            // or of another type, so callers must handle both null and empty.
            val evntMdMsgList : ArrayList<ListItem2>? = dataList
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        ArrayList<ListItem2>().apply {
                            // The unit index logged is the position in the source list, not in the
                            // output. For example, if entry 0 is skipped and entry 1 is kept, the
                            // kept item is logged with index 1.
                            for (index in 0 until it.size) {
                                val evntMdMsgItem = it[index]

                                when(evntMdMsgItem.type) {
                                    //타입 : 텍스트
                                    "10" -> {
                                        // Inside with, this is the text being checked, while add
                                        // still goes to the ArrayList being built by apply.
                                        with(evntMdMsgItem.infoTxt){
                                            if (evntMdMsgItem.isUseYn && !TextUtils.isEmpty(this)) {
                                                // The impression setup is the same for both types;
                                                // only the view type and the checked field differ.
                                                add(ItemFactory2.create(
                                                    viewTypeText, evntMdMsgItem,
                                                    LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, state.itemId, DtlInfo("banr").setUnitIndex(index)).setImpression(false, true).get(),
                                                    ReactingDepths(depth1, depth2)))
                                            }
                                        }
                                    }

                                    //타입 : 이미지
                                    "20" -> {
                                        with(evntMdMsgItem.imgUrl){
                                            if (evntMdMsgItem.isUseYn && !TextUtils.isEmpty(this)) {
                                                add(ItemFactory2.create(
                                                    viewTypeImage, evntMdMsgItem,
                                                    LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, state.itemId, DtlInfo("banr").setUnitIndex(index)).setImpression(false, true).get(),
                                                    ReactingDepths(depth1, depth2)))
                                            }
                                        }
                                    }

                                    //기타 타입
                                    else -> {}
                                }
                            }
                        }
                    }
            return evntMdMsgList
        }
    }
}
