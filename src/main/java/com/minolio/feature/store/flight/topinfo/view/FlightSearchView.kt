/*
 * Lets the user build a flight search (round trip, one way or multi-city with up to four
 * journeys), edit cities, dates and passengers through web layers, and start the search. A
 * FlightSearchManager holds the search state. Tab clicks, journey clicks and the add and delete
 * buttons change that state, then push the journey info back into the journey views. City,
 * calendar and passenger layers open as web screens, and their results come back as event-bus
 * events. Each result is applied to the model and redrawn on a posted callback, and the handlers
 * are registered only while the view is attached to a window.
 */
package com.minolio.feature.store.flight.topinfo.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.trip.flight.FlightSearchCondition
import com.minolio.base.data.entity.trip.flight.FlightWebResp
import com.minolio.base.data.entity.trip.flight.TripTab
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.web.view.WebViewGnbAppBarFragment
import com.minolio.feature.store.data.entity.FlightJourneyInfo
import com.minolio.feature.store.flight.topinfo.util.FlightJourneyView

import unnamed.JourneyEventListener
import unnamed.findViewTreeBridgeCallback
import unnamed.ReactingLogger
import unnamed.UnitTextInfo
import unnamed.StringResourceIds
import unnamed.ReactingLogData
import unnamed.HashedObject
import unnamed.DrawableIds2
import unnamed.FlightSearchManager
import unnamed.FlightSearchViewBinding
import unnamed.DisplayMall
import unnamed.ColorRes2
import unnamed.AlertDialogBuilder
import unnamed.RxEventBus
import unnamed.FlightTopInfoUiData
import unnamed.EventTag
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.getInflater
import unnamed.WebLauncher

/**
 * Journeys are numbered from 1. Journey 1 is the fixed firstJourney, journey 2 is created the
 * first time multi-city is shown, and the add button appends journeys 3 and 4.
 */
class FlightSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HashedObject {

    /**
     * Assigned at the start of init, before any listener or binder reads it.
     */
    lateinit var binding: FlightSearchViewBinding
    /**
     * Holds the selected type, the direct-flight flag, passenger counts and the info for each
     * journey; every rebind reads from it.
     */
    val searchModel = FlightSearchManager(context)
    /**
     * Stays null until setVisibleLayoutByTabType first shows multi-city, so rebinding skips it
     * until then.
     */
    private var secondJourneyView: FlightJourneyView? = null
    private var thirdJourneyView: FlightJourneyView? = null
    private var fourthJourneyView: FlightJourneyView? = null
    /**
     * Holds the three tab slots in order. Styling relies on each slot having the label TextView as
     * child 0 and the underline view as child 1.
     */
    private var tabLayouts: ArrayList<LinearLayout>
    /**
     * Index into tabLayouts of the tab currently styled as selected; starts at 0, the slot taken
     * as selected by default.
     */
    private var selectedTabIndex = 0
    private var displayMall: DisplayMall? = null
    private var reactingLogData: ReactingLogData? = null

