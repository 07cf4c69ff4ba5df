package unnamed

import com.minolio.base.data.entity.memo.MemoNoteFindData

/**
 * Returns a tooltip holding the subtitle, or null when the subtitle is null or empty.
 */
internal fun getMemoNoteToolTipUiData(data: MemoNoteFindData): TooltipText? {
    val text = data.subTitle?.takeIf { it.isNotEmpty() }
    return if (text != null) TooltipText(text) else null
}
