/*
 * Binds one image-collection entry into a list row and sends taps either to a web page or to a
 * collection layer. Padding, left guideline and corner style are fixed once in init from the app
 * flavor and the basic-set flag, while onDataChanged only fills the texts. The click handler reads
 * its data from the view's tag, so a tap does nothing unless that tag holds an
 * ImageCollectionUiData.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

class CollectionItemViewHolder(parent: ViewGroup, property: ViewProperty):
        BaseDataViewHolder<CollectionItemBinding, ImageCollectionUiData>(
            CollectionItemBinding.inflate(parent.getInflater(), parent, false), property) {

    private val basicSet = BridgeFeatures.isBasicSet(property.bridgeCallback)

    init {
        // Top padding is 10 when the grocery flavor or the basic set applies and 35 otherwise,
        // both passed through toPx and rounded to whole pixels.
        val extraTopPadding = when {
            AppFlavorChecker.isGroceryApp || basicSet -> 10.toPx()
            else -> 35.toPx()
        }

        itemView.setPadding(
            itemView.paddingLeft,
            extraTopPadding.roundToInt(),
            itemView.paddingRight,
            itemView.paddingBottom
        )
        // The basic set puts the left guideline at 0; otherwise it sits at 15 through toPx.
        binding.glLeft.setGuidelineBegin(
            (if (basicSet) 0f else 15.toPx()).roundToInt()
        )
        binding.lcUnitType.cornerType =
            if (AppFlavorChecker.isGroceryApp) CornerType.RADIUS else CornerType.RECT

        itemView.setOnClickListener {
            val data = it.tag as? ImageCollectionUiData ?: return@setOnClickListener
            // A non-blank link wins: it logs the move event and opens the URL. Otherwise the type
            // text, or an empty string if null, is logged and the collection layer opens with
            // moreData.
            if (data.linkUrl != null && data.linkUrl.isNotBlank()) {
                sendReactingNew(
                    "t00060",
                    UnitTextInfo("text", "컬렉션_이동")
                )

                WebNavigator.get().loadUrl(data.linkUrl)
            } else {
                sendReactingNew(
                    "t00004",
                    UnitTextInfo("text", data.typeInfoText ?: "")
                )

                CollectionLayerLauncher.addCollectionLayer(
                    data.moreData, logData, property.bridgeCallback
                )
            }
        }
    }

    override fun onDataChanged(data: ImageCollectionUiData, position: Int) {
        binding.vHeader.setData(data)
        binding.vHeader.setPlusIconSize(IconSize.L)

        // A null or blank type text hides the label entirely instead of showing it empty.
        if (!data.typeInfoText.isNullOrBlank()) {
            binding.lcUnitType.visibility = View.VISIBLE
            binding.lcUnitType.setText(data.typeInfoText)
        } else {
            binding.lcUnitType.visibility = View.GONE
        }

        binding.tvTitle01.setTextWithVisibility(data.mainTitle1)
        binding.tvTitle02.setTextWithVisibility(data.mainTitle2)
        binding.tvSubTitle.setTextWithVisibility(data.subTitle)
    }
}
