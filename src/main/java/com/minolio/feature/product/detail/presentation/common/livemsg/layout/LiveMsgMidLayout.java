/*
 * Shows live messages one at a time in two stacked text layers and swaps them on a Handler timer
 * that fires every rollDelay milliseconds. On each swap the shown layer slides down and out while
 * the other layer drops in from above with the next message. The view stops and hides itself after
 * showing the last message, or when the user taps close. State shared across the methods: msgList,
 * rollIndex, currentLayer, visibilityState and rollMessages. Once rollMessages is false, no method
 * here sets it back to true. Expected order: setiFragmentState and setMidLiveMsgData, then
 * onVisibleChange(VISIBLE) or onResumeView to start the timer, which ticks only while the view is
 * attached.
 */
package com.minolio.feature.product.detail.presentation.common.livemsg.layout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;

import unnamed.DoubleClickGuard;
import unnamed.DisplayUtils;
import unnamed.FragmentState;
import unnamed.ItemInfo;
import unnamed.LayoutIds;
import unnamed.LiveMsgUiData;
import unnamed.LogBuilders;
import unnamed.ReactingDepths;
import unnamed.ReactingLogData;
import unnamed.ReactingLogger;
import unnamed.ShopLinkType;
import android.animation.AnimatorListenerAdapter;
import unnamed.UnitTextInfo;
import unnamed.ViewIds2;

public class LiveMsgMidLayout extends FrameLayout {

    public final boolean enabled = false;

    /**
     * Set by the window attach callbacks. The roll handler skips ticks while this is false.
     */
    public boolean attached = false;
    /**
     * Selects the page id used in close and the first depth label used for logging.
     */
    public DetailLayerType layoutType = DetailLayerType.DETAIL;
    public FragmentState fragmentState;
    public ItemInfo parentState; // 딜있을때 부모상품 ItemInfo

    /**
     * Starts INVISIBLE, so startRolling does nothing until onVisibleChange(VISIBLE) is called.
     */
    public int visibilityState = View.INVISIBLE;
    public ArrayList<LiveMsgUiData> msgList;

    public LiveMsgMidLayout(Context context) {
        this(context, null);
    }

    public LiveMsgMidLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Cleared by close and at the end of a cycle. It gates close, startRolling, onVisibleChange
     * and the rollIndex reset in setMidLiveMsgData.
     */
    public boolean rollMessages = true;
    // 롤링 그  기능 관련
    public int rollIndex = 0; // 롤링중 이니까 0부터가 원래
    /**
     * Delay between rolls, in milliseconds.
     */
    public final int rollDelay = 3000;
    public final int rollMessageWhat = 100;

    public String siteNo;
    public String extraInfo;

    /**
     * DETAIL and any unlisted type both map to the product-detail label.
     */
    private String getDepth1() {
        String depth1;
        if (layoutType == DetailLayerType.DEAL_LAYER) {
            depth1 = "딜자세히보기";
        } else if (layoutType == DetailLayerType.DEAL) {
            depth1 = "딜상품상세";
        } else {
            depth1 = "상품상세";
        }
        return depth1;
    }

