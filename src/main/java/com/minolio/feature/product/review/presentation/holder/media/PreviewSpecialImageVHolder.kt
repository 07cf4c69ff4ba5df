/*
 * Binds one cell of a review upload list that pairs a media thumbnail with an editable caption, a
 * tip toggle and a character counter. setData feeds the same item to setStepImage, which draws the
 * thumbnail and controls, and to setStepTxt, which stores it in uiData and shows the caption block
 * only for fileType 0. The caption watcher and tip toggle are set once in initView and write into
 * whatever uiData holds, so uiData must be set before the caption text is filled in. Edits are
 * trimmed, counted and sent as WRITE_TXT_STEP_PHOTO. Delete removes the row from an AutoVHAdapter,
 * then reports REMOVE_MEDIA.
 */
package com.minolio.feature.product.review.presentation.holder.media

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.shape.CornerFamily
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.base.presentation.common.keyboard.NestedScrollSsgEditText
import unnamed.AutoVHAdapter
import unnamed.ColorRes
import unnamed.DimensionUtils
import unnamed.DrawableIds
import unnamed.ImageLoadTag
import unnamed.GlideImageLoader
import unnamed.ListItem2
import unnamed.MediaAction
import unnamed.PreviewSpecialImageBinding
import unnamed.ResourceUtils2
import unnamed.UploadMedia
import unnamed.DataUpdater
import unnamed.ScreenActionHost
import unnamed.StringResources

class PreviewSpecialImageVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<PreviewSpecialImageBinding, ScreenActionHost, DataUpdater>(
        layoutRes,
        parent
    ) {
    override val binding: PreviewSpecialImageBinding =
        PreviewSpecialImageBinding.bind(itemView)

    /**
     * Item last bound by setStepTxt, or null for an empty cell. The listeners set in initView read
     * it, so while it is null, tip clicks and caption edits change no item.
     */
    private var uiData: UploadMedia? = null

    override fun initView(
        handle: Handle<ScreenActionHost, DataUpdater>?
    ) {
        ViewCompat.setBackgroundTintList(
            binding.vVideoPlayBtn, ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    ColorRes.white
                )
            )
        )

        binding.vEditText.apply {
            // 포커스 아웃
            this.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    this.hideKeyboard()
                }
            }
            //키보드창 감지
            setKeyboardDetector(handle?.ui?.keyboardDetector)
            // The keyboard detector and callback come from the screen through handle.ui and are
            // null when the holder has no handle.
            setKeyboardCallback(handle?.ui?.keyboardVisibilityCallback)

            //입력 감지
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // 입력 완료된 경우(엔터, 완료)
                    val sbt = editable.toString()
                    // Below API 28 newlines are stripped here. The watcher removes itself before
                    // setText so the rewrite does not re-enter afterTextChanged, moves the cursor
                    // to the end, then re-adds itself. For example "ab\ncd" becomes "abcd" with
                    // the cursor at 4.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        if (sbt.contains("\n")) {
                            binding.vEditText.removeTextChangedListener(this)
                            val str = sbt.replace("\n", "")
                            binding.vEditText.setText(str)
                            binding.vEditText.setSelection(str.length)
                            binding.vEditText.addTextChangedListener(this)
                        }
                    }

                    // Runs for every change that reaches the watcher, including the setText done
                    // while binding a photo item.
                    editTextAfterTextChanged(editable)
                }
            })

            // 커스텀 엔터 리스너 달기 (엔터 키 누름을 소비)
            this.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    // Enter key pressed
                    return@setOnKeyListener true
                }
                // Only the ACTION_DOWN of Enter is consumed; its ACTION_UP and every other key
                // fall through to the default handling.
                return@setOnKeyListener false
            }
        }

        //tip 클릭 리스너
        binding.tvTip.setOnClickListener {
            // The toggle flips the view's selection and mirrors it into the bound item's isTipYn
            // only; no model update is sent from here.
            it.isSelected = !it.isSelected
            uiData?.isTipYn = it.isSelected
        }
    }

    /**
     * Removes the row at the position captured when the cell was bound, and redraws the whole list
     * once the model's callback runs.
     */
    private fun removeItem(position: Int) {
        // Removal only works under an AutoVHAdapter; under any other adapter the click only reports
        // to the model.
        if (this.bindingAdapter is AutoVHAdapter<*, *>) {
            (this.bindingAdapter as AutoVHAdapter<*, *>).model.removeItem(position) {
                this.bindingAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun setData(position: Int, baseItem: ListItem2) {
        setStepImage(position, baseItem.item as UploadMedia?)
        // Missing extras fall back to an empty tip name, a 50 character limit and the tip feature
        // turned off.
        setStepTxt(baseItem.item as UploadMedia?, baseItem["TAG_TIP_NM"] as String? ?: "", baseItem["TAG_CNTT_MAX_CNT"] as Int? ?: 50, baseItem["TAG_TIP_ADMIN_USE_YN"] as Boolean? ?: false)
    }

    private fun setStepImage(position: Int, mediaData: UploadMedia?) {
        binding.apply {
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

            // Corner radius in pixels from DimensionUtils.toPx(8). It is applied through the shape
            // models below rather than passed to the image loaders.
            val round = DimensionUtils.toPx(8)
            when (mediaData.fileType) {
                // For fileType 0 only the top corners of the thumbnail and its dim overlay are
                // rounded and the bottom corners stay square, while 1 rounds all four. Any other
                // value keeps the previous shape and control visibility.
                0 -> {
                    vVideoPlayBtn.visibility = View.GONE
                    vEdit.visibility = View.VISIBLE

                    ivImgThumnail.run {
                        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setTopRightCorner(
                            CornerFamily.ROUNDED, round.toFloat()
                        ).setTopLeftCorner(
                            CornerFamily.ROUNDED, round.toFloat()
                        ).setBottomRightCorner(
                            CornerFamily.ROUNDED, 0f
                        ).setBottomLeftCorner(
                            CornerFamily.ROUNDED, 0f
                        ).build()
                    }

                    vDim.run {
                        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setTopRightCorner(
                            CornerFamily.ROUNDED, round.toFloat()
                        ).setTopLeftCorner(
                            CornerFamily.ROUNDED, round.toFloat()
                        ).setBottomRightCorner(
                            CornerFamily.ROUNDED, 0f
                        ).setBottomLeftCorner(
                            CornerFamily.ROUNDED, 0f
                        ).build()
                    }
                }

                1 -> {
                    vVideoPlayBtn.visibility = View.VISIBLE
                    vEdit.visibility = View.GONE
                    ivImgThumnail.run {
                        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners(
                            CornerFamily.ROUNDED, round.toFloat()
                        ).build()
                    }

                    vDim.run {
                        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners(
                            CornerFamily.ROUNDED, round.toFloat()
                        ).build()
                    }
                }
            }

            // 원본 uri(이미지)
            // 편집 된 작업 데이터(영상)
            when (mediaData) {
                // 포스팅 전 데이터
                is UploadMedia.UriData -> {
                    GlideImageLoader.loadUriImage(mediaData.uri, ivImgThumnail)
                }
                // 포스팅 데이터
                is UploadMedia.UrlData -> {
                    // Same rule as the tag below: fileType 0 reads the posted image url and any
                    // other value the video thumbnail url. A null url starts no load.
                    val url: String? = when (mediaData.fileType) {
                        0 ->{
                            mediaData.postngImgItem?.url
                        }
                        else ->{
                            mediaData.postngVodItem?.vodThmnlImgUrl
                        }
                    }

                    url?.let {
                        GlideImageLoader.loadImage(
                            ImageLoadTag(PreviewSpecialImageBinding::class.java,
                                when (mediaData.fileType) {
                                    0 -> "PostngImgItem"
                                    else -> "PostngvodItem"
                                }),
                            102,
                            ivImgThumnail,
                            it,
                            DrawableIds.shape_review_photo_bg,
                            1
                        )
                    }
                }
            }

            vEdit.setOnClickListener {
                handle?.ui?.action(MediaAction.EditMedia(mediaData))
            }
            vVideoPlayBtn.setOnClickListener {
                handle?.ui?.action(MediaAction.OpenUri(mediaData.uri))
            }

            vDelete.setOnClickListener {
                // Removes the row by its bound position before reporting the same media to the
                // model.
                removeItem(position)
                handle?.model?.update("REMOVE_MEDIA", mediaData)
            }
        }
    }

    private fun setStepTxt(mediaData: UploadMedia?, tipNm: String, maxCnt: Int, isTipAdminUse: Boolean) {
        // Stored before the null check, so an empty cell also clears the item left from the
        // previous bind.
        uiData = mediaData

        if (mediaData == null) {
            // Empty cells and every non-zero fileType share the hidden caption layout.
            stepTxtVideoMode()
            return
        }

        when (mediaData.fileType) {
            0 -> { // 사진
                stepTxtPhotoMode(isTipAdminUse, mediaData.isTipYn, mediaData.photoCntt, tipNm, maxCnt)
            }

            else -> { // 영상
                stepTxtVideoMode()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun stepTxtPhotoMode(isTipAdminUse: Boolean, isSelftipYn: Boolean, cnttTxt: String, tipNm: String, maxCnt: Int) {
        binding.apply {
            //input view
            vEditText.visibility = View.VISIBLE
            //tip
            tvTip.tag = isTipAdminUse
            // The admin flag stored in tvTip.tag just above is read back by
            // editTextAfterTextChanged, which recomputes tip visibility on each edit.
            tvTip.isSelected = isSelftipYn
            tvTip.text = tipNm
            // Uses the raw stored caption; the watcher recomputes visibility from the trimmed text
            // once setText below runs.
            setTipVisibility(isTipAdminUse, cnttTxt)

            //cnt txt
            groupTextCnt.visibility = View.VISIBLE
            tvTextMaxCnt.text = "${maxCnt}"
            vEditText.apply {
                this.isEnabled = true
                this.hint =
                    ResourceUtils2.getString(StringResources.prod_review_special_step_photo_hint)

                // Setting text fires the watcher, which trims and writes the caption back to the
                // model before the new length filter is applied; the last item's filter is
                // dropped first so it cannot cut this caption.
                this.filters = arrayOf()
                this.setText("${cnttTxt}")
                // Shows the length of cnttTxt as stored, replacing the count the watcher set from
                // the trimmed text during setText.
                setTextCnt(cnttTxt)
                // The limit applies only to later typing; with the default of 50, a 51st character
                // is rejected.
                this.filters = arrayOf(InputFilter.LengthFilter(maxCnt))
            }
        }
    }

    // step photo txt 숨김 처리
    private fun stepTxtVideoMode() {
        binding.apply {
            vEditText.visibility = View.GONE
            tvTip.visibility = View.GONE
            groupTextCnt.visibility = View.GONE
        }
    }

    /**
     * Trims leading and trailing characters whose code is at most that of a space. It then updates
     * the counter, the tip visibility and the bound item.
     */
    private fun editTextAfterTextChanged(editable: Editable) {
        binding.apply {
            val string: String = editable.toString()
            var start = 0
            var end = string.length - 1
            var firstTxt = false
            // The loop first walks start forward to the first non-blank character, then walks end
            // back to the last one. For "  hi " start stops at 2 and end at 3, giving "hi". An
            // all-blank or empty string ends with start past end, giving an empty caption.
            while (start <= end) {
                val startChar = if (!firstTxt) string[start] else string[end] // 처음엔 start 쪽 공백을 찾고, 이후엔 end 쪽 공백만 찾는다.
                val hasSpace = startChar.code <= ' '.code

                if (!firstTxt) {
                    if (!hasSpace) {
                        firstTxt = true
                    } else {
                        start++
                    }
                } else {
                    if (!hasSpace) {
                        break
                    } else {
                        end--
                    }
                }
            }
            // checkedTxt는 앞뒤 공백이 제거된 글자
            val checkedTxt = string.subSequence(start, end + 1).toString()
            vEditText.apply {
                // 글자 수 세기
                setTextCnt(checkedTxt)

                // tip 필드
                val tag = tvTip.tag
                // A missing tag, as before any photo item has been bound, counts as tip use turned
                // off.
                var selectState = if (tag == null) false else tag as Boolean
                setTipVisibility(selectState, checkedTxt)
            }

            // Mutates the bound item in place and then reports it; an empty cell has no uiData, so
            // nothing is sent.
            uiData?.let {
                it.photoCntt = checkedTxt
                handle?.model?.update("WRITE_TXT_STEP_PHOTO", it)
            }
        }
    }

    // 글자 수 세기
    @SuppressLint("SetTextI18n")
    private fun setTextCnt(editTxt: String) {
        val textLength = editTxt.length
        binding.tvTextCnt.text = if (textLength <= 0) "0" else "${textLength}"
    }

    // tip 필드 노출 설정
    private fun setTipVisibility(isTipAdminUseYn: Boolean, editTxt: String) {
        // The tip shows only when the admin flag is on and the trimmed caption has at least one
        // character.
        binding.tvTip.visibility = if (isTipAdminUseYn && editTxt.length > 0) View.VISIBLE else View.GONE
    }
}
