package com.minolio.base.presentation.csbot.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqCsbotHowToUseUrl
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotHowToUseUrlResult
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.csbot.fragment.base.CSChildBaseFragment
import com.minolio.base.presentation.csbot.widget.CSCloseBtn
import unnamed.ContactHolder
import unnamed.CsbotSettingBinding
import unnamed.DisplayMall
import unnamed.LayoutIds
import unnamed.ResultCallback
import unnamed.StringResourceIds
import unnamed.ViewIds

/**
 * Settings screen of the CS bot chat, shown inside the chat screen: the bot's profile picture and
 * message, a call button to the number of the bot's contact, and leaving the channel. The choices
 * are reported to the chat screen through [Callback].
 */
class CSSettingFragment : CSChildBaseFragment() {

    interface Callback {
        /** Opens the "how to use" page; first is its title, second its url. */
        fun onClickHowToUseChatBot(webInfo: Pair<String, String>)

        fun onClickLeaveChannel()

        /** The "how to use" page's title and url have arrived, for a page already opened. */
        fun onUrlLoadComplete(webInfo: Pair<String, String>)
    }

    /**
     * Set only through newInstance, so it is null on a fragment recreated by the system and the
     * buttons then only close this screen.
     */
    private var callback: Callback? = null

    /** The "how to use" page's title and url, once the bot's server has answered. */
    private var howToUse: Pair<String, String>? = null

    override fun getRootLayoutResId(): Int {
        return LayoutIds.fragment_csbot_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vBinding = CsbotSettingBinding.bind(view.findViewById(ViewIds.clRoot))

        vBinding.vHeader.apply {
            setTitle(StringResourceIds.setting)
            val closeButton = CSCloseBtn(fragmentActivity)
            closeButton.setOnClickListener { onClose() }
            addButton(closeButton)
        }

        val csBot = ContactHolder.getInstance().csBotContactData
        csBot?.profileUrl?.takeIf { it.isNotEmpty() }?.let { vBinding.sdProfileImage.setImageURI(it) }
        vBinding.tvInfo.text = csBot?.statusMessage.orEmpty()

        // The call button dials the bot contact's number; without one it is hidden.
        val phoneNumber = csBot?.phoneNumber
        if (phoneNumber.isNullOrEmpty()) {
            vBinding.btnCall.visibility = View.GONE
        } else {
            vBinding.btnCall.setOnClickListener {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            }
        }

        // The page's title and url come from the bot's server; tapped before they arrive, the
        // button opens the page under its own title and the page is filled in when they come.
        vBinding.btnHowToUse.setOnClickListener {
            callback?.onClickHowToUseChatBot(howToUse ?: Pair(vBinding.btnHowToUse.text.toString(), ""))
        }
        ReqCsbotHowToUseUrl().send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            null,
            false,
            object : ResultCallback.EmptyResultCallback<ReqCsbotHowToUseUrl, CSBotHowToUseUrlResult>() {
                override fun onResultSuccess(bCacheData: Boolean, request: ReqCsbotHowToUseUrl?, response: CSBotHowToUseUrlResult?) {
                    val page = response?.resultData
                    val url = page?.url
                    if (url.isNullOrEmpty()) {
                        return
                    }
                    val webInfo = Pair(page?.title.orEmpty(), url)
                    howToUse = webInfo
                    callback?.onUrlLoadComplete(webInfo)
                }
            })

        vBinding.btnLeave.setOnClickListener {
            onClose()
            callback?.onClickLeaveChannel()
        }
    }

    companion object {
        fun newInstance(displayMall: DisplayMall?, callback: Callback): CSSettingFragment {
            return CSSettingFragment().apply {
                arguments = BaseFragment.createBundle(displayMall)
                this.callback = callback
            }
        }
    }
}
