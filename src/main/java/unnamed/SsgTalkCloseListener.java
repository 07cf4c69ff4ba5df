package unnamed;

/**
 * 톡톡 닫기
 */
public interface SsgTalkCloseListener {
    /**
     * 톡톡 닫기
     */
    void onClose();
    /**
     * 톡톡 닫기 (전체)
     */
    void onCloseSsgTalkAll();
}
