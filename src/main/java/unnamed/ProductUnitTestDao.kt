/*
 * Builds a showcase list of product units from one item unit, one deal unit and one item list. The
 * constructor fills all three with the same sample values. getProductList then turns them into
 * unit data through several helpers. It adds a titled header row before each unit, and each header
 * row is a ListItem2 whose first argument is Int.MIN_VALUE.
 */
package unnamed

import android.widget.CompoundButton
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemList
import com.minolio.base.data.entity.ItemUnit

/**
 * 상품 유닛 테스트 데이터
 */
data class ProductUnitTestDao(
    val itemUnit: ItemUnit,
    val dealItemUnit: DealItemUnit,
    val itemList: ItemList
) {
    /**
     * Runs during construction, so the objects the caller passes in are changed in place and their
     * previous field values are lost.
     */
    init {
        itemUnit.fillTestData()
        dealItemUnit.fillTestData()
        itemList.fillTestData()
    }

    /**
     * [ItemUnit] 및 상속 구조의 데이터에 테스트 데이터를 채운다
     */
    fun <T : ItemUnit> T.fillTestData() {
        // Only fields declared on ItemUnit are written, so subtype-specific fields of the deal
        // unit and item list keep their own values.
        this.itemId = "TEST"
        this.siteNo = "6001"
        this.itemImgUrl = "http://qa-item.shop-cdn.example/07/72/82/item/1000038827207_i1_500.jpg"
        this.itemNm = "노르웨이 슈페리얼 생연어 블럭 1kg"
        this.brandNm = "[참치브라더스]"
        this.displayPrc = "30800"
        this.itemcTitle = "슈퍼 참치 (Super Tuna) - JIN"
        this.itemcText = "팔딱팔딱 뛰는 가슴 내 물고기는 어디 갔나\n" +
                "동해바다 서해바다 내 물고기는 어딨을까\n" +
                "참치면 어떠하리 광어면 어떠하리 삼치면 어떠하리 상어면 어떠하리\n" +
                "내 낚싯대를 물어주오 그때 마침 참치 내게"
    }

    /**
     * 각 데이터에 특정 작업을 수행한다.
     */
    fun applyData(block: (Any, Class<out ItemUnit>) -> Unit) {
        // Each object gets its own try block. If the block throws an Exception for one object, the
        // stack trace is printed and the remaining objects are still processed. Errors are not
        // caught.
        try {
            block.invoke(itemUnit, itemUnit.javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            block.invoke(dealItemUnit, dealItemUnit.javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            block.invoke(itemList, itemList.javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a new list with a fixed order of header and unit pairs. The order of the add calls
     * is the display order, so moving a block moves its section.
     */
    fun getProductList(
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?,
        bridgeCallback: BridgeCallback
    ): ArrayList<ListItem2> {
        return arrayListOf<ListItem2>().apply {
            // If getProductUnitData returns null, the listener is not set. let still runs with
            // null, so the header and a row holding null are still added.
            getProductUnitData(itemUnit, bridgeCallback)?.apply {
                this.checkChangedListener = checkedChangeListener
            }.let { productUnitData ->
                add(ListItem2(Int.MIN_VALUE, "이미지형 유닛"))
                // Only this first unit row gets a span setting. The other rows are added without
                // one.
                add(ListItem2(1, productUnitData).setSpanItem(SpanItemConfig.UniversalSpanC()))
            }

            add(ListItem2(Int.MIN_VALUE, "특가 유닛"))
            DealUnitHelper.getSpecialPriceUnitData(dealItemUnit, bridgeCallback).let { sitData ->
                add(ListItem2(5, sitData))
            }

            add(ListItem2(Int.MIN_VALUE, "특가 딜 유닛"))
            SellingPointBinder.getSpecialDealUnitData(dealItemUnit, bridgeCallback).let { sellingPointUnitData ->
                add(ListItem2(6, sellingPointUnitData))
            }

            add(ListItem2(Int.MIN_VALUE, "컨텐츠 유닛"))
            getContentsUnitData(itemList, bridgeCallback).let { contentsUnitData ->
                add(ListItem2(3, contentsUnitData))
            }

            add(ListItem2(Int.MIN_VALUE, "스와이프 유닛"))
            // The same itemUnit instance is passed five times, so every card in the swipe unit
            // shows identical sample data.
            SwipeProductUnitProvider.getSwipeProductUnitData(
                arrayListOf(this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit),
                bridgeCallback,
                moreButton = LinkItemModel(onClick = { WebLauncher.get().loadUrl(null) })
            ).let { swipeProductUnitData ->
                add(ListItem2(7, swipeProductUnitData))
            }

            add(ListItem2(Int.MIN_VALUE, "리뷰 유닛"))
            itemUnit.getReviewUnitData(bridgeCallback).let { reviewUnitData ->
                add(ListItem2(4, reviewUnitData))
            }

            add(ListItem2(Int.MIN_VALUE, "리뷰 스와이프 유닛"))
            SwipeProductUnitProvider.getSwipeReviewUnitData(
                arrayListOf(this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit, this@ProductUnitTestDao.itemUnit),
                bridgeCallback
            ).let { swipeProductUnitData ->
                add(ListItem2(8, swipeProductUnitData))
            }

            add(ListItem2(Int.MIN_VALUE, "광고 유닛 - 리스트"))
            // Two references to the same item unit feed the ad list unit.
            getAdSingleUnitData(
                arrayListOf(itemUnit, itemUnit),
                bridgeCallback
            ).let { adProductUnitData ->
                add(ListItem2(9, adProductUnitData))
            }

            add(ListItem2(Int.MIN_VALUE, "광고3단 스와이프 유닛"))
            SwipeProductUnitProvider.getAdSwipeProductUnitData(
                arrayListOf(itemUnit, itemUnit, itemUnit, itemUnit, itemUnit),
                bridgeCallback,
                "COMPACT",
                null,
            ).let { adSwipeProductUnitData ->
                add(ListItem2(10, adSwipeProductUnitData))
            }
        }
    }
}
