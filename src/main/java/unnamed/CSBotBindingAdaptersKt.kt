/*
 * Binds chatbot message rows to their views through data binding attributes. Each adapter does one
 * of four things: toggles visibility, sets backgrounds or compound drawables, loads images through
 * the Fresco or Glide loaders, or hands a message item or list to the adapter already attached to
 * a RecyclerView. List data reaches a RecyclerView only when its adapter is of the expected type,
 * so the adapter must be set before binding runs. The send-state adapters read the current value
 * of a LiveData status code once per binding instead of observing it. Message button clicks hide
 * the button and forward to the callbacks held on the parent message item.
 */
@file:JvmName("CSBotBindingAdaptersKt")

package unnamed

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitTagUIData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotImageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.TitleTextButtonHelpData
import com.minolio.base.infrastructure.pdunit.view.component.ProductMallInfoView
import com.minolio.base.presentation.common.widget.RippleButton
import com.minolio.base.presentation.csbot.widget.CSFeedbackBtnView
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView
import com.minolio.base.presentation.ssgtalk.view.widget.RoundCornerLayout

/**
 * 챗봇 Card 메시지 버튼
 * List 형태의 버튼
 */
@BindingAdapter("bindCardButtonData")
fun RecyclerView.bindCardButtonData(list: List<CSBotMenuListData>?) {
	// A null or empty list hides the recycler and returns before the adapter is touched, so the
	// adapter keeps whatever data it had.
	if (list?.isNotEmpty() == true) {
		visibility = View.VISIBLE
	} else {
		visibility = View.GONE
		return
	}
	(adapter as? CsBotMenuAdapter)?.setData(list)
}

/**
 * 로봇 | 상담사 메시지 다이얼로그 리스트
 */
@BindingAdapter("bindDialogButtonList")
fun RecyclerView.bindDialogButtonList(data: CSBotUserMessageItem?) {
	(adapter as? DialogButtonAdapter)?.setData(data)
}

/**
 * 로봇 | 상담사 메시지 도움말 리스트
 */
@BindingAdapter("bindHelpButtonList")
fun RecyclerView.bindHelpButtonList(data: CSBotUserMessageItem?) {
	// Resets the scroll to the first item before the new item is set, so a reused row does not
	// keep its old offset.
	scrollToPosition(0)
	(adapter as? HelpButtonListAdapter)?.setData(data)
}

/**
 * 사용자가 선택한 상품 목록을 바인딩한다.
 */
@BindingAdapter("bindUserSelectedCommerceItemList")
fun RecyclerView.setUserSelectedCommerceItemList(data: CSBotUserMessageItem?) {
	(adapter as? CSBotSelectedCommerceItemAdapter)?.setData(data)
}

/**
 * 사용자가 선택한 이벤트 목록을 바인딩한다.
 */
@BindingAdapter("bindUserSelectedEventItemList")
fun RecyclerView.setUserSelectedEventItemList(data: CSBotUserMessageItem?) {
	(adapter as? CSBotEventAdapter)?.setData(data)
}

/**
 * 상품 목록을 바인딩한다.
 */
@BindingAdapter("bindProductItemList")
fun RecyclerView.setProductItemsList(data: CSBotUserMessageItem?) {
	(adapter as? CsBotChatAdapter)?.setData(data)
}

@BindingAdapter("bindImageData", requireAll = true)
fun SimpleDraweeView.bindImageData(data: CSBotImageData?) {
	// A null or empty url returns at once, leaving any earlier image and aspect ratio on the view.
	if (data?.url.isNullOrEmpty()) return

	// The ratio stays 0 unless both declared sizes, read through toIntDef with 0 as fallback, are
	// positive; for example 300 and 150 give 2.0.
	var ratio = 0f
	data?.let {
		val width = it.width.toIntDef(0)
		val height = it.height.toIntDef(0)
		if (width > 0 && height > 0) {
			ratio = width.toFloat() / height.toFloat()
		}
	}
	// Applied before loading starts, so the view can take its shape while the image is still on
	// the way.
	setAspectRatio(ratio)

	FrescoImageLoader.loadImage(
		ImageLoadTag(javaClass, "bindImageUrl"),
		0,
		this@bindImageData,
		data?.url.orEmpty(),
		null,
		object : BaseControllerListener<ImageInfo>() {
			// After decoding, the declared sizes still win; only when one of them is missing or
			// not positive does the loaded image's own size decide, so 800 by 400 gives 2.0, and a
			// null imageInfo leaves 0.
			override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
				var onFinalRatio = 0f
				data?.let {
					val width = it.width.toIntDef(0)
					val height = it.height.toIntDef(0)
					if (width > 0 && height > 0) {
						onFinalRatio = width.toFloat() / height.toFloat()
					} else {
						imageInfo?.let {
							onFinalRatio = it.width.toFloat() / it.height.toFloat()
						}
					}
				}
				setAspectRatio(onFinalRatio)
			}
		}
	)
}

