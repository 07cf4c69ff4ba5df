/*
 * Edits one review photo. A host builds it through newInstance, which stores the photo's URI pair,
 * a cancel-reporting flag and an edit listener before the fragment is shown. onViewCreated binds
 * the views, puts the upload URI on the canvas as its background, fills a horizontal sticker strip
 * and wires the buttons. Sticker taps stack new StickerViews on the canvas, while the tab buttons
 * switch between the option group and the sticker group. Confirm renders the canvas to a JPEG in a
 * temp review folder, repoints the URI pair at that file, notifies the listener and pops the
 * fragment.
 */
package com.minolio.feature.product.review.presentation.fragment.sub

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.review.presentation.view.StickerRelativeLayout
import com.minolio.feature.product.review.presentation.view.StickerView

import java.io.File
import java.io.FileOutputStream

import unnamed.DisplayMall
import unnamed.DisplayMallProvider
import unnamed.DrawableIds2
import unnamed.FileSizeUtils
import unnamed.LayoutIds
import unnamed.MediaUploadHelper
import unnamed.ReactingLogSender
import unnamed.FragmentManagerUtils
import unnamed.StickerAdapter
import unnamed.UriPair
import unnamed.ViewIds2

class StickerViewFragment : BaseFragment() {

    /**
     * Captured in onViewCreated and later used for the layout manager, the temp path and each new
     * StickerView, so all of those depend on onViewCreated having run first.
     */
    private var fragmentContext: Context? = null

    private lateinit var stickerRecyclerView: RecyclerView
    private lateinit var stickerAdapter: StickerAdapter
    private lateinit var stickerLayout: StickerRelativeLayout

    private lateinit var optionGroup: Group
    private lateinit var stickerGroup: Group
    private lateinit var rotationText: TextView
    private lateinit var stickerText: TextView
    private lateinit var backButton: ImageButton

    /**
     * Mutated in place by onConfirmClick, so the caller's UriPair object sees the new URIs. When
     * it is null, the canvas gets a null background, no URIs are rewritten and the listener
     * receives null.
     */
    private var mediaData: UriPair? = null
    /**
     * When true, every exit through onBackPressed reports onEditCancel to the listener.
     */
    private var isBackPressed: Boolean = false
    private var editPhotoListener: MediaUploadHelper.MediaEditListener? = null

    /**
     * The strip shows these in array order, and the adapter hands back the chosen id on click.
     */
    private val stickerResIds = intArrayOf(
            DrawableIds2.emoti_41,
            DrawableIds2.emoti_42,
            DrawableIds2.emoti_43,
            DrawableIds2.emoti_44,
            DrawableIds2.emoti_45,
            DrawableIds2.emoti_46,
            DrawableIds2.emoti_47
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_sticker_edit_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContext = context

        stickerLayout = view.findViewById(ViewIds2.canvasLayout)
        stickerRecyclerView = view.findViewById(ViewIds2.stickerRecyclerView)

        optionGroup = view.findViewById(ViewIds2.gOption)
        rotationText = view.findViewById(ViewIds2.tvRotation)
        stickerText = view.findViewById(ViewIds2.tvSticker)

        stickerGroup = view.findViewById(ViewIds2.gSticker)
        backButton = view.findViewById(ViewIds2.ibBack)

        // Reads mediaData when the view is created, so setMediaData must be called before the
        // fragment's view exists, as newInstance does.
        stickerLayout.setBackgroundImage(mediaData?.uploadUri)

        setupStickerList()
        setupButtons(view)
    }

    fun setEditPhotoListener(editPhotoListener: MediaUploadHelper.MediaEditListener?) {
        this.editPhotoListener = editPhotoListener
    }

    fun setIsBackPressed(isBackPressed: Boolean) {
        this.isBackPressed = isBackPressed
    }

    fun setMediaData(mediaData: UriPair?) {
        this.mediaData = mediaData
    }

    private fun setupStickerList() {
        stickerAdapter = StickerAdapter(stickerResIds)
        // Each tap logs the click and then stacks a new sticker; tapping the same sticker twice
        // adds two independent views.
        stickerAdapter.setOnItemClickListener { v, stickerResId ->
            ReactingLogSender.send(
                    "",
                    DisplayMallProvider.getTopDisplayMall().siteNo,
                    "MySSG|내상품평|스티커_클릭"
            )
            addSticker(stickerResId)
        }
        stickerRecyclerView.layoutManager = LinearLayoutManager(
                fragmentContext,
                LinearLayoutManager.HORIZONTAL,
                false
        )
        stickerRecyclerView.adapter = stickerAdapter
    }

