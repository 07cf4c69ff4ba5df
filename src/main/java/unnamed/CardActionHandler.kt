package unnamed

import android.content.Context
import com.appboy.models.cards.Card

// Card clicks are never handled here.
fun handleCardClick(handler: CardHandler, context: Context, card: Card, action: CampaignAction?): Boolean {
    // Returning false reports the click as not handled.
    return false
}

fun handleCardEvent(handler: CardHandler, context: Context, card: Card) {

}
