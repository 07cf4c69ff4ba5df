/*
 * Resets the fragment's GNB position, then records its current query as a recent query 10 ms
 * later.
 */
package com.minolio.feature.search_old.presentation.result

import android.os.Handler

class DelayedReloadCoroutine(private val fragment: SearchResultFragment) {
    suspend fun run() {
        // Does nothing when the fragment has no context.
        if (fragment.context == null) return

        fragment.resetGnbPosition()

        Handler().postDelayed({
            refreshFragment(fragment)
        }, 10)
    }

    companion object {
        fun refreshFragment(fragment: SearchResultFragment) {
            fragment.addRecentQuery(fragment.query)
        }
    }
}
