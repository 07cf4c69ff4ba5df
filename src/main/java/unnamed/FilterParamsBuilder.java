/*
 * Turns the search filter selections held in FilterItem4 tag lists and in SearchFilterState into
 * key/value entries on a RequestParams. The two appendDetailFilterParams variants walk the tag
 * list and branch on each tag's query type and item class. Selections that can repeat are
 * collected in local builders and written once the loop ends. The brand, category and CLS helpers
 * return early when params already holds their key, so whichever call writes first wins. Values
 * are joined with '|' within a group and '^' between groups, with ',' used for display category
 * ids and tag names.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.data.entity.DispCtgList;
import com.minolio.feature.search_old.data.entity.BrandItem;
import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.ClsItemFilter;
import com.minolio.feature.search_old.data.entity.FilterList;
import com.minolio.feature.search_old.data.entity.PriceGroupFilter;
import com.minolio.feature.search_old.data.entity.SearchDetailPrice;
import com.minolio.feature.search_old.data.entity.StyleFilterLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterParamsBuilder
{
    /**
     * Builds the detail-filter request entries from the selected tags. Query type 13 carries
     * category and display-category items and 12 carries brands. The remaining query types are
     * read only when the tag's tab type is 0. Each list key is written once, after the loop.
     */
    public static void appendDetailFilterParams(List<FilterItem4> tagObjectList, RequestParams params, List<FilterList> itemNameFilterList
            ,String ctgKey, String ctgLvlKey, String dispCtgKey, String dispCtgId_Filter, String brandKey, String sizeKey, String attrKey
            , String minPriceKey, String maxPriceKey, String FILTER_NAME_SHOP) {

        // A set, so a brand picked twice yields one id. Its iteration order, and so the order of
        // the joined brand string, does not follow the selection order.
        HashSet<String> brandSearchIds = new HashSet<>();
        StringBuilder attrIds = new StringBuilder();
        StringBuilder dispCtgIds = new StringBuilder();
        StringBuilder itemNames = new StringBuilder();

        // With no tags, only the remembered item names are re-sent, and only when FILTER_NAME_SHOP
        // and itemNameFilterList are both non-empty. Otherwise the method returns before touching
        // params.
        if (tagObjectList == null) {
            // 검색 유지 시 itemName 값만 세팅한다.
            if (!StringUtils2.isEmpty(FILTER_NAME_SHOP)
                    && itemNameFilterList != null && itemNameFilterList.size() != 0) {
                AppLogger.debug("SearchFilterUtil", "tagObjectList is NULL  => ReSearch parameter add");
                for (FilterList data : itemNameFilterList) {
                    // Prefixes '|' before every name except the first; names a, b and c give
                    // "a|b|c".
                    if (itemNames.toString().length() > 0){
                        itemNames.append("|");}
                    String itemName = data.getItemName(); //itemName 저장 유지
                    itemNames.append(itemName);
                }
            }else {
                return;
            }
        }else {
            for (FilterItem4 tagObject : tagObjectList) {
                Object item = tagObject.getItem();

                if (tagObject.getQueryType() == 13 && item != null) {
                    if (item instanceof CategoryFilter) {
                        // The category helper returns early once ctgKey is in params, so only the
                        // first CategoryFilter among the tags sets the category and its level.
                        appendFilterParams_Category((CategoryFilter) item, params, ctgKey, ctgLvlKey);
                    }
                    if (!StringUtils2.isEmpty(dispCtgKey) && item instanceof DispCtgList) {
                        DispCtgList data = (DispCtgList) item;
                        // Ids equal to dispCtgId_Filter are left out and the rest are
                        // comma-joined. With filter "100" and tags 100, 200 and 300, the result is
                        // "200,300". When dispCtgId_Filter is empty, nothing is collected.
                        if (!StringUtils2.isEmpty(dispCtgId_Filter) && !data.getDispCtgId().equals(dispCtgId_Filter)) {
                            if (!dispCtgIds.toString().isEmpty()) {
                                dispCtgIds.append(",");
                            }
                            dispCtgIds.append(data.getDispCtgId());
                        }
                    }
                } else if (tagObject.getQueryType() == 12 && !StringUtils2.isEmpty(brandKey) && item != null) {
                    if (item instanceof BrandItem) {
                        BrandItem data = (BrandItem) item;
                        if (data.getBrandSearchFilter() != null) {
                            // Only brands that carry a brand search filter contribute. Its value
                            // is the id that appendFilterParams_Brand joins later.
                            brandSearchIds.add(data.getBrandSearchFilter().getValue());
                        }
                    }
                } else if(tagObject.getTabType() == 0) {
                    final int queryType = tagObject.getQueryType();
                    if (queryType == 1
                            && !StringUtils2.isEmpty(sizeKey) && item != null && item instanceof FilterList) {
                        FilterList data = (FilterList) item;
                        // An empty size value is skipped, so in this variant it never reaches
                        // params.
                        if (!data.getValue().isEmpty()) {
                            params.put(sizeKey, data.getValue());
                        }
                    } else if (queryType == 2 && !StringUtils2.isEmpty(attrKey) && item != null && item instanceof FilterList) {
                        // Same '|' joining as the item names: every attribute value after the
                        // first is prefixed with '|'.
                        if (!attrIds.toString().isEmpty()) {
                            attrIds.append("|");
                        }
                        FilterList data = (FilterList) item;
                        attrIds.append(data.getValue());
                    } else if (queryType == 3 && !StringUtils2.isEmpty(minPriceKey) && !StringUtils2.isEmpty(maxPriceKey) && item != null) {
                        if (item instanceof SearchDetailPrice) {
                            SearchDetailPrice data = (SearchDetailPrice) item;
                            // SearchDetailPrice holds numeric bounds that are truncated to int and
                            // sent as decimal strings. PriceGroupFilter holds text bounds, which
                            // are passed through StringUtils2.getNumberOnly instead.
                            params.put(minPriceKey, Integer.toString(data.getMinPrice().intValue()));
                            params.put(maxPriceKey, Integer.toString(data.getMaxPrice().intValue()));
                        } else if (item instanceof PriceGroupFilter) {
                            PriceGroupFilter data = (PriceGroupFilter) item;
                            params.put(minPriceKey, StringUtils2.getNumberOnly(data.getMinPrc()));
                            params.put(maxPriceKey, StringUtils2.getNumberOnly(data.getMaxPrc()));
                        }
                    } else if (queryType == 5 && item != null && item instanceof FilterList) {
                        // Item names are gathered only when the FILTER_NAME_SHOP key is set, since
                        // that key is where they are written.
                        if (!StringUtils2.isEmpty(FILTER_NAME_SHOP)) {
                            if (itemNames.toString().length() > 0)
                                itemNames.append("|");
                            FilterList data = (FilterList) item;
                            itemNames.append(data.getItemName());
                        }
                    }
                }
            }
        }

        // Runs even when no brand was collected. With an empty set, the helper's builder stays
        // null and nothing is put.
        appendFilterParams_Brand(brandSearchIds, params, brandKey);

        // Each joined list is written only if non-empty, so a filter with no selection leaves its
        // key absent rather than sending an empty value.
        String tagValueStr = attrIds.toString();
        if (!tagValueStr.isEmpty()) {
            params.put(attrKey, tagValueStr);
        }

        String dispCtgIdStr = dispCtgIds.toString();
        if (!dispCtgIdStr.isEmpty()) {
            params.put(dispCtgKey, dispCtgIdStr);
        }
        String itemNamesStr = itemNames.toString();
        if (!itemNamesStr.isEmpty()) {
            params.put(FILTER_NAME_SHOP, itemNamesStr);
        }
    }

    /**
     * Search-screen variant of appendDetailFilterParams. Category and display-category items are
     * recognised on every tag, whatever its query type, and tab type is not consulted. Brands are
     * not collected. Query types 25 and 23 add exclude names under excludeKey and in-mall ids
     * under inMallKey.
     */
    public static void appendDetailFilterParams_For_Search(List<FilterItem4> tagObjectList, RequestParams params, List<FilterList> itemNameFilterList
            ,String ctgKey, String ctgLvlKey, String dispCtgKey, String dispCtgId_Filter, String brandKey, String sizeKey, String attrKey
            , String minPriceKey, String maxPriceKey, String FILTER_NAME_SHOP ,String excludeKey ,String inMallKey) {

        HashSet<String> brandSearchIds = new HashSet<>();
        StringBuilder attrIds = new StringBuilder();
        StringBuilder dispCtgIds = new StringBuilder();
        StringBuilder itemNames = new StringBuilder();
        StringBuilder excludeItems = new StringBuilder();
        StringBuilder inClusterItems = new StringBuilder();

        if (tagObjectList == null) {
            // 검색 유지 시 itemName 값만 세팅한다.
            if (!StringUtils2.isEmpty(FILTER_NAME_SHOP)
                    && itemNameFilterList != null && itemNameFilterList.size() != 0) {
                AppLogger.debug("SearchFilterUtil", "tagObjectList is NULL  => ReSearch parameter add");
                for (FilterList data : itemNameFilterList) {
                    if (itemNames.toString().length() > 0){
                        itemNames.append("|");}
                    String itemName = data.getItemName(); //itemName 저장 유지
                    itemNames.append(itemName);
                }
            }else {
                return;
            }
        }else {
            for (FilterItem4 tagObject : tagObjectList) {
                Object item = tagObject.getItem();

                // These checks run for every tag ahead of the query-type chain, so one tag can
                // contribute both here and below.
                if (item instanceof CategoryFilter) {
                    appendFilterParams_Category((CategoryFilter) item, params, ctgKey, ctgLvlKey);
                }
                if (!StringUtils2.isEmpty(dispCtgKey) && item instanceof DispCtgList) {
                    DispCtgList data = (DispCtgList) item;
                    if (!StringUtils2.isEmpty(dispCtgId_Filter) && !data.getDispCtgId().equals(dispCtgId_Filter)) {
                        if (!dispCtgIds.toString().isEmpty()) {
                            dispCtgIds.append(",");
                        }
                        dispCtgIds.append(data.getDispCtgId());
                    }
                }

                final int queryType = tagObject.getQueryType();
                // Unlike the detail variant, an empty size value is still put, as an empty string
                // under sizeKey.
                if (queryType == 1
                        && !StringUtils2.isEmpty(sizeKey) && item != null && item instanceof FilterList) {
                    FilterList data = (FilterList) item;
                    if (!data.getValue().isEmpty()) {
                        params.put(sizeKey, data.getValue());
                    }else{
                        params.put(sizeKey, "");
                    }
                } else if (queryType == 2 && !StringUtils2.isEmpty(attrKey) && item != null && item instanceof FilterList) {
                    if (!attrIds.toString().isEmpty()) {
                        attrIds.append("|");
                    }
                    FilterList data = (FilterList) item;
                    attrIds.append(data.getValue());
                } else if (queryType == 3 && !StringUtils2.isEmpty(minPriceKey) && !StringUtils2.isEmpty(maxPriceKey) && item != null) {
                    if (item instanceof SearchDetailPrice) {
                        SearchDetailPrice data = (SearchDetailPrice) item;
                        params.put(minPriceKey, Integer.toString(data.getMinPrice().intValue()));
                        params.put(maxPriceKey, Integer.toString(data.getMaxPrice().intValue()));
                    } else if (item instanceof PriceGroupFilter) {
                        PriceGroupFilter data = (PriceGroupFilter) item;
                        params.put(minPriceKey, StringUtils2.getNumberOnly(data.getMinPrc()));
                        params.put(maxPriceKey, StringUtils2.getNumberOnly(data.getMaxPrc()));
                    }
                } else if (queryType == 5 && item != null && item instanceof FilterList) {
                    if (!StringUtils2.isEmpty(FILTER_NAME_SHOP)) {
                        if (itemNames.toString().length() > 0)
                            itemNames.append("|");
                        FilterList data = (FilterList) item;
                        itemNames.append(data.getItemName());
                    }
                } else if (queryType == 25 && item != null && item instanceof FilterList) {
                    if (!StringUtils2.isEmpty(excludeKey)) {
                        if (excludeItems.toString().length() > 0)
                            excludeItems.append("|");
                        FilterList data = (FilterList) item;
                        excludeItems.append(data.getItemName());
                    }
                } else if (queryType == 23 && item != null && item instanceof FilterList) {
                    if (!StringUtils2.isEmpty(inMallKey)) {
                        if (inClusterItems.toString().length() > 0)
                            inClusterItems.append("|");
                        FilterList data = (FilterList) item;
                        inClusterItems.append(data.getId());
                    }
                }
            }
        }

        // brandSearchIds is never filled in this variant, so this call adds no brand entry.
        appendFilterParams_Brand(brandSearchIds, params, brandKey);

        String tagValueStr = attrIds.toString();
        if (!tagValueStr.isEmpty()) {
            params.put(attrKey, tagValueStr);
        }

        String dispCtgIdStr = dispCtgIds.toString();
        if (!dispCtgIdStr.isEmpty()) {
            params.put(dispCtgKey, dispCtgIdStr);
        }
        String itemNamesStr = itemNames.toString();
        if (!itemNamesStr.isEmpty()) {
            params.put(FILTER_NAME_SHOP, itemNamesStr);
        }

        String excludeItemsStr = excludeItems.toString();
        if (!excludeItemsStr.isEmpty()) {
            params.put(excludeKey, excludeItemsStr);
        }

        String inClusterItemsStr = inClusterItems.toString();
        if (!inClusterItemsStr.isEmpty()) {
            params.put(inMallKey, inClusterItemsStr);
        }
    }

    /**
     * Collects query type 5 tags as '|'-joined item names under "include" and query type 25 tags
     * under "exclude". Other tags are ignored. The list is iterated directly, so it must not be
     * null.
     */
    public static void appendLNBFilterParamsForSearch(List<FilterItem4> tagObjectList, RequestParams params){
        StringBuilder includeItems = new StringBuilder();
        StringBuilder excludeItems = new StringBuilder();

        for (FilterItem4 tagObject : tagObjectList) {
            Object item = tagObject.getItem();

            final int queryType = tagObject.getQueryType();
            if (queryType == 5 && item != null && item instanceof FilterList) {
                if (!StringUtils2.isEmpty("include")) {
                    if (includeItems.toString().length() > 0)
                        includeItems.append("|");
                    FilterList data = (FilterList) item;
                    includeItems.append(data.getItemName());
                }
            } else if (queryType == 25 && item != null && item instanceof FilterList) {
                if (!StringUtils2.isEmpty("exclude")) {
                    if (excludeItems.toString().length() > 0)
                        excludeItems.append("|");
                    FilterList data = (FilterList) item;
                    excludeItems.append(data.getItemName());
                }
            }
        }

        // Each key is written only when at least one matching tag was found.
        String includeItemsStr = includeItems.toString();
        if (!includeItemsStr.isEmpty()) {
            params.put("include", includeItemsStr);
        }

        String excludeItemsStr = excludeItems.toString();
        if (!excludeItemsStr.isEmpty()) {
            params.put("exclude", excludeItemsStr);
        }
    }

    /**
     * Writes the sort and option entries from the state. A sorting filter in state supplies its
     * own key and value; otherwise a non-empty KEY_SORT is sent under "sort".
     */
    public static void appendFilterParams(SearchFilterState state, RequestParams params, String KEY_SORT) {

        FilterList sort = state.sortingFilter;
        if (sort != null) {
            params.put(sort.getKey(), sort.getValue());
        } else if (!StringUtils2.isEmpty(KEY_SORT)) {
            params.put("sort", KEY_SORT);
        }

        // 옵션 필터 파라미터 정리도
        FilterList optionFilter = state.optionFilter;
        FilterList pickuTabFilter = state.pickuTabFilter;
        // 필터라미터 정리
        if (optionFilter != null) { // 옵션 필터
            String key = optionFilter.getKey();
            String value = optionFilter.getValue();
            // For the "picku" option, a pickup-tab filter in state replaces the option pair.
            // Without one, the option pair itself is sent.
            if (value.equals("picku")) { // 픽업 탭 선택 처리
                if (pickuTabFilter != null) { // 매장/ 픽업탭
                    params.put(pickuTabFilter.getKey(), pickuTabFilter.getValue());
                } else {
                    params.put(key, value); // pickup만 유지
                }
            } else {
                params.put(key, value);
            }

            // Both the "picku" and "department" options also send the department branch pair and
            // the department filter pair when state holds them.
            if (value.equals("picku") || value.equals("department")) {
                FilterList deptBranch = state.deptBranch;
                if (deptBranch != null) {
                    params.put(deptBranch.getKey(), deptBranch.getValue());
                }
                FilterList departmentFilter = state.departmentFilter;
                if (departmentFilter != null) {
                    params.put(departmentFilter.getKey(), departmentFilter.getValue());
                }
            }
        }
    }

    /**
     * 브랜드 검색어 아이디값을 '|' 기호로  조합하여 구성한다.
     */
    public static void appendFilterParams_Brand(Set<String> brandSearchIds, RequestParams params, String brandKey) {
        // Returns without change when params already has brandKey, so a brand set by an earlier
        // call is kept. It also returns when the set is null or the key is empty.
        if (params.containsKey(brandKey) || brandSearchIds == null || StringUtils2.isEmpty(brandKey)) {
            return;
        }

        // Starting at null tells the first id, which gets no separator, apart from later ones. Ids
        // a and b give "a|b"; an empty set leaves it null, so nothing is put.
        StringBuilder brands = null;
        for (String filter : brandSearchIds) {
            if (brands == null) {
                brands = new StringBuilder();
            } else {
                brands.append("|");
            }
            brands.append(filter);
        }
        if (brands != null) {
            params.put(brandKey, brands.toString());
        }
    }

    /**
     * Writes the grouped CLS string once. An existing stdCatg_Key entry, a null or empty list, or
     * an empty key makes it return without change.
     */
    public static void appendFilterParams_CLS(ArrayList< FilterList > filiterLists, RequestParams params, String stdCatg_Key) {
        // 이미 키가 있으면 보내지 않는다.
        if (params.containsKey(stdCatg_Key) || filiterLists == null || filiterLists.size() == 0 || StringUtils2.isEmpty(stdCatg_Key))
            return;

        String clsParam = generateClsParam(filiterLists);
        params.put(stdCatg_Key, clsParam);
    }

    /**
     * Sorts the given list in place, so the caller's list order changes, then joins the values by
     * group.
     */
    public static String generateClsParam(ArrayList< FilterList > filiterList) {
        // gropup으로 정렬한다.
        Collections.sort(filiterList, new Comparator<FilterList>() {

            // Orders by group, then by value within a group. Entries without a group are placed
            // ahead of grouped ones, and the join below skips them.
            @Override
            public int compare(FilterList lhs, FilterList rhs) {
                if (lhs != null && !TextUtils.isEmpty(lhs.getGroup())) {
                    if (rhs != null && !TextUtils.isEmpty(rhs.getGroup())) {
                        if (lhs.getGroup().compareTo(rhs.getGroup()) == 0) {
                            return lhs.getValue().compareTo(rhs.getValue());
                        }
                        return lhs.getGroup().compareTo(rhs.getGroup());
                    }
                    return 1;
                }
                return -1;
            }
        });

        // 그룹이 같을 때는 '|'로 연결, 다를 때는 '^'로 연결한다.
        String nowGrp = "";
        String nowGrpContents = "";
        for (FilterList filter : filiterList) {
            if (TextUtils.isEmpty(filter.getGroup())) { // 그룹이 없는 경우
                continue;
            }

            // A new group starts with '^' and later values of the same group add '|'. Values
            // (A,1), (A,2), (B,3) build "^1|2^3".
            if (!filter.getGroup().equals(nowGrp)) {
                nowGrpContents = nowGrpContents + "^" + filter.getValue();
                nowGrp = filter.getGroup();
                continue;
            }
            nowGrpContents = nowGrpContents + "|" + filter.getValue();
        }
        if (nowGrpContents.isEmpty()) {
            return nowGrpContents;
        }
        // Drops the leading '^', giving "1|2^3" in that example. When every entry lacked a group,
        // the empty string is returned as is.
        return nowGrpContents.substring(1); // substring으로 맨 처음 ^ 제거
    }

    /**
     * Joins the ids of the state's eco filters with '|' and puts them under key. A null or empty
     * list leaves params unchanged.
     */
    public static void appendFilterParams_Eco(SearchFilterState state, RequestParams params, String key) {
        List< Filterable > ecoList = state.getEcoFilterList();
        if (ecoList == null || ecoList.size() <= 0) {
            return;
        }

        StringBuilder ecoParam = new StringBuilder();
        for (int i = 0; i < ecoList.size(); i++) {
            ecoParam.append(ecoList.get(i).getId());
            if (i < ecoList.size() - 1) {
                ecoParam.append("|");
            }
        }

        params.put(key, ecoParam.toString());
    }

    /**
     * Builds one label-grouped string from two tag lists. Each entry of tagObjectList holds, as
     * its item, a list of label tags. tagNotLabelObjectList holds detail tags whose items are
     * FilterList entries. Labels and details are matched by their "VALUE" tag.
     */
    public static void appendFilterParams_Casamia(List<FilterItem4> tagObjectList, List<FilterItem4> tagNotLabelObjectList, RequestParams params) {
        if (tagNotLabelObjectList == null || tagObjectList == null || tagObjectList.size() <= 0) {
            return;
        }
        StringBuilder strLabel = new StringBuilder();
        String detailKey = null;

        for (FilterItem4 labelTagObject : tagObjectList) {//레이블
            // The item is cast to a list without a check, so every label tag must carry a
            // List<FilterItem4>.
            List<FilterItem4> objList = (List<FilterItem4>) labelTagObject.getItem();
            for (int k = 0; k < objList.size(); k++) {
                String intn = objList.get(k).getTag("VALUE") != null ? (String)objList.get(k).getTag("VALUE") : "";
                if (!TextUtils.isEmpty(intn)) {
                    // A '^' opens a new label group only when text is already written and this
                    // label value has at least one matching detail tag.
                    if(!TextUtils.isEmpty(strLabel.toString()) && k < objList.size() && isIncludeValue(tagNotLabelObjectList, intn)){
                        strLabel.append("^");
                    }
                    // Appends the id of each detail tag whose VALUE matches and remembers that
                    // tag's key. With label value x and detail tags (x, id1), (y, id2), (x, id3),
                    // the group becomes "id1|id3".
                    for (int i = 0; i < tagNotLabelObjectList.size(); i++) {//상세필터
                        String tag = tagNotLabelObjectList.get(i).getTag("VALUE") != null ? (String) tagNotLabelObjectList.get(i).getTag("VALUE") : "";
                        if (intn.equals(tag)) {
                            strLabel.append(((Filterable) tagNotLabelObjectList.get(i).getItem()).getId());
                            detailKey = ((FilterList)tagNotLabelObjectList.get(i).getItem()).getKey();
                            if (i < tagNotLabelObjectList.size() - 1) {
                                strLabel.append("|");
                            }
                        }
                    }
                }
            }
            // The builder is not reset between label tags, so each put writes everything gathered
            // so far under the last matched detail key.
            if (!TextUtils.isEmpty(detailKey)) {
                params.put(detailKey, strLabel.toString());
            }
        }
    }

    /**
     * True when any tag in the list has a "VALUE" tag equal to intn. A missing VALUE tag counts as
     * the empty string.
     */
    public static boolean isIncludeValue(List<FilterItem4> tagNotLabelObjectList, String intn) {
        for (int i = 0; i < tagNotLabelObjectList.size(); i++) {
            String tag = tagNotLabelObjectList.get(i).getTag("VALUE") != null ? (String) tagNotLabelObjectList.get(i).getTag("VALUE") : "";
            if (intn.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts both the display category id and its level, or neither. It returns when ctgKey is
     * already present, the filter is null, or either key is empty.
     */
    public static void appendFilterParams_Category(CategoryFilter catFilter, RequestParams params, String ctgKey, String ctgLvlKey) {

        if (params.containsKey(ctgKey) || catFilter == null || StringUtils2.isEmpty(ctgKey) || StringUtils2.isEmpty(ctgLvlKey)) {
            return;
        }
        params.put(ctgKey, catFilter.getDispCtgId());
        params.put(ctgLvlKey, catFilter.getDispCtgLvl());
    }

    /**
     * Applies brand, CLS and size entries from the state, in that order; a null state adds
     * nothing. The brand and CLS helpers keep any entry already under their key.
     */
    public static void appendFilterParams_Expanded_For_Search(SearchFilterState state, RequestParams params, String sizeKey, String brandKey, String stdCatg_Key) {
        if (state == null) {
            return;
        }

        // Brand
        Set<String> brandSearchIds = state.getBrandSearchIds();
        appendFilterParams_Brand(brandSearchIds, params, brandKey);

        // CLS
        addClsFilterParams(state, params, stdCatg_Key);

        // Size
        String sizeParam = state.getSizeInfo();
        // A null size string or an empty sizeKey skips the size entry.
        if (sizeParam != null && !StringUtils2.isEmpty(sizeKey)) {
            params.put(sizeKey, sizeParam);
        }
    }

    /**
     * Builds the style string with gender ids first and no leading separator, then color, pattern,
     * material and category labels. Each non-empty group is opened by '^' once the builder has
     * text. Gender g1 with colors c1 and c2 gives "g1^c1|c2"; with no gender, the colors start the
     * string without '^'.
     */
    public static void appendFilterParams_STYLE(SearchFilterState state, RequestParams params, String key) {
        StringBuilder imgrBuilder = new StringBuilder();

        List< Filterable > genderStyleFilter = state.getGenderStyleFilter();
        appendIdList(genderStyleFilter, imgrBuilder, false);

        List< Filterable > colorStyleFilter = state.getColorStyleFilterList();
        appendIdList(colorStyleFilter, imgrBuilder, true);

        List< Filterable > patternStyleFilter = state.getPatternStyleFilter();
        appendIdList(patternStyleFilter, imgrBuilder, true);

        List< Filterable > materialStyleFilter = state.getMaterialStyleFilter();
        appendIdList(materialStyleFilter, imgrBuilder, true);

        List< Filterable > categoryFilter = state.getCategoryStyleFilter();
        appendStyleLabels(categoryFilter, imgrBuilder, true);

        if (imgrBuilder.toString().length() > 0) {
            params.put(key, imgrBuilder.toString());
        }
    }

    /**
     * Appends the ids of sourceList joined by '|'. A null or empty list writes nothing, not even
     * the separator, so an absent group leaves no empty '^' slot.
     */
    public static void appendIdList(List< Filterable > sourceList, StringBuilder stringBuilder, boolean useSeparator) {
        if (sourceList == null || sourceList.size() <= 0) {
            return;
        }
        if (useSeparator) {
            // The '^' is added only after existing text, so the first non-empty group never starts
            // with one.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("^");
            }
        }

        int index = 0;
        for (Filterable filterItem : sourceList) {
            stringBuilder.append(filterItem.getId());
            if (index < sourceList.size() - 1) {
                stringBuilder.append("|");
            }
            index++;
        }
    }

    public static void appendStyleLabels(List< Filterable > styleLabelList, StringBuilder stringBuilder, boolean useSeparator) {
        if (styleLabelList == null || styleLabelList.size() < 1) {
            return;
        }

        // Every entry is cast to StyleFilterLabel. Labels with type code "02" and "04" go to
        // separate lists, with the "02" group written first. Labels with any other code are left
        // out.
        List< Filterable > typeLabels = new ArrayList<>();
        List< Filterable > topLabels = new ArrayList<>();
        for (Filterable filterItem : styleLabelList) {
            StyleFilterLabel labelObj = (StyleFilterLabel) filterItem;
            if (labelObj.getImgrLabelTypeCd().equals("02")) {
                typeLabels.add(labelObj);
            } else if (labelObj.getImgrLabelTypeCd().equals("04")) {
                topLabels.add(labelObj);
            }
        }
        appendIdList(typeLabels, stringBuilder, true);  // ^ 기호로 type label 을 연결한다.
        appendIdList(topLabels, stringBuilder, true);  // ^ 기호로 top label 을 연결한다.
    }

    /**
     * Converts each ClsItemFilter in state to a FilterList through SearchFilterConverter, so the
     * list-based CLS helper can build the parameter. A null list adds nothing, and every element
     * must be a ClsItemFilter for the cast to succeed.
     */
    public static void addClsFilterParams(SearchFilterState state, RequestParams params, String tagKey) {
        if (state.clsNewFilterList != null) {
            ArrayList< FilterList > oldFilterList = new ArrayList<>();
            for (Filterable filterItem : state.clsNewFilterList) {
                ClsItemFilter clsItemFilter = (ClsItemFilter) filterItem;
                FilterList filterList = SearchFilterConverter.convertFilterList(clsItemFilter);
                oldFilterList.add(filterList);
            }
            appendFilterParams_CLS(oldFilterList, params, tagKey);
        }
    }

    /**
     * Sends the state's server-formatted size string under sizekey. A null string or an empty key
     * leaves params unchanged.
     */
    public static void appendFilterParams_SIZE(SearchFilterState state, RequestParams params, String sizekey) {
        String sizeParam = state.getSizeList_formattedServerReqVersion();
        if (sizeParam == null || StringUtils2.isEmpty(sizekey)) {
            return;
        }

        params.put(sizekey, sizeParam);
    }


    /**
     * Joins the tag-name filter ids with ',' rather than '|', so ids t1 and t2 give "t1,t2". A
     * null or empty list adds nothing.
     */
    public static void appendFilterParams_TAG(SearchFilterState state, RequestParams params, String tagKey) {
        List< Filterable > tagNmFilters = state.getTagNmFilter();

        if (tagNmFilters == null || tagNmFilters.size() <= 0) {
            return;
        }
        StringBuilder tagNmParam = new StringBuilder();
        for (int i = 0; i < tagNmFilters.size(); i++) {
            tagNmParam.append(tagNmFilters.get(i).getId());
            if (i < tagNmFilters.size() - 1) {
                tagNmParam.append(",");
            }
        }

        params.put(tagKey, tagNmParam.toString());
    }

}
