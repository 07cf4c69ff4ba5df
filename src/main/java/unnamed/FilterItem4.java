/*
 * Mutable entry of a filter list: queryType names the filter kind, viewType the layout, item the
 * payload, with flags for selection, enabling, deletion, refresh and tracking, a span count, a tab
 * type and a string-keyed tag map. Equality and hashing depend only on queryType and item, so
 * entries differing only in flags, tags or viewType count as equal. Cloning is shallow, so a clone
 * shares its item and tag map with the original.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Objects;

public class FilterItem4 implements Cloneable {
    /** 필터별 고유 번호 */
    public static final int QUERY_TYPE_SORTING_FILTER = 0; // 소팅
    public static final int QUERY_TYPE_MALL = 1; // 몰
    public static final int QUERY_TYPE_BENEFIT = 2; // 혜택
    public static final int QUERY_TYPE_PRICE = 3; // 가격
    public static final int QUERY_TYPE_OPTION_FILTER = 4; // 강화검색(특화검색/세부필터)
    public static final int QUERY_TYPE_RESEARCH = 5; // 재검색
    public static final int QUERY_TYPE_CLS = 6; // 분류
    public static final int QUERY_TYPE_DEPARTMENT = 8; // 부문
    public static final int QUERY_TYPE_SHOES_SIZE = 9; // 신발사이즈(mm)
    public static final int QUERY_TYPE_STYLE = 10; // (용도별/징이슈키워드)
    public static final int QUERY_TYPE_BRAND = 12; // 브랜드
    public static final int QUERY_TYPE_CATEGORY = 13; // 카테고리
    public static final int QUERY_TYPE_PICKU = 14; // 픽유
    public static final int QUERY_TYPE_PICKU_TAB = 29; // 픽유탭 선택
        public static final int QUERY_TYPE_GENDER = 15; // 성별
    public static final int QUERY_TYPE_COLOR = 16; // 컬러
    public static final int QUERY_TYPE_PATTERN = 17; // 패턴
    public static final int QUERY_TYPE_MATERIAL = 18; // 소재
    public static final int QUERY_TYPE_STYLE_CTG = 19; // 스타일 카테고리 용도별/계절별 등
    public static final int QUERY_TYPE_TAG = 20; // 태그
    public static final int QUERY_TYPE_ECO = 23; // 에코샵
    public static final int QUERY_TYPE_CASAMIA = 24; // 카사미아
    public static final int QUERY_TYPE_EXCLUDE_SEARCH = 25; // 결과내 재검색
    public static final int QUERY_TYPE_CHICOR = 26; // 치코르
    public static final int QUERY_TYPE_BRAND_MORE = 27; // 브랜드 더보기
    public static final int QUERY_TYPE_SIZE_MORE = 28; // 사이즈 더보기
    /**
     * Tab codes 0 to 2 reuse numbers also used by query codes, but they are stored in tabType,
     * never in queryType.
     */
    public static final int TAB_TYPE_QUERY = 0; // 필터 탭
    public static final int TAB_TYPE_BRAND = 1; // 브랜드 탭
    public static final int TAB_TYPE_CATEGORY = 2; // 카테고리 탭
    public static final int QUERY_TYPE_LENGTH = 30; // 길이

    /**
     * Left at 0 by the first two constructors, which equals QUERY_TYPE_SORTING_FILTER until
     * setQueryType is called.
     */
    public int queryType; // QUERY_TYPE_XXX
    public int viewType;
    public Object item;
    public boolean deletable;
    public boolean selected;
    /**
     * New entries span 2 columns, are enabled and send tracking unless changed.
     */
    public int spanCount = 2;
    public boolean enabled = true;
    public boolean selectedClip = false;
    public boolean onlyRefresh = false;
    public boolean sendTracking = true;
    public int tabType; // TAB_TYPE_XXX
    /**
     * Each instance starts with its own empty map; setTag with an existing key replaces the old
     * value, and getTag returns null for an absent key.
     */
    public ArrayMap<String, Object> tags = new ArrayMap<>();

    public FilterItem4() {
        super();
    }

    /**
     * queryType stays 0 here, so entries built this way compare equal to sorting-filter entries
     * with the same item.
     */
    public FilterItem4(final int viewType, final Object item) {
        this.viewType = viewType;
        this.item = item;
    }

    public FilterItem4(final int queryType, final int viewType, final Object item) {
        this.queryType = queryType;
        this.viewType = viewType;
        this.item = item;
    }

    public Object getItem() {
        return this.item;
    }

    public int getQueryType() {
        return this.queryType;
    }

    public int getSpanCount() {
        return this.spanCount;
    }

    public int getTabType() {
        return this.tabType;
    }

    public Object getTag(final String key) {
        return this.tags.get(key);
    }

    public int getViewType() {
        return this.viewType;
    }

    public boolean isDeletable() {
        return this.deletable;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isOnlyRefresh() {
        return this.onlyRefresh;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isSelectedClip() {
        return this.selectedClip;
    }

    public boolean isSendTracking() {
        return this.sendTracking;
    }

    public void setDeletable(final boolean deletable) {
        this.deletable = deletable;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setItem(final Object item) {
        this.item = item;
    }

    public void setOnlyRefresh(final boolean onlyRefresh) {
        this.onlyRefresh = onlyRefresh;
    }

    public void setQueryType(final int queryType) {
        this.queryType = queryType;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public void setSelectedClip(final boolean selectedClip) {
        this.selectedClip = selectedClip;
    }

    public void setSendTracking(final boolean sendTracking) {
        this.sendTracking = sendTracking;
    }

    public void setSpanCount(final int spanCount) {
        this.spanCount = spanCount;
    }

    public void setTabType(final int tabType) {
        this.tabType = tabType;
    }

    public void setTag(final String key, final Object value) {
        this.tags.put(key, value);
    }

    public void setViewType(final int viewType) {
        this.viewType = viewType;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one, so item and tags are shared: setTag on a clone
        // also changes the original's map.
        return super.clone();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain
        // FilterItem4, even with the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FilterItem4 other = (FilterItem4) obj;
        if (this.queryType != other.queryType) {
            return false;
        }
        // Objects.equals treats two null items as equal.
        if (!Objects.equals(this.item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals so equal entries hash alike, e.g. queryType 3 with a
        // null item gives 93; changing queryType or item while the entry sits in a hash set or map
        // changes its hash.
        return 31 * this.queryType + (this.item == null ? 0 : this.item.hashCode());
    }

}
