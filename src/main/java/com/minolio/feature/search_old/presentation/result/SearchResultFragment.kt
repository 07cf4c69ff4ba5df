/*
 * Hosts the legacy search result screen and serves as view, list host and refresher for its
 * presenter. onAttach creates the RecyclerViewPresenter first, because onCreate hands its model to
 * the SearchResultPresenter together with the shared filter helper and the argument values.
 * onViewCreated then attaches the presenter and starts the delayed reload. The presenter drives
 * the screen back through the SearchFragmentView methods, which mostly forward to the list
 * controller or change binding views, each guarded by hasBinding. Filter and LNB events pass
 * through two listener objects into LnbFilterNavigator and come back as refreshList, which asks
 * the presenter to reload the frozen list.
 */
package com.minolio.feature.search_old.presentation.result

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.widget.PullToRefreshView
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.entity.FilterNotiInfo
import com.minolio.feature.search_old.data.entity.SearchBannerList
import com.minolio.feature.search_old.data.entity.SearchGmPopInfo
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.presentation.result.layout.ResearchLayerView
import com.minolio.feature.search_old.presentation.result.layout.SearchEMorningPopupLayout
import com.minolio.feature.search_old.presentation.result.layout.SearchResultKeywordTextView
import com.minolio.feature.search_old.presentation.result.presenter.SearchResultPresenter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2
import unnamed.BaseDisplayAdapter
import unnamed.CollectionHelper
import unnamed.CollectionUnit
import unnamed.DisplayMall
import unnamed.FilterItem4
import unnamed.FilterViewClickListener
import unnamed.ListFragmentHost
import unnamed.ListItem2
import unnamed.ListRefresher
import unnamed.LnbCallback
import unnamed.LnbFilterNavigator
import unnamed.LnbSearchListener
import unnamed.ObservableScrollable
import unnamed.ReactDivCode
import unnamed.RecentQueryStore
import unnamed.RecyclerViewPresenter
import unnamed.RelatedProductListener
import unnamed.RelatedTitleItem
import unnamed.SearchDataSource
import unnamed.SearchFilterUtils
import unnamed.SearchFilterViewHolder
import unnamed.SearchFragmentView
import unnamed.SearchRequestDispatcher
import unnamed.SearchResultAdapter
import unnamed.SearchResultFragmentBinding
import unnamed.SearchResultRepositoryImpl
import unnamed.SortMenuType
import unnamed.TalkScreenNavigator
import unnamed.TypoSuggestionData
import unnamed.UnaryCallback
import unnamed.WebLauncher
import unnamed.isTalk
import unnamed.FilterHelper as SearchFilterHelper
import unnamed.FragmentManagerUtils as ScreenStack

/**
 * Legacy search result screen: a GNB search bar over a result list that SearchResultPresenter
 * fills. Arguments: "query", "from", "isTypoResearch", "preLoad", "PARAM_MODULE" and
 * "openCollectionLayer" (a talk collection label whose layer opens once the result is loaded).
 * A subclass may build its own root and call setupRecyclerView itself; binding is then never set.
 */
open class SearchResultFragment : BaseFragment(), SearchFragmentView, ListFragmentHost, ListRefresher {

    /** Callbacks of the filter tutorial tooltip shown over the filter row. */
    interface TutorialListener {
        fun onTutorialClicked()

        fun onTutorialClosed()
    }

