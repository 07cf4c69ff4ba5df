/*
 * Implements both content-card callbacks by delegating to the interface's default implementations,
 * so dismissals and clicks behave exactly as those defaults define.
 */
package unnamed

import android.content.Context
import com.appboy.models.cards.Card

// basic implementation of the ContentCardListener
class DefaultContentCardListener : ContentCardListener {
    override fun onContentCardDismissed(context: Context, card: Card) {
        super.onContentCardDismissed(context, card)
    }

    override fun onContentCardClicked(context: Context, card: Card, action: CampaignAction?): Boolean {
        return super.onContentCardClicked(context, card, action)
    }
}
