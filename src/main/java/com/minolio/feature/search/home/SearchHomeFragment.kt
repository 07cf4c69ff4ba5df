package com.minolio.feature.search.home

import android.animation.AnimatorSet
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.gnb.GNBSearchView
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.autocomplete.presentation.AutoCompleteQueryFragment
import com.minolio.feature.search.home.keyin.module.presentation.SearchKeyInModuleFragment
import com.minolio.feature.search.home.keyin.nonmodule.presentation.SearchKeyInFragment
import unnamed.AnimationMutex
import unnamed.FragmentManagerUtils
import unnamed.FragmentSearchHomeBinding
import unnamed.GnbSearchHelper
import unnamed.KeyboardUtils
import unnamed.SearchMode
import unnamed.SearchNavigator2
import unnamed.SearchQueryAnimator

/**
 * 검색 홈
 * Search home: the search GNB on top and, below it, the key-in screen (recent and recommended
 * keywords) while the field is empty, or the autocomplete list while a query is typed. A search,
 * typed or picked from a child list, opens the search result module; a picked keyword first flies
 * from where it was tapped into the GNB field.
 */
class SearchHomeFragment : BaseFragment() {
    companion object {
        private const val BUNDLE_KEY_SEARCH_INFO = "BUNDLE_KEY_SEARCH_INFO"
        private const val TAG_KEY_IN = "SearchHomeKeyIn"
        private const val TAG_AUTO_COMPLETE = "SearchHomeAutoComplete"

        /**
         * The bundle carries the display mall and, under BUNDLE_KEY_SEARCH_INFO, the SearchInfo
         * (see SearchNavigator.addSearchHomeFragment).
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): SearchHomeFragment = SearchHomeFragment().apply {
            arguments = bundle
        }
    }

    private var _binding: FragmentSearchHomeBinding? = null
    private val binding: FragmentSearchHomeBinding
        get() = requireNotNull(_binding)

    val searchInfo: SearchInfo by lazy {
        val info: SearchInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BUNDLE_KEY_SEARCH_INFO, SearchInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(BUNDLE_KEY_SEARCH_INFO)
        }
        info ?: SearchInfo(displayMall)
    }

    private val queryFlyAnimHelper by lazy { SearchQueryAnimator(this, binding.vGnb) }

    /** A search already on its way to the result screen; further requests wait for it. */
    private var isSearching = false

    private val queryWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            showChildFor(s?.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchHomeBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { onBackPressed() }
        // Touches outside the lists close the keyboard.
        binding.vTouchPanel.setOnClickListener { hideKeyboard() }

        with(binding.vGnb) {
            setProperties(this@SearchHomeFragment, searchInfo, object : GNBSearchView.SearchListener {
                override fun onSearchQuery(query: String) {
                    openSearchResult(query)
                }

                override fun onDismiss(isAnimated: Boolean) {
                    close()
                }
            })
            setBackButtonVisibility()
            // A module or special-shop search starts empty; a general one shows its last query.
            setQuery(if (searchInfo.mode == SearchMode.DEFAULT) searchInfo.query else "")
            setTextWatcher(queryWatcher)
        }

        if (savedInstanceState == null) {
            showChildFor(if (searchInfo.mode == SearchMode.DEFAULT) searchInfo.query else null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        GnbSearchHelper.onPreAnimateEnter(binding.vGnb)
        binding.vGnb.animateEnter()
    }

    override fun onCreateExitAnimation(): AnimatorSet? = null

    override fun onBackPressed(): Boolean {
        binding.vGnb.animateDismiss()
        return true
    }

    override fun onResume() {
        super.onResume()
        isSearching = false
    }

    /**
     * A keyword picked in a child list: it flies from [fromLocation] (screen coordinates of the
     * tapped text) into the GNB field; the animator itself opens the result screen with it.
     */
    fun onSearchQueryWithAnim(fromLocation: IntArray, query: String) {
        if (isSearching) return
        isSearching = true
        binding.vGnb.setQuery(query)
        queryFlyAnimHelper.animate(searchInfo.clone(query), fromLocation, true) {
            isSearching = false
            hideKeyboard()
        }
    }

    private fun openSearchResult(query: String) {
        hideKeyboard()
        SearchNavigator2.addSearchResultModuleFragment(displayMall, searchInfo.clone(query))
    }

    private fun hideKeyboard() {
        activity?.let { KeyboardUtils.hide(it) }
    }

    private fun close() {
        hideKeyboard()
        onCloseEventListener?.onClose()
        FragmentManagerUtils.remove(fragmentActivity, tag)
    }

    /**
     * An empty query shows the key-in screen, any other the autocomplete list for it. The child
     * in place is kept when it already is the right one.
     */
    private fun showChildFor(query: String?) {
        if (!isAdded || _binding == null) return
        val current: Fragment? = childFragmentManager.findFragmentById(binding.vContainer.id)
        if (query.isNullOrEmpty()) {
            if (current != null && current.tag == TAG_KEY_IN) return
            val keyIn: Fragment = if (searchInfo.mode == SearchMode.DEFAULT) {
                SearchKeyInModuleFragment.newInstance(displayMall, searchInfo)
            } else {
                SearchKeyInFragment.newInstance(displayMall, searchInfo)
            }
            childFragmentManager.beginTransaction()
                .replace(binding.vContainer.id, keyIn, TAG_KEY_IN)
                .commitNowAllowingStateLoss()
        } else {
            if (current is AutoCompleteQueryFragment) {
                current.onQueryChanged(query)
                return
            }
            childFragmentManager.beginTransaction()
                .replace(binding.vContainer.id, AutoCompleteQueryFragment.newInstance(query, displayMall, searchInfo), TAG_AUTO_COMPLETE)
                .commitNowAllowingStateLoss()
        }
    }
}
