package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 1. 개 요 : Fragment 의 Physical Stack을 관리한다.
 * </pre>
 */
public class FragmentStack {

    /* 화면 스택 이력 리스트 */
    public final ArrayList<String> screenTags = new ArrayList<>();

    /* 최대 관리 규모 */
    public static volatile int maxStackSize = 15;
    /**
     * Returns true only when maxStackSize is positive and the count has reached it; a limit of
     * zero or less turns the cap off.
     */
    public static boolean isOverMaxSize(int screenStackCount) {
        if(maxStackSize > 0) {
            if (screenStackCount >= maxStackSize) {
                return true;
            }
        }

        return false;
    }

    /**
     * This writes the shared static limit, so it changes the cap for every FragmentStack instance.
     */
    public static void setStackCnt(int cnt) {
        maxStackSize = cnt;
    }

    /**
     * 마커용 인터페이스.
     * 실제 physical stack에는 상관하지 않지만
     * 화면 구조상 표시를해야할 필요가 있을경우 사용한다.
     */
    public interface FragmentMarker {}

    public interface FragmentLifecycleListener{
        public void onPauseFragment();
        public void onResumeFragment();
    }

    /**
     * Physical Stack 에 Fragment를 쌓고, layout 에 attach 한다.
     */
    public void addFragment(@NonNull FragmentManager fragmentManager, int containerId, @NonNull BaseFragment fragment, @NonNull String tag, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        addFragmentCommit(fragmentManager, containerId, fragment, tag, enterAnim, exitAnim, popEnterAnim, popExitAnim, true);
    }

