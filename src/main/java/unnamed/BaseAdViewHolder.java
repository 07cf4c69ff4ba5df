/*
 * A RecyclerView view holder base for ad items that keeps the tracking state subclasses need and
 * sends reacting and impression events through ReactingLogger. Callers attach the state with
 * chained setters: the reacting info, the log data, the advertise item and the bridge callback.
 * Many send and enqueue overloads fill in defaults and end in one of three ReactingLogger calls.
 * The constructor turns on debug overlays from preference flags. The sticky hooks default to not
 * sticky.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.advertise.AdvertiseItem;
import com.minolio.base.presentation.common.recycler.dynamic.helper.GlobalStickyHelper;
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;

public abstract class BaseAdViewHolder extends RecyclerView.ViewHolder implements GlobalStickyHelper.StickyItem {

    public boolean isAttachedToStickyContainer = false;
    public BridgeCallback mBridgeCallback;
    private IReacting iReacting;
    private ReactingLogData logData;
    private AdvertiseItem advertiseItem;

    private final ViewHolderNameDecorator mDebugHelper  = new ViewHolderNameDecorator();
    /**
     * The lambda reads the logData field each time it is called, so the preview shows whatever
     * setLogData stored last, not the null the field holds during construction.
     */
    private final LogPreviewer mLogDebugHelper = new LogPreviewer(()-> logData);
    private final AdBadgeDecorator mAdPayLogDebugHelper = new AdBadgeDecorator(()-> advertiseItem);

    public BaseAdViewHolder(View itemView) {
        super(itemView);
        // This runs in the constructor before any setter, so the debug flags are read once per
        // holder and the decorators can only reach the data through their suppliers.
        setDebug();
    }

    private void setDebug(){
        if(AppPreferences2.isShowViewHolderName())
            mDebugHelper.setShowViewHolderName(this);

        if(AppPreferences2.isShowingUnitData())
            mDebugHelper.setShowUnitData(this);

        // Either flag turns on the log preview, so the client-unit debug setting alone turns on
        // both previews below.
        if(ReactingConfig.isShowNewReactingLog() || AppSettings.isDebugClientUnit()){
            mLogDebugHelper.showLogPreview(this);
        }

        if(ReactingConfig.isShowAdvertiseTrackingLog() || AppSettings.isDebugClientUnit()){
            mAdPayLogDebugHelper.showLogPreview(this);
        }
    }

    public void enqueueImpression(){
        // This passes whatever logData is set at the time of the call, which is null if setLogData
        // was never called.
        ReactingLogger.enqueueImpression(mBridgeCallback, logData);
    }
    public void enqueueReactingNew(String reactingCode, String refValue, UnitTextInfo... textInfos){
        // The overloads chain down, for example enqueueReactingNew(code, ref) becomes (code, "",
        // ref), then (code, null, "", ref), then ReactingLogger.enqueueReacting with the bridge
        // callback and logData.
        enqueueReactingNew(reactingCode, "", refValue, textInfos);
    }

    public final IReacting getIReacting() {
        return iReacting;
    }

    /**
     * 오브젝트 액션트래킹 정보를 리턴
     */
    @Nullable
    public ReactingLogData getLogData(){
        return logData;
    }

    public BridgeCallback getOnFragmentBridgeCallback() {
        return mBridgeCallback;
    }

    /**
     * 레이팅 대분류
     */
    public final String getReactingDepth1(){
        // This returns an empty string instead of null when no IReacting is set, so
        // sendReactingOld always passes non-null depths.
        return iReacting != null ? iReacting.getReactingDepth1() : "";
    }

    /**
     * 레이팅 소분류
     */
    public final String getReactingDepth2(){
        return iReacting != null ? iReacting.getReactingDepth2() : "";
    }

    public void sendReactingNew(String reactingCode, UnitTextInfo... textInfos){
        // sendReactingNew(code) becomes (code, "", ""), then (code, null, "", ""), then
        // ReactingLogger.sendReacting; unlike the enqueue path, the send path never passes
        // mBridgeCallback.
        sendReactingNew(reactingCode, "", "", textInfos);
    }
    public void sendReactingOld(String gaCode){
        sendReactingOld(gaCode, "");
    }

    @Override
    @Nullable
    public StickyLayout getStickyLayout() {
        // The default is no sticky layout with a zero offset; subclasses override these to take
        // part in sticky handling.
        return null;
    }

    @Override
    @Px
    public int getStickyOffset() {
        return 0;
    }

    @Nullable
    public final AdvertiseItem getAdvertiseItem() {
        return advertiseItem;
    }

    /**
     * Each setter returns this so calls can chain, as in setAdvertiseItem(item).setLogData(data).
     */
    public final BaseAdViewHolder setAdvertiseItem(@Nullable AdvertiseItem item){
        advertiseItem = item;
        return this;
    }

    public BaseAdViewHolder setBridgeCallback(BridgeCallback callback) {
        mBridgeCallback = callback;
        // The callback is also tagged on itemView under view_tree_bridgecallback, so code that
        // holds only the view can get it back.
        itemView.setTag(R.id.view_tree_bridgecallback, callback);
        return this;
    }

    public final BaseAdViewHolder setIReacting(IReacting logInfo){
        iReacting = logInfo;
        return this;
    }

    public final BaseAdViewHolder setLogData(@Nullable ReactingLogData logData){
        this.logData = logData;
        return this;
    }

    @Override
    public void onAttachedToStickyContainer() {

    }

    @Override
    public void onDetachedFromStickyContainer() {

    }

    public void enqueueReactingNew(String reactingCode, String sortOption, String refValue, UnitTextInfo... textInfos){
        enqueueReactingNew(reactingCode, null, sortOption, refValue, textInfos);
    }
    public void sendReactingNew(String reactingCode, String sortOption, UnitTextInfo... textInfos){
        sendReactingNew(reactingCode, sortOption, "", textInfos);
    }

    public void sendReactingOld(String gaCode, String refValue){
        ReactingParam refParam;
        // The site number comes from the bridge callback's mall when a callback is set, and
        // otherwise from the top display mall.
        if (null == mBridgeCallback) {
            DisplayMall mall = DisplayMallProvider.getTopDisplayMall();
            refParam = new ReactingParam.Builder(mall.getSiteNo()).toParam();
        } else {
            DisplayMall mall = mBridgeCallback.getDisplayMall();
            refParam = new ReactingParam.Builder(mall.getSiteNo()).toParam();
        }
        sendReactingOld(gaCode, refValue, refParam);
    }

    public void enqueueReactingNew(String reactingCode, @Nullable TrackingParams trackingParams, String sortOption, String refValue, UnitTextInfo... textInfos){
        ReactingLogger.enqueueReacting( mBridgeCallback, reactingCode, logData, trackingParams, sortOption, refValue, textInfos );
    }
    public void sendReactingNew(String reactingCode, String sortOption, String refValue, UnitTextInfo... textInfos){
        sendReactingNew(reactingCode, null, sortOption, refValue, textInfos);
    }
    public void sendReactingNew(String reactingCode, @Nullable TrackingParams trackingParams, String sortOption, String refValue, UnitTextInfo... textInfos){
        ReactingLogger.sendReacting(reactingCode, logData, trackingParams, sortOption, refValue, textInfos);
    }

    public void sendReactingOld(String gaCode, String refValue, ReactingParam refParam){
        if ( refParam == null ) {
            // A null refParam gets the same mall fallback as the two-argument overload; a non-null
            // refParam is used as given.
            DisplayMall mall = null != mBridgeCallback ? mBridgeCallback.getDisplayMall() : DisplayMallProvider.getTopDisplayMall();
            refParam = new ReactingParam.Builder(mall.getSiteNo()).toParam();
        }
        // The depths come from getReactingDepth1 and getReactingDepth2, so they are empty strings
        // when no IReacting is set.
        ReactingLogger.sendReactingOld(getReactingDepth1(), getReactingDepth2(), gaCode, refValue, refParam);
    }
}
