/*
 * Adapter for a row of sub-tabs. setData replaces both the list and the shared SubTabData, whose
 * selectedPos marks the chosen tab, and each holder reads that position when bound to pick bold
 * text and the on or off icon. A click on an unselected tab logs a reacting event. It then either
 * opens the tab's URL in the web launcher, leaving the selection as is, or moves selectedPos,
 * rebinds every item and hands the tab's origin to onSubTabSelect.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabItemDiData

class SubTabAdapter(val onSubTabSelect: (origin: SsgTvSubTabItemDiData) -> Unit) : AdvertiseRecyclerAdapter<BaseAdViewHolder>() {
	private var dataList = arrayListOf<ListItem2>()
	private var subTabData: SubTabData? = null

	fun getItem(position: Int): ListItem2 = dataList[position]

	override fun getItemCount(): Int = dataList.size

	override fun getItemViewType(position: Int): Int = dataList[position].viewType

	/**
	 * Assumes every holder is a SubTabViewHolder and every item a SubTabChannelUiData; anything
	 * else throws ClassCastException.
	 */
	override fun onBindHolder(holder: BaseAdViewHolder, position: Int) {
		(holder as SubTabViewHolder).setSubTabItem(
			getItem(position).item as SubTabChannelUiData
		)
	}

	/**
	 * A null or empty tab list leaves the adapter empty, and the rebind runs either way.
	 */
	fun setData(data: SubTabData?, logData: ReactingLogData?) {
		this.logData = logData
		this.subTabData = data
		dataList.clear()
		if (!data?.subTabList.isNullOrEmpty()) {
			dataList.addAll(data?.subTabList ?: return)
		}
		notifyItemRangeChangedAll()
	}

	override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
		val binding = SubTab2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SubTabViewHolder(binding)
	}

	inner class SubTabViewHolder(val binding: SubTab2Binding) : BaseAdViewHolder(binding.root) {
		init {
			itemView.setOnClickListener {
				handleClick()
			}
		}

		private fun handleClick() {
			// Clicks before any setData, or on the tab that is already selected, do nothing.
			val subTabData = subTabData ?: return
			val position = bindingAdapterPosition
			if (subTabData.selectedPos == position) return
			val subTabChannelUiData = dataList.safeGet(position)
			val origin = (subTabChannelUiData?.item as SubTabChannelUiData).origin
			sendReactingNew("t00060", "", UnitTextInfo("tarea_addt_val", origin.dispNm))
			if (origin.isUrlLanding.isTrueY()) {
				WebNavigator.get().loadUrl(origin.tabUrl)
			} else {
				subTabData.selectedPos = position

				this@SubTabAdapter.notifyItemRangeChangedAll()
				onSubTabSelect(origin)
			}
		}

		fun setSubTabItem(item: SubTabChannelUiData) {
			itemView.isSelected = subTabData?.selectedPos == bindingAdapterPosition
			binding.tvTitle.typeface = if (itemView.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
			binding.tvTitle.text = item.origin.dispNm.orEmpty()
			binding.vNewCircle.visibility = if (item.redYn) View.VISIBLE else View.GONE

			// Type code "20" always shows the on image. In the else branch isSelected is false, so
			// that branch always shows the off image.
			if (item.origin.subTabTypeCd == "20" || itemView.isSelected) {
				FrescoImageLoader.loadImage(
					ImageLoadTag(SubTabViewHolder::class.java, "setSubTabItem"),
					700,
					binding.sdIcon,
					item.origin.onImgFileNm ?: "",
					null
				)
			} else {
				FrescoImageLoader.loadImage(
					ImageLoadTag(SubTabViewHolder::class.java, "setSubTabItem"),
					700,
					binding.sdIcon,
					if (itemView.isSelected) item.origin.onImgFileNm ?: "" else item.origin.offImgFileNm ?: "",
					null
				)
			}
		}
	}
}