    /**
     * Physical Stack 에 Fragment를 쌓고, layout 에 attach 한다.
     *
     * @param fragmentManager - FragmentManager
     * @param containerId - Fragment 가 add 될 View 의 id
     * @param fragment - 쌓을 Fragment
     * @param enterAnim - Activity 의 다음 화면이 진입할 때 애니메이션 효과
     * @param exitAnim - Activity 의 이 화면이 빠져나갈 때 애니메이션 효과
     */
    public void addFragmentCommit(@NonNull FragmentManager fragmentManager, int containerId, @NonNull BaseFragment fragment, @NonNull String tag, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim,
                                  boolean isCommitNow) {
        synchronized (this) {
            // A fragment already added and not being removed is ignored. Nothing is done either
            // unless ScreenStack reports the manager as live.
            if ((!fragment.isAdded() || fragment.isRemoving()) && FragmentManagerUtils.isLive(fragmentManager)) {
                AppLogger.i("DEV_FRAGMENT_MANAGER : add() " + tag +", "+ fragment );

                // The current top has to be read before the new tag is pushed, otherwise the pause
                // callback would go to the incoming fragment.
                Fragment lastFragment = getTopFragment(fragmentManager);
                // pause() callback
                notifyPause(lastFragment);

                CartAlertHelper.INSTANCE.close();

                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }

                /**
                 * 새로운 화면이 들어오기 전에 Maximum Stack Size 보다 커지는 경우가 있다면 기존 Stack 의 1번 index 화면을 내린 다음에 새로운 화면을 add 시킨다.
                 * - Stack 의 제일 아래 있는 값은 제외 시킨다.
                 * */
                if (getSize() > 1 && isOverMaxSize(getSize())) {
                    // Index 0 is never evicted; index 1 is the oldest screen above the base, so it
                    // is removed to make room. Example: with maxStackSize 15 and 15 tags, the tag
                    // at 1 goes and the new tag is pushed, keeping 15.
                    int limitIndex = 1;
                    BaseFragment removeF = getFragmentAt(fragmentManager, limitIndex);
                    // The tag is removed before the transaction commits, so screenTags already
                    // reflects the new stack while the commit runs.
                    removeTagAt(1);

                    AppLogger.i("DEV_FRAGMENT_MANAGER : ### Over max size~ remove 1.");
                    // Screens added to the live container are attached but never recorded in
                    // screenTags, so lookups by index skip them.
                    if (containerId != SsgContainers.SSG_LIVE_CONTAINER) {
                        pushScreen(tag);
                    }
                    AppLogger.i("DEV_FRAGMENT_MANAGER : mList.size() = " + screenTags.size());

                    if (removeF != null) {
                        // The eviction and the add go into one transaction committed immediately,
                        // so the old screen and the new one change over together.
                        fragmentManager.beginTransaction().remove(removeF)
                                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                                .add(containerId, fragment, tag).commitNowAllowingStateLoss();
                        AppLogger.i("DEV_FRAGMENT_MANAGER : #commit complete");

                    } else {
                        AppLogger.e("ERROR :DEV_FRAGMENT_MANAGER : removeF is NULL!!!!!!");
                        fragmentManager.beginTransaction().setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                                .add(containerId, fragment, tag).commitNowAllowingStateLoss();
                        AppLogger.i("DEV_FRAGMENT_MANAGER : #commit complete");
                    }
                } else {
                    if (containerId != SsgContainers.SSG_LIVE_CONTAINER) {
                        pushScreen(tag);
                    }

                    AppLogger.i("DEV_FRAGMENT_MANAGER : mList.size() = " + screenTags.size());

                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    // Animations are only set when an enter or exit animation is given; pop
                    // animations alone are ignored on this path.
                    if (enterAnim != 0 || exitAnim != 0)
                        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);

                    /** 실제 Layout 에 Fragment 를 add 한다. !!! */
                    transaction.add(containerId, fragment, tag);
                    // Only this path honours isCommitNow; the eviction path always commits
                    // immediately.
                    if (isCommitNow)
                        transaction.commitNowAllowingStateLoss();
                    else
                        transaction.commitAllowingStateLoss();
                    AppLogger.i("DEV_FRAGMENT_MANAGER : #commit complete");

                }
            }
            AppLogger.i("DEV_FRAGMENT_MANAGER : # return add() ");
        }
    }

    public final void pushScreen(String tag){
        screenTags.add(tag);

        if(BuildConfig.DEBUG){
            RxEventBus.get().send("ADD_SCREEN");
        }
    }

    /**
     * Compares through Integer unboxing against an int, so it compares values, not references.
     */
    public final boolean containsIndex(@NonNull List<Integer> indexs, int index){
        if(indexs != null && indexs.size() > 0 ){
            for(int i = 0; i < indexs.size(); i++){
                if(indexs.get(i) == index)
                    return true;
            }
        }

        return false;
    }

    /**
     * 주어진 Index 에 있는 Fragment 를 반환한다.
     *
     * @param index - fragment stack index
     * @return fragment - Nullable
     */
    @Nullable
    public BaseFragment getFragmentAt(@NonNull FragmentManager fragmentManager, int index) {
        // Returns null for an index past the end; a negative index is not guarded and throws.
        if (getSize() >= index + 1) {
            return (BaseFragment) fragmentManager.findFragmentByTag(screenTags.get(index));
        }

        return null;
    }

    /**
     * 주어진 tag 값이 있는 Fragment 반환
     *
     * @param tag - fragment tag
     * @return fragment - Nullable
     */
    @Nullable
    public BaseFragment findFragmentByTag(@NonNull FragmentManager fragmentManager, String tag) {
        return (BaseFragment) fragmentManager.findFragmentByTag(tag);
    }

    /**
     * 주어진 tag 값이 위치한 Index 반환 ( 찾을 수 없을 경우 : -1 )
     */
    public int getIndex(String tag) {
        // Returns the first occurrence when a tag is pushed more than once.
        if(screenTags.contains(tag)){
            return screenTags.indexOf(tag);
        }else{
            return -1;
        }
    }

    /**
     * 주어진 Fragment Index 에 위치한 tag 값 반환
     *
     * @param index - fragment stack index
     * @return tag - Nullable
     */
    @Nullable
    public String getTagAt(int index) {
        return getSize() >= index + 1 ? screenTags.get(index) : null;
    }

    /**
     * Matches by substring, not equality, from the top down, so the most recent matching tag wins.
     * Iterates over a shallow copy of the list.
     */
    public String findLastTagContaining(String need){

        List<String> pointContainsScreenList = (List<String>)screenTags.clone();

        for(int i = pointContainsScreenList.size() - 1; i >=0; i--){
            if(pointContainsScreenList.get(i).contains(need)){
                return pointContainsScreenList.get(i);
            }
        }

        return null;
    }

    /**
     * 현재 쌓여 있는 화면 TAG 정보 제공
     *
     * @return all tag array
     */
    @Nullable
    public String[] getAllTags() {
        // Locks on the class while writers lock on the instance, so this does not exclude
        // concurrent add or remove calls.
        synchronized (FragmentStack.class) {
            return screenTags.toArray(new String[screenTags.size()]);
        }
    }

    /**
     * 최대 Stack 관리 사이즈 정보 제공
     */
    public int getMaxStackSize() {
        return maxStackSize;
    }

    /**
     * 가장 최근 추가된(stack Top), Fragment 반환
     *
     * @return stack Top Fragment (stack 이 비었을 경우 null)
     */
    public BaseFragment getTopFragment(@NonNull FragmentManager fragmentManager) {
        if (getSize() > 0) {
            BaseFragment baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(screenTags.get(getLastIndex()));

            return baseFragment;
        }

        return null;
    }

    /**
     * 가장 최근 추가된(stack Top) 화면의 tag 반환
     *
     * @return stack Top tag (stack 이 비었을 경우 null)
     */
    public String getTopTag() {
        if (getSize() > 0) {
            return screenTags.get(getLastIndex());
        }

        return null;
    }

    /**
     * Like findLastTagContaining, this is a substring match, so a short screenTag can match longer
     * tags.
     */
    public boolean containsTag(String screenTag){
        boolean contains = false;

        List<String> pointContainsScreenList = (List<String>)screenTags.clone();

        for(int i = pointContainsScreenList.size() -1; i>=0; i--){
            if(pointContainsScreenList.get(i).contains(screenTag)){
                contains = true;
                break;
            }

        }

        return contains;
    }

    /**
     * 기존 Tags 를 정리한다.
     */
    public void clearTags(){
        synchronized (this) {
            screenTags.clear();
        }
    }

    /**
     * 특정 Tag가 매칭되는 Fragment stack에서 제거한다.
     */
    public void removeFragment(FragmentManager fragmentManager, String tag) {
        synchronized (this) {
            AppLogger.i("DEV_FRAGMENT_MANAGER : remove() " + tag);

            // find
            String topTag = null;
            Fragment fragment = null;
            DisplayMall displayMall = null;
            int tIndex = 0;
            int indexOfPauseFragment = 0;
            indexOfPauseFragment = tIndex = getLastIndex();

            // The loop stops before index 0, so the base screen can never be removed here.
            for (int index = tIndex; index > 0; index--) {
                topTag = screenTags.get(index);
                if (topTag != null && topTag.equals(tag)) {
                    tIndex = index;
                    break;
                }
                topTag = null;
            }

            // remove
            if (topTag != null) {
                CartAlertHelper.INSTANCE.close();

                // If the tag is in screenTags but the manager has no fragment for it, only the tag
                // is dropped.
                fragment = findFragmentByTag(fragmentManager, topTag);
                if (fragment == null) {
                    removeTagAt(tIndex);
                    return;
                }

                if (fragment.getArguments() != null) {
                    displayMall = DisplayMallBundles.getDisplayMall(fragment.getArguments());
                }

                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                AppLogger.i("DEV_FRAGMENT_MANAGER : #commit complete");

                // The tag is dropped only after the commit, so getTopFragment below sees the stack
                // without it.
                removeTagAt(tIndex);
                AppLogger.i("DEV_FRAGMENT_MANAGER : mList.size() = " + screenTags.size());

                // Only removing the top screen changes which screen is visible, so only then does
                // the new top get a resume callback. Otherwise ScreenStack just refreshes
                // visibility.
                if (tIndex == indexOfPauseFragment) {
                    // onResume() callback
                    notifyResume(getTopFragment(fragmentManager), displayMall);
                } else {
                    FragmentManagerUtils.doStackVisibleControl(SsgApplication.sActivityContext);
                }
            }
        }
    }

    /**
     * Physical Stack 의 Fragment 를 모두 제거하며 Layout 에서 detach 한다.
     */
    public void removeAllFragments(FragmentManager fragmentManager) {
        synchronized (this) {
            AppLogger.i("DEV_FRAGMENT_MANAGER : removeAll() ");

            Fragment fragment = null;
            DisplayMall displayMall = null;

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Removes everything except index 0; all removals go into one transaction. displayMall
            // ends up holding the bundle of the lowest screen removed.
            for (int index = getLastIndex(); index > 0; index--) {
                fragment = getFragmentAt(fragmentManager, index);
                if (fragment != null) {

                    if (fragment != null &&
                            fragment.getArguments() != null) {
                        displayMall = DisplayMallBundles.getDisplayMall(fragment.getArguments());
                    }

                    transaction.remove(fragment);
                }else{
                    AppLogger.e("ERROR :DEV_FRAGMENT_MANAGER : removeF is NULL!!!!!!");
                }
            }
            transaction.commitNowAllowingStateLoss();
            AppLogger.i("DEV_FRAGMENT_MANAGER : #commit complete");

            // Tags are removed from the top down so the remaining indices do not shift while the
            // loop runs.
            for (int index = getLastIndex(); index > 0; index--) {
                removeTagAt(index);
            }
            AppLogger.i("DEV_FRAGMENT_MANAGER : mList.size() = " + screenTags.size());

            // Index 0 remains, so the resume goes to the base screen.
            notifyResume(getTopFragment(fragmentManager), displayMall);
        }
    }

    public final void removeTagAt(int index){
        screenTags.remove(index);

        if(BuildConfig.DEBUG){
            RxEventBus.get().send("REMOVE_SCREEN");
        }
    }

    /**
     * Physical Stack 에서 from ~ to 구간의 인덱스에 매칭되는 화면을 모두 제거한다.
     *
     * @param fromIdx - 시작 인덱스(이 index 부터 stack 하위로 제거)
     * @param toIdx - 종료 인덱스(이 index 까지 제거)
     */
    public void removeFragmentsFromTo(FragmentManager fragmentManager, int fromIdx, int toIdx) {
        synchronized (this) {

            // fromIdx 0 would only name the base screen, so nothing is done.
            if(fromIdx == 0)
                return;

            // 0번 화면은 제거하지 않는다.
            if(toIdx == 0)
                toIdx += 1;

            // Runs only when fromIdx is at or above toIdx; example: from 5 to 2 removes indices 5,
            // 4, 3, 2.
            if(fromIdx < toIdx)
                return;

            AppLogger.i("DEV_FRAGMENT_MANAGER : removeFromTo() " + fromIdx + " ~ " + toIdx);

            Fragment removeFragment = null;
            String preScreenLocation = getTagAt(getLastIndex());

            // check 해당 index의 fragment가 marker인지 확인

            List<Integer> inputFragmentIndexList = new ArrayList<Integer>();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            DisplayMall displayMall = null;
            for (int index = fromIdx; index >= toIdx; index--) {

                removeFragment = getFragmentAt(fragmentManager, index);
                // Marker fragments stay attached and their tags are kept; their indices are
                // collected so the tag loop skips them.
                if(removeFragment instanceof FragmentMarker){
                    // 현재 인덱스 값을 보유하여 저장한다.
                    inputFragmentIndexList.add(index);

                }else if(removeFragment != null){
                    if (removeFragment.getArguments() != null) {
                        displayMall = DisplayMallBundles.getDisplayMall(removeFragment.getArguments());
                    }

                    transaction.remove(removeFragment);
                } else{
                    AppLogger.e("ERROR :DEV_FRAGMENT_MANAGER : removeF is NULL!!!!!!");
                }
            }
            transaction.commitNowAllowingStateLoss();
            AppLogger.i("DEV_FRAGMENT_MANAGER : #commit complete");

            // Goes from high to low so an earlier removal does not shift the indices still to be
            // removed.
            for (int index = fromIdx; index >= toIdx; index--) {
                // check marker
                if(!containsIndex(inputFragmentIndexList, index)){
                    removeTagAt(index);
                }
            }
            AppLogger.i("DEV_FRAGMENT_MANAGER : mList.size() = " + screenTags.size());

            String currentPauseFragment = getTagAt(getLastIndex());
            // If every tag were gone, getTagAt would return null and this would throw; index 0 is
            // always kept, which prevents that.
            if(!currentPauseFragment.equals(preScreenLocation)){
                // onResume() callback
                notifyResume(getTopFragment(fragmentManager), displayMall);
            }
        }
    }

    /**
     * Physical Stack 에 tag 를 쌓고 Layout 의 Fragment 를 교체한다.
     */
    public void replaceFragment(@NonNull FragmentManager fragmentManager, int containerId, @NonNull BaseFragment fragment, @NonNull String tag, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim, boolean isCommitNowAllowingStateLoss) {
        synchronized (this) {
            // Unlike addFragment, this pushes the tag without the max-size check or a pause
            // callback.
            if (!fragment.isAdded() || fragment.isRemoving()) {

                AppLogger.i("DEV_FRAGMENT_MANAGER : replace() " + tag + ", " + fragment);

                pushScreen(tag);
                AppLogger.i("DEV_FRAGMENT_MANAGER : mList.size() = " + screenTags.size());

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
                transaction.replace(containerId, fragment, tag);

                // The flag is inverted: true selects the asynchronous commit, false commits now.
                if(isCommitNowAllowingStateLoss)
                    transaction.commitAllowingStateLoss();
                else
                    transaction.commitNowAllowingStateLoss();

                AppLogger.i("DEV_FRAGMENT_MANAGER : #commit complete");
            }
        }
    }

    /**
     * 전달 받은 Fragment 에 onPauseFragment 를 실행한다.
     * Fragment 가 null 이면 현재 stack 정보를 담아 에러 처리한다.
     */
    public final void notifyPause(Fragment pauseFragment){
        // A null fragment only logs when SEVER_MODE is 0; in any other mode it throws, carrying
        // the tag dump.
        if (pauseFragment == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("sendPauseCallback() pauseFragment is null...").append("\n");
            builder.append("mList.size() = " + screenTags.size()).append("\n");

            for (int i = 0; i < screenTags.size(); i++) {
                builder.append("[" + i + "] " + screenTags.get(i) + ", ");
            }
            builder.append("\n");

            if(BuildConfig.SEVER_MODE == 0){
                AppLogger.e("ERROR : " + builder.toString());

            }else{
                throw new NullPointerException(builder.toString());
            }
        }else if (pauseFragment instanceof FragmentLifecycleListener) {
            ((FragmentLifecycleListener) pauseFragment).onPauseFragment();

        }
    }

    /**
     * Resume 관련 callback 발송을 담당한다.
     */
    public final void notifyResume(Fragment resumeFragment, DisplayMall displayMall){

        // Same rule as notifyPause: log when SEVER_MODE is 0, otherwise throw with the stack dump.
        if (resumeFragment == null) {
            /**
             * Fragment 가 null 이면 현재 stack 정보를 담아 에러 처리한다.
             */
            StringBuilder builder = new StringBuilder();
            builder.append("sendResumeCallback() resumeFragment is null...").append("\n");
            builder.append("mList.size() = " + screenTags.size()).append("\n");

            for (int i = 0; i < screenTags.size(); i++) {
                builder.append("[" + i + "] " + screenTags.get(i) + ", ");
            }
            builder.append("\n");

            if(BuildConfig.SEVER_MODE == 0){
                AppLogger.e("ERROR : " + builder.toString());

            }else{
                throw new NullPointerException(builder.toString());
            }
        }else if(resumeFragment instanceof FragmentLifecycleListener){

            ((FragmentLifecycleListener)resumeFragment).onResumeFragment();
        }
    }

    public int getSize() {
        return screenTags.size();
    }

    public int getLastIndex() {
        return getSize() - 1;
    }

}
