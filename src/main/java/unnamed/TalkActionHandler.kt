/*
 * Extends ReviewActionListener with an action that opens a talk by id and item unit, and restates
 * the inherited members it uses.
 */
package unnamed

import android.content.Context
import com.minolio.base.data.entity.ItemUnit

interface TalkActionHandler : ReviewActionListener {
    override fun getBrowserEventListener(): BrowserEventListener
    fun onActionOpenSsgTalk(talkId: String?, itemUnit: ItemUnit?)

    override fun onActionGoPage(reviewRoute: ReviewRoute)
    override fun refreshSubView(methodName: String?, position: Int)
    override fun getContext(): Context?
}
