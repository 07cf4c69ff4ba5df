/*
 * Models a product-detail test case configuration as nested lists. Each dated entry holds titled
 * tests, and each test lists item ids with an optional page type, posting code and JSON paths
 * whose data is replaced. As an IResult it always reports success, with no maintenance flag, code
 * or message.
 */
package com.minolio.feature.product.detail.data.entity.cdn

import android.annotation.SuppressLint
import android.os.Parcelable
import com.minolio.base.data.entity.result.IResult
import kotlinx.parcelize.Parcelize

/**
 * 상품상세 테스트 케이스 타입
 */
data class GetProdTestCaseConfig(
    val datas: ArrayList<ProdTestCaseConfig>?
) : IResult {
    data class ProdTestCaseConfig(
        val date: String?,
        val testList: ArrayList<TestList>?
    )

    data class TestList(
        val title: String?,
        val itemIdList: ArrayList<ItemIdList>?
    )

    data class ItemIdList(
        val pageType: String? = null,
        val subTitle: String?,
        val itemId: String?,
        val postngClsCd: String? = null,
        val replaceData: ArrayList<ReplaceDataConfig>? = null
    )

    /**
     * ## 상품상세 - 테스트케이스
     *
     * [path] {String}: 데이터를 변경할 json path e.g. "amt0" <br>
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ReplaceDataConfig(
        val path: String
    ) : Parcelable

    /**
     * Being source-retained and limited to parameters, this annotation only marks which of these
     * string constants a parameter expects and adds no runtime check.
     */
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class PageType {
        companion object {
            const val PRODUCT_DETAIL = "PRODUCT_DETAIL"
            const val PRODUCT_DETAIL_AREA_TEST_MODE = "PRODUCT_DETAIL_AREA_TEST_MODE"
            const val REVIEW_WRITE = "REVIEW_WRITE"
            const val REVIEW_MODIFY = "REVIEW_MODIFY"
        }
    }

    /**
     * These fixed answers let the config pass result checks without a server status envelope.
     */
    override fun getCode(): String? = null
    override fun getMsg(): String? = null
    override fun isSuccess(): Boolean = true
    override fun isMaintenance(): Boolean = false
}
