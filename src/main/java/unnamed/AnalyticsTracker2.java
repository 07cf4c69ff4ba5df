/*
 * Sends screen-view tracking for fragments through one shared singleton. autoScreenTracking defers
 * a send until the fragment's view has run its posted work and the fragment is still resumed.
 * sendTracking fills in the depth value, attaches a pending tarea value left by
 * setInfloReactingTarea, and then forwards the params to a logging request and two other trackers.
 * The instance keeps the last depth value between calls, and it clears the pending tarea after
 * each send, so that value is used by the next send only.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.analytics.ReqTrackingLog;
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.presentation.BaseFragment;

public class AnalyticsTracker2 {

    public static final String TAG = "ztb";

    /**
     * Eager singleton returned by get(); callers that use it share lastDepth1 and
     * infloReactingTarea through it.
     */
    public static final AnalyticsTracker2 instance = new AnalyticsTracker2();
    /**
     * Holds the depth value of the most recent sendTracking call until initLastDepth1 resets it to
     * null.
     */
    public String lastDepth1 = null;
    public String infloReactingTarea = null;

    public static AnalyticsTracker2 get() {
        return instance;
    }

    public void autoScreenTracking(final BaseFragment fragment) {
        if (fragment != null && isFragmentOnTop(fragment)) {
            AppLogger.debug(TAG, "SEND FRAGMENT ");
            final SearchParams trackingParam = fragment.getTrackingParam();
            if (trackingParam != null && trackingParam.isUsingLifeCycle()) {
                View view = fragment.getView();
                if (view != null) {
                    // Posting defers the send until the view's queued work runs, so the state
                    // check in sendTrackingWhenResumed sees the fragment as it is then; with no
                    // view, nothing is sent.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsTracker2.this.sendTrackingWhenResumed(fragment, trackingParam);
                        }
                    });
                }
            }
        }
    }

    private void sendTrackingWhenResumed(BaseFragment fragment, SearchParams params) {
        // Skips the send if the fragment left RESUMED before the posted runnable ran.
        if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            sendTracking(fragment, params);
        }
    }

    // Walks up the parent chain until a fragment on top of the stack is found.
    public final boolean isFragmentOnTop(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (FragmentManagerUtils.isTopFragmentInStackLightly(fragment.getTag())) {
            return true;
        }
        return isFragmentOnTop(fragment.getParentFragment());
    }

    public String getLastDepth1() {
        return this.lastDepth1;
    }

    public void initLastDepth1() {
        this.lastDepth1 = null;
    }

    public void sendTracking(BaseFragment fragment) {
        if (fragment != null && fragment.getTrackingParam() != null) {
            sendTracking(fragment, fragment.getTrackingParam());
        }
    }

    public void setInfloReactingTarea(String reactingTarea) {
        this.infloReactingTarea = reactingTarea;
    }

    public void sendTracking(BaseFragment fragment, SearchParams params) {
        if (fragment != null && fragment.getTrackingParam() != null) {
            // The fragment's class name is the default depth: params without depth1 get it,
            // otherwise lastDepth1 takes the params' value, e.g. a HomeFragment with empty depth1
            // leaves both as "HomeFragment".
            this.lastDepth1 = fragment.getClass().getSimpleName();
            if (TextUtils.isEmpty(params.getDepth1())) {
                params.setDepth1(this.lastDepth1);
            } else {
                this.lastDepth1 = params.getDepth1();
            }
            if (!TextUtils.isEmpty(this.infloReactingTarea)) {
                // The pipe is escaped for the regex, and only the first two fields are kept, so
                // "a|b|c" gives "a|b"; "a|" splits to one field because trailing empty strings are
                // dropped, and then nothing is set.
                String[] splits = this.infloReactingTarea.split("\\|");
                if (splits.length > 1) {
                    String originTareaValue = String.format("%s|%s", new Object[]{splits[0], splits[1]});
                    params.setTarea(HashingUtils.toHashing(originTareaValue, 10));
                    params.setTareaOrg(originTareaValue);
                    AppLogger.info(String.format("Ssg Analytics >> 트래킹 >> [Depth1]:%s, 이번에 추가(이전 리액팅 2뎁스 해쉬값)[Tarea]:%s", new Object[]{this.lastDepth1, originTareaValue}));
                }
            } else {
                this.infloReactingTarea = "";
                AppLogger.info(String.format("Ssg Analytics >> 트래킹 >> [Depth1]:%s, 이번에 추가(이전 리액팅 2뎁스 해쉬값)[Tarea]:%s", new Object[]{this.lastDepth1, "값 없음"}));
            }
            if (ReactingConfig.isShowTrackingLog()) {
                ToastUtils.showCustomToast(SsgApplication.getContext(), "[Tracking Log]\n\nSend=[" + params.getDepth1() + "] \n\n Params=[" + params.toString() + "]", 0, -16776961, -1);
            }
            if (DebugConfig2.getDEBUG()) {
                Logger3.w(String.format("--> [App Tracking Log] Depth1=[%s]\nParam=[%s]", new Object[]{this.lastDepth1, params.toString()}));
            }
            JsAlertDialog.getInstance().setLog(params.toString());
            ReqTrackingLog req = new ReqTrackingLog();
            req.setAutoRetry(false);
            req.setTrackingParam(params);
            // Sent once with retries off, scoped to the origin of the top display mall.
            req.send(new ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getOrigin()), null, false, null);
            AnalyticsTracker.getInstance().trackingEvent(this.lastDepth1, params);
            AdobeManager.getInstance().trackingEvent(params);
            // Clears the pending value so it tags only this one send.
            setInfloReactingTarea((String) null);
        }
    }
}
