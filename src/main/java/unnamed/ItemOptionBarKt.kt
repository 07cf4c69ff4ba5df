/*
 * Builds the option-bar buttons for an item and a default text detail for reacting logs.
 * getOptionBarBtnByIntro takes one of three paths: sold-out items get a disabled buy button
 * showing the sold-out message, membership-restricted items get no bar, and other items get like,
 * an optional gift, and buy.
 */
package unnamed

import unnamed.UserInfoStore as MenuStateHolder

import android.content.Context
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit

/**
 * 멤버십 구매 제한 여부 확인
 *
 * @param item ItemUnit 아이템 정보
 * @return Boolean 멤버십 구매 제한 여부를 리턴
 */
private fun isMembershipRestricted(item: ItemUnit): Boolean {
    // True only if benefitGrp0 has a membership_item entry; a null or empty result gives false.
    val isMembershipOnlyItem = item.benefitGrp0?.filter { it.type == "membership_item" }.isNullOrEmpty()
        .not()
    val memberShipDivideCode = MenuStateHolder.userInfo?.mbrspMbrDivCd
    // A membership-only item is restricted when the user has no division code or has one of the
    // two codes listed.
    return isMembershipOnlyItem && (memberShipDivideCode.isNullOrEmpty() || (memberShipDivideCode == "2001" || memberShipDivideCode == "2002"))
}

@JvmOverloads
fun getDefaultDtlInfo(
    unitTextType: String = "tarea_addt_val",
    unitTextValue: String?
): ReactingLogData.DtlInfo {
    return ReactingLogData.DtlInfo("text").apply {
        // A null value is logged as an empty unit text.
        addUnitText(UnitTextInfo(unitTextType, unitTextValue ?: ""))
    }
}

fun getOptionBarBtnByIntro(
    context: Context,
    itemUnit: ItemUnit,
    isDeal: Boolean = false,
    showForceGift: Boolean = false
): ArrayList<OptBtnData>? {
    val buttons = arrayListOf<OptBtnData>()
    if (isSoldOut(itemUnit)) {
        var msg = if (isDeal && itemUnit is DealItemUnit) {
            DealUnitHelper.getSpecialProductSoldOutMsg(itemUnit)
        } else {
            getSoldOutMsg(itemUnit)
        }

        // An empty sold-out message means no bar at all, so null is returned instead of an empty
        // list.
        if (msg.isEmpty()) {
            return null
        }
        if (itemUnit.soldOutYn.equals("Y", true)) {
            buttons.add(OptBtnData("like", "", ""))
        }
        buttons.add(OptBtnData("buy", msg.toString(), "")
            .apply { enable = "false" })
    } else if (isMembershipRestricted(itemUnit)) {
        return null
    } else {
        buttons.add(OptBtnData("like", "", ""))
        // Gift is shown when forced or when giftBtnActType is Y or S, and it always sits between
        // like and buy.
        if (showForceGift || (itemUnit.giftBtnActType == "Y" || itemUnit.giftBtnActType == "S")) {
            buttons.add(OptBtnData("gift", context.getString(R.string.optionbar_btn_gift), ""))
        }
        buttons.add(OptBtnData("buy", context.getString(R.string.optionbar_btn_buy), ""))
    }
    return buttons
}
