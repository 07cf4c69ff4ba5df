/*
 * Hosts another fragment, named by its class name, inside a swipe-to-dismiss layer configured by a
 * SwipeBackConfig. newInstance writes the class name and config into both the arguments and the
 * fields, and onCreate restores them from the arguments. onCreateView then builds the
 * SwipeContainer, adds a FrameLayout in which FragmentContainer places the hosted fragment, and
 * adds a back button once that fragment's view exists. A scroll listener on the hosted fragment's
 * RecyclerView reports to the container whether the list can still scroll up. A finished swipe, a
 * tap on the dim layer or the back button closes the layer.
 */
package com.minolio.base.presentation.common.recycler.dynamic.fragment

import unnamed.removeAllChildFragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.appbar.view.AppBarViewBack
import com.minolio.viewlib.swipecontainer.SwipeBackLayout
import com.minolio.viewlib.swipecontainer.SwipeContainer
import unnamed.AppbarClickListener
import unnamed.ContaineeFragmentPager
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.FragmentContainer
import unnamed.FragmentManagerUtils
import unnamed.FragmentRemovalPolicy
import unnamed.SwipeBackConfig

/**
 * 레이어처럼 동작하는 컨테이너 Fragment.
 */
class LayerContainerFragment : BaseFragment() {

    /**
     * Both lateinit fields are set by newInstance, which also keeps them in the arguments, from
     * which onCreate reads them back. They must be set before swipeContainer is first read,
     * because its lazy initializer reads layerOption.
     */
    lateinit var containeeClassNm: String
    lateinit var layerOption: SwipeBackConfig

    /**
     * Built once per fragment instance and first read in onCreateView, so layerOption must already
     * be set by then.
     */
    val swipeContainer by lazy {
        SwipeContainer(requireContext()).apply {
            useType = 100
            dragDirection = layerOption.dragDirection
            setMargins(
                layerOption.offsetLeft,
                layerOption.offsetTop,
                layerOption.offsetRight,
                layerOption.offsetBottom
            )
            shadowBg = layerOption.dimColor
            // Dragging is switched off when the config says the layer is not draggable.
            setDisableDrag(!layerOption.isDraggable)
            setOnSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
                override fun onViewPositionChanged(
                    fractionAnchor: Float,
                    fractionScreen: Float
                ) {
                    // The dim layer fades as the swipe progresses, e.g. fractionScreen 0.25 gives
                    // shadowAlpha 0.75.
                    shadowAlpha = 1 - fractionScreen
                }

                // The close listener is notified first, then this fragment is removed by its own
                // tag.
                override fun onFinish() {
                    onCloseEventListener?.onClose()
                    FragmentManagerUtils.remove(fragmentActivity, this@LayerContainerFragment.tag)
                }
            })

