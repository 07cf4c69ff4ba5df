package unnamed;

/**
 * The attached view is a ContextProvider, so it can always supply a context.
 */
public interface BaseView2 {

    /**
     * 연결된 View 객체를 반환합니다.
     *
     * @return View
     */
    ContextProvider getView();

    /**
     * View 가 화면에 보이고 나면(MVP.View onAttach().) 호출 됩니다.
     */
    void onAttachView();

    /**
     * 다른 화면으로 이동하면 (MVP.View onDetach()) 호출됩니다.
     */
    void onDettachView();


}
