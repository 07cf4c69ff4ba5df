/*
 * A horizontal row of thumbs-up and thumbs-down image buttons for one chatbot message. setData
 * stores the message, shows or hides each button by matching substrings in the entries' urls, and
 * tags each shown button with its menu entry. onClick reads that tag back and hands the stored
 * message plus the entry to the message's own callback, so clicks do nothing until setData has
 * supplied a message.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import unnamed.LayoutIds
import unnamed.ViewIds

class CSFeedbackBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    companion object

    private val thumbsUpButton: ImageButton

    private val thumbsDownButton: ImageButton

    private var currentMessage: CSBotUserMessageItem? = null

    init {
        inflate(context, LayoutIds.layout_csbot_feedback, this)

        orientation = HORIZONTAL

        thumbsUpButton = findViewById(ViewIds.btnThumbsUp)
        thumbsDownButton = findViewById(ViewIds.btnThumbsDown)

        thumbsUpButton.setOnClickListener(this)
        thumbsDownButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A click passes through only when a message is stored, the clicked view has a tag, and
        // that tag is a CSBotMenuListData. Only then is onClickMessageButton called, and only if
        // it is set, with both values.
        currentMessage?.let { msgData ->
            v?.let { btn ->
                btn.tag?.let { tag ->
                    (tag as? CSBotMenuListData)?.let { uiData ->
                        msgData.onClickMessageButton?.invoke(msgData, uiData)
                    }
                }
            }
        }
    }

    fun setData(data: CSBotUserMessageItem?) {
        currentMessage = data

        // If buttonUIData or likeDislikeButtons is null or the list is empty, both buttons keep
        // their previous visibility and tag. The thumbs-up search skips urls containing
        // "DIS_LIKE", because that text also contains "LIKE".
        data?.buttonUIData?.let { btnsData ->
            btnsData.likeDislikeButtons
                ?.takeIf { it.isNotEmpty() }
                ?.let { likeDislikeBtnsData ->
                    likeDislikeBtnsData.find { it.url.contains("LIKE") && !it.url.contains("DIS_LIKE") }
                        ?.let { btnData ->
                            thumbsUpButton.visibility = VISIBLE
                            // This tag is the value onClick casts back and forwards, so it must be
                            // a CSBotMenuListData.
                            thumbsUpButton.tag = btnData
                        } ?: run { thumbsUpButton.visibility = GONE }

                    // The first entry whose url contains "DIS_LIKE" wins. A url like
                    // ".../DIS_LIKE" therefore shows only the thumbs-down button.
                    likeDislikeBtnsData.find { it.url.contains("DIS_LIKE") }
                        ?.let { btnData ->
                            thumbsDownButton.visibility = VISIBLE
                            thumbsDownButton.tag = btnData
                        } ?: run { thumbsDownButton.visibility = GONE }
                }
        }
    }
}
