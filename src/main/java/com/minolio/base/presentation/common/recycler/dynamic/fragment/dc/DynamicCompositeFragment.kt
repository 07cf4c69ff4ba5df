/*
 * A container fragment that shows a title bar and hosts one child fragment in its container view,
 * picked either by a web URL or by a class name. newInstance reads the extra bundle into fields
 * and also stores it, the URL and the class name in the arguments, and onCreate reads them back,
 * so the fields are filled either way. createContentView builds the container holder and the title
 * bar. Once the view is started, loadData places the child, with the URL taking priority over the
 * class name. The public setters push category, title and button data into the title bar.
 */
package com.minolio.base.presentation.common.recycler.dynamic.fragment.dc

import kotlin.Pair
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.minolio.base.data.entity.varialbletemplate.TOptnListItem
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.titlebar.TemplateTitleBarView
import java.io.Serializable
import unnamed.ButtonClickListener
import unnamed.FragmentContainerHolder
import unnamed.FragmentRemovalPolicy
import unnamed.IReacting
import unnamed.LayoutIds
import unnamed.ReactingLogger
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.ViewIds
import unnamed.DisplayMallBundles
import unnamed.splitDepth1AndDepth2

/**
 * 전시 DC 타입
 * 프래그먼트 컨테이너
 */
class DynamicCompositeFragment() : GnbAppBarContainerFragment() {

    /**
     * Assigned only in createContentView, so calling setCategory, setTitle or setTitleBtn before
     * the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var tbTitle : TemplateTitleBarView
    /**
     * Stays null until createContentView runs; until then the safe calls in loadData and
     * isRemoveAsGroup do nothing or pass null.
     */
    private var containerHelper: FragmentContainerHolder? = null
    private var targetClassName: String? = null
    private var title: String = ""
    private var extraBundle: Bundle? = null
    private var extraParam: Serializable? = null
    private var webUrl: String? = null

    /**
     * When null, the back-button logging is skipped and setTitleBtn hands a null list to the title
     * bar.
     */
    var screenName: String? = null
    /**
     * Becomes false only when landingUrl carries mGnbYn equal to "N" in any letter case.
     */
    private var displayGnb = true

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(LayoutIds.fragment_dynamic_composite, parent, false)

        containerHelper = FragmentContainerHolder(
                ViewIds.flContainer,
                this,
                null,
                object : FragmentContainerHolder.FailureCallback {
                    override fun onFailure() {
                        // The back navigation is posted to the main thread's queue rather than run
                        // inside onFailure, so it happens after the current call returns.
                        with(Handler(Looper.getMainLooper())) {
                            post { ScreenStack.back(fragmentActivity) }
                        }
                    }
                }
        )

        tbTitle = view.findViewById(ViewIds.tbTitle)
        tbTitle.addCallback(object : ButtonClickListener {
            override fun onClickButton(buttonType: String, data: Any?) {
                // Only the "BACK" button type is handled; every other button type is ignored here.
                if (buttonType == "BACK") {
                    ScreenStack.back(fragmentActivity)
                    screenName?.let {
                        ReactingLogger.sendReactingOld(it, "헤더", "뒤로가기")
                    }
                }
            }
        })

        tbTitle.visibility = View.VISIBLE
        // An empty title leaves whatever title the layout already shows.
        if (title.isNotEmpty()) tbTitle.setTitle(title)