    companion object {
        /**
         * Bundle keys written by newInstance and read back in onCreate; setQuery2 also rewrites
         * ARG_QUERY, so a recreated fragment starts from the latest keyword.
         */
        const val ARG_QUERY = "query"
        /**
         * newInstance never puts ARG_FROM, so a fragment made by it searches with
         * FROM_SEARCH_RESULT unless a caller adds the key to its arguments.
         */
        const val ARG_FROM = "from"
        const val ARG_TYPO_RESEARCH = "isTypoResearch"
        const val ARG_PRE_LOAD = "preLoad"
        const val ARG_MODULE = "PARAM_MODULE"
        const val ARG_OPEN_COLLECTION_LAYER = "openCollectionLayer"

        /** "검색결과": the source used when the caller gives none. */
        const val FROM_SEARCH_RESULT = "\uac80\uc0c9\uacb0\uacfc"

        /** Time the replaced-keyword notice stays on screen. */
        private const val KEYWORD_ANIMATION_DURATION = 2000L

        /**
         * JvmOverloads gives Java callers overloads that drop trailing parameters. isTypoResearch
         * is nullable so a Java Boolean can be passed, and null is stored as false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            displayMall: DisplayMall?,
            query: String?,
            isTypoResearch: Boolean? = false,
            preLoad: Boolean = false,
            moduleData: ModuleData.Search? = null,
            openCollectionLayer: String? = null
        ): SearchResultFragment {
            val args = BaseFragment.createBundle(displayMall).apply {
                putString(ARG_QUERY, query)
                putBoolean(ARG_TYPO_RESEARCH, isTypoResearch ?: false)
                putBoolean(ARG_PRE_LOAD, preLoad)
                putParcelable(ARG_MODULE, moduleData)
                // A null label is stored as null; onCreate turns a missing value into an empty
                // string for the presenter.
                putString(ARG_OPEN_COLLECTION_LAYER, openCollectionLayer)
            }
            // Always creates this class, never a subclass, so a subclass needs its own factory.
            return SearchResultFragment().apply { arguments = args }
        }
    }

    /**
     * Set only by this class's onCreateView; a subclass with its own root leaves it unset, so
     * every use goes through hasBinding.
     */
    lateinit var binding: SearchResultFragmentBinding

    /**
     * Created in onAttach, before onCreate builds the presenter from its model.
     */
    lateinit var listController: RecyclerViewPresenter

    lateinit var presenter: SearchResultPresenter

    /**
     * Created lazily by getAdapter and null until the list first asks for its adapter; JvmField
     * exposes it to Java as a plain field.
     */
    @JvmField
    var searchAdapter: SearchResultAdapter? = null

    /**
     * One instance is given to the adapter, the presenter and the LNB, so a filter chosen in any
     * of them is seen by the others.
     */
    val filterHelper = SearchFilterHelper()

    /** The searched keyword; setQuery2 changes it together with the GNB and the adapter. */
    var query: String? = null
        private set

    /** Where the search came from ("검색결과", "대화방_검색", ...); sent along with every request. */
    var from: String = FROM_SEARCH_RESULT

    /**
     * Module data from the arguments; it goes to the presenter and to every LNB opening.
     */
    private var searchModeData: ModuleData.Search? = null
    private var researchLayerView: ResearchLayerView? = null
    private var topKeywordLayout: LinearLayout? = null
    private var starFieldCount = 0
    /**
     * Set when sendTrackingWhenActivated arrives while the fragment is not resumed;
     * onResumeFragment sends the tracking and clears it.
     */
    private var pendingTracking = false

    /**
     * Runs the delayed hide of the replaced-keyword notice; onDestroyView drops all its callbacks
     * so none run against a destroyed view.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * True only after this class's onCreateView has run.
     */
    private val hasBinding: Boolean
        get() = this::binding.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which reads listController.model when it builds the presenter.
        listController = RecyclerViewPresenter(this, this, getPresenter5(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        query = args?.getString(ARG_QUERY)
        // A missing ARG_FROM keeps the default FROM_SEARCH_RESULT.
        from = args?.getString(ARG_FROM) ?: from
        searchModeData = args?.getParcelable(ARG_MODULE)

        filterHelper.refreshCallback = this
        // A tap on the filter view opens the LNB with from as lnbUrl, 0 as scroll position and the
        // current query as gnbQuery (empty when query is null).
        filterHelper.setFilterViewClickListener(FilterViewClickListener {
            openLnbFragment(from, 0, query ?: "")
        })
        filterHelper.setLnbFilterEventListener(createLnbFilterListener())

        // Built once per fragment instance from the values read above; a missing collection layer
        // label becomes "" and a missing preLoad becomes false.
        presenter = SearchResultPresenter(
            this,
            this,
            listController.model,
            SearchResultRepositoryImpl.getInstance(SearchDataSource()),
            SearchRequestDispatcher(),
            from,
            filterHelper,
            searchModeData,
            args?.getString(ARG_OPEN_COLLECTION_LAYER) ?: "",
            args?.getBoolean(ARG_PRE_LOAD) ?: false,
            this
        )
        presenter.setTypoErrResearch(args?.getBoolean(ARG_TYPO_RESEARCH) ?: false)
        // Marks the next load as the first for this keyword; refreshKeyword sets the flag again
        // for each new keyword.
        presenter.setFirstQuery(true)

        // Tracking starts with the argument query; setQuery2 and sendTrackingWithSearchData update
        // it later.
        trackingParam.setQuery(query)
        trackingParam.setUsingLifeCycle(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchResultFragmentBinding.inflate(inflater, container, false)
        // The list goes into the binding's contentContainer; a subclass that overrides
        // onCreateView calls setupRecyclerView with its own root.
        setupRecyclerView(inflater, container, binding.contentContainer)
        return binding.root
    }

    /**
     * Inflates the result list into root; a subclass with its own layout calls this from its
     * onCreateView.
     */
    fun setupRecyclerView(inflater: LayoutInflater, container: ViewGroup?, root: ViewGroup) {
        val listView = listController.inflateRecycler(inflater, container)
        // The list fills root in both directions.
        root.addView(listView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the pull-to-refresh and load-more listeners are in place before
        // the presenter is attached.
        initView(view)
        presenter.onAttachView()
        // Launched in the view's lifecycle scope, which is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { DelayedReloadCoroutine(this@SearchResultFragment).run() }
    }

    open fun initView(v: View) {
        listController.supportPullToRefresh(object : PullToRefreshView.PullToRefreshListener {
            override fun refresh() {
                presenter.refreshData()
            }
        })
        listController.supportAutoMoreData(object : RecyclerViewPresenter.AutoLoadMoreListener {
            override fun onAutoLoadMore() {
                // Each automatic load asks for the next page with the presenter's current reacting
                // depth.
                presenter.moreData(presenter.getReactingDepth1())
            }
        })
        // The GNB shows the argument query and the replaced-keyword notice starts hidden; both
        // steps are skipped without a binding.
        if (hasBinding) {
            binding.gnb.setQuery(query)
            binding.textKeywordAnimation.visibility = View.GONE
        }
    }

    override fun loadData() {
        // Uses the current query and from, which setQuery2 and setQuery2Hidden may have changed
        // since onCreate.
        presenter.loadData(displayMall.siteNo, query, from)
    }

    override fun onDestroyView() {
        // Removes a pending keyword-notice hide, which would otherwise touch binding after the
        // view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        // The layer belonged to the old view; openResearchLayer builds a new one for the next
        // view.
        researchLayerView = null
        // The presenter is detached before the base class destroys the view; handlePreLoadedResult
        // drops results once the presenter reports isDettachView.
        presenter.onDettachView()
        super.onDestroyView()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Tracking asked for while the screen was not resumed goes out now.
        if (pendingTracking) {
            pendingTracking = false
            AnalyticsTracker2.get().sendTracking(this, trackingParam)
        }
    }

    override fun onBackPressed(): Boolean {
        // An open re-search layer or LNB is closed first; the screen itself stays.
        researchLayerView?.takeIf { it.visibility == View.VISIBLE }?.let {
            it.hideLayer()
            return true
        }
        if (LnbFilterNavigator.isLnbFragmentOpened(activity)) {
            LnbFilterNavigator.removeSearchLnbFragment(activity)
            return true
        }
        return super.onBackPressed()
    }

    // ---- adapter / list host

    override fun getAdapter(): BaseDisplayAdapter {
        // The adapter is created once and kept, but each call sets its filter helper, source,
        // query and both listeners again, so a later call picks up the current from and query.
        val adapter = searchAdapter ?: SearchResultAdapter(displayMall, this).also { searchAdapter = it }
        adapter.setFilterHelper(filterHelper)
        adapter.setFrom(from)
        adapter.setQuery(query)
        adapter.setResultClickListener(object : RelatedProductListener {
            override fun onMoreClicked(displayMall: DisplayMall, str: String) {
                // More opens a new search screen for str on top of this one, with default
                // arguments.
                ScreenStack.addScreen(requireActivity(), newInstance(displayMall, str))
            }

            override fun onRelatedProductArrowClicked(relatedTitleItem: RelatedTitleItem) {
                presenter.requestRelatedProductList(relatedTitleItem)
            }
        })
        adapter.setDayOffCallback(object : UnaryCallback<Boolean, Unit> {
            override fun invoke(p1: Boolean) {
                // The day-off toggle from the adapter is handed to the presenter, which updates
                // that collection.
                presenter.updateDayOffCollection(p1)
            }
        })
        return adapter
    }

    fun getScrollable(): ObservableScrollable = listController.scrollable

    /**
     * Never null: an unset query reads as an empty string.
     */
    fun getKeyword(): String = query ?: ""

    /** Sets a new keyword for the screen: arguments, GNB, adapter and tracking follow it. */
    fun setQuery2(keyword: String?) {
        query = keyword
        // Arguments that are null are skipped; otherwise a recreated fragment reads this keyword
        // in onCreate instead of the first one.
        arguments?.putString(ARG_QUERY, keyword)
        searchAdapter?.setQuery(keyword)
        trackingParam.setQuery(keyword)
        if (hasBinding) binding.gnb.setQuery(keyword)
    }

    /**
     * For screens that show the result under their own header: the GNB search bar is hidden and
     * source becomes the screen's source for requests and logs.
     */
    fun setQuery2Hidden(source: String) {
        // loadData and refreshKeyword pass the new value with each request; the value given to the
        // presenter's constructor in onCreate is not changed here.
        from = source
        searchAdapter?.setFrom(source)
        // Skipped when a subclass built its own root, since binding is unset then.
        if (hasBinding) binding.gnb.visibility = View.GONE
    }

    /** Empties the list (the presenter keeps its own state; see presenter.clearData). */
    fun clear() {
        listController.clearItems()
        listController.notifyAdapter()
    }

    /** Runs the same search again for another keyword in this screen. */
    open fun refreshKeyword(keyword: String) {
        // setQuery2 runs first so the adapter, arguments and tracking carry the new keyword; then
        // the list and presenter data are emptied and the first-query flag is set before the new
        // load.
        setQuery2(keyword)
        clear()
        presenter.clearData()
        presenter.setFirstQuery(true)
        presenter.loadData(displayMall.siteNo, keyword, from)
    }

    /** Searches within the current result: isSearch true keeps matches, false excludes them. */
    open fun applyResearch(researchKeyword: String, isSearch: Boolean) {
        // The target type and re-search word are set on the presenter before refreshList, so the
        // reload that follows has them.
        presenter.setTargetType(
            if (isSearch) SearchResultPresenter.FIRST_AND_RESEARCH else SearchResultPresenter.FIRST_AND_EXCLUDE_SEARCH
        )
        presenter.setReSearchWord(researchKeyword)
        refreshList()
    }

    override fun refreshList(type: SortMenuType?) {
        presenter.refreshOnTheFreezingList()
    }

    override fun resetFilter() {
        // Handled as a plain reload through refreshList; nothing here clears filterHelper.
        refreshList()
    }

    fun addRecentQuery(query: String?) {
        // Null or blank queries are not stored.
        if (query.isNullOrBlank()) return
        RecentQueryStore.addQuery(displayMall.siteNo, query)
    }

    /** Puts the GNB and the floating app bar back at their resting position. */
    fun resetGnbPosition() {
        if (!hasBinding) return
        binding.gnb.translationY = 0f
        binding.mainAppBar.translationY = 0f
    }

    // ---- SearchFragmentView

    override fun initTopLayout(needApply: Boolean) {
        if (!hasBinding) return
        // The wrap is shown even when needApply is false; existing keywords and banners then stay.
        binding.layoutSearchWrap.visibility = View.VISIBLE
        // A new result replaces the keywords and banners of the previous one.
        if (needApply) {
            binding.layoutSearchWrap.removeAllViews()
            // The old row was one of the removed children; dropping the reference makes
            // setTopSearchKeyword build and add a new one.
            topKeywordLayout = null
        }
    }

    override fun goneTopLayout() {
        if (hasBinding) binding.layoutSearchWrap.visibility = View.GONE
    }

    override fun updateFloatingFilter(isFirstLoad: Boolean) {
        if (!hasBinding) return
        // The toggle follows whether a benefit filter is selected in filterHelper.
        binding.mainAppBar.btnFloatingFilter.setToggle(filterHelper.isBenefitSelected)
    }

    override fun initFloatingFilter(filterItem4: FilterItem4?) {
        if (!hasBinding) return
        // The floating filter shows only when the result has a FilterItem4.
        binding.mainAppBar.setFloatingFilterVisible(filterItem4 != null)
    }

    override fun showProgressbar() {
        if (hasBinding) binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressbar() {
        if (hasBinding) binding.progressBar.visibility = View.GONE
    }

    override fun onSuccessSearchResult() {
        // A result asked for from the LNB: the LNB closes and the list starts from the top.
        LnbFilterNavigator.removeSearchLnbFragment(activity)
        scrollToPosition(0)
    }

    override fun loadReturnUrl(returnUrl: String?) {
        // The URL is opened first, then this screen removes itself from the stack by its tag.
        WebLauncher.get().loadUrl(returnUrl)
        ScreenStack.remove(activity, tag)
    }

    override fun scrollToPosition(position: Int) {
        // Stops a fling in progress first, so the list does not carry on past the target.
        listController.stopScroll()
        listController.scrollToPosition(position)
    }

    override fun scrollToPosition(isInitialLoad: Boolean) {
        // A filtered reload keeps the filter row in view; any other load starts at the top.
        val position = if (isInitialLoad) {
            // A negative lookup, as when no filter row is in the data, becomes 0 and the list goes
            // to the top.
            listController.getItemPositionAtDataArea(SearchResultAdapter.TYPE_FILTER).coerceAtLeast(0)
        } else 0
        scrollToPosition(position)
    }

    override fun initResearchLayer() {
        // Does nothing until the layer has been built once.
        researchLayerView?.reset()
    }

    override fun openResearchLayer() {
        if (!hasBinding) return
        // Built on first use, added over the whole rootLayout and kept for later openings.
        val layer = researchLayerView ?: ResearchLayerView(requireContext()).also { layer ->
            layer.setListener(object : ResearchLayerView.ResearchLayerListener {
                override fun closeLayer() {
                    layer.hideLayer()
                }

                override fun research(query: String, isExclude: Boolean) {
                    layer.hideLayer()
                    // isExclude is flipped because applyResearch takes isSearch: an exclusion
                    // arrives here as isSearch false.
                    applyResearch(query, !isExclude)
                }
            })
            binding.rootLayout.addView(
                layer,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            researchLayerView = layer
        }
        layer.showLayer()
    }

    override fun updateLnbResetButton(isFilterSelected: Boolean) {
        LnbFilterNavigator.updateLnbResetButton(activity, isFilterSelected)
    }

    override fun removeSearchLnbFragment() {
        LnbFilterNavigator.removeSearchLnbFragment(activity)
    }

    /**
     * Opens the search LNB: lnbUrl is the referrer it loads its filters for, scrollYPos the group
     * (view type, e.g. 700 size, 1000 style) it opens at, gnbQuery the filter type.
     */
    override fun openLnbFragment(lnbUrl: String?, scrollYPos: Int, gnbQuery: String?) {
        // Each opening gets the shared filterHelper and a new LNB listener.
        LnbFilterNavigator.showSearchLnbFragment(
            activity, displayMall, filterHelper, lnbUrl, displayMall.siteNo, query,
            scrollYPos, searchModeData, gnbQuery, createLnbListener(), null
        )
    }

    override fun setTopSearchStarFieldCount(totalCount: Int) {
        starFieldCount = totalCount
        // The count goes into tracking as text, for example 120 becomes "120".
        trackingParam.setData(totalCount.toString())
    }

    override fun setTopSearchKeyword(liveData: List<String>?, reactDivCode: ReactDivCode?) {
        if (!hasBinding || liveData.isNullOrEmpty()) return
        // The row is created once per top layout and reused; its old keywords are removed before
        // the new ones are added, so repeated calls don't stack. A null or empty list leaves the
        // current row unchanged.
        val row = topKeywordLayout ?: LinearLayout(requireContext()).also {
            it.orientation = LinearLayout.HORIZONTAL
            binding.layoutSearchWrap.addView(it)
            topKeywordLayout = it
        }
        row.removeAllViews()
        liveData.forEach { keyword ->
            row.addView(SearchResultKeywordTextView(requireContext()).apply {
                setText(keyword)
                // A tapped keyword replaces the search in this screen through refreshKeyword; no
                // new screen is pushed.
                setOnClickListener { refreshKeyword(keyword) }
            })
        }
    }

    override fun setTopSearchBanners(liveData: List<SearchBannerList>?, isFirstLoad: Boolean, reactDivCode: ReactDivCode?) {
        if (!hasBinding || liveData.isNullOrEmpty()) return
        val context = requireContext()
        // Unlike the keyword row, banners are appended on every call; only initTopLayout(true)
        // removes them.
        liveData.forEach { banner ->
            val image = SimpleDraweeView(context).apply {
                setImageURI(banner.itemImgUrl)
                setOnClickListener { WebLauncher.get().loadUrl(banner.linkUrl) }
            }
            binding.layoutSearchWrap.addView(image)
        }
    }

    /** Shows the keyword the search was replaced with for a moment over the list. */
    override fun setReplaceKeywordView(typoSuggestionData: TypoSuggestionData?) {
        if (!hasBinding || typoSuggestionData == null) return
        val keyword = typoSuggestionData.recommendKeyword ?: return
        // The screen keyword becomes the replacement through setQuery2, so the GNB, adapter,
        // arguments and tracking follow it.
        setQuery2(keyword)
        binding.textKeywordAnimation.text = keyword
        binding.textKeywordAnimation.visibility = View.VISIBLE
        // The hide task goes to mainHandler, so onDestroyView can remove it before it runs.
        mainHandler.postDelayed(HideKeywordAnimationTask(this), KEYWORD_ANIMATION_DURATION)
    }

    /** Offers the suggested keyword; a tap searches for it as a typo re-search. */
    override fun setRecommendKeywordView(typoSuggestionData: TypoSuggestionData?) {
        if (!hasBinding || typoSuggestionData == null) return
        val keyword = typoSuggestionData.recommendKeyword ?: return
        // The suggestion is added to layoutSearchWrap, so the next initTopLayout(true) removes it.
        binding.layoutSearchWrap.addView(SearchResultKeywordTextView(requireContext()).apply {
            setText(keyword)
            setOnClickListener {
                // The typo flag is set before refreshKeyword so the load it starts carries it.
                presenter.setTypoErrResearch(true)
                refreshKeyword(keyword)
            }
        })
    }

    override fun setGnbQuery(gnbQuery: String?) {
        if (hasBinding) binding.gnb.setQuery(gnbQuery)
    }

    override fun setSearchFailTrackingData(querySource: String?) {
        trackingParam.setSearchFail(querySource)
    }

    override fun sendTrackingWithSearchData() {
        // The query is set again because setQuery2 may have changed the keyword since the last
        // send.
        trackingParam.setQuery(query)
        AnalyticsTracker2.get().sendTracking(this, trackingParam)
    }

    override fun sendTrackingWhenActivated(beforePageId: String?) {
        // beforePageId goes into the same search-fail field that setSearchFailTrackingData fills.
        trackingParam.setSearchFail(beforePageId)
        // A null resumed value counts as not resumed, and the send then waits for
        // onResumeFragment.
        if (isResumeFragment().value == true) {
            AnalyticsTracker2.get().sendTracking(this, trackingParam)
        } else {
            pendingTracking = true
        }
    }

    override fun openSwipeCollectionLayer(itemInfo: ListItem2?, sendUxTracking: Boolean) {
        // The presenter has logged the tap already; sendUxTracking is not needed here.
        val collection = itemInfo?.item as? BaseCollection<*> ?: return
        // The title comes from the item's "layer_title_collection" value; a missing or non-String
        // value gives an empty title.
        val title = itemInfo.get("layer_title_collection") as? String ?: ""
        val reactingDepth1 = itemInfo.iReacting?.getReactingDepth1() ?: ""
        // Talk sources open the layer through the talk navigator; all others push a layer screen.
        if (isTalk(from)) {
            TalkScreenNavigator.talkSearchCollectionLayer(activity, displayMall, title, collection, reactingDepth1)
        } else {
            ScreenStack.addLayerScreen(
                requireActivity(),
                CollectionHelper.getLayerFragment(title, collection, reactingDepth1, displayMall)
            )
        }
    }

    /** actionUrl is the layer title the presenter resolved for the collection. */
    override fun openCollectionLayer(actionUrl: String?, info: BaseCollection<out CollectionUnit>?) {
        // Null info does nothing; a null actionUrl becomes an empty title.
        info ?: return
        ScreenStack.addLayerScreen(
            requireActivity(),
            CollectionHelper.getLayerFragment(actionUrl ?: "", info, presenter.getReactingDepth1(), displayMall)
        )
    }

    override fun updateFilterTutorial(data: FilterNotiInfo?) {
        // Works only while the filter row is attached to the list: findFilterViewHolder looks at
        // attached children only, so a scrolled-off row gets no tooltip.
        val holder = findFilterViewHolder() ?: return
        // The type is put in a Ref.ObjectRef box for the listener; null data or a null type gives
        // an empty string.
        val typeRef = Ref.ObjectRef<String>().apply { element = data?.type ?: "" }
        SearchFilterUtils.showSearchLnbTutorial(
            holder.getToolTip(), holder.getToolTipText(), holder.getToolTipClose(), data,
            TutorialClickListener(typeRef, this, from, data)
        )
    }

    override fun hideStickView() {
        // Same attached-row rule as updateFilterTutorial: with no filter row on screen nothing is
        // hidden.
        findFilterViewHolder()?.let { SearchFilterUtils.hideFilterToolTip(it.getToolTip()) }
    }

    override fun openEMorningPopupFragment(popupList: List<SearchGmPopInfo>?) {
        if (!hasBinding || popupList.isNullOrEmpty()) return
        val root = binding.rootLayout
        // Each call adds a new popup over rootLayout; its close listener removes only that popup.
        val popup = SearchEMorningPopupLayout(requireContext())
        popup.setDisplayMall(displayMall)
        popup.setPopupItems(popupList)
        popup.setPopupCloseListener(SearchEMorningPopupLayout.PopupCloseListener { root.removeView(popup) })
        root.addView(popup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun findFilterViewHolder(): SearchFilterViewHolder? {
        // Returns the first attached SearchFilterViewHolder, or null when none is on screen.
        for (i in 0 until listController.childCount) {
            val holder = listController.getChildViewHolder(listController.getChildAt(i))
            if (holder is SearchFilterViewHolder) return holder
        }
        return null
    }

    // ---- list updates go to the list controller

    override fun updateListView() {
        // Load-more stays on only while the presenter reports a next page.
        listController.setUpdateMoreScroll(presenter.hasNext())
        listController.notifyAdapter()
    }

    override fun updateListView(isSearchKeywordViewEnable: Boolean) {
        // Here the caller's flag decides load-more instead of the presenter's hasNext.
        listController.setUpdateMoreScroll(isSearchKeywordViewEnable)
        listController.notifyAdapter()
    }

    override fun updateListView(position: Int) {
        listController.notifyAdapter(position)
    }

    override fun updateListViewRemoved(currentSize: Int) {
        listController.notifyItemRemoved(currentSize)
    }

    override fun updateListViewInserted(insertPosition: Int) {
        listController.notifyItemInserted(insertPosition)
    }

    override fun updateListViewRangeInserted(groupEnd: Int, startPos: Int) {
        listController.notifyItemRangeInserted(groupEnd, startPos)
    }

    override fun updateListViewRangeChanged(groupEnd: Int, changeBody: Int) {
        listController.notifyItemRangeChanged(groupEnd, changeBody)
    }

    override fun updateListViewRangeRemoved(groupEnd: Int, changeBody: Int) {
        listController.notifyItemRangeRemoved(groupEnd, changeBody)
    }

    override fun initScrollListener() {
        listController.initScrollListener()
    }

    override fun setFooterView(footerRes: Int) {
        listController.setFooterView(footerRes)
    }

    override fun setFooterView(listView: ViewGroup, footerRes: Int) {
        listController.setFooterView(listView, footerRes)
    }

    override fun showFooterLoading() {
        listController.showFooterLoading()
    }

    // ---- LNB callbacks

    private fun createLnbListener(): LnbSearchListener = object : LnbSearchListener {
        override fun onResetButtonClicked() {
            refreshList()
        }

        override fun onHideLnbRootFragment() {
            onResumeFragment()
        }

        override fun onRefreshViewType() {
            refreshList()
        }

        override fun onRefreshSearchResult() {
            // The flag is set before refreshList so the presenter knows the reload was asked for
            // from the LNB.
            presenter.setFromLnb(true)
            refreshList()
        }

        override fun onReseachClicked() {
            openResearchLayer()
        }

        override fun onPauseLnbFragment() {
            onPauseFragment()
        }

        override fun onResumeLnbFragment() {
            onResumeFragment()
        }

        override fun onItemDtlSet() {
            updateListView()
        }
    }

    /**
     * Set on filterHelper in onCreate; it forwards filter changes to the open LNB through
     * LnbFilterNavigator.
     */
    private fun createLnbFilterListener(): LnbCallback = object : LnbCallback {
        override fun onRefreshLNB(selectedCount: Int, lnbListItemData: FilterItem4?) {
            LnbFilterNavigator.selectFilterLNB(activity, selectedCount, lnbListItemData)
        }

        override fun clearOptionFilter() {
            LnbFilterNavigator.clearOptionFilter(activity)
        }

        override fun onRemoveLnbFragment() {
            LnbFilterNavigator.removeSearchLnbFragment(activity)
        }

        override fun refreshLnbFilter() {
            LnbFilterNavigator.clearSearchLnbFragment(activity)
            LnbFilterNavigator.refreshSearchLnbFragment(activity, 1, null)
        }

        override fun onRefreshLNBGroup(selectedCount: Int, lnbGroupListItemData: FilterItem4?) {
            LnbFilterNavigator.refreshSearchLnbFragment(activity, selectedCount, lnbGroupListItemData)
        }

        override fun onScrollToGroupLNB(scrollItemId: Int) {
            LnbFilterNavigator.scrollToLnbGroup(activity, scrollItemId)
        }
    }
}
