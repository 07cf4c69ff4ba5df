/*
 * Opens the memo screens on top of a FragmentActivity. addMemoFragment either opens the memo
 * fragment directly or goes through showMemoEntry. That path shows the intro popup when
 * AppPreferences2 reports it has not been shown, and otherwise requires login before opening the
 * fragment. A successful login returns through onLoginResult into addMemoFragment with isOpenList
 * false. showMemoFragment keeps one instance under one tag by removing any added one before adding
 * a fresh fragment to the main container stack.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minolio.base.presentation.memo.MemoFragment;
import com.minolio.base.presentation.memo.popup.MemoPopupFragment;

public class MemoNavigator extends FragmentManagerUtils {
    public static final String MEMO_TAG = "memo|";
    public static final String PREFIX_STACK_MEMO_TAG = "stack.shop.example|memo|";
    /**
     * The stack prefix plus MemoFragment's class name, used both to find and to add the memo
     * fragment.
     */
    public static final String FRAGMENT_TAG_MEMO = buildFragmentTag(MemoFragment.class.getName());

    public static String buildFragmentTag(String key) {
        return PREFIX_STACK_MEMO_TAG + key;
    }

    public static void showLoginThenMemo(final FragmentActivity activity) {
        showLoginScreen(activity, isSuccess -> onLoginResult(activity, isSuccess));
    }

    public static void onLoginResult(FragmentActivity activity, boolean isSuccess) {
        // A false result does nothing.
        if (isSuccess) {
            addMemoFragment(activity, false);
        }
    }


    public static void showMemoFragment(FragmentActivity activity) {

        if (activity == null || activity.getSupportFragmentManager() == null) return;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        MemoFragment memoFragment = (MemoFragment) getFragmentByTag(fragmentManager, FRAGMENT_TAG_MEMO);
        // An already added memo fragment is removed first, so only one stays under this tag.
        if (memoFragment != null && memoFragment.isAdded()) {
            remove(activity, FRAGMENT_TAG_MEMO);
        }
        MemoFragment fragment = MemoFragment.Companion.newInstance();
        // ensureStack is called before the shared stack is used.
        ensureStack();
        stack.addFragmentCommit(activity.getSupportFragmentManager(), SsgContainers.SSG_MAIN_CONTAINER,
                fragment, FRAGMENT_TAG_MEMO, 0, 0, 0, 0, false);
    }

    public static void showMemoPopup(FragmentActivity activity) {
        addScreen(activity, MemoPopupFragment.Companion.newInstance());
    }

    public static void addMemoFragment(FragmentActivity activity, Boolean isOpenList) {
        if (activity == null || activity.getSupportFragmentManager() == null) {
            return;
        }

        // isOpenList is unboxed here, so it must not be null.
        if (isOpenList) {
            showMemoEntry(activity);
        } else {
            showMemoFragment(activity);
        }
    }

    @Nullable
    public static Fragment getFragmentByTag(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        // Returns null without querying when the manager is not live or the tag is empty.
        if (!isLive(fragmentManager) || TextUtils.isEmpty(tag)) {
            return null;
        }

        return fragmentManager.findFragmentByTag(tag);
    }

    public static void showMemoEntry(FragmentActivity activity) {
        Boolean isShowed = AppPreferences2.isShowedMemoPopup();
        // In the false branch only the popup opens; the memo fragment is not added there.
        if (isShowed) {
            if (AppCookieManager.isLogin()) {
                showMemoFragment(activity);
            } else {
                showLoginThenMemo(activity);
            }
        } else {
            showMemoPopup(activity);
        }
    }

}
