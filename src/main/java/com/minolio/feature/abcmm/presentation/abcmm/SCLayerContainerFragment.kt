/*
 * Shows another fragment, named by class in the arguments, as a layer inside a SwipeContainer that
 * can be swiped away or closed by tapping its dim shadow. onCreateView wraps a FrameLayout with a
 * generated id in the swipe container. After a post, attachContainee places the containee in it
 * through ContaineeManager and adds a back app bar once the containee has a view.
 * ContaineeFragmentPager hands the containee's RecyclerView back through RecyclerScrollBinder, and
 * the scroll listener then passes the list's scroll state to the swipe container. layerOption must
 * be set before the view is made, since swipeContainer reads it only once, when it is first built.
 */
package com.minolio.feature.abcmm.presentation.abcmm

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
import com.minolio.viewlib.swipecontainer.SwipeContainer
import unnamed.AppbarClickListener
import unnamed.ContaineeFragmentPager
import unnamed.ContaineeManager
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.FragmentRemovalPolicy
import unnamed.removeAllChildFragments
import unnamed.SwipeBackOptions

class SCLayerContainerFragment : BaseFragment() {
    /**
     * Set by newInstance and again from the arguments in onCreate, then read by attachContainee.
     */
    var containeeClassNm: String? = null
    /**
     * A change after swipeContainer is built does not reach the existing view.
     */
    var layerOption: SwipeBackOptions = SwipeBackOptions.Builder().build()
    private var extraData: Any? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(displayMall: DisplayMall,
                        containeeClass: Class<out BaseFragment>,
                        containeeBundle: Bundle? = null,
                        _layerOption: SwipeBackOptions = SwipeBackOptions.Builder().build(),
                        _extraData: Any?): SCLayerContainerFragment {
            val fragment = SCLayerContainerFragment()
            // When the caller gives a bundle, the DisplayMall is written into that same bundle and
            // it becomes the arguments, so the caller's bundle is changed.
            if (containeeBundle != null) {
                DisplayMallBundles.putDisplayMall(containeeBundle, displayMall)
                fragment.arguments = containeeBundle
            } else {
                fragment.arguments = createBundle(displayMall)
            }
            // These are the keys onCreate reads back; the fields are also set directly so they
            // hold before onCreate runs.
            fragment.arguments?.putString("sc_containee_class_nm", containeeClass.name)
            fragment.arguments?.putSerializable("sc_layer_option", _layerOption)
            fragment.containeeClassNm = containeeClass.name
            fragment.layerOption = _layerOption
            fragment.extraData = _extraData
            return fragment
        }

