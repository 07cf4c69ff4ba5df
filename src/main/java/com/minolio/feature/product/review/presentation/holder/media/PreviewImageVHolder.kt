/*
 * Binds one cell of the review media upload list: an empty cell when the item carries no media,
 * otherwise a thumbnail with delete, dim and either an edit or a play control. The public setData
 * unwraps the list item and passes it to the private setData. That method picks the controls from
 * fileType, loads the thumbnail from a local uri or a posted url, and re-attaches click listeners
 * for the bound media. Edit and play go to handle.ui as MediaAction events, while delete is sent
 * to handle.model as a REMOVE_MEDIA update.
 */
package com.minolio.feature.product.review.presentation.holder.media

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.ColorRes
import unnamed.DisplayUtils
import unnamed.DrawableIds
import unnamed.ImageLoadTag
import unnamed.GlideImageLoader
import unnamed.ListItem2
import unnamed.ListItemReviewUploadMediaChildBinding
import unnamed.MediaAction
import unnamed.UploadMedia
import unnamed.DataUpdater
import unnamed.ScreenActionHost

/**
 *@FileName : [ PreviewImageVHolder ]
 */
class PreviewImageVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ListItemReviewUploadMediaChildBinding, ScreenActionHost, DataUpdater>(
        layoutRes,
        parent
    ) {
    override val binding: ListItemReviewUploadMediaChildBinding =
        ListItemReviewUploadMediaChildBinding.bind(itemView)

    override fun initView(
        handle: Handle<ScreenActionHost, DataUpdater>?
    ) {
        // The white tint does not depend on the bound item, so it is applied once here instead of
        // on every setData.
        ViewCompat.setBackgroundTintList(
            binding.vVideoPlayBtn, ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    ColorRes.white
                )
            )
        )
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        // The cast accepts null, so a ListItem2 carrying no media falls into the empty-cell branch
        // below.
        setData(position, baseItem.item as UploadMedia?)
    }

    private fun setData(position: Int, mediaData: UploadMedia?) {
        binding.apply {
            // Null marks an empty slot: every overlay is hidden and the old image is cleared, so a
            // recycled view does not keep the previous thumbnail. Listeners set by an earlier bind
            // stay attached, but their views are hidden.
            if (mediaData == null) {
                vVideoPlayBtn.visibility = View.GONE
                vEdit.visibility = View.GONE
                vDelete.visibility = View.GONE
                vDim.visibility = View.GONE
                ivImgThumnail.setImageDrawable(null)
                return
            }
            vDelete.visibility = View.VISIBLE
            vDim.visibility = View.VISIBLE
            // fileType 0 shows the edit control and 1 shows the play button; any other value
            // leaves both as the recycled view last had them.
            when (mediaData.fileType) {
                0 -> {
                    vVideoPlayBtn.visibility = View.GONE
                    vEdit.visibility = View.VISIBLE
                }

                1 -> {
                    vVideoPlayBtn.visibility = View.VISIBLE
                    vEdit.visibility = View.GONE
                }
            }

            // Corner radius handed to both loaders, from 8 passed through DisplayUtils.dpToPx.
            val round = DisplayUtils.dpToPx(itemView.context, 8)

            // 원본 uri(이미지)
            // 편집 된 작업 데이터(영상)
            when (mediaData) {
                // 포스팅 전 데이터
                is UploadMedia.UriData -> {
                    GlideImageLoader.loadUriImage(mediaData.uri, ivImgThumnail, round)
                }
                // 포스팅 데이터
                is UploadMedia.UrlData -> {
                    // The url source follows fileType: 0 reads postngImgItem.url and every other
                    // value reads postngVodItem.vodThmnlImgUrl. A null item or url starts no load.
                    when (mediaData.fileType) {
                        0 -> {
                            mediaData.run {
                                postngImgItem?.let {
                                    val url = it.url
                                    url?.let {
                                        GlideImageLoader.loadRoundImage(
                                            ImageLoadTag(ListItemReviewUploadMediaChildBinding::class.java,
                                                "PostngImgItem"),
                                            102,
                                            ivImgThumnail,
                                            it,
                                            DrawableIds.shape_review_photo_bg,
                                            1,
                                            round
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            mediaData.run {
                                postngVodItem?.let {
                                    val url = it.vodThmnlImgUrl
                                    url?.let {
                                        GlideImageLoader.loadRoundImage(
                                            ImageLoadTag(ListItemReviewUploadMediaChildBinding::class.java,
                                                "PostngvodItem"),
                                            102,
                                            ivImgThumnail,
                                            it,
                                            DrawableIds.shape_review_photo_bg,
                                            1,
                                            round
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Listeners are set again on each bind and capture this mediaData, so a click acts on
            // the item currently shown rather than one bound earlier to this recycled view.
            vEdit.setOnClickListener {
                handle?.ui?.action(MediaAction.EditMedia(mediaData))
            }
            vVideoPlayBtn.setOnClickListener {
                handle?.ui?.action(MediaAction.OpenUri(mediaData.uri))
            }

            vDelete.setOnClickListener {
                // Delete does not touch the adapter here; it only reports the item to the model
                // under the REMOVE_MEDIA key.
                handle?.model?.update("REMOVE_MEDIA", mediaData)
            }
        }
    }
}
