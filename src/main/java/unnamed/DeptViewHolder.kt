/*
 * Binds one sale item to a department row that shows the name with an optional chat icon, the
 * options text or an empty bar in its place, and the price. onDataChanged stores the sale store
 * number as a view tag. The click handler set up in init reads that tag and passes it, with the
 * adapter position, to a listener fetched lazily from the adapter tag. The background tint and the
 * chat icon are prepared once per holder and reused on every bind.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import com.minolio.feature.product.detail.presentation.common.cmm.widget.CheckableConstraintLayout
import kotlin.math.roundToInt

class DeptViewHolder(parent: ViewGroup, property: HolderProperty)
	: HandleViewHolder<DeptItemBinding, SaleItemInfo, ReviewActionListener, ReviewStateProvider>(
	DeptItemBinding.inflate(parent.getInflater(), parent, false), property
)
{
	private val chatIcon: Drawable?
	private val clickDeptCallback by lazy {
		// The listener is resolved on the first click, not at construction, so the adapter tag can
		// be set after holders are created; a missing tag, or one of the wrong type, gives null.
		getAdapterTag(TAG_KEY_CLICK_DEPT_CALLBACK)?.let { it as? DeptClickListener }
			?: run {
				// Only build types accepted by this check fail loudly; any other build leaves
				// clicks silently ignored.
				if (CdnTestDataHelper.validBuildTypeForTest())
				{
					throw NullPointerException("getAdapterTag(TAG_KEY_CLICK_DEPT_CALLBACK) is null")
				}
				return@lazy null
			}
	}

	/**
	 * 백화점 클릭 콜백
	 */
	interface DeptClickListener
	{
		fun onClickDept(position: Int, saleStrNo: String?)
	}

	init
	{
		// Rows that are unbound, or bound with a null or empty saleStrNo, fire no callback.
		itemView.setOnClickListener { v ->
			v.getTag(ViewIds2.pd_id)
				?.takeIf { it is String && it.isNotEmpty() }
				?.also {
					clickDeptCallback?.onClickDept(adapterPosition, it as String)
				}
		}

		// mutate() keeps the tint from spreading to other views that share this background's
		// drawable state.
		DrawableCompat.setTintList(itemView.background.mutate(), itemView.resources.getColorStateList(ColorIds.pd_selector_selling_bg_color))
		chatIcon = getDrawable(itemView.resources, DrawableIds.svg_chat_counselling, 16.toPx().roundToInt())
	}

	override fun onDataChanged(data: SaleItemInfo, position: Int)
	{
		itemView.setTag(ViewIds2.pd_id, data.saleStrNo)

		(itemView as CheckableConstraintLayout).isChecked = data.isCurrentSaleStrNo

		binding.tvDeptNm.text = data.deptNm

		binding.tvDeptNm.setCompoundDrawables(null, null, if (data.talkId?.isNotEmpty() == true) chatIcon else null, null)

		// 백화점 옵션
		data.options.also { options: String? ->
			if (TextUtils.isEmpty(options))
			{
				// INVISIBLE keeps the row height steady while the bar takes the options' place.
				binding.tvOptions.visibility = View.INVISIBLE
				binding.vEmptyBar.visibility = View.VISIBLE
			}
			else
			{
				binding.tvOptions.visibility = View.VISIBLE
				binding.vEmptyBar.visibility = View.INVISIBLE

				binding.tvOptions.text = options
			}
		}

		// 백화점 가격
		data.bestAmt.also { amt: String? ->
			if (TextUtils.isEmpty(amt))
			{
				// GONE collapses the price space entirely, unlike the options handling.
				binding.tvBestAmt.visibility = View.GONE
			}
			else
			{
				binding.tvBestAmt.visibility = View.VISIBLE
				MallNameHelper.setPrice(
					binding.tvBestAmt, amt,
					itemView.context.getString(StringResourceIds2.won)
				)
			}
		}
	}

	companion object
	{
		// Key passed to getAdapterTag to look up the DeptClickListener.
		const val TAG_KEY_CLICK_DEPT_CALLBACK = 0
	}
}
