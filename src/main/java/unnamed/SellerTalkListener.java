package unnamed;

/**
 *  판매자챗 핸들러
 */
public interface SellerTalkListener {
    /**
     * 판매자챗 클릭
     */
    void onClickSellerTalk();
}
