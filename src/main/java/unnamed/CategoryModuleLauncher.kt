/*
 * Opens the category module screen on the shared activity's screen stack, and builds a
 * CategoryModuleInfo from a landing URL stored in a Bundle. The URL path normalizes the query,
 * reads the theme mode and resolves the display category id. When the screen is added, the info's
 * theme mode styles the mall and its mode decides whether the GNB shows.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.net.Uri
import android.os.Bundle
import com.minolio.base.SsgApplication
import com.minolio.feature.abcmm.presentation.abcmm.SCGnbAppBarContainerFragment
import com.minolio.feature.abcmm.presentation.abcmm.constants.SCGnbOption
import com.minolio.feature.category.module.presentation.CategoryModuleFragment
import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo

class CategoryModuleLauncher {
    companion object {
        @JvmOverloads
        fun addCategoryModuleFragment(
            displayMall: DisplayMall,
            categoryInfo: CategoryModuleInfo,
            inheritFilters: ArrayList<FilterItem3>? = null
        ) {
            // A null urlInfo or theme mode becomes an empty string.
            MallTabHelper.setThemeData(displayMall, categoryInfo.urlInfo?.gnbThemeMode.orEmpty())

            val bundle = Bundle()
            DisplayMallBundles.putDisplayMall(bundle, displayMall)
            bundle.putParcelable("BUNDLE_KEY_CATEGORY_INFO", categoryInfo)
            // The GNB is shown only for the DEFAULT theme type; inherited filters travel as
            // forwarding data, not in the bundle.
            ScreenStack.addScreen(
                SsgApplication.sActivityContext,
                SCGnbAppBarContainerFragment.newInstance(
                    CategoryModuleFragment::class.java.name,
                    bundle,
                    SCGnbOption.Builder().setDisplayGnb(categoryInfo.mode == ThemeType.DEFAULT).build(),
                    CategoryModuleFragment.Companion.ForwardingData(inheritFilters)
                )
            )
        }

        /**
         * Example: ?ctgId=10&sort=1 becomes ?dispCtgId=10&sort=1. Each name is kept once with its
         * first value, so later values of a repeated parameter are dropped.
         */
        private fun normalizeLandingUri(bundle: Bundle): Uri {
            val rawUriStr = bundle.getString("landingUrl", "")
            val uri = Uri.parse(rawUriStr)
            return uri.buildUpon().apply {
                clearQuery()
                // rebuild the query, renaming ctgId to dispCtgId
                uri.queryParameterNames.forEach { key ->
                    appendQueryParameter(if (key == "ctgId") "dispCtgId" else key, uri.getQueryParameter(key))
                }
            }.build()
        }

        private fun getDispCtgId(uri: Uri, bundle: Bundle): String {
            // query parameter first, bundle value as fallback
            return uri.getQueryParameter("dispCtgId")
                ?: bundle.getString("dispCtgId", "")
        }

        /**
         * The theme mode is read case-insensitively from statusGnbTitleBg, and a missing id query
         * parameter falls back to the bundle's dispCtgId, then to an empty string.
         */
        fun getCategoryModuleInfoFromUrl(bundle: Bundle, mode: ThemeType): CategoryModuleInfo {
            val uri = normalizeLandingUri(bundle)
            val gnbThemeMode = uri.getQueryParameterIgnoreCase("statusGnbTitleBg")
            val dispCtgId = getDispCtgId(uri, bundle)

            return CategoryModuleInfo(mode, dispCtgId, CategoryModuleInfo.UrlInfo(uri, gnbThemeMode))
        }
    }
}
