/*
 * A RecyclerView row holding one editable field for a user-written review tag, tied to a
 * ReviewUserRegTag object. setUserTag fills the field from that object and keeps a reference to
 * it. Every later text change writes the trimmed text back into the same object and reports it
 * through handleModel.update under the key "TAG_TXT". The keyboard detector and callback go
 * straight to the field, and losing focus hides the keyboard.
 */
package com.minolio.feature.product.review.presentation.holder.tag

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.keyboard.SsgEditText
import com.minolio.feature.product.review.data.entity.ReviewUserRegTag
import unnamed.DataUpdater
import unnamed.KeyboardDetector
import unnamed.KeyboardVisibilityCallback
import unnamed.R
import unnamed.StringResourceIds
import unnamed.AppLogger

class ReviewTagInputVHolder(
    rootView: View,
    handleModel: DataUpdater?,
    keyboardDetector: KeyboardDetector?,
    keyboardVisibilityCallback: KeyboardVisibilityCallback?
) : RecyclerView.ViewHolder(rootView) {

    private val setRegTag: SsgEditText = rootView.findViewById(R.id.setRegTag)
    /**
     * Stays null until setUserTag receives a non-null tag; while it is null, edits are still
     * reported but are not stored anywhere.
     */
    private var reviewUserRegTag: ReviewUserRegTag? = null

    init {
        setRegTag.setKeyboardDetector(keyboardDetector)
        setRegTag.setKeyboardCallback(keyboardVisibilityCallback)
        setRegTag.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) setRegTag.hideKeyboard()
        }
        setRegTag.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().trim()
                // The text is trimmed first, so input made only of spaces leaves the field
                // unselected.
                setRegTag.isSelected = !TextUtils.isEmpty(text)
                if (reviewUserRegTag != null) {
                    reviewUserRegTag!!.userRegTagNm = text
                }
                AppLogger.debug("JDOE_CEHCK_1 : update >> TAG_WRITE >> reviewUserRegTag")
                // This runs on every change, including the one that setText in setUserTag causes,
                // and may pass a null tag.
                handleModel?.update("TAG_TXT", "", null, reviewUserRegTag)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        setRegTag.hint = hintTxt
    }

    /**
     * A getter with no backing field, so reading it from init works even though it is declared
     * below. The first span covers [0, len1) and the second [len1, len1+len2); with parts of 5 and
     * 8 characters, characters 0–4 get the first colour and 5–12 the second.
     */
    private val hintTxt: SpannableString
        get() {
            val hintTxt1 = SsgApplication.getContext().getString(StringResourceIds.product_review_user_tag_hint_1)
            val hintTxt2 = SsgApplication.getContext().getString(StringResourceIds.product_review_user_tag_hint_2)
            val hintTxt = SpannableString(hintTxt1 + hintTxt2)
            hintTxt.setSpan(
                ForegroundColorSpan(Color.parseColor("#222222")),
                0,
                hintTxt1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            hintTxt.setSpan(
                ForegroundColorSpan(Color.parseColor("#969696")),
                hintTxt1.length,
                hintTxt1.length + hintTxt2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return hintTxt
        }

    fun setUserTag(userTag: ReviewUserRegTag?) {
        // An identity check, so rebinding the same instance does not reset the text or cursor; a
        // null tag is ignored and the previous tag and text stay.
        if (reviewUserRegTag === userTag) return
        if (userTag != null) {
            reviewUserRegTag = userTag
            val userRegTagNm = reviewUserRegTag!!.userRegTagNm
            // setText fires afterTextChanged, which writes the trimmed text back, so leading and
            // trailing spaces are removed from userRegTagNm.
            setRegTag.setText(if (TextUtils.isEmpty(userRegTagNm)) "" else userRegTagNm)
        }
    }
}