        return view
    }

    private fun readArguments(extra: Bundle) {
        extraBundle = extra
        title = extra.getString("extra_key_title_data", "")
        extraParam = extra.getSerializable("extra_key_param_data")
        try {
            // Example: "?mGnbYn=n" makes the case-insensitive match true, so displayGnb is false.
            // A missing parameter gives null, the match fails and displayGnb is true. Any
            // exception is caught and leaves displayGnb as it was.
            displayGnb = !"N".equals(Uri.parse(extra.getString("landingUrl")).getQueryParameter("mGnbYn"), true)
        } catch (e: Exception) {
            // 랜딩 URL 파싱 실패 시 기존 값 유지
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made again by the system keeps only its arguments, so the values newInstance
        // set are read back from them.
        arguments?.getBundle("dc_extra_bundle")?.let { readArguments(it); gnbOption.isDisplayGnb = displayGnb }
        webUrl = arguments?.getString("dc_web_url")
        targetClassName = arguments?.getString("dc_target_class_name")
    }

    override fun isRemoveAsGroup(): Boolean {
        // Asks the policy about the current child fragment, or null when there is no holder.
        return FragmentRemovalPolicy.isContainerRemoveAsGroup(containerHelper?.getContaineeFragment(childFragmentManager))
    }

    override fun loadData() {
        // The block suspends until the view lifecycle is at least STARTED. If the URL branch gives
        // a non-null result, the recycler lookup runs and the block returns. A null webUrl, a null
        // holder or a null result from the call falls through to the class-name branch.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            webUrl?.let { url ->
                containerHelper?.setContaineeFragmentByUrl(displayMall, url, childFragmentManager, extraBundle, extraParam)
            }?.let {
                slidingHelperContainee.findContaineeRecyclerView(containerHelper?.getContaineeFragment(childFragmentManager))
                return@launchWhenStarted
            }

            targetClassName?.let { className ->
                containerHelper?.setContaineeFragmentByClassName(className, childFragmentManager, extraBundle, extraParam)
            }

            // Runs even when neither branch placed a child; in that case the lookup receives
            // whatever getContaineeFragment returns.
            slidingHelperContainee.findContaineeRecyclerView(containerHelper?.getContaineeFragment(childFragmentManager))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingParam.usingLifeCycle = false
    }

    /**
     * LEFT_CZ_CATE 옵션의 카테고리 정보를 타이틀바에 설정
     */
    fun setCategory(categoryList : ArrayList<TOptnListItem>?) {
        // A null list does nothing, and only items whose optnId is "LEFT_CZ_CATE" change the title
        // bar.
        categoryList?.forEach { optn ->
            when (optn.optnId) {
                "LEFT_CZ_CATE" -> {
                    optn.optnData?.run {
                        tbTitle.setIReacting(CategoryReacting(optn))

                        // Example: if the current category has id "A" at level "1" and the prior
                        // list holds "A", priorCtgInfo takes A's name, id and link and is marked
                        // selected. The current category is then renamed "전체보기" and keeps id "A".
                        // With no match, it takes priorCtgInfo's existing id.
                        if (currDispCtg.dispCtgLvl == "1") {
                            priorCtgList.forEach { ctgItem ->
                                if(ctgItem.dispCtgId == currDispCtg.dispCtgId) {
                                    priorCtgInfo.dispCtgNm = ctgItem.dispCtgNm
                                    priorCtgInfo.dispCtgId = ctgItem.dispCtgId
                                    priorCtgInfo.linkUrl = ctgItem.linkUrl
                                    priorCtgInfo.selected = true
                                }
                            }
                            currDispCtg.dispCtgNm = "전체보기"
                            currDispCtg.dispCtgId = priorCtgInfo.dispCtgId
                        }

                        // The title bar receives the category objects after the level-1 changes
                        // above.
                        tbTitle.setCtgInfo(currDispCtg, priorCtgInfo)
                        tbTitle.setCtgList(siblingCtgList, priorCtgList)
                    }
                }
            }
        }
    }

    fun setTitle(titleNm : String?) {
        // A null name becomes an empty title, and the bar is shown in every case.
        tbTitle.setTitle(titleNm ?: "")
        tbTitle.visibility = View.VISIBLE
    }

    fun setTitleBtn(btnList : ArrayList<TOptnListItem>?) {
        // Example: screenName "Home" gives the prefix "Home|헤더", and each button is copied with
        // that reactPrefix.
        val gnbPrefix = screenName?.let { "$it|헤더" }
        // The GNB display flag is what gets passed as useGnbYn on each button.
        val loginYn = displayGnb

        val list = gnbPrefix?.let { pre ->
            btnList?.map {
                it.copy(
                    reactPrefix = pre,
                    useGnbYn = loginYn
                )
            }
        }

        tbTitle.setServerBasedButtons(list)
    }

    class CategoryReacting(item: TOptnListItem): IReacting {

        /**
         * Split once when the object is built; the two getters only return its halves.
         */
        val depth1And2: Pair<String, String> = splitDepth1AndDepth2(item.reactPrefix)

        override fun getReactingDepth1(): String {
            return depth1And2.first
        }

        override fun getReactingDepth2(): String {
            return depth1And2.second
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(webUrl: String?, targetNm : String?, extraBundle: Bundle) = DynamicCompositeFragment().run {
            // The fields are set directly on the new instance, as well as through the arguments
            // for later re-creation.
            readArguments(extraBundle)
            targetClassName = targetNm
            // Arguments also keep extraBundle, webUrl and targetNm, which onCreate reads back.
            arguments = BaseFragment.createBundle(DisplayMallBundles.getDisplayMall(extraBundle)).apply {
                putBundle("dc_extra_bundle", extraBundle); putString("dc_web_url", webUrl); putString("dc_target_class_name", targetNm)
            }
            this.webUrl = webUrl
            try {
                // Uses the same mGnbYn rule as readArguments, and here also copies the result into
                // gnbOption. On an exception, gnbOption keeps its default.
                displayGnb = !"N".equals(Uri.parse(extraBundle.getString("landingUrl")).getQueryParameter("mGnbYn"), true)
                gnbOption.isDisplayGnb = displayGnb
            } catch (e: Exception) {
                // 랜딩 URL 파싱 실패 시 기본 GNB 설정 유지
            }
            this
        }
    }

}
