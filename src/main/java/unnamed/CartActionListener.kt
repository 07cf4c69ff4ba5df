package unnamed

/**
 * 장바구니에서 발생하는 이벤트 리스너
 */
interface CartActionListener {
    //장바구니
    fun onCartSave()

    //입고알림
    fun onApplyInStockAlarm()

    //바로구매
    fun onDirectPurchase()

    //선물주기
    fun onPresent()

    //선물하기(담기)
    fun onGiftCartSave()
}
