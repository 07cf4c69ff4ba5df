package unnamed

import android.text.SpannableString

/**
 * The deal's Q&A title row (QnAViewHolder): "show Q&A" text, with the question count coloured when
 * there is one (QnaTitleFactory.getTitleData).
 */
data class QnaTitleData(val title: SpannableString)
