/*
 * Runnable that hides the fragment's keyword animation text by setting it to GONE.
 */
package com.minolio.feature.search_old.presentation.result

import android.view.View

class HideKeywordAnimationTask(
    val fragment: SearchResultFragment
) : Runnable {
    override fun run() {
        fragment.binding.textKeywordAnimation.visibility = View.GONE
    }
}
