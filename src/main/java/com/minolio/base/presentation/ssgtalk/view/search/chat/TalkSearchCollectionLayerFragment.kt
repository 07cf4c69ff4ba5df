/*
 * Shows a collection layer popup for talk search with a "share all" action. The factory puts the
 * title and first reacting depth into the arguments and sets the collection directly on the
 * instance. When the share button is clicked, the code logs a reaction, collects the items the
 * list adapter holds, and posts them on the event bus under "TALK_SHARE_ALL". It then closes the
 * layer.
 */
package com.minolio.base.presentation.ssgtalk.view.search.chat

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.presentation.result.collection.BaseCollectionLayerFragment
import unnamed.ListItem2
import unnamed.CollectionHelper
import unnamed.DisplayMall
import unnamed.BaseDisplayAdapter
import unnamed.LayoutIds
import unnamed.ReactingLogger
import unnamed.RxEventBus
import unnamed.ShareCollection
import unnamed.ViewIds

class TalkSearchCollectionLayerFragment : BaseCollectionLayerFragment() {

    override val viewType: Int
        get() = 1

    override fun getRootLayoutResId(): Int = LayoutIds.fragment_talk_search_round_popup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collectionType = collectionData.collectionType
        // Falls back to an empty string when the arguments are null or the key is absent.
        val reactingDepth1 = arguments?.getString("reactingDepth1", "") ?: ""
        // The second log depth is built from the collection type, so type "A" gives "컬렉션_레이어_A".
        val reactingDepth2 = String.format(
            "컬렉션_레이어_%s",
            collectionType.type
        )
        collectionData?.run {
            view.findViewById<RelativeLayout>(ViewIds.talk_share_all).setOnClickListener {
                ReactingLogger.sendReactingOld(
                    reactingDepth1,
                    reactingDepth2,
                    "전체결과공유_클릭"
                )
                // Stays empty unless the adapter is a BaseDisplayAdapter, so the shared collection
                // can carry no items.
                var modelList: ArrayList<ListItem2> = arrayListOf()

                recyclerHelper.recyclerView.adapter?.let {
                    if (it is BaseDisplayAdapter) {
                        modelList = it.baseItemList
                    }
                }
                // Any listener for "TALK_SHARE_ALL" receives the talk label, the type and the
                // items.
                RxEventBus.get().send(
                    "TALK_SHARE_ALL",
                    ShareCollection(CollectionHelper.getTalkLabel(collectionType), collectionType.type, modelList)
                )
                // Closes only after the event has been sent.
                onClose()
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(displayMall: DisplayMall, title: String?, dataList: BaseCollection<*>, reactingDepth: String?): TalkSearchCollectionLayerFragment {
            val args = BaseFragment.createBundle(displayMall).apply {
                putString("title", title)
                putString("reactingDepth1", reactingDepth)
            }

            return TalkSearchCollectionLayerFragment().apply {
                collectionData = dataList
                arguments = args
            }
        }
    }

}
