/*
 * Shows one recommended keyword and, on a tap, logs the click and adds that keyword. Both
 * onDataChanged and onDataDuplicated store the item in currentItem before binding, and the click
 * handler reads currentItem at tap time. A tap before any bind therefore adds an empty string.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class MemoNoteRecommendInnerViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseBindingViewHolder<ProgressBarItemSsoTokenBinding, MemoNoteRecommendInnerUiData>(
        ProgressBarItemSsoTokenBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    init {
        // Registered once at construction; because it reads currentItem at tap time, it follows
        // every later rebind.
        itemView.setOnClickListener(this::onItemClick)
    }

    private fun onItemClick(v: View) {
        // Logging comes first and happens even when ivm is null and no keyword is added.
        sendClickLog()

        (ivm?.also {
            it.addKeyword(
                arrayListOf(currentItem?.keyword ?: "")
            )
        })
    }

    /**
     * Nothing in the result depends on the bound keyword, so one built copy stays valid after the
     * holder is rebound.
     */
    fun getReactingLogData(): ReactingLogData {
        return LogBuilders.createBuilder(
            property.bridgeCallback,
            "00102_000000396",
            dtlInfo = ReactingLogData.DtlInfo("text").apply {
                setUnitText(UnitTextInfo("tarea_addt_val", "최근키워드"))
            }
        ).get()
    }

    fun sendClickLog() {
        // The log data is built only once and reused for every later click.
        if (logData == null) logData = getReactingLogData()

        ReactingLogger.sendReacting("t00060", logData)
    }

    var currentItem: MemoNoteRecommendInnerUiData? = null

    override fun onDataChanged(data: MemoNoteRecommendInnerUiData, position: Int) {
        currentItem = data

        bindKeyword(data)
    }

    /**
     * A duplicate item is bound again in the same way, so the displayed text always matches
     * currentItem.
     */
    override fun onDataDuplicated(data: MemoNoteRecommendInnerUiData, position: Int) {
        currentItem = data

        bindKeyword(data)
    }

    fun bindKeyword(data: MemoNoteRecommendInnerUiData) {
        binding.tv.apply {
            text = data.keyword
            setMaxLengthWithEllipsize(10)
        }

        // The description reads the already shortened text, so screen readers hear the same
        // truncated keyword that is shown.
        AccessibilityUtils.setContentDescription(binding.clRoot, "${binding.tv.text} 추가")
    }
}
