/*
 * Shows a horizontal inner list of review upload media inside one row of an outer list. initView
 * builds the inner AutoVHAdapter once, pairing two child view types with their holder classes and
 * layouts, and attaches it with a horizontal LinearLayoutManager. setData casts the row's payload
 * to a list and passes it to setUploadMedia. That method hides the inner list when there is
 * nothing to show, or else loads the items into the adapter's model and refreshes it. initView
 * must run before setUploadMedia because the adapter is lateinit.
 */
package com.minolio.feature.product.review.presentation.holder.media

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import unnamed.AutoVHAdapter
import unnamed.DataUpdater
import unnamed.LayoutIds
import unnamed.ListItem2
import unnamed.PlaceholderList
import unnamed.ScreenActionHost
import unnamed.UploadMediaBinding

class ReviewUploadMediaVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<UploadMediaBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    /**
     * Constrains int values to the inner list's child view types; the map calls in initView pair
     * 12 and 13 with their child holder class and layout.
     */
    @IntDef(ViewType.MEDIA_COMMON, ViewType.MEDIA_SPECIAL)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class ViewType {
        companion object {
            const val MEDIA_COMMON = 12
            const val MEDIA_SPECIAL = 13
        }
    }

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AutoVHAdapter<ScreenActionHost, DataUpdater>

    override fun initView(handle: AutoVHolder.Handle<ScreenActionHost, DataUpdater>?) {

        val binding = this.binding

        val linearLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // The outer handle is handed to the inner adapter, which starts with a PlaceholderList
        // model that setUploadMedia later fills.
        adapter = AutoVHAdapter(handle, PlaceholderList()).map(
            ViewType.MEDIA_COMMON,
            PreviewImageVHolder::class,
            LayoutIds.list_item_review_upload_media_child
        ).map(
            ViewType.MEDIA_SPECIAL,
            PreviewSpecialImageVHolder::class,
            LayoutIds.list_item_review_special_upload_media_child
        )

        binding.rvUploadMedia.layoutManager = linearLayoutManager
        binding.rvUploadMedia.adapter = adapter
    }

    override val binding: UploadMediaBinding = UploadMediaBinding.bind(this.itemView)

    @Suppress("UNCHECKED_CAST")
    override fun setData(position: Int, baseItem: ListItem2) {

        // Only the ArrayList type is checked at runtime, not the element type, so any other
        // non-null payload type throws ClassCastException.
        val items: ArrayList<ListItem2>? = baseItem.item as ArrayList<ListItem2>?
        this.setUploadMedia(items)
    }


    fun setUploadMedia(
        uploadMediaItems: ArrayList<ListItem2>?
    ) {

        val binding = this.binding
        // Null and empty lists both hide the list; the items loaded earlier stay in the adapter
        // model while it is hidden.
        if (uploadMediaItems.isNullOrEmpty()) {
            binding.rvUploadMedia.visibility = View.GONE
        } else {
            binding.rvUploadMedia.visibility = View.VISIBLE
            // The refresh runs in the setData callback, and notifyDataSetChanged redraws every
            // child rather than only the changed ones.
            adapter.model.setData(uploadMediaItems) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
