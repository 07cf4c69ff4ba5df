/*
 * Hands any RecyclerView it is given to the fragment's bindRecyclerView, so that the fragment's
 * scroll listener is attached to it.
 */
package com.minolio.feature.abcmm.presentation.abcmm

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollBinder(private val fragment: SCLayerContainerFragment) : Function1<RecyclerView?, Unit> {
    override fun invoke(recyclerView: RecyclerView?) {
        fragment.bindRecyclerView(recyclerView)
    }
}
