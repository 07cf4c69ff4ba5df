/*
 * Wraps one list entry: a SpanItemConfig that gives how many span units the entry takes, and an
 * ArrayMap of tagged extras holding the item, view type, index, stickiness, impression flag,
 * advertisement and log data. Typed getters read extras back with casts or instanceof checks and
 * fall back to -1, false or null when a tag is missing. Setters that return this can be chained.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.minolio.base.data.entity.advertise.AdvertiseItem;

public class ListItem2 {

    public static final String TAG_ITEM = "TAG_ITEM";
    public static final String TAG_VIEW_TYPE = "TAG_VIEW_TYPE";
    public static final String TAG_ENABLE_STICKY = "TAG_ENABLE_STICKY";
    public static final String TAG_IMPRESSION= "TAG_IMPRESSION"; // 임프값
    public static final String TAG_INDEX= "TAG_INDEX";
    public static final String TAG_LOG_DATA = "TAG_LOG_DATA"; // 로그 데이터
    public static final String TAG_ADVERTISE = "TAG_ADVERTISE"; //광고 데이터
    public static final String TAG_DEBUG_TEMPLATE_UNIT = "TAG_DEBUT_TEMPLATE_UNIT"; //디버그 템플릿 유닛 데이터

    public static final String TAG_SRCH_TRACK_ITEM = "TAG_SRCH_TRACK_ITEM";

    @Deprecated
    public static final int DEFAULT_SPAN_COUNT = 2;

    public SpanItemConfig spanItem;
    /**
     * Keyed by the TAG_ constants and the literal "TAG_I_REACTING"; a later set with the same tag
     * replaces the earlier value.
     */
    public ArrayMap<String, Object> extras = new ArrayMap<>();

    /**
     * Read only when spanItem is null, as after the deprecated three-argument constructor, which
     * never sets spanItem.
     */
    public int spanCount;

    public ListItem2() {
        spanItem = new SpanItemConfig.UniversalSpanA();
        spanCount = spanItem.getSpanSize();
    }

    @Deprecated
    public ListItem2(int viewType, Object item, int spanCount) {
        setItem(item);
        setViewType(viewType);
        setSpanCount(spanCount);
    }


    public ListItem2(int viewType, Object item) {
        this(viewType, item, true);
    }

    public ListItem2(int viewType, Object item, boolean isSticky) {
        setItem(item);
        setViewType(viewType);

        // View type 1 gets UniversalSpanC and every other type gets UniversalSpanA; isSticky goes
        // to the span config only and is not stored under TAG_ENABLE_STICKY, so isSticky() reports
        // false unless setStickyable is called.
        if(viewType == 1) {
            setSpanItem(new SpanItemConfig.UniversalSpanC(isSticky));
        }else{
            setSpanItem(new SpanItemConfig.UniversalSpanA(isSticky));
        }
    }



    public ListItem2(int viewType, Object item, SpanItemConfig spanItemConfig) {
        setItem(item);
        setViewType(viewType);
        setSpanItem(spanItemConfig);
    }




    /**
     * Prefers the span config's size; for example, after new ListItem2(0, x, 3) spanItem is null
     * and this returns 3.
     */
    public int getSpanCount() {
        if(spanItem != null) {
            return spanItem.getSpanSize();
        } else {
            return spanCount;
        }
    }


    /**
     * Returns -1 when TAG_VIEW_TYPE is absent or mapped to null; any other stored value must be an
     * Integer or the cast throws.
     */
    public int getViewType() {
        Object viewType = get(TAG_VIEW_TYPE);
        return viewType == null? -1 : (int)viewType;
    }


    public IReacting getIReacting() {
        return (IReacting) extras.getOrDefault("TAG_I_REACTING", null);
    }


    public void set(String tag , Object data) {
        extras.put(tag,data);
    }

    public Object getItem() {
        return get(TAG_ITEM);
    }

    public SpanItemConfig getSpanItem() {
        return spanItem;
    }

    /**
     * Unlike getViewType, a non-Integer value yields -1 instead of a ClassCastException.
     */
    public int getIndex() {
        Object index = get(TAG_INDEX);
        return index instanceof Integer ? (int) index : -1;
    }

    /**
     * Returns null both for a missing tag and for a tag stored with null; containsKey tells the
     * two apart.
     */
    public Object get(String tag) {
        return extras.containsKey(tag) ? extras.get(tag) : null;
    }



    public ListItem2 setImpression(boolean isImpression) { //임프값
        set(TAG_IMPRESSION, isImpression);
        return this;
    }

    public void setViewType(int viewType) {
        set(TAG_VIEW_TYPE, viewType);
    }


    public @Nullable
    AdvertiseItem getAdvertise() {
        // A stored null or a value of another type both yield null.
        Object data = extras.get(TAG_ADVERTISE);
        if (data instanceof AdvertiseItem) {
            return (AdvertiseItem) data;
        } else {
            return  null;
        }
    }

    public ListItem2 setAdvertise(@Nullable AdvertiseItem advertise) {
        set(TAG_ADVERTISE, advertise);
        return this;
    }

    /**
     * Defaults to false until setImpression has been called.
     */
    public boolean getImpression() {
        return (boolean)extras.getOrDefault(TAG_IMPRESSION, false);
    }

    public @Nullable
    ReactingLogData getLogData() {
        Object data = extras.get(TAG_LOG_DATA);
        if (data instanceof ReactingLogData) {
            return (ReactingLogData) data;
        } else {
            return  null;
        }
    }


    public ListItem2 setLogData(@Nullable ReactingLogData logData) {
        set(TAG_LOG_DATA, logData);
        return this;
    }



    public ListItem2 setDebugTemplateUnitData(@NonNull ReactingLogData2 logData) {
        set(TAG_DEBUG_TEMPLATE_UNIT, logData);
        return this;
    }



    public void setItem(Object item) {
        set(TAG_ITEM, item);
    }

    @Deprecated
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setIReacting(IReacting iReacting) {
        set("TAG_I_REACTING", iReacting);
    }

    public ListItem2 setSpanItem(@NonNull SpanItemConfig spanItem) {
        this.spanItem = spanItem;
        return this;
    }



    public ListItem2 setStickyable(boolean isSticky) {
        set(TAG_ENABLE_STICKY, isSticky);
        return this;
    }
    public boolean isSticky(){
        // Defaults to false until setStickyable has been called.
        return (boolean)extras.getOrDefault(TAG_ENABLE_STICKY, false);
    }


    public boolean containsKey(String tag) {
        return extras.containsKey(tag);
    }

    public @Nullable
    ReactingLogData2 getDebugTemplateUnitData()  {
        return  get(TAG_DEBUG_TEMPLATE_UNIT) instanceof ReactingLogData2?(ReactingLogData2)get(TAG_DEBUG_TEMPLATE_UNIT):null;
    }



    public ListItem2 setIndex(int index) {
        set(TAG_INDEX, index);
        return this;
    }

}
