/*
 * Declares click callbacks for the app bar's back, top and present actions; the nested adapter
 * implements all three as empty methods, so a subclass overrides only the ones it needs.
 */
package unnamed;

public interface AppbarClickListener {

    void onAppbarGoBackClick();
    void onAppbarTopClick();
    void onAppbarPresentClick();

    class AppbarClickAdapter implements AppbarClickListener {
        @Override public void onAppbarGoBackClick() {}
        @Override public void onAppbarTopClick() {}
        @Override public void onAppbarPresentClick() {}
    }
}
