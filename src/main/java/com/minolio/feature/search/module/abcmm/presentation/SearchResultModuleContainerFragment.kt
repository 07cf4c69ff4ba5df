/*
 * Hosts the search GNB above a result containee, picked in onCreate from the SearchInfo read out
 * of the arguments that newInstance builds. onViewCreated then sets up and animates the GNB, or
 * hides it. GNB visibility and the fragment below in the stack decide how back presses close the
 * screen and whether enter and exit animations run. The GNB dismissal paths remove the fragment by
 * tag and then call onCloseEventListener.
 */
package com.minolio.feature.search.module.abcmm.presentation

import android.animation.AnimatorSet
import android.os.Build
import android.os.Bundle
import android.view.View
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.gnb.GNBSearchView
import com.minolio.feature.abcmm.presentation.abcmm.SCGnbAppBarContainerFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.SearchHomeFragment
import com.minolio.feature.search.module.general.presentation.SRGeneralFragment
import com.minolio.feature.search.module.store.presentation.SRStoreFragment
import unnamed.AnimationMutex
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.FragmentManagerUtils
import unnamed.GnbSearchHelper
import unnamed.SearchMode
import unnamed.SearchQueryAnimator
import unnamed.SearchResultPreloader
import unnamed.isGnbVisible

/**
 * [SearchResultModuleContainerFragment]
 * 검색 GNB 와 검색결과 Containee 를 담는 컨테이너 Fragment.
 * SearchInfo 의 mode 에 따라 Containee 를 고른다.
 */
class SearchResultModuleContainerFragment : SCGnbAppBarContainerFragment() {
    companion object {
        /**
         * A given containee bundle gets the display mall put into it and becomes the arguments
         * itself, so its keys, including any SearchInfo, stay readable; with none, a bundle is
         * built from the display mall alone.
         */
        fun newInstance(displayMall: DisplayMall, containeeBundle: Bundle?): SearchResultModuleContainerFragment {
            val fragment = SearchResultModuleContainerFragment()
            if (containeeBundle != null) {
                DisplayMallBundles.putDisplayMall(containeeBundle, displayMall)
                fragment.arguments = containeeBundle
            } else {
                fragment.arguments = BaseFragment.createBundle(displayMall)
            }

            return fragment
        }

        /**
         * Declared inside the companion so callers can reach the private preloadHelper of a given
         * instance.
         */
        fun SearchResultModuleContainerFragment.preload() = preloadHelper.preload(this)
    }

    /**
     * Built on first access; requireContext throws before attachment, so gnb must not be read
     * earlier.
     */
    private val gnbLazy = lazy {
        GNBSearchView(requireContext())
    }

    /**
     * Creating the animator reads gnb, so the same attachment rule applies.
     */
    private val queryFlyAnimHelperLazy = lazy {
        SearchQueryAnimator(this, gnb)
    }

    private val preloadHelper = SearchResultPreloader()

    /**
     * Read once and cached, so later argument changes are not seen; API 33 and up use the typed
     * getParcelable overload.
     */
    private val searchInfoLazy = lazy {
        val retval: SearchInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("BUNDLE_KEY_SEARCH_INFO", SearchInfo::class.java)
        } else {
            arguments?.getParcelable("BUNDLE_KEY_SEARCH_INFO")
        }

        // 번들에 SearchInfo 가 없으면 displayMall 만으로 기본값 생성
        retval ?: SearchInfo(
            displayMall = displayMall,
        )
    }

    override val gnb: GNBSearchView
        get() = gnbLazy.value

    fun getSearchInfo(): SearchInfo {
        return searchInfoLazy.value
    }

    val queryFlyAnimHelper: SearchQueryAnimator
        get() = queryFlyAnimHelperLazy.value

    /**
     * True when nothing is below. Otherwise the when result is negated: a SearchHomeFragment below
     * gives true, then false, which turns off enter and exit animations; a fragment matching no
     * branch gives true.
     */
    val isBelowFragmentCompatible: Boolean
        get() {
            val below = FragmentManagerUtils.getBelowFragmentInStack(fragmentActivity, this)
            if (below != null) {
                return when (below) {
                    is SearchHomeFragment -> true
                    is SearchResultModuleContainerFragment -> below.isSearchGnbVisible && isSearchGnbVisible // 둘다 있어야
                    is BaseFragment -> below.isGnbVisible() && GnbSearchHelper.isAnimatable(below) && isSearchGnbVisible
                    else -> false
                }.not()
            }

            return true
        }

    /**
     * All three must hold, so an attached, visible GNB at y = -120 still counts as hidden.
     */
    val isSearchGnbVisible: Boolean
        get() = (gnb.isAttachedToWindow && gnb.visibility == View.VISIBLE && gnb.y >= 0)

    /**
     * Always returns true, consuming the back press; in group-removal mode the close listener runs
     * before navigating back.
     */
    override fun onBackPressed(): Boolean {
        return if (this.isRemoveAsGroup()) {
            if (isSearchGnbVisible) {
                gnb.animateDismiss()
            } else {
                onCloseEventListener?.onClose()
                FragmentManagerUtils.back(fragmentActivity)
            }
            true
        } else {
            super.onBackPressed()
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DEFAULT selects SRGeneralFragment; any other mode, such as SPCSHOP, selects
        // SRStoreFragment.
        containeeClassNm =
            if (this.getSearchInfo().mode == SearchMode.DEFAULT) {
                SRGeneralFragment::class.java.name
            } else {
                SRStoreFragment::class.java.name
            }
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // When preloading or when isBelowFragmentCompatible is false, the base enter animation is
        // skipped.
        if (preloadHelper.isPreload.not() // preload 일 시 애니메이션 안함
            && isBelowFragmentCompatible
        ) {
            super.onCreateEnterAnimation(mutex)
        }
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        // A null result makes onDismiss remove the fragment at once.
        return if (isBelowFragmentCompatible) {
            super.onCreateExitAnimation()
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.showSearchGnb()
        preloadHelper.onViewCreated(view)
    }

    fun showSearchGnb() {
        if (getSearchInfo().isUseGnb) {
            gnb.setProperties(
                this,
                getSearchInfo(),
                object : GNBSearchView.SearchListener {
                    // isAnimated true removes at once; false first plays the container's exit
                    // animation and leaves removal to ExitAnimatorListener.
                    override fun onDismiss(isAnimated: Boolean) {
                        if (isAnimated) {
                            FragmentManagerUtils.remove(fragmentActivity, this@SearchResultModuleContainerFragment.tag)
                            onCloseEventListener?.onClose()
                        } else {
                            val animatorSet: AnimatorSet? = onCreateExitAnimation()
                            if (animatorSet != null) {
                                animatorSet.addListener(ExitAnimatorListener(this@SearchResultModuleContainerFragment))
                                animatorSet.start()
                            } else {
                                FragmentManagerUtils.remove(fragmentActivity, this@SearchResultModuleContainerFragment.tag)
                                onCloseEventListener?.onClose()
                            }
                        }
                    }

                    override fun onSearchQuery(keyword: String) {
                        super.onSearchQuery(keyword)
                    }
                }
            )

            gnb.setBackButtonVisibility()
            gnb.setQuery(
                if (getSearchInfo().mode != SearchMode.SPCSHOP) getSearchInfo().query else ""
            )
            GnbSearchHelper.onPreAnimateEnter(gnb)
            gnb.animateEnter()
        } else {
            // A hidden GNB makes isSearchGnbVisible false, so a group-mode back press closes
            // directly.
            gnb.visibility = View.GONE
        }
    }
}
