/*
 * Shows a guide image before media is picked. On confirmation it asks a MediaUploadHelper to open
 * the camera or start a supplied Intent, then pops itself off the back stack. newInstance puts
 * only the DisplayMall into the arguments bundle. The helper, intent, image URL, title and request
 * type are assigned to plain instance fields, so they exist only on the instance newInstance
 * created.
 */
package com.minolio.feature.product.review.presentation.fragment.sub

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.presentation.BaseFragment

import unnamed.DisplayMall
import unnamed.FrescoImageLoader
import unnamed.ImageLoadTag
import unnamed.KeyboardUtils
import unnamed.LayoutIds
import unnamed.MediaUploadHelper
import unnamed.FragmentManagerUtils
import unnamed.ViewIds2

class MediaGuideViewFragment : BaseFragment() {
    /**
     * Set only by newInstance. If it is null, confirming launches nothing, but the fragment still
     * closes.
     */
    var mediaUiHelper: MediaUploadHelper? = null
    var intent: Intent? = null
    /**
     * When true, confirming calls startCamera. When false, confirming starts the stored intent
     * instead.
     */
    var isCamera = false
    var guideImgUrl: String = ""
    var title: String = ""
    /**
     * Passed with the intent and title to startActivityForResult. It stays 0 unless newInstance
     * sets it.
     */
    var requestType = 0

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall?,
            mediaUiHelper: MediaUploadHelper,
            isCamera: Boolean,
            guideImgUrl: String,
            intent: Intent?,
            title: String,
            requestType: Int
        ): MediaGuideViewFragment {
            // Only displayMall goes into arguments. Every other value below is assigned directly
            // to a field.
            val args = createBundle(displayMall)
            val fragment = MediaGuideViewFragment()
            fragment.arguments = args
            fragment.mediaUiHelper = mediaUiHelper
            fragment.isCamera = isCamera
            fragment.intent = intent
            fragment.guideImgUrl = guideImgUrl
            fragment.title = title
            fragment.requestType = requestType
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_media_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides any open soft keyboard as the guide appears.
        KeyboardUtils.hide(fragmentActivity)
        view.findViewById<View>(ViewIds2.ivClose).setOnClickListener { onBackClicked(it) }
        view.findViewById<TextView>(ViewIds2.btnOk).setOnClickListener { onConfirmClicked(it) }
        loadGuideImage(view)
    }

    private fun onConfirmClicked(v: View) {
        if (isCamera) {
            mediaUiHelper?.startCamera()
        } else {
            // Copies the mutable property to a local so the null check can smart-cast it.
            val intent = intent
            if (intent != null) {
                mediaUiHelper?.startActivityForResult(intent, title, requestType)
            }
        }
        // Runs after either branch, so the guide closes even when the helper or intent is null.
        FragmentManagerUtils.back(activity)
    }

    private fun onBackClicked(v: View) {
        FragmentManagerUtils.back(activity)
    }

    fun loadGuideImage(view: View) {
        val ivGuide: SimpleDraweeView = view.findViewById<View>(ViewIds2.ivGuide) as SimpleDraweeView
        // ImageLoadListener resets ivGuide's aspect ratio once the image loads, so the view takes
        // the guide image's shape.
        FrescoImageLoader.loadImage(ImageLoadTag(ivGuide.javaClass, "MediaGuideViewFragment"), 0, ivGuide, guideImgUrl, null,
            ImageLoadListener(ivGuide))
    }
}
