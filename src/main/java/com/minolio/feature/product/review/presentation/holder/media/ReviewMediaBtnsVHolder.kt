/*
 * Shows the camera, album and video buttons of the review media list and turns each click into the
 * matching MediaAction event sent to handle.ui. Clicks do nothing when the holder has no handle or
 * ui.
 */
package com.minolio.feature.product.review.presentation.holder.media

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.ListItem2
import unnamed.MediaAction
import unnamed.ReviewMediaBtnsBinding
import unnamed.DataUpdater
import unnamed.ScreenActionHost

/**
 * @Package			: com.minolio.feature.product.review.presentation.holder.media
 * @FileName	: [ ReviewMediaBtnsVHolder ]
 */
class ReviewMediaBtnsVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewMediaBtnsBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    override val binding: ReviewMediaBtnsBinding = ReviewMediaBtnsBinding.bind(itemView)

    override fun initView(handle: Handle<ScreenActionHost, DataUpdater>?) {
        binding.tvCamera.setOnClickListener {
            handle?.ui?.action(MediaAction.CameraClick)
        }

        binding.tvAlbum.setOnClickListener {
            handle?.ui?.action(MediaAction.AlbumClick)
        }

        binding.tvVideo.setOnClickListener {
            handle?.ui?.action(MediaAction.VideoClick)
        }
    }

    /**
     * The buttons carry no per-item data, so binding leaves the views as initView set them.
     */
    override fun setData(position: Int, baseItem: ListItem2) {}
}
