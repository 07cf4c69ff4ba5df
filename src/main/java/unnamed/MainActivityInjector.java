/*
 * Single-method hook that receives a MainActivity instance for injection.
 */
package unnamed;

import kr.co.emart.emartmall.activity.etc.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
