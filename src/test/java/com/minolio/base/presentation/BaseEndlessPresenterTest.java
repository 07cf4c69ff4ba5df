/*
 * Checks that BaseEndlessPresenter returns false from releaseScreenWithNetworkStatus, instead of
 * throwing, when an error comes after both of its two category tabs have reported no next page.
 * Its view, item manager and bridge are dynamic proxies from stub, and the abstract loading
 * methods are overridden to do nothing, so no network or screen is involved.
 */
package com.minolio.base.presentation;

import static org.junit.Assert.assertFalse;

import com.minolio.base.data.entity.DispCtgList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BridgeCallback;
import unnamed.DisplayMall;
import unnamed.EndlessView;
import unnamed.ItemManager;
import unnamed.TryApplication;

/** Tab-by-tab paging: a network error after the last tab has ended is no crash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class BaseEndlessPresenterTest {

    @Test
    public void networkErrorAfterLastTabEndedIsNotACrash() {
        BaseEndlessPresenter<EndlessView, DispCtgList> presenter =
                new BaseEndlessPresenter<EndlessView, DispCtgList>(stub(EndlessView.class), stub(ItemManager.class), stub(BridgeCallback.class)) {
                    @Override public String getTabLayoutReactingDepth1() { return ""; }
                    @Override public void loadCategoryData(String... args) { }
                    @Override public void loadEndlessData(int i, String... args) { }
                };
        // Two empty categories make two tabs; the list is mutable because the presenter may change
        // it.
        presenter.setCategoryList(new ArrayList<>(Arrays.asList(new DispCtgList(), new DispCtgList())));
        // One "false" per tab, so both tabs are marked as having no next page before the error
        // status arrives.
        presenter.setNextIndex("false");
        presenter.setNextIndex("false");

        // Status 0 is passed with every tab already ended. The call must not fail looking for
        // another tab, and it must return false.
        assertFalse(presenter.releaseScreenWithNetworkStatus(0));
    }

    /** A stand-in whose methods do nothing; the mall is the default one. */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        // Calls are answered by method name first and by return type second. Primitive returns get
        // false or zero because a null unboxed to boolean, int, long or float throws a
        // NullPointerException. hashCode and equals use identity, so a stub behaves when it is
        // stored in maps or sets.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getContext": return RuntimeEnvironment.getApplication();
                case "getDisplayMall": return new DisplayMall();
                case "hashCode": return System.identityHashCode(proxy);
                // For equals, args[0] is the object being compared; only the same proxy is equal.
                case "equals": return proxy == args[0];
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            return null;
        });
    }
}
