/*
 * Builds toggle chips that each switch one display attribute on a shared set of test product data,
 * and sends a freshly built product list to the caller after every switch. The five public chip
 * lists are filled lazily on first read. Each chip lambda receives the new checked state, applies
 * a matching setter to the single ProductUnitTestDao, and then calls onChange with the rebuilt
 * list. Construction saves the current user's pickup flag, forces it on and emits a first list.
 * onDestroyView puts that flag back and removes the test purchase entries, so it has to run when
 * the screen goes away. applyMorningDelivery is the one path that edits item fields directly
 * through reflection instead of passing a setter object.
 */
package unnamed

import android.widget.CompoundButton
import android.widget.Toast
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.BothSsgMorningShppData
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemList
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.infrastructure.admin.view.ExpandableChipGroup
import java.lang.reflect.Field

/**
 * bridgeCallback is only forwarded into every getProductList call. onChange receives each rebuilt
 * list, including one emitted during construction before the constructor returns, so the callback
 * cannot count on already holding a reference to this instance.
 */
class TestProductFilter(
    private val bridgeCallback: BridgeCallback,
    private val onChange: (ArrayList<ListItem2>) -> Unit) {
    // Looks up a declared field on the class or, failing that, on its superclasses.
    fun <T> findFieldInHierarchy(clazz: Class<T>, fieldNm: String): Field? {
        try {
            // getDeclaredField can see private members, but only those declared on this exact
            // class, which is why inherited fields need the superclass walk below.
            return clazz.getDeclaredField(fieldNm)
        } catch (noField: NoSuchFieldException) {
            // On a miss the search moves one level up, and the return inside let leaves the whole
            // function with the recursive result. When superclass is null, because Object or an
            // interface has been reached, control falls through to return null.
            clazz.superclass?.let { superClz ->
                return findFieldInHierarchy(superClz, fieldNm)
            }
        } catch (e: Exception) {
            // Any other reflection failure, such as a SecurityException, is printed and also ends
            // in null, so a caller cannot tell it apart from a field that does not exist.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Null until the checkbox chip is turned on. It is passed into every getProductList call, so a
     * new value takes effect only on the next rebuild, which that chip triggers itself.
     */
    private var onCheckedChange: CompoundButton.OnCheckedChangeListener? = null

    /**
     * The single data holder that every setter chip mutates, so effects add up. For example,
     * turning on the video chip and then the adult chip produces a list built with both changes.
     * Turning a chip off passes false to a new setter of the same type.
     */
    private val dataModule = ProductUnitTestDao(ItemUnit(), DealItemUnit(), ItemList())

    /**
     * Backing store for topAreaTestData; an empty list means the chips have not been built yet.
     */
    private val topAreaItems = ArrayList<ExpandableChipGroup.ChipDao>()

    /**
     * Each read returns the same list instance, and chips are created only while that list is
     * empty. A caller that clears the list gets a fresh set of chips on the next read. A caller
     * that adds its own entry before the first read stops these chips from ever being added.
     */
    val topAreaTestData: ArrayList<ExpandableChipGroup.ChipDao>
        get() {
            if (topAreaItems.isEmpty()) {
                // This chip only swaps the checkbox listener and leaves dataModule alone. The
                // rebuild that follows is what carries the new listener into the list.
                topAreaItems.add(ExpandableChipGroup.ChipDao("체크박스") { checked->
                    onCheckedChange =  if(checked) CompoundButton.OnCheckedChangeListener { button, isChecked ->
                        CheckboxFilter.ignoreCheckChange(button, isChecked)
                    } else null
                    onChange(buildProductList())
                })
                topAreaItems.add(ExpandableChipGroup.ChipDao("랭킹") {
                    // This is the same order used by every setter chip: change dataModule first,
                    // then rebuild, so that onChange sees the change. Swapping the two calls would
                    // publish the list as it was before the toggle.
                    dataModule.applyData(
                        DisplayRankUpdater(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
            }
            return topAreaItems
        }

    private val imageAreaItems = ArrayList<ExpandableChipGroup.ChipDao>()
    /**
     * Built lazily under the same empty-list rule as topAreaTestData, and it returns the same
     * instance on every read.
     */
    val imageAreaTestData: ArrayList<ExpandableChipGroup.ChipDao>
        get() {
            if (imageAreaItems.isEmpty()) {
                imageAreaItems.add(ExpandableChipGroup.ChipDao("동영상") {
                    dataModule.applyData(
                        VodDisplayUpdater(it)
                    )
                    onChange(buildProductList())
                })
                imageAreaItems.add(ExpandableChipGroup.ChipDao("성인상품") {
                    dataModule.applyData(
                        AdultItemFlagSetterType10(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("주류상품") {
                    dataModule.applyData(
                        AdultItemFlagSetterType20(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("광고") {
                    dataModule.applyData(
                        ItemAdvertFlagSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("품절") {
                    dataModule.applyData(
                        StoppedSellingSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("일시품절") {
                    dataModule.applyData(
                        SoldOutFlagSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                // This chip changes delivery data twice. applyMorningDelivery edits each item's
                // bothSsgMorningShppData and emits a list, then another setter runs and a second
                // list is emitted, so onChange fires twice for one toggle.
                imageAreaItems.add(ExpandableChipGroup.ChipDao("다른 배송 가능 - 쓱배송") {
                    // The toast appears only when the chip is turned on and only informs. The data
                    // change goes ahead whatever the items' stock state is.
                    if (it) Toast.makeText(
                        SsgApplication.sActivityContext,
                        "일시품절 상태여야만 노출됩니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Turning on passes "6001", which is copied into otherSiteNo and, because it
                    // is not "7009", selects the second display name. Turning off passes "0000",
                    // which the off branch never reads.
                    applyMorningDelivery(it, if (it) "6001" else "0000")

                    dataModule.applyData(DawnDeliveryTypeSetter(this, it))
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("다른 배송 가능 - 새벽배송") {
                    if (it) Toast.makeText(
                        SsgApplication.sActivityContext,
                        "일시품절 상태여야만 노출됩니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Here "7009" is the one value that makes applyMorningDelivery pick the first
                    // display name for otherSiteDpNm.
                    applyMorningDelivery(it, if (it) "7009" else "0000")

                    dataModule.applyData(
                        SsgDeliveryTypeSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("대체상품") {
                    dataModule.applyData(
                        ReplaceBtnDispYnSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("입고알림") {
                    dataModule.applyData(
                        ArrivalNotiButtonSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("리뷰 정보") {
                    // Like the other hint toasts, this one fires only for true, and the setter
                    // below runs for both states.
                    if (it) Toast.makeText(
                        SsgApplication.sActivityContext,
                        "리뷰 유닛에만 노출됩니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    dataModule.applyData(
                        ReviewInfoFiller(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                imageAreaItems.add(ExpandableChipGroup.ChipDao("구성상품") {
                    if (it) Toast.makeText(
                        SsgApplication.sActivityContext,
                        "특가 유닛에만 노출됩니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // This setter is built from the state alone. Setters built with this also
                    // receive the filter instance.
                    dataModule.applyData(DealItemImageSetter(it))
                    onChange(buildProductList())
                })
            }
            return imageAreaItems
        }

    private val deliveryAreaItems = ArrayList<ExpandableChipGroup.ChipDao>()
    /**
     * Built lazily under the same empty-list rule as the other chip lists.
     */
    val deliveryAreaTestData: ArrayList<ExpandableChipGroup.ChipDao>
        get() {
            if (deliveryAreaItems.isEmpty()) {
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("쓱설치 가능") {
                    dataModule.applyData(SsgInstallStatusSetter(this, it))
                    onChange(buildProductList())
                })
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("모바일 쿠폰") {
                    // These delivery chips all pass only the checked state to their setter; none
                    // of them passes this.
                    dataModule.applyData(BenefitGrp5MoshppAdder(it))
                    onChange(buildProductList())
                })
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("해외직구") {
                    dataModule.applyData(OverseasBenefitAction(it))
                    onChange(buildProductList())
                })
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("매장픽업 라벨만") {
                    dataModule.applyData(StorePickupBenefitAction(it))
                    onChange(buildProductList())
                })
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("쓱배송") {
                    dataModule.applyData(DeliveryGrp2BenefitAction(it))
                    onChange(buildProductList())
                })
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("트레이더스 쓱배송") {
                    dataModule.applyData(
                        TraderDeliveryBenefitAction(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("새벽배송") {
                    dataModule.applyData(
                        DawnDeliveryBenefitUpdater(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                deliveryAreaItems.add(ExpandableChipGroup.ChipDao("쓱1DAY배송") {
                    dataModule.applyData(
                        OneDayDeliveryBenefitUpdater(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
            }
            return deliveryAreaItems
        }

    private val itemInfoAreaItems = ArrayList<ExpandableChipGroup.ChipDao>()
    /**
     * Built lazily under the same empty-list rule as the other chip lists.
     */
    val itemInfoAreaTestData: ArrayList<ExpandableChipGroup.ChipDao>
        get() {
            if (itemInfoAreaItems.isEmpty()) {
                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("최초 출시가") {
                    dataModule.applyData(
                        FirstPriceSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("삭선가") {
                    dataModule.applyData(
                        StrikeOutPrcSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("할인율 - 에누리") {
                    dataModule.applyData(BenefitGrp1A0Adder(it))
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("할인율 - 일반") {
                    dataModule.applyData(BenefitGrp1B0Adder(it))
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("할인율 - 쿠폰포함") {
                    dataModule.applyData(C0BenefitAction(it))
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("~ 표기") {
                    dataModule.applyData(TildeDispYnSetter(this, it))
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("단위 가격") {
                    dataModule.applyData(
                        SellUnitPriceSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("월 이용 가격") {
                    dataModule.applyData(
                        MonthlyUsageFeeTextSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("원부상품 최저가") {
                    dataModule.applyData(
                        LowPriceSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("원부상품 - 상품 상태 및 재고") {
                    dataModule.applyData(
                        OriginItemInfoListSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("별점") {
                    dataModule.applyData(
                        RecompensePointSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("컨텐츠 카피") {
                    // The toast appears only when the chip is turned on. TitleTextSetter is
                    // applied whichever unit type is shown.
                    if (it) Toast.makeText(
                        SsgApplication.sActivityContext,
                        "컨텐츠 유닛, 특가 유닛에만 노출됩니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    dataModule.applyData(TitleTextSetter(this, it))
                    onChange(buildProductList())
                })

                itemInfoAreaItems.add(ExpandableChipGroup.ChipDao("MD톡 메시지") {
                    if (it) Toast.makeText(
                        SsgApplication.sActivityContext,
                        "특가 유닛에만 노출됩니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    dataModule.applyData(
                        MdMsgCnttSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
            }
            return itemInfoAreaItems
        }

    private val bottomBenefitItems = ArrayList<ExpandableChipGroup.ChipDao>()
    /**
     * Built lazily under the same empty-list rule, and it holds the largest set of chips.
     */
    val bottomBenefitTestData: ArrayList<ExpandableChipGroup.ChipDao>
        get() {
            if (bottomBenefitItems.isEmpty()) {
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("스마일 클럽 전용 상품") {
                    dataModule.applyData(
                        MembershipBenefitApplier(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("명절") {
                    dataModule.applyData(
                        BenefitGrp2Type130Adder(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("명절 점포") {
                    dataModule.applyData(Benefit120Toggler(it))
                    onChange(buildProductList())
                })

                // The number in each festa label matches the numeric suffix of the setter class
                // that it applies.
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("쓱데이(10)") {
                    dataModule.applyData(
                        FestaInfoAssigner10(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("쇼핑페스타(20)") {
                    dataModule.applyData(
                        FestaInfoAssigner20(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("MD추천(40)") {
                    dataModule.applyData(
                        FestaInfoAssigner40(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("쓱 세일(50)") {
                    dataModule.applyData(
                        FestaInfoAssigner50(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("S-개런티") {
                    dataModule.applyData(CertifyStatusSetter(this, it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("선물포장") {
                    dataModule.applyData(
                        GiftPackTypeNmSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("중고") {
                    dataModule.applyData(OmItemStatusSetter(this, it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("신선보장") {
                    dataModule.applyData(
                        FreshGuaranteeBenefitApplier(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("N+1") {
                    dataModule.applyData(
                        ThreePlusOneBenefitApplier(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("사은품") {
                    dataModule.applyData(GiftBenefitUpdater(it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("자주구매") {
                    // This is the only chip that edits shared app state instead of dataModule.
                    // Turning it on adds "TEST" to the purchase item set from PurchaseItemCache.
                    // Turning it off removes every entry that TestStringPredicate matches. The
                    // change outlives this screen until onDestroyView removes the same matches.
                    if (it) PurchaseItemCache.getMyPurchItemSet().add("TEST") else PurchaseItemCache.getMyPurchItemSet().removeAll(TestStringPredicate)
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("매진임박") {
                    dataModule.applyData(
                        OrderQuantityLimitSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("#개 구매중(신/구특가)") {
                    dataModule.applyData(
                        ItemOrderQtySetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("#회 구매한 상품") {
                    dataModule.applyData(
                        OrderCountSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("남은 수량") {
                    dataModule.applyData(ItemOrdQtySetter(this, it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("검색 데이터") {
                    dataModule.applyData(MyLikeTitleDescSetter(this, it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("SSG 푸드마켓") {
                    dataModule.applyData(
                        SpclMallItemStatusSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("오픈마켓") {
                    dataModule.applyData(
                        OreItemMallNameSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("오반장") {
                    dataModule.applyData(ObanjangBenefitAction(it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("해피바이러스") {
                    dataModule.applyData(HappyBenefitAction(it))
                    onChange(buildProductList())
                })

                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("우르르") {
                    dataModule.applyData(
                        FundingInfoWriter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })

                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("프리오더") {
                    dataModule.applyData(
                        PreorderPossibleSetter(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("매장픽업 가능 점포") {
                    dataModule.applyData(
                        StorePickupBenefitUpdater(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("EOS") {
                    // The nested ifs show the login toast only when the chip is turned on and no
                    // user is logged in. The setter below still runs in every case.
                    if (it) if (!LoginManager.isLogin()) Toast.makeText(
                        SsgApplication.sActivityContext, "로그인 해야 노출되는 정보입니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    dataModule.applyData(
                        EosPickupBenefitUpdater(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("프리미엄 배송") {
                    dataModule.applyData(
                        PremiumBenefitUpdater(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("오늘출발") {
                    dataModule.applyData(ItemAddInfoSetter(this, it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("무료배송") {
                    dataModule.applyData(Benefit180Toggler(it))
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("스마일 클럽 적립 정보") {
                    dataModule.applyData(
                        MembershipBenefitToggler(
                            this,
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("다다익선") {
                    dataModule.applyData(
                        ItemBenefitUpdater(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("카드할인") {
                    dataModule.applyData(
                        CardDiscountBenefitApplier(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("SSG머니") {
                    dataModule.applyData(
                        MileageBenefitApplier(
                            it
                        )
                    )
                    onChange(buildProductList())
                })
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("친환경 인증") {
                    dataModule.applyData(ItemBadgeListSetter(this, it))
                    onChange(buildProductList())
                })
                // The toast appears only on true, and the caption setter is applied for both
                // states.
                bottomBenefitItems.add(ExpandableChipGroup.ChipDao("마케팅 구좌 메시지") {
                    if (it) Toast.makeText(
                        SsgApplication.sActivityContext,
                        "특가 유닛에만 노출됩니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    dataModule.applyData(AdDispCaptionSetter(this, it))
                    onChange(buildProductList())
                })
            }
            return bottomBenefitItems
        }

    /**
     * Set once in init to the user's flag as it was before being forced to "Y". It stays null if
     * no user info existed at construction.
     */
    private val savedEmPickuStrYn: String?

    fun buildProductList(): ArrayList<ListItem2> {
        // Builds a new list on every call from dataModule's current state, the current
        // onCheckedChange and bridgeCallback; nothing is cached here.
        return dataModule.getProductList(onCheckedChange, bridgeCallback)
    }

    // Sets (or clears) the "bothSsgMorningShppData" field of every test item via reflection.
    fun applyMorningDelivery(isDawnEnable: Boolean, siteNo: String) {
        // Passes a lambda that receives an item together with its class. Each call edits only the
        // item it is given.
        dataModule.applyData { item: Any, clz: Class<out ItemUnit?> ->
            val itemUnit = requireNotNull(clz.cast(item))
            // Looked up through the superclass chain because the field may be declared on a parent
            // of clz. When no class in the chain declares it, both branches below leave the item
            // untouched.
            val getMorningShppSuite: Field? = findFieldInHierarchy(clz, "bothSsgMorningShppData")
            if (getMorningShppSuite != null) {
                // Opens the field for writing even when it is private; without this, the set calls
                // below would throw IllegalAccessException.
                getMorningShppSuite.isAccessible = true
            }
            if (isDawnEnable) {
                if (getMorningShppSuite != null) {
                    // A new object is created for each item, so no two items share one instance.
                    val smp = BothSsgMorningShppData()
                    // These lookups see only fields declared on BothSsgMorningShppData itself and
                    // sit outside findFieldInHierarchy's try. A missing field therefore throws
                    // NoSuchFieldException out of this method.
                    val psblYn = BothSsgMorningShppData::class.java.getDeclaredField("psblYn")
                    psblYn.isAccessible = true
                    val otherCartableYn =
                        BothSsgMorningShppData::class.java.getDeclaredField("otherCartableYn")
                    otherCartableYn.isAccessible = true
                    val otherSiteNo =
                        BothSsgMorningShppData::class.java.getDeclaredField("otherSiteNo")
                    otherSiteNo.isAccessible = true
                    val otherSiteDpNm =
                        BothSsgMorningShppData::class.java.getDeclaredField("otherSiteDpNm")
                    otherSiteDpNm.isAccessible = true
                    val otherItemLnkd =
                        BothSsgMorningShppData::class.java.getDeclaredField("otherItemLnkd")
                    otherItemLnkd.isAccessible = true
                    // Marks the other delivery as both possible and cartable, each with "Y".
                    psblYn[smp] = "Y"
                    otherCartableYn[smp] = "Y"
                    otherSiteNo[smp] = siteNo
                    // Only "7009" gets the first name; "6001" or any other value gets the second.
                    otherSiteDpNm[smp] = if (siteNo == "7009") "새벽배송" else "쓱배송"
                    otherItemLnkd[smp] = "http://m.shop.example"
                    // Attaches the filled object to the item, replacing whatever it held before.
                    getMorningShppSuite[itemUnit] = smp
                }
            } else {
                if (getMorningShppSuite != null) {
                    // Turning off clears the block by writing null; siteNo is not read on this
                    // path.
                    getMorningShppSuite[itemUnit] = null
                }
            }
        }
        // A list is emitted here as well, so a chip that applies more changes after calling this
        // emits again.
        onChange(buildProductList())
    }

    /**
     * Undoes the changes that construction and the frequent-purchase chip made to shared state. It
     * does not emit a new list.
     */
    fun onDestroyView() {
        // Removes only the entries that TestStringPredicate matches from the shared purchase item set.
        PurchaseItemCache.getMyPurchItemSet().removeAll(TestStringPredicate)
        // Writes back the value saved in init, which is null if no user info existed at that
        // point. If no user info exists now, nothing is written.
        UserInfoStore.getUserInfo()?.emPickuStrYn = savedEmPickuStrYn
    }

    init {
        // Remember the user's pickup flag so onDestroyView can restore it, then force it on for testing.
        val userInfo = UserInfoStore.getUserInfo()
        savedEmPickuStrYn = userInfo?.emPickuStrYn
        // The user info is fetched again here instead of reusing userInfo. When it is null, the
        // flag is neither saved nor forced.
        UserInfoStore.getUserInfo()?.emPickuStrYn = "Y"
        // This block runs after every property initializer above it, because Kotlin initializes in
        // declaration order. dataModule has to stay declared before this block, or this first
        // rebuild would see it uninitialized. onCheckedChange is still null at this point.
        onChange(buildProductList())
    }

    /**
     * Target that the checkbox chip's listener forwards to. Its method body is empty, so a check
     * change that arrives here causes nothing further in this class.
     */
    private object CheckboxFilter {
        fun ignoreCheckChange(vl: CompoundButton, chk: Boolean) {
        }
    }
}
