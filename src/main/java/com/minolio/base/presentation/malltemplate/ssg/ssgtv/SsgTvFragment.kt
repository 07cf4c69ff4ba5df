/*
 * Shows the SSG TV screen, whose view model is built by hand from the injected SsgTvApi and this
 * fragment. A broadcast id is read from the menu landing URL, or else from the passed parameter
 * map, and handed to the view model before each load and on navigation updates. After the view is
 * created, pull-to-refresh, auto-load paging and a scroll to the top on reset are all wired to the
 * view model.
 */
package com.minolio.base.presentation.malltemplate.ssg.ssgtv

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.presentation.malltemplate.ssg.ssgtv.viewmodel.SsgTvViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BlankState
import unnamed.MenuUtils
import unnamed.SsgTvCustomHolderProperty
import unnamed.SsgTvApi
import unnamed.isValid
import unnamed.scrollToPositionWithOffset

/**
 * SSG TV 영역
 */
@AndroidEntryPoint
class SsgTvFragment : Hilt_SsgTvFragment() {

    @Inject
    lateinit var repository: SsgTvApi

    override val viewModel: SsgTvViewModel by viewModels<SsgTvViewModel>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    // The factory ignores aClass and always builds SsgTvViewModel, so the cast
                    // holds only because viewModels requests that type.
                    return SsgTvViewModel(repository, this@SsgTvFragment) as T
                }
            }
        }
    )

    /**
     * The URL value wins only if it is non-null and passes isValid; otherwise the map entry is
     * returned, and it may still be null.
     */
    fun getDispVodcBrocId(): String? {
        // 메뉴 랜딩 URL에서 조회
        val siteNo = displayMall.siteNo
        val menuLandingUrl = MenuUtils.getMenuLandingUrl(siteNo, arguments?.getString("menuId", ""))
        if (menuLandingUrl != null) {
            val uri = Uri.parse(menuLandingUrl)
            val dispVodcBrocId = uri.getQueryParameter("dispVodcBrocId")
            if (dispVodcBrocId != null && dispVodcBrocId.isValid()) return dispVodcBrocId
        }

        // 전달된 파라미터 데이터에서 조회
        arguments?.let {
            val data = it.getSerializable("extra_key_param_data")
            if (data is HashMap<*, *>) {
                return data["dispVodcBrocId"] as String?
            }
        }
        return null
    }

    override fun loadData() {
        // A missing id becomes an empty string, so the view model gets a value before the load
        // runs.
        viewModel.setDispVodcBrocId(getDispVodcBrocId() ?: "")
        super.loadData()
    }

    override fun onUpdateFromNav() {
        // When no id is found, the navigation update does nothing.
        getDispVodcBrocId()?.also {
            viewModel.onSubTabSelectedOuter(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.adapter?.setCustomProperty(SsgTvCustomHolderProperty(viewModel))
        // 당겨서 새로고침
        helper.setSupportPullToRefresh {
            viewModel.refreshData()
        }
        // 무한 스크롤
        helper.setSupportAutoLoad(viewModel.hasNext) {
            viewModel.loadData()
        }

        viewModel.ssgTvAction.observe(viewLifecycleOwner) {
            // Only a Reset action scrolls the list back to the first item.
            if (it is BlankState.Reset) {
                recyclerView.scrollToPositionWithOffset(0)
            }
        }
    }

}
