/*
 * Binds a search bar item. onDataChanged shows the second subtitle, uses it as the box's content
 * description, and tints the search icon and the box border with the stroke color. The click
 * listener set in init reads the bound SearchBarUiData from itemView.tag, sends a click log and
 * opens the search home with the module's info. A tag of any other type makes the click do
 * nothing.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import kotlin.math.roundToInt

class SearchBoxViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<ItemHdeSearchboxBinding, SearchBarUiData>(
    ItemHdeSearchboxBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    
    init {
        binding.apply {
            // 검색창
            lySearchBox.setOnClickListener {
                itemView.tag.let {
                    if(it is SearchBarUiData) {
                        sendReactingNew("t00060", "검색창_클릭",
                            LogParam("tarea_addt_val", "검색바"))

                        // Takes the first title-button option whose id is BTN_SEARCH; its optnVal4
                        // becomes the last ModuleInfo argument, next to the origin's own
                        // autocmpUrl, and is null whenever the option chain yields nothing.
                        val target = it.pageOptn?.titleBtn?.optnList?.filter { optn ->
                            optn.optnId == "BTN_SEARCH"
                        }?.safeGet(0)
                        val autoCmpUrl = target?.optnVal4
                        SearchNavigator.addSearchHomeFragment(
                            property.bridgeCallback.displayMall,
                            SearchInfo(
                                SearchInfo.ModuleInfo(
                                    it.origin.modulePropId,
                                    it.origin.subtitlNm1,
                                    it.origin.autocmpUrl,
                                    autoCmpUrl
                                )
                            )
                        )
                    }
                }
            }
        }
    }
    
    override fun onDataChanged(data: SearchBarUiData, position: Int) {
        binding.apply {
            tvSubTitle02.text = data.origin.subtitlNm2
            AccessibilityUtils.setContentDescription(lySearchBox, data.origin.subtitlNm2)

            ivSearch.imageTintList = ColorStateList.valueOf(data.strokeColor)
            // The safe cast skips the stroke when the background is not a GradientDrawable; the
            // stroke width is 1 passed through toPx and rounded.
            val drawable = lySearchBox.background as? GradientDrawable
            drawable?.setStroke(1.toPx().roundToInt(), data.strokeColor)
        }
    }
}
