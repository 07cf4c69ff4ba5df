/*
 * Test-only helpers for swapping product detail responses with CDN or local test data.
 * getNRemoveTestConfig pulls a replace-data config list out of a Bundle, and replaceData builds
 * the paths for one config and brackets the swap with a preference flag.
 */
package unnamed

import android.os.Bundle

import com.minolio.base.data.entity.result.IResult
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig

const val KEY_TEST_CDN_REPLACE_DATA_CONFIG_LIST = "KEY_TEST_CDN_REPLACE_DATA_CONFIG"

fun Bundle?.getNRemoveTestConfig(): ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? {
    if (CdnTestDataHelper.validBuildTypeForTest().not() || this == null) return null

    // The key is removed right after reading, so a second call on the same Bundle returns null.
    this.get(KEY_TEST_CDN_REPLACE_DATA_CONFIG_LIST).let { obj ->
        this.remove(KEY_TEST_CDN_REPLACE_DATA_CONFIG_LIST)
        return obj as ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>?
    }
}

suspend fun replaceData(
    response: IResult,
    config: GetProdTestCaseConfig.ReplaceDataConfig,
    cdnDirPath: String = "",
    localDirPath: String = "",
    useLocalData: Boolean = false
) {
    AppPreferences2.setApplyReplaceData(true)
    val cdnPath = cdnDirPath + config.path
    val localPath = localDirPath + config.path
    CdnTestDataHelper.replaceData(response, cdnPath, localPath, useLocalData)
    AppPreferences2.setApplyReplaceData(false)
}
