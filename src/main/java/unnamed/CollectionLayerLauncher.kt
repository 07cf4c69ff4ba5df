/*
 * Opens a collection layer either as a web page or as a screen added to the fragment stack.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import com.minolio.feature.abcmm.presentation.fragment.collection.CollectionLayerFragment
import com.minolio.feature.abcmm.presentation.fragment.foryou.ForYouCollectionLayerFragment

class CollectionLayerLauncher {
	companion object {
		/* 링크 URL 이 있으면 로드, 없으면 컬렉션 레이어 페이지 이동 */
		fun addCollectionLayer(diData : CollectionLayerDiData?, logData : ReactingLogData?, bridgeCallback : BridgeCallback) {
			// A null diData also enters this branch and returns without doing anything; a
			// non-empty link URL goes to the web launcher instead.
			if (diData?.linkUrl.isNullOrEmpty()) {
				if (diData == null) return
				// The grocery app flavor gets a fresh DisplayMall instead of the callback's.
				val displayMall = if (AppFlavorChecker.isGroceryApp) DisplayMall() else bridgeCallback.displayMall

						// collectionType "foryou" picks the for-you fragment; any other value
						// picks the general collection fragment.
						ScreenStack.addScreen(bridgeCallback.fragmentActivity, when(diData.collectionType) {
							"foryou" -> {
								ForYouCollectionLayerFragment.newInstance(
										ForYouCollectionLayerFragment.Companion.ForwardingData(diData, logData, bridgeCallback),
										displayMall
								)
							}
							else -> {
								CollectionLayerFragment.newInstance(
										CollectionLayerFragment.Companion.ForwardingData(diData, logData, bridgeCallback),
										displayMall
								)
							}
						})

			} else {

				WebLauncher.get().loadUrl(diData?.linkUrl)
			}
		}
	}
}
