/*
 * Hosts a brand store page made of a menu header view above a container whose child fragment is
 * swapped per selected menu. onCreateView turns the arguments into brand store params, registers
 * the view model observers, inflates the layout, wires the header clicks and creates the container
 * holder. Loaded header data fills the header, and each main menu item emitted rebuilds the child
 * fragment. A logo click removes the current child and calls loadData again, so the same observers
 * rebuild the page.
 */
package com.minolio.base.presentation.productlist.specialstore.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.minolio.base.R
import com.minolio.base.data.entity.specialstore.MenuItem
import com.minolio.base.presentation.common.recycler.dynamic.constants.GnbOption
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.gnb.BrandStoreMenuHeaderView
import com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreTemplateViewModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BrandStoreDelegate
import unnamed.BrandStoreMenuHeaderUiData
import unnamed.BrandStoreParamData
import unnamed.BrandStoreType
import unnamed.BrandStoreSubContract
import unnamed.FragmentContainerHolder
import unnamed.FragmentManagerUtils
import unnamed.FragmentRemovalPolicy
import unnamed.existmGnbYn
import unnamed.ismGnbYn
import unnamed.DisplayMallBundles

@AndroidEntryPoint
class BrandStoreTemplateFragment : Hilt_BrandStoreTemplateFragment(),
    BrandStoreSubContract by BrandStoreDelegate() {

    private var containeeHelper: FragmentContainerHolder? = null
    private var brandStoreParams: BrandStoreParamData? = null
    lateinit var brandStoreMenuHeaderView: BrandStoreMenuHeaderView
    private val viewModel: BrandStoreTemplateViewModel by viewModels()

    companion object {

        // Returns a GnbAppBarContainerFragment that wraps this class by name, not an instance of
        // this class. The GNB is shown only when the bundle carries the flag and that flag is
        // true; in every other case it is false.
        @JvmStatic
        fun newInstance(bundle: Bundle): GnbAppBarContainerFragment {
            return GnbAppBarContainerFragment.newInstance(
                BrandStoreTemplateFragment::class.java.name,
                bundle,
                GnbOption.Builder()
                    .setDisplayGnb(
                        if (bundle.existmGnbYn()) bundle.ismGnbYn()
                        else false
                    ).build()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        setInitUpdateTargetRecyclerView(this@BrandStoreTemplateFragment)

        arguments?.let { bundle ->
            setBaseExtraData(bundle)
            // The type is reset to Normal each time the view is created, whatever was set before.
            brandStoreType = BrandStoreType.Normal()

            // 필요 파라미터 bind
            brandStoreParams = BrandStoreParamData(brandStoreId)
        }

        // Observers are registered before the view is returned, using the view lifecycle owner, so
        // they stop when the view is destroyed.
        initObservers()

        val rootView = inflater.inflate(
            R.layout.fragment_brandstore_template,
            container, false
        )

        bindMenuHeader(rootView)

        containeeHelper = FragmentContainerHolder(
            R.id.flContainer,
            this,
            null,
            object : FragmentContainerHolder.FailureCallback {
                override fun onFailure() {
                    // Posting to the main looper runs the back navigation after the current call
                    // returns, not inside the holder's failing call.
                    Handler(Looper.getMainLooper()).post {
                        FragmentManagerUtils.back(fragmentActivity)
                    }
                }
            }
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingParam.isUsingLifeCycle = false
    }

    private fun bindMenuHeader(rootView: View) {
        brandStoreMenuHeaderView = rootView.findViewById(R.id.menuHeaderView)
        brandStoreMenuHeaderView.apply {
            // Header clicks do nothing when the fragment has no arguments. The menu click passes
            // the logo handler that is current at click time.
            setOnMenuClicked { view, data ->
                arguments?.let {
                    showLeftMenu(view, data, it, this@BrandStoreTemplateFragment, displayMall, menuBarView.onLogoClicked)
                }
            }

            setOnSubMenuClicked { menuTree ->
                arguments?.let {
                    moveSubMenu(it, menuTree)
                }
            }
        }
    }

    fun initObservers() {
        viewModel.brandStoreLiveData.observe(viewLifecycleOwner) {
            onBrandStoreLoaded(this, it)
        }
        viewModel.currentMenuMainLiveData.observe(viewLifecycleOwner) {
            onMenuMainItemChanged(this, it)
        }
    }

    override fun loadData() {
        // When there are no arguments, brandStoreParams stays null and a default BrandStoreParamData
        // is sent instead, so loadData never receives null.
        viewModel.loadData(displayMall, brandStoreParams?: BrandStoreParamData())
    }

    private fun onBrandStoreLoaded(
        fragment: BrandStoreTemplateFragment,
        dd: BrandStoreMenuHeaderUiData?,
    ) {
        dd?.let {
            fragment.let {
                // For a store named ABC this gives ABC_공식브랜드관_메인.
                it.reactingDepth1 = String.format(
                    "%s_공식브랜드관_메인", dd.menuBarUiData.storeName,
                )
                it.brandStoreMenuHeaderView.setData(dd, it)
                // The logo handler is replaced on every load, so only the latest one reloads the
                // child.
                it.brandStoreMenuHeaderView.menuBarView.onLogoClicked = {
                    fragment.reloadContainee()
                }
            }
        }
    }

    /**
     * 선택된 탭 템플릿의 메뉴를 containee fragment 에 반영한다.
     */
    private fun onMenuMainItemChanged(fragment: BrandStoreTemplateFragment, item: MenuItem?) {
        item?.let {
            val tempExtraBundle = Bundle().apply {
                // Both keys receive the same linkUrl of the selected item.
                putString("templateWebUrl", it.linkUrl)
                putString("landingUrl", it.linkUrl)
                putString("brandId", fragment.brandStoreId)
            }.also { bundle ->
                DisplayMallBundles.putDisplayMall(bundle, fragment.displayMall)
            }

            fragment.setContaineeTemplateFragment(
                fragment.containeeHelper,
                fragment.childFragmentManager,
                tempExtraBundle,
                null
            )

            // The recycler target is taken from the holder after the replacement, so it follows
            // the new child rather than the old one.
            fragment.updateTargetRecyclerView(fragment.containeeHelper?.getContaineeFragment(fragment.childFragmentManager))
        }
    }

    private fun reloadContainee() {

        // The sliding helper is reset only when the parent is a GnbAppBarContainerFragment; any
        // other parent is left alone.
        parentFragment?.let {
            ((it as? GnbAppBarContainerFragment)?.resetSlidingHelper())
        }

        containeeHelper?.getContaineeFragment(childFragmentManager)?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
                // Allowing state loss keeps the removal from throwing if the state has already
                // been saved. loadData then lets the observers add a new child.
                commitAllowingStateLoss()
            }
        }

        loadData()
    }

    /**
     * Looks the child up by container id directly instead of going through the holder.
     */
    val childFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.flContainer)

    override fun isRemoveAsGroup(): Boolean {
        // The decision follows the current child, which may be null when the holder is null or no
        // child has been set yet.
        return FragmentRemovalPolicy.isContainerRemoveAsGroup(
            containeeHelper?.getContaineeFragment(
                childFragmentManager
            )
        )
    }
}
