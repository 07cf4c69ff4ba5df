/*
 * Builds the default button list. The list is empty when useGnb is true; otherwise it holds a
 * single cart entry that carries optnVal1.
 */
package unnamed

import com.minolio.base.data.entity.varialbletemplate.TOptnListItem

// GNB를 사용하지 않으면 장바구니 버튼을 기본 버튼으로 추가
fun getDefaultModuleButtonOptionList(optnVal1: String, useGnb: Boolean) : ArrayList<TOptnListItem> {
    val defaultButtons = arrayListOf<TOptnListItem>()
    if(!useGnb) {
        defaultButtons.add(
            TOptnListItem(
                "BTN_CART",
                "장바구니",
                optnVal1,
                "",
                "",
                "",
                "",
                "타이틀바_버튼|장바구니",
                null,
                false
            )
        ) // 장바구니
    }
    // A new list is created on each call, so callers may add to it freely.
    return defaultButtons
}
