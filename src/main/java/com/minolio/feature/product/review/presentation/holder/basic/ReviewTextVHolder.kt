/*
 * Shows the review text editor row and reports what the user types back to the screen model.
 * setData stores the ReviewTextUiData in uiData and, by isRecomExpsrYn, shows either the expsrN
 * message area or the editor area, where postingType picks a special or a common header. The text
 * watcher set up in initView trims each edit, updates the counter and writes the trimmed text into
 * the stored uiData before sending it to the model as WRITE_TXT, so edits are reported only after
 * setData has stored an item.
 */
package com.minolio.feature.product.review.presentation.holder.basic

import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder

import unnamed.ColorRes
import unnamed.DataUpdater
import unnamed.HtmlUtils2
import unnamed.ListItem2
import unnamed.MediaAction
import unnamed.ReviewTextFormatter
import unnamed.ReviewTextItemBinding
import unnamed.ReviewTextUiData
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.RollingTextItem
import unnamed.ScreenActionHost

class ReviewTextVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) :
    AutoVHolder<ReviewTextItemBinding, ScreenActionHost, DataUpdater>(layoutRes, parent) {

    /**
     * Holds the last item given to setData; the text watcher changes its postngCntt in place and
     * sends this same object to the model.
     */
    private var uiData: ReviewTextUiData? = null

    override val binding: ReviewTextItemBinding = ReviewTextItemBinding.bind(itemView)

    /**
     * In the common header, the rolling top texts change every 3000 ms with a 300 ms animation,
     * and the bottom texts become the guide.
     */
    private fun commonUi(textUiData: ReviewTextUiData) {
        binding.apply {
            groupCommon.setVisibility(View.VISIBLE)
            setSpecialTitleVisibility(View.GONE)

            vRollingTitle.run {
                setShowingTime(3000L)
                setAnimationDuration(300L)
                setTextViewStyle(
                    14,
                    ResourceUtils.getColor(ColorRes.color_6841ff),
                    Typeface.BOLD
                )
                val list = textUiData.reviewTopTxt?.map { RollingTextItem(it) }
                startAutoRollingText(list)
            }

            // Joins the bottom texts one per line, so a list of a and b gives a and b on two
            // lines; a null list gives an empty guide.
            val guideText = textUiData.reviewBottomTxt.let { list ->
                val builder = StringBuilder()

                list?.forEachIndexed { i, txt ->
                    if (i != 0) builder.append("\n")

                    builder.append(txt)
                }

                return@let builder.toString()
            }

            tvGuide.text = guideText

            // The common layout lets the editor grow from 10 to 15 lines, where specialUi fixes it
            // at 5.
            vEditText.minLines = 10
            vEditText.maxLines = 15
        }
    }

    /**
     * Strips leading and trailing characters whose code is at most that of a space, as String.trim
     * does, then counts and reports what is left.
     */
    private fun editTextAfterTextChanged(editable: Editable) {
        val txt: String
        binding.apply {
            val temp: String = editable.toString()

            val length = temp.length;
            var st = 0
            var en = length - 1

            var startTrim = false

            // 앞뒤 공백 제거
            while (st <= en) {
                // The scan moves st forward to the first visible character, then moves en back
                // from the end; for two spaces, ab and one space it stops with st 2 and en 3,
                // giving ab.
                val char = if (startTrim) temp[en] else temp[st]

                if (startTrim) {
                    if (char <= ' ') {
                        en--
                    } else {
                        break
                    }
                } else {
                    if (char <= ' ') {
                        st++
                    } else {
                        startTrim = true
                    }
                }
            }

            // Empty or all-blank text leaves st past en, so the substring is empty.
            txt = temp.subSequence(st, en + 1).toString()
        }

        setTextCnt(txt)

        uiData?.let {
            val hasTxt = txt.isNotEmpty()
            // Unchanged non-empty text is not sent again, but empty text is always written and
            // sent, even when the stored text was already empty.
            if (hasTxt && it.postngCntt == txt) return

            it.postngCntt = txt
            handle?.model?.update("WRITE_TXT", it)
        }
    }

    /**
     * Each message view is shown with its text only when the message is non-null and non-empty;
     * otherwise it is hidden.
     */
    private fun expsrNUi(recomExpsrYnMsg: String?, recomExpsrYnEmphasisMsg: String?) {
        binding.apply {
            expsrYArea.setVisibility(View.GONE)
            expsrNArea.setVisibility(View.VISIBLE)

            recomExpsrYnMsg?.takeIf { it.length > 0 }?.let { textMsg ->
                tvExpsrNMsg.setVisibility(View.VISIBLE)
                tvExpsrNMsg.setText(textMsg)
            } ?: tvExpsrNMsg.setVisibility(View.GONE)

            recomExpsrYnEmphasisMsg?.takeIf { it.length > 0 }?.let { textBoldMsg ->
                tvExpsrNBoldMsg.setVisibility(View.VISIBLE)
                tvExpsrNBoldMsg.setText(textBoldMsg)
            } ?: tvExpsrNBoldMsg.setVisibility(View.GONE)
        }
    }

    private fun expsrYUi(textUiData: ReviewTextUiData) {
        binding.apply {
            expsrYArea.setVisibility(View.VISIBLE)
            expsrNArea.setVisibility(View.GONE)

            // Only a postingType of exactly "80" gets the special header.
            val isBestPost = textUiData.postingType == "80"

            if (isBestPost) {
                specialUi(textUiData)
            } else {
                commonUi(textUiData)
            }

            // setText runs the text watcher at once; since setData stored this item first, a
            // non-empty stored text with no surrounding blanks trims to postngCntt and nothing is
            // sent.
            vEditText.setText(textUiData.postngCntt)
            setTextCnt(txt = textUiData.postngCntt)
            vEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(textUiData.maxPostngCnttCnt))

            groupCnt.setVisibility(View.VISIBLE)
            setTextCnt(txt = textUiData.postngCntt)
            tvTextMaxCnt.setText(textUiData.maxPostngCnttCnt.toString())

            // A non-zero minPremiumCnttCnt is the minimum shown; when it is 0, minPostngCnttCnt is
            // shown instead.
            val minCntText = with(textUiData) {
                if (minPremiumCnttCnt != 0) minPremiumCnttCnt.toString() else minPostngCnttCnt
            }

            tvTextPolicyCnt.text = ReviewTextFormatter.convertMinPosingCntTxt(minCntText)

            vEditText.setHint(textUiData.hintTxt ?: "")
        }
    }

    private fun setSpecialTitleVisibility(visibility: Int) {
        binding.apply {
            tvSpecialTitle.setVisibility(visibility)
            tvSpecialSubTitle.setVisibility(visibility)
        }
    }

    private fun setTextCnt(txt: String) {
        val length = txt.length
        val text = if (length <= 0) "0" else length.toString()
        binding.tvTextCnt.text = text
    }

    private fun setTextUiData(textUiData: ReviewTextUiData) {
        binding.apply {
            when (textUiData.isRecomExpsrYn) {
                true -> expsrYUi(textUiData = textUiData)
                false -> expsrNUi(
                    recomExpsrYnMsg = textUiData.recomExpsrYnMsg,
                    recomExpsrYnEmphasisMsg = textUiData.recomExpsrYnEmphasisMsg
                )
            }
        }
    }

    private fun specialUi(textUiData: ReviewTextUiData) {
        binding.apply {
            groupCommon.setVisibility(View.GONE)
            setSpecialTitleVisibility(View.VISIBLE)

            // The first top text becomes the HTML-converted title and the rest become the
            // subtitle; a single-entry or empty list hides the subtitle, and a null list changes
            // neither view's text.
            textUiData.reviewTopTxt?.let { list ->
                if (list.size > 0) {
                    tvSpecialTitle.text = HtmlUtils2.htmlToString(list[0])
                }

                if (list.size > 1) {
                    val txtList = ArrayList(list)
                    txtList.removeAt(0)
                    tvSpecialSubTitle.text = ReviewTextFormatter.convertNewLineTxt(txtList)
                } else {
                    tvSpecialSubTitle.setVisibility(View.GONE)
                }
            }

            // 5줄
            vEditText.minLines = 5
            vEditText.maxLines = 5
        }
    }

    /**
     * Wires the editor once per holder: losing focus hides the keyboard, keyboard detection comes
     * from handle.ui, every edit goes to editTextAfterTextChanged, and each attach to a window
     * turns text selection off and on again.
     */
    override fun initView(handle: Handle<ScreenActionHost, DataUpdater>?) {
        binding.vEditText.let { mEditText ->
            mEditText.tag = 0

            mEditText.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) mEditText.hideKeyboard()
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mEditText.setLineSpacing(0f, 1f)
            }

            val ui = handle?.ui
            mEditText.setKeyboardDetector(ui?.keyboardDetector)
            mEditText.setKeyboardCallback(ui?.keyboardVisibilityCallback)

            mEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    editTextAfterTextChanged(s)
                }
            })

            mEditText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    mEditText.setTextIsSelectable(false)
                    mEditText.setTextIsSelectable(true)
                }

                override fun onViewDetachedFromWindow(v: View) {}

            })
        }

        // The guide tap is dropped when the handle or its ui is null.
        binding.tvGuideBtn.setOnClickListener {
            if (handle != null) {
                handle.ui?.action(MediaAction.GuideClick)
            }
        }
    }

    /**
     * Items of other types are ignored, which leaves the previous uiData and views in place.
     */
    override fun setData(position: Int, baseItem: ListItem2) {
        (baseItem.item as? ReviewTextUiData)?.let { item ->
            uiData = item
            setTextUiData(item)
        }
    }
}
