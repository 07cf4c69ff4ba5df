/*
 * Shows a list of product test-case entries, each with an item id that opens a screen when tapped.
 * The entry's pageType selects the screen. Product pages load a URL through WebLauncher; the
 * detail test mode also passes replaceData as an extra. For review pages, a delayed task builds a
 * register-gate or modify URL from postngClsCd, and openReviewScreen turns that URL into a review
 * fragment on the screen stack. The click handlers live in the companion object and take the
 * adapter as a parameter to reach its URL builders.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.View
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import com.minolio.feature.product.review.presentation.fragment.main.ProdReviewFragment
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

class ItemIdListAdapter : RecyclerView.Adapter<ItemIdListAdapter.ItemIdViewHolder>() {

    companion object {
        private fun onItemIdClick(
            itemIdData: GetProdTestCaseConfig.ItemIdList,
            holder: ItemIdViewHolder,
            appDomain: String,
            itmId: String,
            adapter: ItemIdListAdapter,
            it: View?
        ) {
            // Any unlisted or null pageType falls through to the plain product page URL.
            when (itemIdData.pageType) {
                "PRODUCT_DETAIL_AREA_TEST_MODE" -> {
                    WebLauncher.get().loadUrl(
                        appDomain + "/item/itemView.ssg?itemId=$itmId", arrayMapOf<String, Any?>(
                            "KEY_TEST_CDN_REPLACE_DATA_CONFIG" to itemIdData.replaceData,
                        )
                    )
                }
                "REVIEW_WRITE" -> {
                    // The review screen opens from a task posted on the item view's queue, so it
                    // runs after the click handler has returned.
                    holder.binding.tvItemId.postDelayed({
                        openRegisterReview(itemIdData, adapter, appDomain, itmId)
                    }, 520)
                }
                "REVIEW_MODIFY" -> {
                    holder.binding.tvItemId.postDelayed({
                        openModifyReview(itemIdData, adapter, appDomain, itmId)
                    }, 520)
                }
                else -> {
                    WebLauncher.get().loadUrl("$appDomain/item/itemView.ssg?itemId=$itmId")
                }
            }
        }

        private fun openRegisterReview(
            itemIdData: GetProdTestCaseConfig.ItemIdList,
            adapter: ItemIdListAdapter,
            appDomain: String,
            itmId: String
        ) {
            // Without postngClsCd no URL is built and nothing opens.
            itemIdData.postngClsCd?.run {
                val regUrl = adapter.buildRegisterGateUrl(appDomain, itmId, this)
                adapter.openReviewScreen(regUrl)
            }
        }

        private fun openModifyReview(
            itemIdData: GetProdTestCaseConfig.ItemIdList,
            adapter: ItemIdListAdapter,
            appDomain: String,
            itmId: String
        ) {
            itemIdData.postngClsCd?.run {
                val modifyUrl = adapter.buildModifyUrl(appDomain, itmId, this)
                adapter.openReviewScreen(modifyUrl)
            }
        }
    }

    inner class ItemIdViewHolder(layoutID: Int, val parent: ViewGroup) : ViewBindingHolder2<ItemProdItmIdListBinding>(
        layoutID, parent
    )

    private val items = arrayListOf<GetProdTestCaseConfig.ItemIdList>()

    fun openReviewScreen(url: String) {
        /**
         * The flag is set only while the fragment is created and added, then cleared again in the
         * same call.
         */
        MediaUploadModule.useCdnTest = true
        val fragment = when {
            // URLs from buildRegisterGateUrl match this branch and URLs from buildModifyUrl match
            // the next; any other URL yields null and no screen is added.
            url.contains("myPdtEvalReg") || url.contains("myPdtEvalRegGate") -> {
                ProdReviewFragment.newInstance(
                    ReviewArgument.create(
                        ReviewArgument.RegiModType.REGISTER,
                        url
                    )
                )
            }
            url.contains("myPdtEvalMod") -> {
                ProdReviewFragment.newInstance(
                    ReviewArgument.create(
                        ReviewArgument.RegiModType.MODIFY,
                        url
                    )
                )
            }
            else -> {
                null
            }
        }
        fragment?.run {
            ScreenStack.addScreen(SsgApplication.sActivityContext, this)
        }
        MediaUploadModule.useCdnTest = false
    }

    fun buildModifyUrl(appDomain: String, itmId: String, postngClsCd: String): String {
        // Only the domain, item id and postngClsCd vary; every other query value is fixed, so for
        // item id 123 the URL ends with itemId=123&uitemId=00001&promId=.
        return "$appDomain/myssg/activityMng/myPdtEvalMod.ssg?postngClsCd=$postngClsCd" +
                "&ordNo=202204190A0A60&ordItemSeq=1&postngId=1142934956&itemId=$itmId&uitemId=00001&promId="
    }

    fun buildRegisterGateUrl(
        appDomain: String,
        itmId: String,
        postngClsCd: String
    ): String {
        return "$appDomain/myssg/activityMng/myPdtEvalRegGate.ssg?_mpop=new" +
                "&postngClsCd=$postngClsCd&ordNo=202204190A0A60" +
                "&ordItemSeq=1&itemId=$itmId&uitemId=00001&promId="
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(dataList: ArrayList<GetProdTestCaseConfig.ItemIdList>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemIdViewHolder, position: Int) {
        val itemIdData = items[position]
        holder.bindData(itemIdData)

        // A click listener is attached only for a non-empty item id; the app domain is read once
        // at bind time and captured in the listener.
        itemIdData.itemId?.takeIf { itmId -> itmId.isNotEmpty() }?.let { itmId ->
            val appDomain = getAppDomain()
            holder.binding.tvItemId.setOnClickListener { onItemIdClick(itemIdData, holder, appDomain, itmId, this, it) }
        }
        // Hides the bottom bar on the last row only, so the bar separates rows.
        if (position == items.size - 1) holder.binding.vBottomBar.visibility = View.GONE else holder.binding.vBottomBar.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIdViewHolder {
        return ItemIdViewHolder(LayoutIds.item_prod_itm_id_list, parent)
    }
}