    private fun setupButtons(view: View) {
        // The close button goes through onBackPressed, so a cancel is still reported when
        // isBackPressed is set.
        view.findViewById<View>(ViewIds2.ivClose).setOnClickListener(this::onBackClick)
        rotationText.setOnClickListener(this::onRotateClick)
        stickerText.setOnClickListener(this::onStickerTabClick)
        backButton.setOnClickListener(this::onOptionTabClick)

        view.findViewById<TextView>(ViewIds2.tvConfirm).setOnClickListener(this::onConfirmClick)
    }

    private fun removeStickerView(view: StickerView) {
        // Removes the view only if the layout lists it among its stickers; otherwise nothing
        // happens.
        if (stickerLayout.isStickerViewsContain(view)) {
            stickerLayout.removeView(view)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRotateClick(view: View) {
        ReactingLogSender.send(
                "",
                DisplayMallProvider.getTopDisplayMall().siteNo,
                "MySSG|내상품평|사진_회전"
        )
        stickerLayout.rotation()
    }

    private fun onStickerTabClick(view: View) {
        ReactingLogSender.send(
                "",
                DisplayMallProvider.getTopDisplayMall().siteNo,
                "MySSG|내상품평|스티커_추가"
        )
        // The two groups are shown one at a time: the sticker tab hides the options, and
        // backButton reverses this in onOptionTabClick.
        optionGroup.visibility = View.GONE
        stickerGroup.visibility = View.VISIBLE
    }

    private fun onOptionTabClick(view: View) {
        optionGroup.visibility = View.VISIBLE
        stickerGroup.visibility = View.GONE
    }

    private fun onConfirmClick(view: View) {
        // Both flags are read before any focus reset or capture happens.
        val isAddSticker = stickerLayout.isAddSticker
        val isRotation = stickerLayout.isRotation
        // With no sticker added and no rotation, confirm acts like back: no file is written and
        // mediaData keeps its URIs.
        if (!isAddSticker && !isRotation) {
            onBackPressed()
            return
        }
        // Clears focus on all stickers so that none is focused when the canvas is captured.
        stickerLayout.resetStickersFocus()
        // For example, a temp path of T gives a file at T/review/<generated name>.jpg.
        val reviewDir = "${FileSizeUtils.getTempFilePath(fragmentContext)}/review/"
        val file = File(reviewDir)
        try {
            // Save drawing cache as jpg image
            if (!file.isDirectory) file.mkdirs()
            val filePath = "$reviewDir${FileSizeUtils.getFileName()}.jpg"
            val fileOutputStream = FileOutputStream(filePath)
            // Compresses at JPEG quality 100. If anything in the try block throws, the stack trace
            // is printed, the fragment stays open and, because mediaData is changed only after
            // compressing, its URIs are left unchanged.
            stickerLayout.getDrawingCache(stickerLayout.backgroundImage)
                    .compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()

            // Keep the previous upload uri as origin and point the upload uri at the saved file
            mediaData?.apply {
                originUri = uploadUri
                uploadUri = Uri.fromFile(File(filePath))
            }

            // Adding a sticker takes precedence: if both a sticker and a rotation happened, only
            // onEditPhotoListener is called.
            if (isAddSticker) {
                editPhotoListener?.onEditPhotoListener(mediaData)
            } else {
                editPhotoListener?.onRotatePhotoListener(mediaData)
            }

            // The fragment is popped only after the file is saved and the listener has been
            // called.
            FragmentManagerUtils.back(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addSticker(resId: Int) {
        // Unfocuses the existing stickers so that only the new one can take focus.
        stickerLayout.resetStickersFocus()
        val stickerView = StickerView(fragmentContext)
        // The -1 width and height equal MATCH_PARENT, so every sticker view covers the whole
        // canvas and they stack in the order they were added.
        stickerLayout.addView(stickerView, RelativeLayout.LayoutParams(-1, -1))
        stickerView.setWaterMark(BitmapFactory.decodeResource(resources, resId))
        // A sticker's own delete action routes back to removeStickerView.
        stickerView.setOnStickerDeleteListener(this::removeStickerView)
    }

    override fun onBackPressed(): Boolean {
        // The cancel report goes out before the base class handles the back press, whose result is
        // returned unchanged.
        if (isBackPressed) {
            editPhotoListener?.onEditCancel(mediaData)
        }
        return super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun newInstance(
                displayMall: DisplayMall?,
                mediaData: UriPair?,
                isBackPressed: Boolean,
                editPhotoListener: MediaUploadHelper.MediaEditListener?
        ): StickerViewFragment {
            // Only displayMall travels in the arguments bundle; the URI pair, the flag and the
            // listener are stored directly on the instance's fields.
            val fragment = StickerViewFragment()
            fragment.setMediaData(mediaData)
            fragment.setIsBackPressed(isBackPressed)
            fragment.setEditPhotoListener(editPhotoListener)
            fragment.arguments = createBundle(displayMall)

            return fragment
        }
    }
}