        /**
         * Takes the class name as text and writes the same two keys into the caller's bundle,
         * which becomes the arguments; unlike the other factory it adds no DisplayMall.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(fragmentNm: String,
                        containeeBundle: Bundle,
                        _layerOption: SwipeBackOptions = SwipeBackOptions.Builder().build(),
                        _extraData: Any?,
                        ): SCLayerContainerFragment {
            val fragment = SCLayerContainerFragment()
            fragment.arguments = containeeBundle.apply {
                putString("sc_containee_class_nm", fragmentNm)
                putSerializable("sc_layer_option", _layerOption)
            }
            fragment.containeeClassNm = fragmentNm
            fragment.layerOption = _layerOption
            fragment.extraData = _extraData
            return fragment
        }

        /**
         * Runs from the post in createContentLayout, after onCreateView has returned, so the
         * FrameLayout whose id is the child container is already in the fragment's view.
         */
        private fun attachContainee(fragment: SCLayerContainerFragment, container: FrameLayout) {
            val containeeManager = fragment.containeeHelper
            val childFragmentManager = fragment.childFragmentManager
            containeeManager.setContaineeFragment(childFragmentManager, container.id, fragment.containeeClassNm, fragment.arguments, fragment.extraData)

            val containee = containeeManager.containeeFragment
            if (containee != null) {
                // Observed with this fragment's view lifecycle owner, so observing stops when its
                // view is destroyed. The observer removes itself on its first call, so at most one
                // back button is added per attach, and none if that call brings a null owner.
                containee.viewLifecycleOwnerLiveData.observe(fragment.viewLifecycleOwner, object : Observer<LifecycleOwner?> {
                    override fun onChanged(lifecycleOwner: LifecycleOwner?) {
                        containee.viewLifecycleOwnerLiveData.removeObserver(this)
                        lifecycleOwner?.let {
                            fragment.addBackButton(container)
                        }
                    }
                })
            }

            // 중요: 반드시 setContaineeFragment() 호출 이후 findContaineeRecyclerView() 호출 필요
            fragment.recyclerHelper.findContaineeRecyclerView(containeeManager.containeeFragment)
        }
    }

    private val containeeHelper by lazy {
        ContaineeManager(this)
    }

    /**
     * Pinned to the bottom-left of the content FrameLayout; tapping it goes back just as tapping
     * the shadow does.
     */
    private fun addBackButton(root: FrameLayout) {
        val appBar = AppBarViewBack(requireContext())
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.LEFT
        }
        appBar.layoutParams = layoutParams

        appBar.setAppBarEventListener(object : AppbarClickListener.AppbarClickAdapter() {
            override fun onAppbarGoBackClick() {
                onBackPressed()
            }
        })

        root.addView(appBar)
    }

    /**
     * Built with a RecyclerScrollBinder so the pager can hand any RecyclerView it finds back to
     * bindRecyclerView.
     */
    private val recyclerHelper: ContaineeFragmentPager by lazy {
        ContaineeFragmentPager(this, RecyclerScrollBinder(this))
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true while the list can still scroll toward its start,
            // for example after scrolling down, and false at the very top.
            swipeContainer.setListViewIsTop(recyclerView.canScrollVertically(-1))
        }
    }

    /**
     * Removing before adding keeps a single listener even if the same RecyclerView is bound twice;
     * a null view is ignored.
     */
    fun bindRecyclerView(rv: RecyclerView?) {
        rv?.removeOnScrollListener(scrollListener)
        rv?.addOnScrollListener(scrollListener)
    }

    /**
     * Built on first use, which needs an attached context; the first use is the post call in
     * createContentLayout.
     */
    val swipeContainer by lazy {
        SwipeContainer(requireContext()).apply {
            this.setUseType(100)
            this.setDragDirection(layerOption.dragDirection)
            this.setMargins(layerOption.offsetLeft, layerOption.offsetTop, layerOption.offsetRight, layerOption.offsetBottom)
            this.setShadowBg(layerOption.dimColor)
            this.setDisableDrag(!layerOption.isDraggable)
            // Inside apply, this is the SwipeContainer, so the callback fades this container's
            // shadow and removes this fragment when the swipe finishes.
            this.setOnSwipeBackListener(SwipeBackCallback(this, this@SCLayerContainerFragment))
            val shadowClickListener = View.OnClickListener { _ ->
                this@SCLayerContainerFragment.onBackPressed()
            }
            this.getShadowLayout().setOnClickListener(shadowClickListener)
        }
    }

    /**
     * Both views come from swipeContainer, so reading either one builds it if it has not been
     * built yet.
     */
    override val animatableContentView: View?
        get() = swipeContainer.getSwipeBackLayout()

    override val animatableDimLayer: View?
        get() = swipeContainer.getShadowLayout()

    override fun isRemoveAsGroup(): Boolean {
        // The answer rests on the current containee, which is nullable.
        return FragmentRemovalPolicy.isContainerRemoveAsGroup(containeeHelper.containeeFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = createContentLayout()
        // The swipe container is the root view, with the content layout as its child.
        swipeContainer.addChild(content)
        return swipeContainer
    }

    private fun createContentLayout(): View {
        val content = FrameLayout(requireContext())
        content.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The generated id gives the child fragment manager a unique container id for placing the
        // containee.
        content.id = View.generateViewId()
        swipeContainer.post {
            attachContainee(this, content)
        }
        return content
    }

    @CallSuper
    override fun onDestroyView() {
        // Helpers and child fragments are cleared before super, while this fragment's view still
        // exists.
        containeeHelper.clear()
        recyclerHelper.clear()
        removeAllChildFragments()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so the containee class
        // and options are read back from them; extraData, which may be any object, is not kept.
        arguments?.getString("sc_containee_class_nm")?.let { containeeClassNm = it }
        (arguments?.getSerializable("sc_layer_option") as? SwipeBackOptions)?.let { layerOption = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingParam.isUsingLifeCycle = false
    }
}