@BindingAdapter("loadProfileImage", requireAll = true)
fun ImageView.loadProfileImage(url: String?) {
	// A null or empty url leaves the view unchanged.
	if (url.isNullOrEmpty()) return

	GlideImageLoader.loadCircleImage(
		ImageLoadTag(javaClass, "loadProfileImage"),
		605,
		this@loadProfileImage,
		url,
		DrawableIds2.ssgtalk_ico_csbot50,
		1
	)
}

/**
 * This shares the attribute name with the ImageView version; data binding picks this one for a
 * SimpleDraweeView because it is the more specific type.
 */
@BindingAdapter("loadProfileImage", requireAll = true)
fun SimpleDraweeView.loadProfileImage(url: String?) {
	if (url.isNullOrEmpty()) return

	FrescoImageLoader.loadImage(
		ImageLoadTag(javaClass, "loadProfileImage"),
		605,
		this@loadProfileImage,
		url,
		null
	)
}

@BindingAdapter("loadImageUrl", requireAll = true)
fun SimpleDraweeView.loadImageUrl(url: String?) {
	if (url.isNullOrEmpty()) return

	FrescoImageLoader.loadImage(
		ImageLoadTag(javaClass, "bindImageUrl"),
		0,
		this@loadImageUrl,
		url,
		null
	)
}

/**
 * 텍스트가 있을 때만 설정한다.
 */
@BindingAdapter("bindLightText")
fun LightTextView.bindLightText(str: String?) {
	// Null or empty text leaves the current text as it is instead of clearing it.
	if (str.isNullOrEmpty().not()) {
		setText(str)
	}
}

/**
 * 프로필 URL 유무에 따라 노출을 제어한다.
 */
@BindingAdapter("bindStatus", "bindProfileUrl")
fun View.bindSendSpaceUI(status: LiveData<Int>?, profileUrl: String?) {
	// The status value itself is not read; a non-null LiveData only enables the check, and an
	// empty but non-null url still shows the view.
	status?.let {
		if (profileUrl == null) {
			visibility = View.GONE
		} else {
			visibility = View.VISIBLE
		}
	}
}

@BindingAdapter("bindSendingIconUI")
fun ImageView.bindSendingIconUI(status: LiveData<Int>?) {
	status?.let {
		// Only status 2 shows the sending icon; 1, null and every other value hide it.
		when (it.value) {
			1 -> {
				visibility = View.GONE
			}

			2 -> {
				visibility = View.VISIBLE
			}

			else -> {
				visibility = View.GONE
			}
		}
	}
}

@BindingAdapter("bindReadCountUI")
fun TextView.bindReadCountUI(status: LiveData<Int>?) {
	status?.let {
		// Statuses 1 and 2 hide the read count but keep its space; any other value, null included,
		// shows it.
		when (it.value) {
			1 -> {
				visibility = View.INVISIBLE
			}

			2 -> {
				visibility = View.INVISIBLE
			}

			else -> {
				visibility = View.VISIBLE
			}
		}
	}
}

@BindingAdapter(value = ["bindStatus", "bindSendBackgroundDrawable"])
fun View.bindSendBackgroundUI(status: LiveData<Int>?, backgroundDrawable: Drawable?) {
	status?.let {
		// Status 2 swaps in a fixed bubble drawable; every other value, null included, uses the
		// bound drawable.
		when (it.value) {
			1 -> {
				background = backgroundDrawable
			}

			2 -> {
				background = ContextCompat.getDrawable(
					context, DrawableIds2.a_ssgtalk_chat_bubble_me2_w2
				)
			}

			else -> {
				background = backgroundDrawable
			}
		}
	}
}

@BindingAdapter(value = ["bindSendTimeUI", "bindReceiveTime"])
fun TextView.bindSendTimeUI(status: LiveData<Int>?, receiveTime: String?) {
	status?.let {
		// For 1 and 2 the time keeps its space while hidden; otherwise it shows only if
		// receiveTime is non-empty and collapses when it is empty.
		when (it.value) {
			1 -> {
				visibility = View.INVISIBLE
			}

			2 -> {
				visibility = View.INVISIBLE
			}

			else -> {
				if (!TextUtils.isEmpty(receiveTime)) {
					visibility = View.VISIBLE
				} else {
					visibility = View.GONE
				}
			}
		}
	}
}

/**
 * 메세지 블록 타이틀 및 버튼이 있을 경우 단색 배경 처리 바인딩
 */
@BindingAdapter("bindTextBlockBackground")
fun View.bindTextBlockBackground(data: TitleTextButtonHelpData?) {
	// Title with link buttons gives a white background, title alone the default unit background,
	// and no title clears the background with resource 0.
	if (data?.htmlTitle.isNullOrEmpty().not() && !data?.linkButtons.isNullOrEmpty()) {
		setBackgroundResource(DrawableIds2.white)
	} else if (data?.htmlTitle.isNullOrEmpty().not()) {
		setBackgroundResource(DrawableIds2.csbot_message_unit_default)
	} else {
		setBackgroundResource(0)
	}
}