    /**
     * Each tick rolls once and then re-posts itself, removing any pending message first so only
     * one stays queued. A tick that arrives while detached, or without an activity context, does
     * not re-post, so the chain ends until startRolling is called again.
     */
    public Handler rollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (SsgApplication.sActivityContext != null && attached) {
                if (msg.what == rollMessageWhat) {
                    onRollingTimer2();

                    rollHandler.removeMessages(rollMessageWhat);
                    rollHandler.sendEmptyMessageDelayed(rollMessageWhat, rollDelay);
                }
            }
        }
    };

    public View rootView;

    public View firstLayer;
    public View secondLayer;

    public TextView firstText;
    public TextView secondText;

    public View firstCloseButton;
    public View secondCloseButton;

    /**
     * A second close is ignored because rollMessages is already false. fragmentState is
     * dereferenced unconditionally, so setiFragmentState must have been called first.
     */
    public final void close() {
        if (!rollMessages) {
            return;
        }
        if (DoubleClickGuard.checkDoubleClick()) {
            return;
        }

        stopRolling();
        rollMessages = false;
        visibilityState = View.INVISIBLE;

        ItemInfo item = fragmentState.getState();

        FragmentState iFragmentState = fragmentState;
        if (item != null) {
            String itemId = item.getItemId();
            String pageId = "00005_000000001";
            UnitTextInfo unitText = null;

            switch (layoutType) {
                case DETAIL: {
                    pageId = "00006_000000001";
                    break;
                }
                case DEAL: {
                    pageId = "00004_000000001";
                    break;
                }
                // The deal layer keeps the default page id. When a parent item is known, the
                // parent's id is logged and the deal item's id goes into an extra text unit.
                case DEAL_LAYER: {
                    if (parentState != null) {
                        itemId = parentState.getItemId();
                        unitText = new UnitTextInfo("comm_id", item.getItemId());
                    }
                    break;
                }
                default: {
                    pageId = "";
                    break;
                }
            }

            ReactingLogData.DtlInfo dtlInfo = new ReactingLogData.DtlInfo("text", "", "").setUnitIndex(0);

            ReactingLogData logData = LogBuilders.createBuilder(iFragmentState, pageId, ShopLinkType.ITEM,
                            itemId, dtlInfo)
                    .setSiteNo(siteNo)
                    .setTareaCdOld(new ReactingDepths(getDepth1(), "LIVE정보").setDepth3("닫기"))
                    .get();
            if (unitText == null) {
                ReactingLogger.sendReacting("t00060", logData,
                        new UnitTextInfo("tarea_addt_val", "닫기"));
            } else {
                ReactingLogger.sendReacting("t00060", logData,
                        new UnitTextInfo("tarea_addt_val", "닫기"),
                        unitText);
            }
        }

        // The hide animation runs even when there was no item to log.
        animateHide();
    }

    public final void initClickListeners() {
        if (firstLayer == null) {
            return;
        }
        // The view starts GONE with both layers invisible until data and visibility are set.
        rootView.setVisibility(View.GONE);
        firstLayer.setVisibility(View.INVISIBLE);
        secondLayer.setVisibility(View.INVISIBLE);

        firstCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });


        secondCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public final void initView(Context context) {
        // With attachToRoot true, inflate returns this FrameLayout, so rootView is this view and
        // its visibility hides the whole layout.
        View v = LayoutInflater.from(context).inflate(LayoutIds.pd_layout_detail_live_msg_mid, this, true);

        rootView = v;

        firstLayer = v.findViewById(ViewIds2.layoutLiveMsg01);
        firstText = v.findViewById(ViewIds2.tvLiveMsg01);
        firstCloseButton = v.findViewById(ViewIds2.btnClose01);

        secondLayer = v.findViewById(ViewIds2.layoutLiveMsg02);
        secondText = v.findViewById(ViewIds2.tvLiveMsg02);
        secondCloseButton = v.findViewById(ViewIds2.btnClose02);

        initClickListeners();
    }

    public final void log(String log) {
    }

    public final void onRollingTimer2() {
        log("Mid  onRollingTimer()");

        if (msgList == null || msgList.size() == 0) {
            return;
        }

        rollLiveMessages();
    }

    public View currentLayer;

    /**
     * The index advances modulo the message count. With 3 messages, ticks show message 1, then
     * message 2, and the third tick wraps to 0, stops, and hides. With a single message, the first
     * tick wraps immediately and hides.
     */
    public final void rollLiveMessages() {
        if (msgList == null || msgList.size() == 0 || firstLayer == null) {
            return;
        }

        final int cnt = msgList.size();
        final int marginTop = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 10);
        log("Mid  doRollingLiveMsg()  cnt: " + cnt);

        if (cnt < 1) {
            return;
        }

        int prevIndex = rollIndex;
        rollIndex = (rollIndex + 1) % cnt;

        if (rollIndex == 0) {
            // 꺽였으므로 그냥 스탑하고 애니메이션 날려 버려야 됨.
            stopRolling();
            visibilityState = View.INVISIBLE;
            rollMessages = false;
            // Leaves rollIndex on the last message shown instead of 0.
            rollIndex = prevIndex;
            animateHide();
            return;
        }

        // The layers alternate: the next message always goes into the layer that is not current,
        // and that layer becomes current.
        final View showLayer = (currentLayer == firstLayer) ? secondLayer : firstLayer;
        final TextView textView = (currentLayer == firstLayer) ? secondText : firstText;
        final View hideLayer = currentLayer;
        currentLayer = showLayer;
        log("Mid  doRollingLiveMsg() pos: " + rollIndex);

        int animHeight = rootView.getHeight();

        // 위로 올리려고 하는 레이어는 내가 맨 위에 있다는 가정으로...
        // 맨 위에서 10dp 내려간 위치
        hideLayer.setY(marginTop);
        hideLayer.setVisibility(View.VISIBLE);

        // The outgoing layer slides from 10dp down to the root's height, moving below the visible
        // area.
        ObjectAnimator anim01 = ObjectAnimator.ofPropertyValuesHolder(hideLayer, PropertyValuesHolder.ofFloat("y", animHeight));

        textView.setText(msgList.get(rollIndex).getLiveCnttMiddle());
        // The incoming layer starts its own height above the top and overshoots to 20dp. After the
        // set ends, it settles back to 10dp with a decelerating 300ms move.
        showLayer.setY(-showLayer.getHeight());
        showLayer.setVisibility(View.VISIBLE);
        ObjectAnimator anim02 = ObjectAnimator.ofPropertyValuesHolder(showLayer, PropertyValuesHolder.ofFloat("y",
                marginTop * 2));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300L);
        set.playTogether(anim01, anim02);
        final View finalShowLayer = showLayer;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SsgApplication.sActivityContext != null) {
                    if (finalShowLayer != null) {
                        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat("y", marginTop);
                        ObjectAnimator animB = ObjectAnimator.ofPropertyValuesHolder(finalShowLayer, valuesHolder);
                        animB.setDuration(300L);
                        animB.setInterpolator(new DecelerateInterpolator());
                        animB.start();
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        set.start();
    }


    /**
     * Needs currentLayer, which setMidLiveMsgData sets. The current layer slides up by its own
     * height from 10dp, then the whole view goes GONE and pending ticks are cleared.
     */
    public final void animateHide() {
        if (msgList == null || msgList.size() == 0 || currentLayer == null) {
            return;
        }

        final int marginTop = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 10);
        final View reqLayer = currentLayer;
        log("Mid  setHideAni()");

        final int animHeight = reqLayer.getHeight();
        reqLayer.setY(marginTop);
        reqLayer.setVisibility(View.VISIBLE);

        ObjectAnimator animI = ObjectAnimator.ofPropertyValuesHolder(reqLayer, PropertyValuesHolder.ofFloat("y",
                -animHeight));
        AnimatorSet setE = new AnimatorSet();
        setE.setDuration(300L);
        setE.playTogether(animI);

        setE.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SsgApplication.sActivityContext != null) {
                    if (rootView != null) {
                        rootView.setVisibility(View.GONE);
                        stopRolling();
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        setE.start();
    }

    /**
     * Only runs while rolling is on and the view is marked visible. At index 0 it reloads the
     * first message into the first layer. The first roll happens rollDelay milliseconds later, not
     * right away.
     */
    public final void startRolling() {
        if (msgList == null || msgList.size() == 0) {
            return;
        }
        if (!rollMessages || visibilityState != View.VISIBLE) {
            return;
        }

        if (rollIndex == 0) {
            firstText.setText(msgList.get(0).getLiveCnttMiddle());
        }
        rollHandler.removeMessages(rollMessageWhat);
        rollHandler.sendEmptyMessageDelayed(rollMessageWhat, rollDelay);
    }

    public final void stopRolling() {
        rollHandler.removeMessages(rollMessageWhat);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        log("onAttachedToWindow()");
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        log("onDetachedFromWindow()");
        attached = false;
    }

    public void onLoadingNewData() {
        // Hides through onVisibleChange, which also stops the timer.
        onVisibleChange(View.INVISIBLE);
    }

    public void onPauseView() {
        log("Mid onPauseView()");
        stopRolling();
    }

    public void onResumeView() {
        log("Mid onResumeView()");
        startRolling();
    }

    /**
     * Does nothing after rolling has ended, with no messages, or when the state is unchanged.
     * Otherwise it applies the visibility to the whole view and starts or stops the timer to
     * match.
     */
    public void onVisibleChange(int visibility) {
        if (!rollMessages) {
            return;
        }
        if (msgList == null || msgList.size() == 0) {
            return;
        }

        if (visibilityState == visibility) {
            return;
        }
        visibilityState = visibility;
        rootView.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            log("Mid  onVisibleChange()  VISIBLE");
            startRolling();
        } else {
            log("Mid  onVisibleChange()  GONE");
            stopRolling();
        }
    }

    public void setDealLayerType() {
        this.layoutType = DetailLayerType.DEAL_LAYER;
    }

    public void setDealType() {
        this.layoutType = DetailLayerType.DEAL;
    }

    /**
     * Loads the first two messages into the two layers, using empty text for any that are missing,
     * and resets currentLayer to the first layer so the next roll shows the second. It does not
     * restart the timer. The view becomes visible only if it is already marked visible and the
     * list is not empty. rollIndex resets only while rolling is still enabled.
     */
    public void setMidLiveMsgData(ArrayList<LiveMsgUiData> list, String siteNo, String extraInfo) {
        stopRolling();

        if (firstLayer == null) {
            return;
        }

        this.siteNo = siteNo;
        this.extraInfo = extraInfo;

        msgList = list;

        int cnt = 0;
        if (list != null) {
            cnt = list.size();
        }
        log("Mid  setMidLiveMsgData() msgCnt : " + cnt);

        String text01 = "";
        if (cnt > 0) {
            text01 = list.get(0).getLiveCnttMiddle();
        }
        String text02 = "";
        if (cnt > 1) {
            text02 = list.get(1).getLiveCnttMiddle();
        }

        firstText.setText(text01);
        secondText.setText(text02);

        firstLayer.setY(DisplayUtils.dpToPx(getContext(), 10));
        firstLayer.setVisibility(View.VISIBLE);
        secondLayer.setVisibility(View.INVISIBLE);

        rootView.setVisibility((visibilityState == View.VISIBLE && cnt != 0) ? View.VISIBLE : View.GONE);

        if (rollMessages) {
            rollIndex = 0;
        }

        currentLayer = firstLayer;
    }


    public void setParentState(ItemInfo parentState) {
        this.parentState = parentState;

    }

    public void setiFragmentState(FragmentState iFragmentState) {
        this.fragmentState = iFragmentState;
    }

    /**
     * Chooses the log page id and depth label used by close and getDepth1.
     */
    public enum DetailLayerType {
        DETAIL, DEAL, DEAL_LAYER
    }
}