            // A tap on the dimmed area behaves the same as pressing back.
            shadowLayout.setOnClickListener { onBackPressed() }
        }
    }
    val containeeHelper by lazy {
        FragmentContainer(this)
    }
    private val recyclerBinder by lazy {
        ContaineeFragmentPager(this) {
            bindScrollListener(it)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true while the list can still scroll toward its top, and
            // that value is passed on as is.
            swipeContainer.setListViewIsTop(recyclerView.canScrollVertically(-1))
        }
    }

    private fun addBackButton(contentView: FrameLayout) {
        val backButton = AppBarViewBack(requireContext()).apply {
            // The button sits at the bottom-left of the content frame and is added after the
            // hosted fragment, so it is drawn above it.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { it.gravity = Gravity.BOTTOM or Gravity.LEFT }
            setAppBarEventListener(object : AppbarClickListener.AppbarClickAdapter() {
                override fun onAppbarGoBackClick() {
                    onBackPressed()
                }
            })
        }
        contentView.addView(backButton)
    }


    /**
     * Removing before adding keeps the listener from being registered twice on the same
     * RecyclerView; a null view does nothing.
     */
    private fun bindScrollListener(rv: RecyclerView?) {
        rv?.removeOnScrollListener(scrollListener)
        rv?.addOnScrollListener(scrollListener)
    }


    private fun createContentView(): View {
        val frameLayout = FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The generated id gives childFragmentManager a container id that is unique in this
            // hierarchy.
            id = View.generateViewId()
        }

        // This fragment's own arguments are handed to the hosted fragment, including the lc_ keys
        // written by newInstance.
        containeeHelper.setContaineeFragment(
            childFragmentManager,
            frameLayout.id,
            containeeClassNm,
            arguments
        )
        // The observer removes itself on its first change, so the back button is added at most
        // once, and only when a view lifecycle owner is present; with no hosted fragment there is
        // no button.
        containeeHelper.containeeFragment?.let { f ->
            f.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner, object :
                Observer<LifecycleOwner?> {
                override fun onChanged(t: LifecycleOwner?) {
                    f.viewLifecycleOwnerLiveData.removeObserver(this)
                    if (t != null) {
                        addBackButton(frameLayout)
                    }
                }
            })
        }
        // When the pager finds a RecyclerView, its callback passes it to bindScrollListener.
        recyclerBinder.findContaineeRecyclerView(containeeHelper.containeeFragment)
        return frameLayout
    }

    override val animatableContentView: View?
        get() = swipeContainer.swipeBackLayout
    override val animatableDimLayer: View?
        get() = swipeContainer.shadowLayout
    override fun isRemoveAsGroup() = FragmentRemovalPolicy.isContainerRemoveAsGroup(containeeHelper.containeeFragment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content frame becomes the swipe container's child, and the container is the
        // fragment's root view.
        return swipeContainer.apply { addChild(createContentView()) }
    }

    @CallSuper
    override fun onDestroyView() {
        // Helpers and child fragments are cleared before super.onDestroyView runs.
        containeeHelper.clear()
        recyclerBinder.clear()
        removeAllChildFragments()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so the values newInstance
        // set are read back from them.
        arguments?.getString("lc_containee_class_nm")?.let { containeeClassNm = it }
        (arguments?.getSerializable("lc_layer_option") as? SwipeBackConfig)?.let { layerOption = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingParam.usingLifeCycle = false
    }

    companion object {

        /**
         * @param _layerOption default SwipeBackConfig.Builder().build()
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            fragmentNm: String,
            containeeBundle: Bundle,
            _layerOption: SwipeBackConfig = SwipeBackConfig.Builder().build()
        ): LayerContainerFragment {
            return LayerContainerFragment().apply {
                // The caller's bundle is modified in place and becomes the arguments, so it also
                // carries the two lc_ keys.
                arguments = containeeBundle.apply {
                    putString("lc_containee_class_nm", fragmentNm)
                    putSerializable("lc_layer_option", _layerOption)
                }
                containeeClassNm = fragmentNm
                layerOption = _layerOption
            }
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            displayMall: DisplayMall,
            containeeClass: Class<out BaseFragment>,
            containeeBundle: Bundle? = null,
            _layerOption: SwipeBackConfig = SwipeBackConfig.Builder().build()
        ): LayerContainerFragment {
            return LayerContainerFragment().apply {
                // A supplied bundle gets the DisplayMall written into it; otherwise the arguments
                // come from createBundle(displayMall).
                if (containeeBundle != null) {
                    DisplayMallBundles.putDisplayMall(containeeBundle, displayMall)
                    arguments = containeeBundle
                } else {
                    arguments = createBundle(displayMall)
                }
                // The safe calls skip writing the keys if arguments are null, while the fields
                // below are still set.
                arguments?.putString("lc_containee_class_nm", containeeClass.name)
                arguments?.putSerializable("lc_layer_option", _layerOption)
                containeeClassNm = containeeClass.name
                layerOption = _layerOption
            }
        }
    }
}