/**
 * 말풍선 - 메시지 블록 버튼 화살표 바인딩
 * type 정보가 있으면 우측 화살표를 표시한다.
 */
@BindingAdapter("bindDrawable")
fun AppCompatTextView.bindDrawable(data: CSBotMenuListData?) {
	// Without a type the button is disabled and loses all drawables; with one it is enabled and
	// gets the arrow on its right side.
	if (data?.type.isNullOrEmpty()) {
		isEnabled = false
		setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
	} else {
		isEnabled = true
		setCompoundDrawablesWithIntrinsicBounds(
			0, 0, DrawableIds2.csbot_message_arrow, 0
		)
	}
}

/**
 * 말풍선 - 메시지 블록 버튼 클릭 이벤트 바인딩
 */
@BindingAdapter("bindMsgBtnParentData", "bindMsgBtnData")
fun RippleButton.bindMessageButtonClickListener(
	parentData: CSBotUserMessageItem?,
	data: CSBotMenuListData?
) {
	// The listener captures this binding's items; the next bind replaces it.
	setOnClickListener {
		onMessageButtonClick(parentData, data, this)
	}
}

/**
 * 말풍선 - 메시지 블록 버튼 색상 바인딩
 */
@BindingAdapter("bindMessageBackground")
fun RippleButton.bindMessageBackground(button: String?) {
	// Null, or any value other than exactly "Y", picks the single-colour style.
	val isGradation = button.equals("Y")
	if (isGradation) {
		setBackgroundResource(DrawableIds2.shape_csbot_bot_button_gradation_bg)
		setTextColor(Color.BLACK)
	} else {
		setBackgroundResource(DrawableIds2.shape_csbot_bot_button_single_color_bg)
		setTextColor(ResourceUtils2.getColor(ColorRes2.color_222222))
	}
}

/**
 * 로봇 카드 메시지 버튼 처리
 * 버튼을 숨기고 클릭 콜백을 호출한다.
 */
private fun onMessageButtonClick(parentData: CSBotUserMessageItem?, data: CSBotMenuListData?, view: View) {
	// The button is hidden whether or not the callback runs.
	view.visibility = View.GONE
	// The callback takes a button, so a click without one calls nothing.
	if (parentData != null && data != null) {
		parentData.onClickMessageButton?.invoke(parentData, data)
	}
}

@BindingAdapter("bindTextImageLinkButtonData")
fun RecyclerView.bindTextImageLinkButtonData(list: List<CSBotMenuListData>?) {
	// The visibility of this list is not changed here; a null or empty list only leaves the
	// adapter's earlier data in place.
	if (list?.isNotEmpty() == true) {
		(adapter as? TextImageLinkButtonAdapter)?.setData(list)
	}
}


@BindingAdapter("bindTextImageLinkButtonData")
fun RoundCornerLayout.bindTextImageLinkButtonData(list: List<CSBotMenuListData>?) {
	// On a RoundCornerLayout the same attribute only toggles visibility from the list's emptiness.
	if (list?.isNotEmpty() == true) {
		visibility = View.VISIBLE
	} else {
		visibility = View.GONE
	}
}

/**
 * 상품 MallInfo 바인딩 어댑터
 */
@BindingAdapter("bindMallInfoView")
internal fun ProductMallInfoView.bindMallInfoView(data: PUMallInfo?) {
	if (data != null) {
		visibility = View.VISIBLE
		setData(data)
	} else {
		visibility = View.GONE
	}
}


@BindingAdapter("bindEventTagList")
fun RecyclerView.bindEventTagList(data: ArrayList<CSBotEventUnitTagUIData>?) {
	// An empty list hides the tags without clearing the adapter.
	if (data?.isNotEmpty() == true) {
		visibility = View.VISIBLE
		(adapter as? CsBotEventTagAdapter)?.setData(data)
	} else {
		visibility = View.GONE
	}
}

@BindingAdapter(value = ["bindMaxWidth"])
fun ConstraintLayout.bindMaxWidth(width: Int) {
	// The view must sit inside a ConstraintLayout; any other layout params make this cast throw.
	val param = (this@bindMaxWidth.layoutParams as ConstraintLayout.LayoutParams)
	// The layout pass is requested only when the width actually changes.
	if (param.matchConstraintMaxWidth != width) {
		(this@bindMaxWidth.layoutParams as ConstraintLayout.LayoutParams).also {
			it.matchConstraintMaxWidth = width
			this@bindMaxWidth.requestLayout()
		}
	}
}

@BindingAdapter(value = ["bindFeedbackButton"])
fun CSFeedbackBtnView.bindFeedbackButton(item: CSBotUserMessageItem?) {
	// A null item is passed through as it is.
	this.setData(item)
}
