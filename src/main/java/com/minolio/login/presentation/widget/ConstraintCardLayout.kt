/*
 * A ConstraintLayout drawn as a rounded card. On construction it reads the corner radius and card
 * color from XML attributes, builds a RoundedCardDrawable from them as the background, and clips
 * children to the outline. setBackgroundColor pushes the new color into that drawable instead of
 * replacing the background.
 */
package com.minolio.login.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.login.R
import unnamed.RoundedCardDrawable

@SuppressLint("CustomViewStyleable")
open class ConstraintCardLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  var cornerRadius: Float = 0f
  var backgroundColor: ColorStateList? = null

  init{
    // Runs before the drawable is built because the drawable takes the values read here.
    readStyledAttributes(attrs)
    background = RoundedCardDrawable(cornerRadius, backgroundColor)
    clipToOutline = true
  }

  fun readStyledAttributes(attrs: AttributeSet?) {
    attrs?.let { attributeSet ->
      context.obtainStyledAttributes(attributeSet, R.styleable.ConstraintCardLayout).run {
        // A missing attribute yields 0, which gives square corners.
        cornerRadius =
          getDimensionPixelSize(R.styleable.ConstraintCardLayout_cardCornerRadius, 0).toFloat()
        backgroundColor = getColorStateList(R.styleable.ConstraintCardLayout_cardBackgroundColor)
        recycle()
      }
    }
  }

  final override fun setBackgroundColor(color: Int) {
    backgroundColor = ColorStateList.valueOf(color)

    (background as? RoundedCardDrawable)?.run {
      setCardColor(backgroundColor)
      invalidateSelf()
    }
  }
}
