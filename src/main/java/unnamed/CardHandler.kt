/*
 * Callbacks for dismissing a content card and for clicking one, with an optional action.
 */
package unnamed

import android.content.Context

import com.appboy.models.cards.Card

interface CardHandler {
    fun onContentCardDismissed(context: Context, card: Card)
    fun onContentCardClicked(context: Context, card: Card, cardAction: CampaignAction?): Boolean
}