    /**
     * Uses the identity hash, so each view instance gets its own key whatever its content.
     */
    override fun getHashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Registering on attach and unregistering on detach ties event delivery to the window
     * lifetime; a view that is attached again registers again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RxEventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RxEventBus.get().unRegister(this)
    }

    override fun getObject(): Any {
        return this
    }

    /**
     * Declared above the init block because property initializers and init blocks run in source
     * order, and init passes this listener to the journey views.
     */
    private val journeyListener = object : JourneyEventListener {
        // Logs the current arrival name, or a fixed label when the name is empty, then opens the
        // city layer for the arrival end of that journey.
        override fun onClickArvlCity(journeyIndex: Int) {
            val name = searchModel.getJourneyInfo(journeyIndex)?.arvlNm ?: ""
            ReactingLogger.sendReacting("t00060",reactingLogData,"","",UnitTextInfo("text",name.ifEmpty { "도착지" }))
            openJourneyLayer(journeyIndex, false, FlightSearchManager.LayerType.CITY)
        }

        override fun onClickDparCity(journeyIndex: Int) {
            val name = searchModel.getJourneyInfo(journeyIndex)?.depNm ?: ""
            ReactingLogger.sendReacting("t00060",reactingLogData,"","",UnitTextInfo("text",name.ifEmpty { "출발지" }))
            openJourneyLayer(journeyIndex, true, FlightSearchManager.LayerType.CITY)
        }

        // Both calendar clicks log the same label; only the departure/arrival flag passed to
        // openJourneyLayer differs.
        override fun onClickDparCalendar(journeyIndex: Int) {
            ReactingLogger.sendReacting("t00060",reactingLogData,"","",UnitTextInfo("tarea_addt_val","일정"))
            openJourneyLayer(journeyIndex, true, FlightSearchManager.LayerType.CALENDAR)
        }

        override fun onClickArvlCalendar(journeyIndex: Int) {
            ReactingLogger.sendReacting("t00060",reactingLogData,"","",UnitTextInfo("tarea_addt_val","일정"))
            openJourneyLayer(journeyIndex, false, FlightSearchManager.LayerType.CALENDAR)
        }

        // Always removes the container's last child, whatever journeyIndex is. The model is told
        // which journey to remove and clear, the add button comes back because there is room
        // again, and bindJourneyInfos redraws every journey from the model.
        override fun onClickDel(journeyIndex: Int) {
            binding.let { viewBinding ->
                viewBinding.layoutJourneyAddItem.removeViewAt(viewBinding.layoutJourneyAddItem.childCount - 1)
                viewBinding.btnJourneyAdd.visibility = View.VISIBLE
                searchModel.removeJourney(journeyIndex)
                searchModel.clearJourney(journeyIndex)
                searchModel.decreaseJourneyCount()
                bindJourneyInfos()
            }
        }

        override fun onchangeCity(journeyView: FlightJourneyView) {
            searchModel.changeCity(journeyView)
        }

        // Overload for another journey view type; it does nothing here.
        override fun onchangeCity(journeyView: TripReservationJourneyView?) {}
    }

    init {
        // Inflates the layout and attaches it to this view, because attachToParent is true.
        binding = FlightSearchViewBinding.inflate(getInflater(),this,true)
        tabLayouts = binding.layoutReservationCategory.let { rc ->
            arrayListOf(
                rc.layoutTabFirst,
                rc.layoutTabSecond,
                rc.layoutTabThird
            )
        }

        // The first journey starts in round-trip form: index 1 with the journey label hidden.
        binding.firstJourney.let {
            it.setJourneyIndex(1)
            it.setJourneyEventListener(journeyListener)
            it.setVisibilityLayoutTvJourney(false)
        }

        // Adds at most two more journeys. With one child (journey 2) it adds journey 3; with two
        // children it adds journey 4 and hides the button, for four journeys in all. Each new
        // journey's departure is seeded from the previous journey's arrival.
        binding.btnJourneyAdd.setOnClickListener {
            if(binding.layoutJourneyAddItem.childCount == 1){
                thirdJourneyView = searchModel.addJourneyView()?.apply {
                    setJourneyIndex(3)
                    setJourneyEventListener(journeyListener)
                    setVisibilityLayoutArvlCalendar(false)
                    setJourneyInfo(copyArvlToDep(2, 3))
                }
                binding.layoutJourneyAddItem.addView(thirdJourneyView)
            }else if(binding.layoutJourneyAddItem.childCount == 2) {
                fourthJourneyView = searchModel.addJourneyView()?.apply {
                    setJourneyIndex(4)
                    setJourneyEventListener(journeyListener)
                    setVisibilityLayoutArvlCalendar(false)
                    setJourneyInfo(copyArvlToDep(3, 4))
                }
                binding.layoutJourneyAddItem.addView(fourthJourneyView)
                // A fourth journey is the limit; onClickDel shows the button again.
                binding.btnJourneyAdd.visibility = View.GONE
            }
        }

        binding.layoutSeatInfo.setOnClickListener {
            openSearchLayer(FlightSearchManager.LayerType.PAXSEAT)
        }

        // Toggles the direct-flight filter. A viaYn of "Y" becomes "N" with the checked icon, and
        // any other value becomes "Y" with the unchecked icon, so an unset viaYn turns into "Y" on
        // the first tap.
        binding.layoutDirectTrip.setOnClickListener {
            ReactingLogger.sendReacting("t00040",reactingLogData,"","",UnitTextInfo("text","직항_선택"))
            if("Y" == searchModel.viaYn) {
                searchModel.viaYn = "N"
                binding.ivDirectTrip.setImageResource(DrawableIds2.tr_ic_check_pd)
            } else {
                searchModel.viaYn = "Y"
                binding.ivDirectTrip.setImageResource(DrawableIds2.tr_ic_check_off)
            }
        }

        // A non-empty validation text stops the search and is shown in a dialog. Otherwise the
        // click logs, loads the search URL and saves the search as a recent search.
        binding.btnSearchPlaneTicket.setOnClickListener {
            val vts = searchModel.getValidationTxt()
            if(!TextUtils.isEmpty(vts)) {
                AlertDialogBuilder(context)
                    .setMessage(vts)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .show()
                return@setOnClickListener
            }

            ReactingLogger.sendReacting("t00060",reactingLogData,"","",UnitTextInfo("tarea_addt_val","항공권검색"))
            WebLauncher.get().loadUrl(searchModel.getSearchUrl())

            // Departure fields of the recent-search record always come from journey 1; a missing
            // journey or field becomes an empty string.
            FlightJourneyInfo().let { info ->
                info.selectedType = searchModel.selectedType

                info.depId = searchModel.getJourneyInfo(1)?.depId ?: ""
                info.depNm = searchModel.getJourneyInfo(1)?.depNm ?: ""
                info.depDate = searchModel.getJourneyInfo(1)?.depDate ?: ""
                info.depDateDisp = searchModel.getJourneyInfo(1)?.depDateDisp ?: ""

                // For multi-city, the record's arrival comes from journey number addJourneyCount,
                // and that journey's departure date is used as the arrival date. For example, with
                // addJourneyCount 3, the arrival city and both dates come from journey 3.
                if ("MT" == searchModel.selectedType) {
                    // Multi-city: the arrival comes from the last added journey
                    searchModel.getJourneyInfo(searchModel.addJourneyCount).let { lastJourneyInfo ->
                        info.arvlId = lastJourneyInfo?.arvlId ?: ""
                        info.arvlNm = lastJourneyInfo?.arvlNm ?:  ""
                        info.arrDate = lastJourneyInfo?.depDate ?: ""
                        info.arrDateDisp = lastJourneyInfo?.depDateDisp ?: ""
                    }
                } else {
                    // Round trip and one way take the arrival and return date from journey 1
                    // itself.
                    info.arvlId = searchModel.getJourneyInfo(1)?.arvlId ?: ""
                    info.arvlNm = searchModel.getJourneyInfo(1)?.arvlNm ?: ""
                    info.arrDate = searchModel.getJourneyInfo(1)?.arrDate ?: ""
                    info.arrDateDisp = searchModel.getJourneyInfo(1)?.arrDateDisp ?: ""
                }

                info.adtcount = searchModel.adtCnt
                info.chdcount = searchModel.chdCnt
                info.infcount = searchModel.infCnt
                info.cabinclassName = searchModel.seatClassNm
                info.searchUrl = searchModel.getSearchUrl()
                searchModel.saveFlightRecentlySearch(info)
            }
        }
    }

    /**
     * Stores the mall and log data used later for opening layers and logging. Tabs are applied
     * before the search condition, and each step runs only when its data is non-null.
     */
    fun bind(
        data: FlightTopInfoUiData,
        displayMall: DisplayMall,
        reactingLogData: ReactingLogData?
    ) {
        this.displayMall = displayMall
        this.reactingLogData = reactingLogData

        data.tabDataList?.let(::setTab)
        data.flightSearchCondition?.let(::setSearchCondition)
    }

    /**
     * Loads the condition into the model, then shows journey 1 and the seat summary. Other journey
     * views are filled when they are created or rebound.
     */
    private fun setSearchCondition(searchCondition: FlightSearchCondition) {
        binding.let { bind ->
            searchModel.initData(searchCondition)
            bind.firstJourney.setJourneyInfo(searchModel.getJourneyInfo(1))
            bindSeatInfo()
        }
    }

    /**
     * Expects at most three tabs, one per slot. Fewer tabs hide the slot at index size; two tabs,
     * for example, hide the third slot. Each tab gets its label and click listener. The tab whose
     * chkYn is "Y" becomes the default, and if several are marked the last one wins.
     */
    private fun setTab(tabDataList: ArrayList<TripTab>) {
        // Hide the first tab slot that has no data
        if (tabDataList.size < 3) tabLayouts[tabDataList.size].visibility = View.GONE

        // Used when no tab is marked: index 0 and type "RT".
        var defaultTabIndex = 0
        var defaultTabID = "RT"

        tabDataList.forEachIndexed { index, tab ->
            (tabLayouts[index].getChildAt(0) as TextView).text = tab.tabNm
            if ("Y" == tab.chkYn) {
                defaultTabID = tab.tabId
                defaultTabIndex = index
            }

            setTabClickListener(index, tab.tabId, tab.tabNm)
        }

        // A default at index 0 keeps the existing styling, layout and model type; only a later
        // default tab is applied here.
        if (defaultTabIndex != 0) {
            if (defaultTabIndex != selectedTabIndex) updateTabSelection(defaultTabIndex, selectedTabIndex)
            setVisibleLayoutByTabType(defaultTabID)
            searchModel.selectedType = defaultTabID
            selectedTabIndex = defaultTabIndex
        }
    }

    /**
     * Sets the layout for each tab type. RT shows the return calendar and OW hides it. MT shows
     * the journey label and the add area, switches to the one-way plane icon and makes sure
     * journey 2 exists. An unknown type changes nothing.
     */
    private fun setVisibleLayoutByTabType(type: String) {
        binding.let { viewBinding ->
            if ("RT" == type) {
                viewBinding.firstJourney.setImgPlaneReturnWay()
                viewBinding.firstJourney.setVisibilityLayoutTvJourney(false)
                viewBinding.firstJourney.setVisibilityLayoutArvlCalendar(true)
                viewBinding.layoutJourneyAdd.visibility = View.GONE
                viewBinding.layoutDirectTrip.visibility = View.VISIBLE
            }else if("OW" == type) {
                viewBinding.firstJourney.setImgPlaneReturnWay()
                viewBinding.firstJourney.setVisibilityLayoutTvJourney(false)
                viewBinding.firstJourney.setVisibilityLayoutArvlCalendar(false)
                viewBinding.layoutJourneyAdd.visibility = View.GONE
                viewBinding.layoutDirectTrip.visibility = View.VISIBLE
            }else if("MT" == type) {
                viewBinding.firstJourney.setImgPlaneOneWay()
                viewBinding.firstJourney.setVisibilityLayoutTvJourney(true)
                viewBinding.firstJourney.setVisibilityLayoutArvlCalendar(false)
                viewBinding.layoutJourneyAdd.visibility = View.VISIBLE
                viewBinding.layoutDirectTrip.visibility = View.VISIBLE

                // Journey 2 is created only once, while the container is still empty, and takes
                // its info from model journey 2.
                if(viewBinding.layoutJourneyAddItem.childCount == 0) {
                    secondJourneyView = FlightJourneyView(context).also {
                        it.setJourneyIndex(2)
                        it.setJourneyText(searchModel.getJourneyTxtBalloon())
                        it.setImgPlaneOneWay()
                        it.setJourneyEventListener(journeyListener)
                        it.setVisibilityLayoutArvlCalendar(false)
                        it.setJourneyInfo(searchModel.getJourneyInfo(2))
                    }
                    viewBinding.layoutJourneyAddItem.addView(secondJourneyView)
                }else if(viewBinding.layoutJourneyAddItem.childCount != 0) {
                    if(searchModel.isChangeCity){
                        searchModel.isChangeCity = false
                        secondJourneyView?.setCityNCode(searchModel.getJourneyInfo(2))
                    }
                }
            }
        }
    }

    /**
     * Maps the layer type to its URL; an unknown type gives an empty URL. It then pushes a web
     * screen, with that URL under the "URL" key, onto the screen stack of the application's
     * activity context.
     */
    private fun openSearchLayer(type: String) {
        var url: String = when (type) {
            FlightSearchManager.LayerType.CITY -> {
                searchModel.getCitySearchLayerUrl()
            }
            FlightSearchManager.LayerType.CALENDAR -> {
                searchModel.getCalendarSearchLayerUrl()
            }
            FlightSearchManager.LayerType.PAXSEAT -> {
                searchModel.getPaxSeatSearchLayerUrl()
            }
            else -> ""
        }

        var bundle = BaseFragment.createBundle(displayMall).apply {
            putString("URL", url)
        }
        var screen = WebViewGnbAppBarFragment.newInstance(bundle)
        ScreenStack.addScreen(SsgApplication.sActivityContext, screen)
    }

    /**
     * Records in the model which journey and which end (true for departure) is being edited,
     * before the layer opens.
     */
    private fun openJourneyLayer(journeyIdx: Int, dparArvlType: Boolean, type: String) {
        searchModel.onClickDparArvl(journeyIdx, dparArvlType)
        openSearchLayer(type)
    }

    /**
     * A selected tab gets dark text and a dark underline; an unselected tab gets grey text and a
     * transparent underline.
     */
    private fun styleTab(tv: TextView, bottomBarView: View, isSelected: Boolean) {
        tv.setTextColor(ContextCompat.getColor(context,if(isSelected) ColorRes2.color_222222 else ColorRes2.color_909090))
        bottomBarView.setBackgroundColor(ContextCompat.getColor(context,if(isSelected) ColorRes2.color_222222 else android.R.color.transparent))
    }

    /**
     * Styles selIdx as selected and then prevIdx as unselected. If the two are equal the tab ends
     * up unselected, so callers check that they differ.
     */
    private fun updateTabSelection(selIdx: Int, prevIdx: Int) {
        val selectedTV = tabLayouts[selIdx].getChildAt(0) as TextView
        val selectedBottomBarView = tabLayouts[selIdx].getChildAt(1)
        styleTab(selectedTV, selectedBottomBarView, true)

        val prevSelectTV = tabLayouts[prevIdx].getChildAt(0) as TextView
        val preBottomLineView = tabLayouts[prevIdx].getChildAt(1)
        styleTab(prevSelectTV, preBottomLineView, false)
    }

    // Seeds the new journey's departure with the previous journey's arrival
    private fun copyArvlToDep(prevIdx: Int, newIdx: Int): FlightJourneyInfo? {
        // Changes the model's info for newIdx in place and returns that same object. If either
        // journey's info is missing it returns null, and the new view gets null info.
        searchModel.getJourneyInfo(prevIdx)?.let { prevInfo ->
            searchModel.getJourneyInfo(newIdx)?.let { newInfo ->
                newInfo.depNation = prevInfo.arvlNation
                newInfo.depId = prevInfo.arvlId
                newInfo.depNm = prevInfo.arvlNm
                return newInfo
            }
        }

        return null
    }

    /**
     * Redraws each existing journey view from the model; views not yet created are skipped because
     * their fields are null.
     */
    private fun bindJourneyInfos() {
        binding.let {
            it.firstJourney.setJourneyInfo(searchModel.getJourneyInfo(1))
            secondJourneyView?.setJourneyInfo(searchModel.getJourneyInfo(2))
            thirdJourneyView?.setJourneyInfo(searchModel.getJourneyInfo(3))
            fourthJourneyView?.setJourneyInfo(searchModel.getJourneyInfo(4))
        }
    }
    
    private fun bindSeatInfo(){
        binding.tvSeatInfo.text = searchModel.getSeatInfo()
        // The class name and the dot before it are shown only when the model has a non-empty class
        // name.
        if(!TextUtils.isEmpty(searchModel.seatClassNm)) {
            binding.seatDot.visibility = View.VISIBLE
            binding.tvSeatInfo1.visibility = View.VISIBLE
            binding.tvSeatInfo1.text = searchModel.seatClassNm
        } else {
            binding.seatDot.visibility = View.GONE
            binding.tvSeatInfo1.visibility = View.GONE
        }
    }
    
    /**
     * Posting puts the rebind on the view's message queue, so it runs after the current event
     * handler has finished updating the model.
     */
    private fun postRefresh() {
        post {
            bindJourneyInfos()
            bindSeatInfo()
        }
    }

    /**
     * The listener captures index, type and name. A click on the tab already selected does
     * nothing. Any other click logs, restyles the tabs, switches the layout, records the type in
     * the model and updates selectedTabIndex.
     */
    private fun setTabClickListener(
        index: Int,
        tabType: String,
        tabNm: String
    ) {
        tabLayouts[index].setOnClickListener {
            if (selectedTabIndex != index) {
                ReactingLogger.sendReacting("t00014",reactingLogData,"","",UnitTextInfo("text",tabNm))

                updateTabSelection(index, selectedTabIndex)
                setVisibleLayoutByTabType(tabType)
                searchModel.selectedType = tabType
                selectedTabIndex = index
            }
        }
    }


    /**
     * Applies a calendar result only when its tag (second) matches the tag of this view's screen
     * or of that screen's parent fragment, so results meant for another screen are ignored.
     * Nothing happens when no bridge callback is found.
     */
    @EventTag(eventTag = "FLIGHT_SEND_SELECT_CALENDAR_DATA")
    fun selectedCalendarRespData(calendar: Pair<FlightWebResp,String>) {
        (this.findViewTreeBridgeCallback())?.let{
            if(it.screen.tag != calendar.second && it.screen.parentFragment?.tag != calendar.second) return
            searchModel.updateSelectedCalendarInfo(calendar.first)
            postRefresh()
        }
    }

    /**
     * Same tag filter as the calendar handler, applied to a city result.
     */
    @EventTag(eventTag = "FLIGHT_SEND_SELECT_CITY_DATA")
    fun selectedCityRespData(city: Pair<FlightWebResp,String>) {
        (this.findViewTreeBridgeCallback())?.let{
            if(it.screen.tag != city.second && it.screen.parentFragment?.tag != city.second) return
            searchModel.updateSelectedCityInfo(city.first)
            postRefresh()
        }
    }

    /**
     * Same tag filter, applied to the passenger and seat result; the posted rebind also refreshes
     * the seat summary.
     */
    @EventTag(eventTag = "FLIGHT_SEND_SELECT_PAXSEAT_DATA")
    fun selectedPaxSeatRespData(paxSeat: Pair<FlightWebResp,String>) {
        (this.findViewTreeBridgeCallback())?.let{
            if(it.screen.tag != paxSeat.second && it.screen.parentFragment?.tag != paxSeat.second) return
            searchModel.updateSelectedPaxSeatInfo(paxSeat.first)
            postRefresh()
        }
    }
}
