/*
 * An admin test screen that shows product units from one fixed display mall in a grid, with dark
 * gray text label rows mixed in. The presenter is created lazily on first use. Its result callback
 * replaces every adapter item, refreshes the list and then pokes the video controller. loadData
 * hands the root view and the presenter to an OptionPanel. The adapter's callbacks are wired at
 * construction, the title bar and grid once the view exists, and the presenter is told when the
 * view is destroyed.
 */
package com.minolio.base.infrastructure.admin.fragment.pdunit

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.util.TypedValue.applyDimension
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.titlebar.GlobalTitleBarView
import kotlin.math.roundToInt
import unnamed.BaseAdapter2
import unnamed.ButtonClickListener
import unnamed.DeviceUtil2
import unnamed.DisplayMallProvider
import unnamed.DisplayMall
import unnamed.GlobalUnitSetManager
import unnamed.GridSpacingItemDecoration
import unnamed.LayoutIds
import unnamed.OptionPanel
import unnamed.RootViewHolder
import unnamed.StyleRes2
import unnamed.TestProductFilter
import unnamed.ViewIds

class ProductUnitTestFragment : BaseFragment() {
    class UnitTestAdapter : BaseAdapter2(DisplayMallProvider.getTopDisplayMall()) {
        // Rows with view type Int.MIN_VALUE are plain text labels
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == Int.MIN_VALUE) {
                // Label rows are built in code, not inflated. Their padding is given in dp and
                // converted to pixels for the screen.
                TextView(parent.context).apply {
                    // applyDimension turns dp into pixels, which are then rounded. For example, at
                    // density 2.0, 15dp becomes 30px and 8dp becomes 16px.
                    val ph = applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15F,
                        resources.displayMetrics
                    ).roundToInt()

                    val pv = applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        resources.displayMetrics
                    ).roundToInt()

                    setPadding(ph, pv, ph, pv)
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.DKGRAY)
                }.let { RootViewHolder(it) }
            } else {
                super.onCreateViewHolder(parent, viewType)
            }

        /**
         * A label row gets text only when its item is a String and its view is a TextView.
         * Otherwise the view is left as it was.
         */
        override fun onBindVHolder(holder: RecyclerView.ViewHolder?, position: Int) =
            if (getItemViewType(position) == Int.MIN_VALUE) {
                (getItem(position) as? String)?.let {
                    (holder?.itemView as? TextView)?.text = it
                }
                // The let returns Unit?, so this explicit Unit gives both branches the same type
                // for the expression-bodied override.
                Unit
            } else {
                super.onBindVHolder(holder, position)
            }
    }

    private val adapter = UnitTestAdapter()

    /**
     * requireView throws if the callback fires while no view is attached. The video check is
     * posted, not called at once, so it runs after the current data change is handled.
     */
    private val presenterLazy by lazy {
        TestProductFilter(this) {
            runWithLock {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
                requireView().post { getVideoPlayController().onScrolled() }
            }
        }
    }

    val presenter: TestProductFilter get() = presenterLazy

    private fun initRecyclerView(rootView: View) {
        val rv = rootView.findViewById<RecyclerView>(ViewIds.rvResult)
        // The grid has 4 columns on tablets and 2 on other devices.
        val spn = if (DeviceUtil2.isTablet(SsgApplication.sActivityContext)) 4 else 2

        GridLayoutManager(rv.context, spn).apply {
            // Rows of view type 1 take half the columns: 2 of 4 on a tablet, 1 of 2 on a phone.
            // Every other row uses the span size its adapter item reports.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == 1)
                        spn / 2
                    else
                        adapter.getItemSpanItem(position).spanSize
            }
        }.also {
            rv.layoutManager = it
        }

        // The spacing values come in dp and are converted to pixels. The divider is passed as the
        // first two arguments and the edge as the third.
        GlobalUnitSetManager.getGridInfo(this).let { gridInfo ->
            val divider = applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                gridInfo.divider.toFloat(),
                rv.resources.displayMetrics
            ).roundToInt()

            val edge = applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                gridInfo.edge.toFloat(),
                rv.resources.displayMetrics
            ).roundToInt()

            rv.addItemDecoration(
                GridSpacingItemDecoration(
                    divider,
                    divider,
                    edge
                )
            )

            // Turning clipping off lets children draw outside their bounds and into the list's
            // padding.
            rv.clipChildren = false
            rv.clipToPadding = false
        }

        rv.adapter = adapter

        // Every scroll event is forwarded, so the video controller can react to the rows that are
        // visible.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                getVideoPlayController().onScrolled()
            }
        })

        getVideoPlayController().setAnchorView(rv)
    }

    private fun initTitleBar(rootView: View) {
        rootView.findViewById<GlobalTitleBarView>(ViewIds.vTitleBar)
            .addCallback(object : ButtonClickListener {
                override fun onClickButton(buttonType: String, data: Any?) {
                    onBackPressed()
                }
            })
    }

    override fun loadData() {
        runWithLock {
            // The panel receives the presenter, so the options chosen there reach the filter whose
            // callback fills the grid.
            OptionPanel(requireView(), presenter)
        }
    }

    /**
     * The layout is inflated through a Material Components theme wrapper, so its widgets resolve
     * that theme's attributes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        ContextThemeWrapper(
            context,
            StyleRes2.Theme_MaterialComponents
        ).let {
            LayoutInflater.from(it).inflate(
                LayoutIds.admin_test_product_unit,
                container,
                false
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitleBar(view)
        initRecyclerView(view)

    }

    override fun onDestroyView() {
        // The presenter is released before the base class tears down the view.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    init {
        // This runs at construction, before any view exists, so the adapter is wired before it is
        // first bound.
        adapter.bridgeCallback = this
        adapter.videoEventListener = getVideoPlayController()
    }

    companion object {
        fun newInstance(): ProductUnitTestFragment {
            // isUsingSet is switched on before the mall is packed into the arguments bundle.
            val displayMall = DisplayMall("6001").also {
                it.isUsingSet = true
            }

            val bundle = createBundle(displayMall)

            return ProductUnitTestFragment().also {
                it.arguments = bundle
            }
        }
    }

    }
