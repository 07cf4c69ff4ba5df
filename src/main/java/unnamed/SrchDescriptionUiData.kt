package unnamed

import android.text.Spanned
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchdescription.SrchDescriptionDiData

/**
 * The search description row (SrchDescriptionViewHolder): the module's data and its description text after
 * the HTML span parser.
 */
data class SrchDescriptionUiData(
    val origin: SrchDescriptionDiData,
    val dispTxt: Spanned?
)
