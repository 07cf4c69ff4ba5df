/*
 * Builds and holds the filter item lists that the search and category screens show, from server
 * response objects (an ItemDtl or a Total). Each build method wraps raw filter entries in
 * FilterItem4 objects. Before it creates a new wrapper, it looks up the same tag key in the
 * item-tag map of selectedFilter and, in several builders, in pendingItemMap. That way a selection
 * or a clip item made earlier keeps its object identity and only has its data refreshed.
 * buildForyouClipFilter fills pendingItemMap, so it must run before the other builders, as
 * setTotalFromCategory does, for them to reuse clip items; itemCache does a similar job for style
 * labels. reset, clearAll and clearAllForTargetAll drop built state, and clearAll also empties the
 * selection held in selectedFilter.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.feature.search_old.data.entity.BrandFilterValue;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;
import com.minolio.feature.search_old.data.entity.CategoryForyouFilter;
import com.minolio.feature.search_old.data.entity.ClsGroupFilter;
import com.minolio.feature.search_old.data.entity.ClsItemFilter;
import com.minolio.feature.search_old.data.entity.FilterClsData;
import com.minolio.feature.search_old.data.entity.FilterList;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.feature.search_old.data.entity.PriceGroupFilter;
import com.minolio.feature.search_old.data.entity.StyleFilterCtg;
import com.minolio.feature.search_old.data.entity.StyleFilterLabel;
import com.minolio.feature.search_old.data.entity.StyleFilterType;
import com.minolio.feature.search_old.data.entity.Total;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFilterManager {

    /**
     * Selection state whose item-tag map every builder consults before creating a new item. The
     * constructor supplies a default; replacing it through setSelectedFilter changes which
     * selections later builds reuse.
     */
    public SearchFilterState selectedFilter;
    /**
     * Clip items in the order the server sent them. The same FilterItem4 can appear more than
     * once, because addForyouClipItem appends the stored pending item again when a key repeats.
     */
    public List<FilterItem4> foryouClipFilterList;
    public List<FilterItem4> optionTabFilterList;
    public List<FilterItem4> optionFilterList;
    /**
     * Rebuilt, possibly empty, on each buildOptionFilter run, and filled only when an option entry
     * has the value "department" and a store list was passed.
     */
    public List<FilterItem4> salestrNoFilterList;
    /**
     * Rebuilt on each buildOptionFilter run and filled only for an option entry with the value
     * "picku".
     */
    public List<FilterItem4> pickuFilterList;
    /**
     * Holds the same FilterItem4 objects as sizeLNBFilter, reordered so entries flagged "Y" come
     * first; rearrangeSizeFlowList can re-sort it later.
     */
    public List<FilterItem4> sizeFlowFilter;
    /**
     * Size items in the order the server sent them.
     */
    public List<FilterItem4> sizeLNBFilter;
    public List<FilterItem4> brandBestFilter;// 베스트 브랜드 순
    /**
     * A second list over the very same FilterItem4 objects as brandBestFilter, sorted by name.
     * Enabling or selecting an item through one list shows in the other.
     */
    public List<FilterItem4> brandWordFilter;
    /**
     * One item per style category; setSelectedStyleCtgTitle keeps the selected flag of these items
     * in step with the category id stored in selectedFilter.
     */
    public List<FilterItem4> titleCtgItemList;
    public List<FilterItem4> colorStyleFilter;// 스타일 필터
    public List<FilterItem4> patternStyleFilter;// 스타일 필터
    public List<FilterItem4> materialStyleFilter;// 스타일 필터
    public List<FilterItem4> genderStyleFilter;// 스타일 필터
    public List<FilterItem4> ecoFilterList;
    public List<FilterItem4> priceFilterList;
    public List<FilterItem4> benefitFilter;
    public List<FilterItem4> tagFilter;
    public List<FilterItem4> commonFilterList;

    /**
     * Group rows for SearchLnbExpandableAdapter; each group carries exactly one child that wraps
     * all of that group's leaf items.
     */
    public List<SearchLnbExpandableAdapter.GroupItem> clsGroupFilterList;

    /**
     * Brand values that stay enabled in the brand lists. It is null when no restriction applies;
     * clearCloneCategoryBrandValueList_Category nulls it and re-enables every brand.
     */
    public List<BrandFilterValue> copyCategoryBrandValueList;

    /**
     * The exact list object passed to buildStyleFilter, not a copy, so reset clearing it also
     * empties the caller's response list.
     */
    public List<StyleFilterCtg> styleFilterCtgList;
    public ArrayList<StyleFilterGroup> styleFilterTypeList;

    /**
     * Created empty by initData when missing; only read here, by rebuildCloneCategoryIndex.
     */
    public List<Integer> categoryIndex;
    /**
     * Replaced by a new list on every rebuildCloneCategoryIndex call and cleared by reset.
     */
    public List<Integer> cloneCategoryIndex;
    /**
     * Created lazily in initData and otherwise only exposed through its getter.
     */
    public List<Object> categoryFilterIndexList;
    /**
     * Keys are "styleFilter=" followed by a label id or a label detail type code, depending on the
     * builder; reset clears it.
     */
    public Map<String, FilterItem4> itemCache;//각 카테고리 별 동일 아이템의 실제 클릭과 무관한 관리용 맵

    /**
     * Keys are whatever addForyouClipItem received, either a tag key such as "ecoFilter=" plus an
     * id or a raw attnTgtIdnfNo1 value. Neither reset nor clearAll clears this map.
     */
    public Map<String, FilterItem4> pendingItemMap;// 포유 클립으로 추가된 아이템 맵
    /**
     * Stays -1 when no benefit entry has filter type "event"; otherwise it holds that entry's
     * position in the last benefit list built.
     */
    public int eventIndex; // 이벤트 필터의 선언되어야 할 위치

    /**
     * Taken from the first Total that carries an order and kept after that;
     * setFilterOrderClsFilter replaces it outright.
     */
    public ArrayList<String> filterOrder;

    /**
     * Every filter list stays null until its builder runs, so getters can return null before the
     * first build.
     */
    public SearchFilterManager(){
        itemCache = new HashMap<>();
        pendingItemMap = new HashMap<>();
        eventIndex = -1;
        selectedFilter = new SearchFilterState();
    }

    /**
     * The two index lists are created only when missing, so earlier contents survive repeated
     * calls. The clone index is rebuilt before the lists are built from the response.
     */
    public void initData(ItemDtl detail, String clsNm, int pageIndex) {
        if (categoryIndex == null) {
            categoryIndex = new ArrayList<>();
        }

        if (categoryFilterIndexList == null) {
            categoryFilterIndexList = new ArrayList<>();
        }

        rebuildCloneCategoryIndex();
        buildFilterLists(detail, clsNm, pageIndex);
    }

    /**
     * The clip list is built first so that pendingItemMap is filled before the size, class, option
     * and brand builders look keys up in it. Builders that get a null or empty input mostly return
     * early and leave the previous list in place. Note that the option list is written to the
     * selectedFilter passed in, which need not be this manager's field.
     */
    public void setTotalFromCategory(Total total, SearchFilterState selectedFilter) {
        if(total != null) {
            buildForyouClipFilter(total.getForYouFilterList());
            buildStyleFilterTypes(total.getStyleFilterTypeList());
            buildSizeFilter(total.getSizeFilterList());
            buildClsGroupFilter(total.getClsFilterList());
            buildOptionTabFilter(total.getLiquorFilterList());
            buildOptionFilter(total.getOptionFilterList(), total.getSalestrNoList(), total.getPickuList());
            buildBenefitFilter(total.getBenefitFilterList());
            buildBrandBestFilter(total.getBrandFilterList());

            if(filterOrder == null) {
                // filterOrder is taken only while it is still null, so later responses cannot
                // reorder the filters.
                if(total.getFilterOrder() != null) { filterOrder = total.getFilterOrder(); }
            }

            selectedFilter.setOptionFilterList(total.getOptionFilterList());
        }
    }

    /**
     * The search-result path builds only style, size, class, eco and benefit lists; it does not
     * touch clip, brand, option, tag or price lists.
     */
    public void setTotalFromSearchResult(Total total, SearchFilterState selectedFilter) {
        if (total != null) {
            buildStyleFilter(total.getStyleFilterCtgList(), total.getStyleFilterTypeList());
            buildSizeFilter(total.getSizeFilterList());
            buildClsGroupFilter(total.getClsFilterList());
            buildEcoFilter(total.getEcoFilterList());
            buildBenefitFilter(total.getBenefitFilterList());

            selectedFilter.setOptionFilterList(total.getOptionFilterList());
        }
    }

    // 공통 필터
    public void setTotalFromCommon(Total total, SearchFilterState selectedFilter) {
        if(total != null) {
            // The check is needed because buildClsGroupFilter clears existing groups when given a
            // hidden or missing list. A response with no class data therefore keeps the groups
            // already shown instead of wiping them.
            if (total.getClsFilterList() != null && total.getClsFilterList().getDataList()!= null && !total.getClsFilterList().getDataList().isEmpty()) {
                buildClsGroupFilter(total.getClsFilterList());
            }
            selectedFilter.setOptionFilterList(total.getOptionFilterList());
        }
    }

    /**
     * A null clsNm throws NullPointerException from the string switch. Only the first case also
     * builds style filters; both cases build class groups only while none exist, so later pages
     * keep the groups from the first response.
     */
    public final void buildFilterLists(ItemDtl itemDtl, String clsNm, int pageIndex){
        switch (clsNm){
            case "검색결과":
                buildStyleFilter(itemDtl.getStyleFilterCtgList(), itemDtl.getStyleFilterTypeList());
                if (clsGroupFilterList == null || clsGroupFilterList.size() < 1) {
                    buildClsGroupFilter(itemDtl.getClsFilterList());
                }
            break;
            default:
                if (clsGroupFilterList == null || clsGroupFilterList.size() < 1) {
                    buildClsGroupFilter(itemDtl.getClsFilterList());
                }
            break;
        }

        buildBrandBestFilter(itemDtl.getBrandFilterList());
        buildSizeFilter(itemDtl.getSizeFilterList());
        // The option tab list must be built before buildOptionFilter, because the "picku" branch
        // there writes the group name onto the existing tab items.
        buildOptionTabFilter(itemDtl.getLiquorFilterList());
        buildOptionFilter(itemDtl.getOptionFilterList(),itemDtl.getSalestrNoList(), itemDtl.getPickuList());
        buildBenefitFilter(itemDtl.getBenefitFilterList());
        buildTagFilter(itemDtl.getTagNmFilterList());
        buildPriceFilter(itemDtl.getPrcGrpFilterList());
        // Like class groups, eco items are built only once while the list is empty, so a later
        // page does not replace them.
        if (ecoFilterList == null || ecoFilterList.size() < 1) {
            buildEcoFilter(itemDtl.getEcoFilterList());
        }
        buildCommonFilter(itemDtl.getCommonFilter());
    }

    /**
     * Turns a three-level server tree (filter type, then detail group, then leaf) into nested
     * FilterItem4 lists: a top item whose payload is a list of group items, each holding a list of
     * leaf items. Only keys that getFilterTypeCode recognises are kept. Leaves reuse a selected
     * item first and a clip item second; otherwise they get a fresh item.
     */
    public final void buildCommonFilter(List<FilterList> commonFilterList){
        if(commonFilterList != null && commonFilterList.size() >= 1){
            this.commonFilterList = new ArrayList();

            FilterItem4 lnbItem = new FilterItem4();
            FilterItem4 item = new FilterItem4();
            for(FilterList filterList : commonFilterList){
                // getFilterTypeCode returns -1 for any key other than "propFilter", so unsupported
                // filter types are skipped entirely.
                int queryType = getFilterTypeCode(filterList.getKey());
                if (queryType == -1){continue;}

                List<FilterItem4> multiList = new ArrayList();
                FilterItem4 item2;
                for(FilterList detailList : filterList.getFilterList()){
                    List<FilterItem4> multiList2 = new ArrayList();
                    for(FilterList filter : detailList.getFilterList()){
                        // The key has no "=" separator: key "propFilter" with id "12" gives
                        // "propFilter12", the same format buildForyouClipFilter uses for code 7106
                        // clips.
                        String itemTagKey = filter.getKey() + filter.getId();
                        // The parent group's name is written onto each leaf's data before the
                        // lookup, so it is set even when a stored item is reused.
                        filter.setGroupName(detailList.getName());
                        if(selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)){
                            FilterItem4 selectedItem = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                            multiList2.add(selectedItem);
                            AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());
                        }else if (pendingItemMap.containsKey(itemTagKey)) {
                            FilterItem4 item1 = pendingItemMap.get(itemTagKey);
                            // The pending item keeps the clip data from its old payload while its
                            // payload is swapped for the fresh server entry.
                            filter.setCategoryForyouFilter(((FilterList) item1.getItem()).getCategoryForyouFilter());
                            item1.setItem(filter);
                            item1.setTag("KEY", filter.getKey());
                            item1.setTag("VALUE", detailList.getValue());
                            multiList2.add(item1);
                        }else{
                            item = new FilterItem4();
                            item.setQueryType(queryType);
                            item.setItem(filter);
                            item.setTag("KEY", filter.getKey());
                            item.setTag("VALUE", detailList.getValue());
                            multiList2.add(item);
                        }
                    }

                    // A detail group gets one leaf item per server leaf, so it is dropped only
                    // when the server sent it with no leaves.
                    if(multiList2.size() > 0){
                        item2 = new FilterItem4();
                        item2.setTag("KEY", detailList.getKey());
                        item2.setTag("VALUE", detailList.getValue());
                        item2.setTag("NAME", detailList.getName());
                        item2.setQueryType(queryType);
                        item2.setItem(multiList2);
                        multiList.add(item2);
                    }
                }

                lnbItem.setTag("KEY", filterList.getKey());
                lnbItem.setTag("NAME", filterList.getName());
                lnbItem.setQueryType(queryType);
                lnbItem.setItem(multiList);

                this.commonFilterList.add(lnbItem);
            }
        }
    }


    /**
     * Hidden when the list is null, its display flag is null, or the flag is "N". In that case the
     * existing group list is cleared in place, so adapters holding that list see it empty.
     * Otherwise a new group list replaces it.
     */
    public final void buildClsGroupFilter(FilterClsData clsFilterList) {
        if(clsFilterList == null || clsFilterList.getFilterDispYn() == null || clsFilterList.getFilterDispYn().equals("N")) {
            if(clsGroupFilterList != null) { clsGroupFilterList.clear(); }
            return;
        }

        this.clsGroupFilterList = new ArrayList<>();
        List<ClsGroupFilter> dataList = clsFilterList.getDataList();
        if (dataList != null && clsFilterList.getDataList().size() > 0) {
            // group간 중복되지 않도록 instanceId 세팅
            int instanceId = 500;
            int childInstanceId = 510;
            for (ClsGroupFilter clsGroupFilter : dataList) {
                if (clsGroupFilter.getCuraLrnkList() != null) {
                    List<SearchLnbExpandableAdapter.ChildItem> items = new ArrayList<>();
                    List<FilterItem4> multiList = new ArrayList<>();
                    FilterItem4 item;
                    for (ClsItemFilter clsItemFilter : clsGroupFilter.getCuraLrnkList()) {
                        // Leaves are keyed by "clsFilter=" plus their lower class id, the same key
                        // buildForyouClipFilter uses for class clips (code 7102).
                        String itemTagKey = "clsFilter=" + clsItemFilter.getLrnkClsId();
                        if (selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)) {
                            FilterItem4 selectedItem = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                            // The selected item is kept as the object, but its payload is replaced
                            // with fresh server data that carries over the clip data of the old
                            // payload.
                            clsItemFilter.setCategoryForyouFilter(((ClsItemFilter)selectedItem.getItem()).getCategoryForyouFilter());
                            selectedItem.setItem(clsItemFilter);
                            AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());

                            item = selectedItem;
                        }else if (pendingItemMap.containsKey(itemTagKey)) {
                            FilterItem4 item1 = pendingItemMap.get(itemTagKey);
                            clsItemFilter.setCategoryForyouFilter(((ClsItemFilter)item1.getItem()).getCategoryForyouFilter());
                            item1.setItem(clsItemFilter);
                            item = item1;
                        }else{
                            // The (6, 510) pair matches the query type that class clips receive in
                            // buildForyouClipFilter.
                            item = new FilterItem4(6, 510, clsItemFilter);
                        }
                        // Each leaf and the child wrapper point back to their server group through
                        // the PARENT_ID tag.
                        item.setTag("PARENT_ID", clsGroupFilter);
                        multiList.add(item);
                    }
                    // The whole leaf list is wrapped in a single child item, so each group row has
                    // exactly one child row.
                    item = new FilterItem4(6, 510, multiList);
                    item.setTag("PARENT_ID", clsGroupFilter);
                    items.add(new SearchLnbExpandableAdapter.ChildItem(childInstanceId, item));
                    clsGroupFilterList.add(new SearchLnbExpandableAdapter.GroupItem(instanceId, new FilterItem4(500, clsGroupFilter), items));

                    instanceId++;
                    childInstanceId++;
                }
            }
        }
    }


    /**
     * One item is added per server entry, so an entry's index in the input equals its index in
     * benefitFilter, which is why eventIndex can use indexOf. Every entry must have a non-null
     * filter type.
     */
    public final void buildBenefitFilter(List<FilterList> filterList) {
        if (filterList == null || filterList.size() < 1) {
            return;
        }

        benefitFilter = new ArrayList<>();
        FilterList benefitFilterList1;
        eventIndex = -1;
        for (FilterList optionFilter : filterList) {
            // Keys join key and value with "=", so an entry with key "a" and value "b" is found
            // under "a=b".
            String key = optionFilter.getKey() + "=" + optionFilter.getValue();
            FilterItem4 filterItem;
            if (selectedFilter.getItemTagObjectMap().containsKey(key)) {
                // A selected item is reused as it stands; unlike most builders here, its payload
                // is not refreshed with the new entry.
                filterItem = selectedFilter.getItemTagObjectMap().get(key);
                AppLogger.debug("selectedFilterMap" + ((Filterable) filterItem.getItem()).getItemName());
            } else {
                benefitFilterList1 = optionFilter;
                filterItem = new FilterItem4(2, 610, benefitFilterList1);
            }
            if (optionFilter.getFilterType().equals("event")) {
                // If several entries are events, the last one's position wins.
                eventIndex = filterList.indexOf(optionFilter);
            }
            benefitFilter.add(filterItem);
        }
    }

    /**
     * Re-enables every brand and empties the derived lists, but keeps the user's selections and
     * the clip items' selected flags.
     */
    public void clearAllForTargetAll() {
        clearEnabledBrand();
        reset();
    }
    /**
     * 필터를 모두 초기화
     */
    public void clearAll() {
        // Only clearAll empties the selection in selectedFilter; reset alone keeps it.
        selectedFilter.removeItemTagObjectList();
        selectedFilter.removeItemTagobjectMap();
        clearEnabledBrand();

        // Clip items stay in the list but lose their selected flag.
        clearForyouClipSelection();

        reset();
    }

    public void clearEnabledBrand(){
        clearCloneCategoryBrandValueList_Category();
    }

    /**
     * Most lists are cleared in place rather than replaced, so any adapter holding one sees it
     * empty; only the brand value list is set to null. Brand, size, option, benefit, tag,
     * class-group and clip lists, and pendingItemMap, are left as they are.
     */
    public void reset() {
        if (cloneCategoryIndex != null) {
            cloneCategoryIndex.clear();
        }

        if(copyCategoryBrandValueList != null){
            copyCategoryBrandValueList.clear();
            copyCategoryBrandValueList = null;
        }

        if(colorStyleFilter != null){
            colorStyleFilter.clear();
        }
        if(genderStyleFilter != null){
            genderStyleFilter.clear();
        }
        if(patternStyleFilter != null){
            patternStyleFilter.clear();
        }
        if(materialStyleFilter != null){
            materialStyleFilter.clear();
        }
        if(styleFilterCtgList != null){
            styleFilterCtgList.clear();
        }
        if(itemCache != null){
            itemCache.clear();
        }
        if(titleCtgItemList != null){
            titleCtgItemList.clear();
        }
        if(ecoFilterList != null){
            ecoFilterList.clear();
        }
        if(priceFilterList != null){
            priceFilterList.clear();
        }
        if(commonFilterList != null){
            commonFilterList.clear();
        }
    }

    /**
     * Selected items are reused under "tagFilter=" plus the entry id; the others become new items
     * with the values 20 and 1610.
     */
    public final void buildTagFilter(List<FilterList> filterList){
        if (filterList == null || filterList.size() < 1) {
            return;
        }
        this.tagFilter = new ArrayList<>();
        for(FilterList filterList1 : filterList){

            String itemTagKey = "tagFilter="+filterList1.getId();
            if(selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)){
                FilterItem4 tagFilter1 = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                tagFilter.add(tagFilter1);
                AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());
            }else{
                FilterItem4 filterItem4 = new FilterItem4(20, 1610,filterList1);
                tagFilter.add(filterItem4);
            }

        }

    }

    public final void buildPriceFilter(List<PriceGroupFilter> filterList){
        if (filterList == null || filterList.size() < 1) {
            return;
        }

        this.priceFilterList = new ArrayList<>();
        for (PriceGroupFilter priceGroupFilter : filterList) {
            // Price groups are keyed by display name, so two groups with the same name share one
            // selected item.
            String itemTagKey = "priceFilter="+priceGroupFilter.getItemName();
            if(selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)){
                FilterItem4 selectedItem = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                priceFilterList.add(selectedItem);
                AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());

            }else{
                priceFilterList.add(new FilterItem4(3, 810, priceGroupFilter));
            }
        }
    }

    /**
     * Lookup order is selected item, then pending clip item, then a new item. A pending item keeps
     * its clip data while taking the fresh entry as its payload.
     */
    public final void buildEcoFilter(List<FilterList> filterList){
        if (filterList == null || filterList.size() < 1) {
            return;
        }

        this.ecoFilterList = new ArrayList<>();
        for (FilterList filter : filterList) {
            String itemTagKey = "ecoFilter="+filter.getId();
            if(selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)){
                FilterItem4 selectedItem = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                ecoFilterList.add(selectedItem);
                AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());
            }else{
                //이전에 준비된 item이 있으면 그 item에 카테고릭 데이터를 추가해준다.
                if (pendingItemMap.containsKey(itemTagKey)) {
                    FilterItem4 existedItem = pendingItemMap.get(itemTagKey);
                    filter.setCategoryForyouFilter(((FilterList)existedItem.getItem()).getCategoryForyouFilter());
                    existedItem.setItem(filter);
                    ecoFilterList.add(existedItem);
                }else{
                    ecoFilterList.add(new FilterItem4(23, 1810, filter));
                }
            }
        }
    }
    /**
     * 브랜드 필터
     */
    public final void buildBrandBestFilter(List<BrandSearchFilter> brandFilterList) {
        if (brandFilterList == null || brandFilterList.size() < 1) {
            return;
        }

        this.brandBestFilter = new ArrayList<>();
        FilterItem4 item;
        for (BrandSearchFilter brandFilter : brandFilterList) {
            if(!TextUtils.isEmpty(brandFilter.getName())){
                String itemTagKey = "brandFilter="+brandFilter.getId();//동일한 브랜드 아닌 다른 id value로 중복 되는 부분 생기 지 않도록 id사용
                if(selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)){
                    FilterItem4 selectedItem = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                    ((BrandSearchFilter)selectedItem.getItem()).setItemCount(brandFilter.getItemCount());
                    brandBestFilter.add(selectedItem);
                    AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());
                }else{
                    if (pendingItemMap.containsKey(itemTagKey)) { //이전에 준비된 브랜드가 있는지 있으면 그 브랜드에 카테고릭 데이터를 추가해준다.
                        item = pendingItemMap.get(itemTagKey);
                        BrandSearchFilter existedItem = ((BrandSearchFilter)item.getItem());
                        if (existedItem.getCategoryForyouFilter() != null) {
                            brandFilter.setCategoryForyouFilter(existedItem.getCategoryForyouFilter());
                        }
                        item.setItem(brandFilter);
                        brandBestFilter.add(item);
                    }else {
                        item = new FilterItem4();
                        item.setQueryType(12);
                        item.setItem(brandFilter);
                        brandBestFilter.add(item);
                    }
                }
            }
        }
        // Copying the list rather than the items means both lists share the same objects, which
        // applyCategoryBrand_Category and the enabled flag rely on.
        brandWordFilter = new ArrayList<>(brandBestFilter);// 이름순 정렬용 복사
        Collections.sort(brandWordFilter, new Comparator<FilterItem4>() {
            @Override
            public int compare(FilterItem4 filter1, FilterItem4 filter2) {
                // Brand names are compared through StringCollator, so the sort order depends on
                // that helper rather than on plain String ordering.
                return StringCollator.compare(((BrandSearchFilter)filter1.getItem()).getName(), ((BrandSearchFilter)filter2.getItem()).getName());
            }
        });
    }


    /**
     * With no option entries it returns before touching anything, so the store and pickup lists
     * keep their old contents even when new ones are passed. Otherwise all three lists are
     * recreated. Unlike the other builders, the pending clip map is checked before the selected
     * map here. Every option value must be non-null.
     */
    public final void buildOptionFilter(List<FilterList> filterList, List<FilterList> salestrNoList, List<FilterList> pickuFilterList) {
        if (filterList == null || filterList.size() < 1) {
            return;
        }

        optionFilterList = new ArrayList<>();
        salestrNoFilterList = new ArrayList<>();
        this.pickuFilterList = new ArrayList<>();

        for (FilterList optionFilter : filterList) {
            String key = optionFilter.getKey() + "=" + optionFilter.getValue();
            FilterItem4 filterItem;
            FilterItem4 filterItem1;
            // Key example: key "a" with value "b" looks up "a=b". A pending clip item is turned
            // into an option item by forcing query type 4 and view type 410.
            if (pendingItemMap.containsKey(key)) {
                filterItem = pendingItemMap.get(key);
                optionFilter.setCategoryForyouFilter(((FilterList)filterItem.getItem()).getCategoryForyouFilter());
                filterItem.setItem(optionFilter);
                filterItem.setQueryType(4);
                filterItem.setViewType(410);
            } else if (selectedFilter.getItemTagObjectMap().containsKey(key)) {
                filterItem = selectedFilter.getItemTagObjectMap().get(key);
                AppLogger.debug("selectedFilterMap" + ((Filterable) filterItem.getItem()).getItemName());
                filterItem.setViewType(410);
            } else {
                filterItem = new FilterItem4(4, 410, optionFilter);
            }
            optionFilterList.add(filterItem);

            //입점몰
            if (optionFilter.getValue().equals("department")) {
                if(salestrNoList !=null){
                    FilterList salestrNoFilterList;
                    FilterItem4 salestrNoFilterItem;
                    for(FilterList filter2 : salestrNoList){
                        salestrNoFilterList = filter2;
                        String key2 = salestrNoFilterList.getKey() + "=" + salestrNoFilterList.getValue();

                        // Each store entry records the name of its parent option as its group
                        // name.
                        salestrNoFilterList.setGroupName(optionFilter.getName());
                        if (selectedFilter.getItemTagObjectMap().containsKey(key2)) {
                            filterItem1 = selectedFilter.getItemTagObjectMap().get(key2);
                            AppLogger.debug("selectedFilterMap" + ((Filterable) filterItem.getItem()).getItemName());
                        } else {
                            salestrNoFilterItem = new FilterItem4();
                            salestrNoFilterItem.setQueryType(8);
                            salestrNoFilterItem.setItem(salestrNoFilterList);
                            filterItem1 = salestrNoFilterItem;
                        }
                        this.salestrNoFilterList.add(filterItem1);
                    }
                }
            }else if (optionFilter.getValue().equals("picku")) {
                if(pickuFilterList != null){
                    FilterList filterList1;
                    FilterItem4 item;
                    for(FilterList pickuFilter : pickuFilterList){
                        filterList1 = pickuFilter;
                        String key2 = filterList1.getKey() + "=" + filterList1.getValue();
                        filterList1.setGroupName(optionFilter.getName());
                        if (selectedFilter.getItemTagObjectMap().containsKey(key2)) {
                            FilterItem4 selectedItem = selectedFilter.getItemTagObjectMap().get(key2);
                            AppLogger.debug("selectedFilterMap" + ((Filterable) filterItem.getItem()).getItemName());
                            this.pickuFilterList.add(selectedItem);
                        } else {
                            item = new FilterItem4();
                            item.setQueryType(14);
                            item.setItem(filterList1);
                            this.pickuFilterList.add(item);
                        }
                    }
                }

                //픽업인경우 탭의 그룹명도 세팅하도록
                if(optionTabFilterList != null && optionTabFilterList.size() > 0){
                    for(FilterItem4 item : optionTabFilterList){
                        FilterList filterList2 = (FilterList)item.getItem();
                        filterList2.setGroupName(optionFilter.getName());
                    }
                }

            }
        }

    }

    /**
     * Returns the first tab whose value equals the given value. It returns null when there are no
     * tabs, when value is empty, or when nothing matches.
     */
    public FilterItem4 existPickuTab(String value){
        if(optionTabFilterList == null || optionTabFilterList.size() == 0 || TextUtils.isEmpty(value)){
            return null;
        }
        FilterItem4 findedItem = null;
        for(FilterItem4 item : optionTabFilterList){
            FilterList filterList = (FilterList)item.getItem();
            if(filterList.getValue().equals(value)){
                findedItem = item;
                break;
            }
        }
        return findedItem;
    }

    /**
     * Matches by value alone, ignoring key, and returns the first hit or null. The argument must
     * not be null.
     */
    public FilterItem4 getOptionFilter(FilterList filter){
        if(optionFilterList == null){
            return null;
        }
        FilterItem4 findedItem = null;
        for(FilterItem4 item : optionFilterList){
            if(((FilterList)item.getItem()).getValue().equals(filter.getValue())){
                findedItem = item;
                break;
            }
        }
        return findedItem;
    }

    public final void buildOptionTabFilter(List<FilterList> filterList){
        // Once the tab list holds items it is never rebuilt. An empty response leaves it empty but
        // non-null, so a later call tries again.
        if(optionTabFilterList != null && optionTabFilterList.size() > 0){return;}
        optionTabFilterList = new ArrayList<>();
        if(filterList == null || filterList.size() <= 0){
            return;
        }

        for(FilterList filterList1 : filterList){
            String key = filterList1.getKey() + "=" + filterList1.getValue();
            FilterItem4 item;
            if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                item = selectedFilter.getItemTagObjectMap().get(key);
            }else{
                item = new FilterItem4();
                // New tab items get query type 29 but no view type.
                item.setQueryType(29);
                item.setItem(filterList1);
            }
            optionTabFilterList.add(item);
        }
    }

    /**
     * Turns each clip definition into a FilterItem4 flagged as a selected clip and registers it
     * through addForyouClipItem. That puts it in both the clip list and pendingItemMap, where
     * later builders find it by key. An item already selected is reused and given the clip data.
     * The list is recreated on each call, but pendingItemMap keeps its entries, so a repeated key
     * reuses the earlier item.
     */
    public final void buildForyouClipFilter(List<CategoryForyouFilter> categorForyouForList) {

        if(categorForyouForList == null || categorForyouForList.size() < 1){
            return;
        }

        foryouClipFilterList = new ArrayList<>();
        for(CategoryForyouFilter categoryForyouFilter : categorForyouForList){
            FilterItem4 item;
            // Clips with division code "30" become brand items keyed by "brandFilter=" plus the
            // clip value and skip the detail-code switch.
            if(categoryForyouFilter.getAttnDivCd() != null && categoryForyouFilter.getAttnDivCd().equals("30")){
                String key = "brandFilter=" + categoryForyouFilter.getValue();
                if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                    item = selectedFilter.getItemTagObjectMap().get(key);
                    item.setSelectedClip(true);
                    ((BrandSearchFilter)item.getItem()).setCategoryForyouFilter(categoryForyouFilter);
                }else{
                    BrandSearchFilter filter = new BrandSearchFilter();
                    filter.setCategoryForyouFilter(categoryForyouFilter);
                    filter.setName(categoryForyouFilter.getName());

                    item = new FilterItem4();
                    item.setQueryType(12);
                    item.setItem(filter);
                    item.setSelectedClip(true);
                }
                addForyouClipItem( key, item);
                continue;
            }else{
                item = new FilterItem4();
                item.setSelectedClip(true);
            }

            // 사이즈 필터 클립은 8010으로 처리
            if (categoryForyouFilter.getKey().equals("sizeIds")) {
                // Size clips are recognised by their key and forced into the "8010" case, whatever
                // detail code the server sent.
                categoryForyouFilter.setAttnDivDtlCd("8010");
            }


            // A null detail code throws here. Codes with no case build an item that is added
            // nowhere.
            switch (categoryForyouFilter.getAttnDivDtlCd()){
                case "7101"://스타일
                    StyleFilterLabel newStyleFilter = new StyleFilterLabel();
                    newStyleFilter.setCategoryForyouFilter(categoryForyouFilter);

                    String key = "styleFilter=" + categoryForyouFilter.getValue();
                    if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                        item = selectedFilter.getItemTagObjectMap().get(key);
                        // A selected style item keeps its identity, but its payload is replaced by
                        // the new label that carries only the clip data.
                        item.setItem(newStyleFilter);
                    }else{
                        item.setItem(newStyleFilter);
                    }

                    // Style, class, size and code 7103/7104 clips are registered under the raw
                    // attnTgtIdnfNo1. Eco and code 7106 clips use the tag key built just above.
                    addForyouClipItem( categoryForyouFilter.getAttnTgtIdnfNo1(), item);
                    break;
                case "7102"://카테고리
                    ClsItemFilter newClsItemFilter = new ClsItemFilter();
                    newClsItemFilter.setCategoryForyouFilter(categoryForyouFilter);
                    key = "clsFilter=" + categoryForyouFilter.getValue();
                    if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                        item = selectedFilter.getItemTagObjectMap().get(key);
                        item.setItem(newClsItemFilter);
                    }else{
                        item.setQueryType(6);
                        item.setItem(newClsItemFilter);
                    }
                    addForyouClipItem( categoryForyouFilter.getAttnTgtIdnfNo1(), item);
                    break;
                case "7105"://친환경
                    FilterList newEcoFilter = new FilterList();
                    newEcoFilter.setCategoryForyouFilter(categoryForyouFilter);
                    // The same "ecoFilter=" plus id key that buildEcoFilter checks, so an eco clip
                    // is merged there with the real eco entry.
                    key = "ecoFilter=" + categoryForyouFilter.getId();
                    if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                        item = selectedFilter.getItemTagObjectMap().get(key);
                        ((FilterList)item.getItem()).setCategoryForyouFilter(categoryForyouFilter);
                    }else{
                        item.setQueryType(23);
                        item.setItem(newEcoFilter);
                    }
                    addForyouClipItem( key, item);
                    break;
                case "7106":
                    FilterList newTagFilter = new FilterList();
                    newTagFilter.setCategoryForyouFilter(categoryForyouFilter);
                    // Key and id joined without a separator, matching the leaf keys of
                    // buildCommonFilter.
                    key = categoryForyouFilter.getKey() + categoryForyouFilter.getId();
                    if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                        item = selectedFilter.getItemTagObjectMap().get(key);
                        ((FilterList)item.getItem()).setCategoryForyouFilter(categoryForyouFilter);
                    }else{
                        item.setQueryType(24);
                        item.setItem(newTagFilter);
                    }
                    addForyouClipItem( key, item);
                    break;
                case "8010"://사이즈
                    key = "sizeFilter=" + categoryForyouFilter.getValue();
                    if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                        item = selectedFilter.getItemTagObjectMap().get(key);
                        ((FilterList)item.getItem()).setCategoryForyouFilter(categoryForyouFilter);
                    }else{
                        FilterList newSizeFilter = new FilterList();
                        newSizeFilter.setCategoryForyouFilter(categoryForyouFilter);
                        item.setQueryType(9);
                        item.setItem(newSizeFilter);
                    }
                    addForyouClipItem( categoryForyouFilter.getAttnTgtIdnfNo1(), item);
                    break;
                case "7103":
                    // The raw identifier is used both for the selected-map lookup and for
                    // registration; a new item gets no query type here.
                    key = categoryForyouFilter.getAttnTgtIdnfNo1();
                    if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                        item = selectedFilter.getItemTagObjectMap().get(key);
                        ((FilterList)item.getItem()).setCategoryForyouFilter(categoryForyouFilter);
                    }else{
                        FilterList filterList2 = new FilterList();
                        filterList2.setCategoryForyouFilter(categoryForyouFilter);
                        item.setItem(filterList2);
                    }
                    addForyouClipItem( categoryForyouFilter.getAttnTgtIdnfNo1(), item);
                    break;
                case "7104":
                    key = categoryForyouFilter.getAttnTgtIdnfNo1();
                    if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                        item = selectedFilter.getItemTagObjectMap().get(key);
                        ((FilterList)item.getItem()).setCategoryForyouFilter(categoryForyouFilter);
                    }else{
                        FilterList filterList2 = new FilterList();
                        filterList2.setCategoryForyouFilter(categoryForyouFilter);
                        // The new entry is passed with the clip to
                        // SearchFilterUtils.convertFilterItem before it is given query type 2.
                        SearchFilterUtils.convertFilterItem(filterList2, categoryForyouFilter);
                        item.setQueryType(2);
                        item.setItem(filterList2);
                    }
                    addForyouClipItem( categoryForyouFilter.getAttnTgtIdnfNo1(), item);
                    break;
            }
        }
    }

    /**
     * Only the first item registered under a key is stored. A later item with the same key is
     * discarded, and the stored one is appended to the list again. foryouClipFilterList must
     * already exist, which buildForyouClipFilter ensures.
     */
    public final void addForyouClipItem(String key, FilterItem4 item) {
        if(!pendingItemMap.containsKey(key)){
            foryouClipFilterList.add(item);
            pendingItemMap.put(key, item);
        }else{
            item = pendingItemMap.get(key);
            foryouClipFilterList.add(item);
        }
    }

    /**
     * These getters return the live lists, not copies, so callers change the manager's state
     * directly and may get null before the matching builder has run.
     */
    public List<Object> getCategoryFilterIndexList() {
        return categoryFilterIndexList;
    }

    public List<FilterItem4> getSizeLNBFilter() {
        return sizeLNBFilter;
    }

    public List<FilterItem4> getSizeFlowFilter() {
        return sizeFlowFilter;
    }

    public List<FilterItem4> getOptionFilterList() {
        return optionFilterList;
    }

    public List<FilterItem4> getOptionTabFilterList() {
        return optionTabFilterList;
    }

    public List<FilterItem4> getSalestrNoFilterList() {
        return salestrNoFilterList;
    }

    public List<FilterItem4> getPickuFilterList() {
        return pickuFilterList;
    }

    public List<FilterItem4> getBrandBestFilter() {
        return brandBestFilter;
    }

    public List<FilterItem4> getForyouClipFilterList() {
        return foryouClipFilterList;
    }

    public List<FilterItem4> getBrandWordFilter() {
        return brandWordFilter;
    }

    public List<Integer> getCloneCategoryIndex() {
        return cloneCategoryIndex;
    }

    public List<FilterItem4> getTitleCtgItemList() {
        return titleCtgItemList;
    }

    public List<FilterItem4> getColorStyleFilter() {
        return colorStyleFilter;
    }

    public List<FilterItem4> getPatternStyleFilter() {
        return patternStyleFilter;
    }

    public List<FilterItem4> getMaterialStyleFilter() {
        return materialStyleFilter;
    }

    public List<FilterItem4> getGenderStyleFilter() {
        return genderStyleFilter;
    }

    public List<FilterItem4> getEcoFilterList() {
        return ecoFilterList;
    }
    public List<FilterItem4> getPriceFilterList() {
        return priceFilterList;
    }

    public List<FilterItem4> getCommonFilterList() {
        return commonFilterList;
    }

    public List<SearchLnbExpandableAdapter.GroupItem> getClsGroupFilterList(){
        return clsGroupFilterList;
    }

    public List<FilterItem4> getBenefitFilter() {
        return benefitFilter;
    }

    public List<FilterItem4> getTagFilter() {
        return tagFilter;
    }

    public List<StyleFilterCtg> getStyleFilterCtgList() {
        return styleFilterCtgList;
    }

    public ArrayList<StyleFilterGroup> getStyleFilterTypeList() {
        return styleFilterTypeList;
    }

    public List<BrandFilterValue> getCopyCategoryBrandValueList(){
        return copyCategoryBrandValueList;
    }

    /**
     * Only "propFilter" maps to a type code (24); any other key gives -1, and a null key throws
     * from the string switch.
     */
    public final int getFilterTypeCode(String key) {
        switch (key) {
            case "propFilter":
                return 24;
            default:
                return -1;
        }
    }

    /**
     * -1 means the last benefit build found no event entry.
     */
    public int getEventIndex() {
        return eventIndex;
    }

    public SearchFilterState getSelectedFilter() {
        return selectedFilter;
    }

    public ArrayList<String> getFilterOrder() {
        return filterOrder;
    }

    /**
     * Marks a size as mine when its value equals one of the comma-separated entries of mySizes.
     * With mySizes "95,100" only "95" and "100" match. Sizes then sort with "Y" first and by id within each group.
     * This needs a non-null getMySizeYn and getId on every entry.
     */
    public void rearrangeSizeFlowList(String mySizes) {
        if (sizeFlowFilter != null && !TextUtils.isEmpty(mySizes)) {
            FilterList filter;
            // Entries are not trimmed, so "95, 100" marks only "95"; the second entry becomes "
            // 100" and matches nothing.
            List<String> mySizeList = Arrays.asList(mySizes.split(","));
            for (int i = 0; i < sizeFlowFilter.size(); i++) {
                filter = (FilterList) sizeFlowFilter.get(i).getItem();
                // The server's my-size flag is overwritten for every entry, so only this argument
                // decides the order.
                if (mySizeList.contains(filter.getValue())) {
                    filter.setMySizeYn("Y");
                } else {
                    filter.setMySizeYn("N");
                }
            }

            // my size 우선, 그 외는 id 순 정렬
            Collections.sort(sizeFlowFilter, new Comparator<FilterItem4>() {
                @Override
                public int compare(FilterItem4 filter1, FilterItem4 filter2) {
                    if(((FilterList)filter1.getItem()).getMySizeYn().equals("Y") && ((FilterList)filter2.getItem()).getMySizeYn().equals("N")){
                        return -1;
                    }else if(((FilterList)filter1.getItem()).getMySizeYn().equals("N") && ((FilterList)filter2.getItem()).getMySizeYn().equals("Y")){
                        return 1;
                    }else{
                        return ((Filterable) filter1.getItem()).getId().compareTo(((Filterable) filter2.getItem()).getId());
                    }
                }
            });
        }
    }

    /**
     * Each size item goes into the side-menu list in server order and into the flow list with
     * flagged entries first. Input order is kept within each group: sizes A(N), B(Y), C(N) give A,
     * B, C and B, A, C. An empty input leaves both lists as they were, and each entry's my-size
     * flag must be non-null.
     */
    public final void buildSizeFilter(List<FilterList> sizeFilterList) {

        if (sizeFilterList == null || sizeFilterList.size() < 1) {
            return;
        }

        sizeLNBFilter = new ArrayList<>();
        sizeFlowFilter = new ArrayList<>();
        List<FilterItem4> tmpList = new ArrayList<>();
        for (FilterList filterList : sizeFilterList) {
            // The pending clip lookup uses the bare size value, while the selected lookup uses the
            // "sizeFilter=" prefixed key.
            String key = filterList.getValue();
            FilterItem4 item;
            String itemTagKey = "sizeFilter="+filterList.getValue();
            if(selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)){
                item = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                filterList.setCategoryForyouFilter(((FilterList)item.getItem()).getCategoryForyouFilter());
                item.setItem(filterList);
                AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());
            }else if (pendingItemMap.containsKey(key)) {
                item = pendingItemMap.get(key);
                filterList.setCategoryForyouFilter(((FilterList) item.getItem()).getCategoryForyouFilter());
                item.setItem(filterList);
                item.setQueryType(9);
                // A reused clip item is converted into a size item by forcing query type 9 and
                // view type 0.
                item.setViewType(0);
            } else {
                item = new FilterItem4(9, 0, filterList);
            }
            sizeLNBFilter.add(item);

            // my size 필터 추가
            if(filterList.getMySizeYn().equals("Y")){
                sizeFlowFilter.add(item);
            }else{
                tmpList.add(item);
            }
        }
        sizeFlowFilter.addAll(tmpList);
    }

    public final void buildStyleFilter(List<StyleFilterCtg> styleFilterCtgList, List<StyleFilterType> styleFilterTypeList) {
        if(titleCtgItemList != null && itemCache.size() < 0){
            return;
        }

        // With no categories nothing else is built, but the field below is still set to that
        // input. When categories exist, styleFilterTypeList must be non-null.
        if (styleFilterCtgList != null && styleFilterCtgList.size() > 0) {

            titleCtgItemList = new ArrayList<>();
            int instanceId = 1510;
            for (StyleFilterCtg styleFilterCtg : styleFilterCtgList) {
                // One title item per category, all created with the same pair of values, 1510 and
                // 2.
                titleCtgItemList.add(new FilterItem4(instanceId, 2, styleFilterCtg));
            }

            StyleFilterCtg styleFilterCtg;
            // For each category, types flagged "Y" feed per-category tag lists and types with
            // other flags rebuild the shared gender, color, pattern and material lists. Because
            // those shared lists are recreated for every category, the last category's pass
            // decides their contents. The cache keeps the items themselves identical across
            // passes.
            for (int i1 = 0; i1 < styleFilterCtgList.size(); i1++) {
                styleFilterCtg = styleFilterCtgList.get(i1);

                List<FilterItem4> styleTagFilterItemList = new ArrayList<>();
                List<FilterItem4> lengthTagFilterItemList = new ArrayList<>();

                FilterItem4 filterItem;
                for (StyleFilterType styleFilterType : styleFilterTypeList) {
                    if(styleFilterType.getImgrCtgFilterYn().equals("Y")){
                        if(styleFilterType.getStyleFilterLabelList() != null){
                            for (StyleFilterLabel styleFilterLabel : styleFilterType.getStyleFilterLabelList()) {
                                styleFilterLabel.setImgrLabelTypeNm(styleFilterType.getImgrLabelTypeNm());
                                String ctgId = styleFilterCtg.getImgrCtgId();
                                // A label belongs to the category when the category id is "all" or
                                // the label's category id list contains it. Category "c1" takes a
                                // label listing "c1" and "c2" but not one listing only "c2".
                                if (styleFilterCtg.getImgrCtgId().equals("all") || (styleFilterLabel.getImgrCtgIdLst() != null && styleFilterLabel.getImgrCtgIdLst().contains(ctgId))) {
                                    String itemTagKey = "styleFilter="+styleFilterLabel.getId();
                                    // Lookup order is selected item, then pending clip, then
                                    // cache. A reused selected or pending item takes the current
                                    // label as its payload, and a pending one keeps its clip data.
                                    if (selectedFilter.getItemTagObjectMap().containsKey(itemTagKey)) {
                                        filterItem = selectedFilter.getItemTagObjectMap().get(itemTagKey);
                                        filterItem.setItem(styleFilterLabel);
                                        AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(itemTagKey).getItem()).getItemName());
                                    }else if (pendingItemMap.containsKey(itemTagKey)) {
                                        filterItem = pendingItemMap.get(itemTagKey);
                                        styleFilterLabel.setCategoryForyouFilter(((StyleFilterLabel) filterItem.getItem()).getCategoryForyouFilter());
                                        filterItem.setItem(styleFilterLabel);
                                        filterItem.setQueryType(19);
                                        filterItem.setViewType(1);
                                    } else if (itemCache.get(itemTagKey) != null) {
                                        filterItem = itemCache.get(itemTagKey);
                                    } else{
                                        filterItem = null;
                                    }
                                    // Only types "02" and "04" feed the category lists; labels of
                                    // other flagged types are matched but dropped.
                                    if(styleFilterType.getId().equals("02")){
                                        if(filterItem == null) {
                                            filterItem = new FilterItem4(19, 1, styleFilterLabel);
                                            // New items are cached under the label's detail type
                                            // code, not under the id used for the lookup above.
                                            itemCache.put("styleFilter="+styleFilterLabel.getImgrLabelDtlTypeCd(),filterItem);
                                        }
                                        styleTagFilterItemList.add(filterItem);
                                    }else if(styleFilterType.getId().equals("04")){
                                        if(filterItem == null) {
                                            filterItem = new FilterItem4(19, 1, styleFilterLabel);
                                            itemCache.put("styleFilter="+styleFilterLabel.getImgrLabelDtlTypeCd(),filterItem);
                                        }
                                        lengthTagFilterItemList.add(filterItem);
                                    }
                                }
                            }
                        }
                        // Both lists are created once per category, so labels from every flagged
                        // type accumulate in them before they are attached to the category.
                        styleFilterCtg.setStyleFilterItemTagObjectList(styleTagFilterItemList);
                        styleFilterCtg.setLengthFilterItemTagObjectList(lengthTagFilterItemList);
                    } else{
                        //성별
                        if(styleFilterType.getId().equals("05")){
                            // Gender labels reuse only cached items; selected and pending maps are
                            // not consulted for them.
                            genderStyleFilter = new ArrayList<>();
                            FilterItem4 filterItem1;
                            for (StyleFilterLabel styleFilterLabel : styleFilterType.getStyleFilterLabelList()) {
                                String tagKey = "styleFilter="+styleFilterLabel.getId();
                                if (itemCache.get(tagKey) != null) {
                                    filterItem1 = itemCache.get(tagKey);
                                } else {
                                    filterItem1 = new FilterItem4(15, 1010, styleFilterLabel);
                                    itemCache.put(tagKey,filterItem1);
                                }
                                genderStyleFilter.add(filterItem1);
                            }
                            //색상 필터
                        }else if(styleFilterType.getId().equals("07")){
                            colorStyleFilter = new ArrayList<>();
                            FilterItem4 filterItem1;
                            for (StyleFilterLabel styleFilterLabel : styleFilterType.getStyleFilterLabelList()) {
                                String tagKey = "styleFilter="+styleFilterLabel.getId();
                                // For colors the pending clip map wins over the selected map, and
                                // a reused pending item is forced to query type 16.
                                if (pendingItemMap.containsKey(tagKey)) {
                                    filterItem1 = pendingItemMap.get(tagKey);
                                    styleFilterLabel.setCategoryForyouFilter(((StyleFilterLabel) filterItem1.getItem()).getCategoryForyouFilter());
                                    filterItem1.setItem(styleFilterLabel);
                                    filterItem1.setQueryType(16);
                                }else if (selectedFilter.getItemTagObjectMap().containsKey(tagKey)) {
                                    filterItem1 = selectedFilter.getItemTagObjectMap().get(tagKey);
                                    filterItem1.setItem(styleFilterLabel);
                                    AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(tagKey).getItem()).getItemName());
                                }else if (itemCache.get(tagKey) != null) {
                                    filterItem1 = itemCache.get(tagKey);
                                }  else {
                                    filterItem1 = new FilterItem4(16, 1210, styleFilterLabel);
                                    itemCache.put(tagKey,filterItem1);
                                }
                                colorStyleFilter.add(filterItem1);
                            }
                            //패턴 필터
                        }else if(styleFilterType.getId().equals("01")){
                            patternStyleFilter = new ArrayList<>();
                            FilterItem4 filterItem1;
                            for (StyleFilterLabel styleFilterLabel : styleFilterType.getStyleFilterLabelList()) {
                                String tagKey = "styleFilter=" + styleFilterLabel.getId();
                                if (pendingItemMap.containsKey(tagKey)) {
                                    filterItem1 = pendingItemMap.get(tagKey);
                                    styleFilterLabel.setCategoryForyouFilter(((StyleFilterLabel) filterItem1.getItem()).getCategoryForyouFilter());
                                    filterItem1.setItem(styleFilterLabel);
                                    filterItem1.setQueryType(17);
                                } else if (selectedFilter.getItemTagObjectMap().containsKey(tagKey)) {
                                    filterItem1 = selectedFilter.getItemTagObjectMap().get(tagKey);
                                    filterItem1.setItem(styleFilterLabel);
                                    AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(tagKey).getItem()).getItemName());
                                } else if (itemCache.get(tagKey) != null) {
                                    filterItem1 = itemCache.get(tagKey);
                                } else {
                                    filterItem1 = new FilterItem4(17, 1310, styleFilterLabel);
                                    itemCache.put(tagKey, filterItem1);
                                }
                                patternStyleFilter.add(filterItem1);
                            }
                            //소재 필터
                        }else if(styleFilterType.getId().equals("03")){
                            materialStyleFilter = new ArrayList<>();
                            FilterItem4 filterItem1;
                            for (StyleFilterLabel styleFilterLabel : styleFilterType.getStyleFilterLabelList()) {
                                // Material labels are keyed by detail type code rather than id, so
                                // selection and clip keys for materials must use that code.
                                String tagKey = "styleFilter="+styleFilterLabel.getImgrLabelDtlTypeCd();
                                if (pendingItemMap.containsKey(tagKey)) {
                                    filterItem1 = pendingItemMap.get(tagKey);
                                    styleFilterLabel.setCategoryForyouFilter(((StyleFilterLabel) filterItem1.getItem()).getCategoryForyouFilter());
                                    filterItem1.setItem(styleFilterLabel);
                                    filterItem1.setQueryType(18);
                                }else if (selectedFilter.getItemTagObjectMap().containsKey(tagKey)) {
                                    filterItem1 = selectedFilter.getItemTagObjectMap().get(tagKey);
                                    filterItem1.setItem(styleFilterLabel);
                                    AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(tagKey).getItem()).getItemName());
                                } else if (itemCache.get(tagKey) != null) {
                                    filterItem1 = itemCache.get(tagKey);
                                }  else {
                                    filterItem1 = new FilterItem4(18, 1410, styleFilterLabel);
                                    itemCache.put(tagKey,filterItem1);
                                }
                                materialStyleFilter.add(filterItem1);
                            }
                        }
                    }
                }
            }
        }

        // The caller's list is stored as is, so reset clearing it also clears the response object
        // it came from.
        this.styleFilterCtgList = styleFilterCtgList;
        // Runs even when no categories were passed, so the title selection follows the current
        // state.
        setSelectedStyleCtgTitle();
    }

    /**
     * Builds one StyleFilterGroup per type, named by the type's label type name, with items whose
     * query type comes from getLabelViewType. Each label reuses a selected or pending item when
     * one exists and is then written to itemCache under "styleFilter=" plus its id, replacing any
     * earlier entry. Every type must carry a non-null label list.
     */
    public final void buildStyleFilterTypes(List<StyleFilterType> styleFilterTypeList){
        if(styleFilterTypeList == null || styleFilterTypeList.size() < 1){
            return;
        }

        this.styleFilterTypeList = new ArrayList<StyleFilterGroup>();
        for(StyleFilterType styleFilterType : styleFilterTypeList){
            ArrayList<FilterItem4> multiList = new ArrayList<FilterItem4>();
            String imgrLabelTypeNm = styleFilterType.getImgrLabelTypeNm();
            FilterItem4 filterItem1;
            for(StyleFilterLabel styleFilterLabel : styleFilterType.getStyleFilterLabelList()){

                String key = "styleFilter="+styleFilterLabel.getId();

                int queryType = getLabelViewType(styleFilterLabel);

                if(selectedFilter.getItemTagObjectMap().containsKey(key)){
                    filterItem1 = selectedFilter.getItemTagObjectMap().get(key);

                    filterItem1.setQueryType(queryType);

                    styleFilterLabel.setCategoryForyouFilter(((StyleFilterLabel)filterItem1.getItem()).getCategoryForyouFilter());

                    filterItem1.setItem(styleFilterLabel);
                    AppLogger.debug("selectedFilterMap" + ((Filterable) selectedFilter.getItemTagObjectMap().get(key).getItem()).getItemName());
                }else if(pendingItemMap.containsKey(key)){

                    filterItem1 = pendingItemMap.get(key);

                    styleFilterLabel.setCategoryForyouFilter(((StyleFilterLabel)filterItem1.getItem()).getCategoryForyouFilter());

                    filterItem1.setItem(styleFilterLabel);

                    filterItem1.setQueryType(queryType);
                }else{
                    filterItem1 = new FilterItem4();
                    filterItem1.setQueryType(queryType);
                    filterItem1.setItem(styleFilterLabel);
                }
                multiList.add(filterItem1);

                itemCache.put(key, filterItem1);
            }

            StyleFilterGroup holder = new StyleFilterGroup(multiList, imgrLabelTypeNm);
            this.styleFilterTypeList.add(holder);
        }
    }

    /**
     * Codes "02" and "04" share query type 10; any code without a case gives -1, and a null code
     * throws from the string switch.
     */
    public final int getLabelViewType(StyleFilterLabel styleFilterLabel) {
        int queryType = -1;
        switch (styleFilterLabel.getImgrLabelTypeCd()){
            case "01":
                queryType = 17;
                break;
            case "02":
            case "04":
                queryType = 10;
                break;
            case "03":
                queryType = 18;
                break;
            case "05":
                queryType = 15;
                break;
            case "07":
                queryType = 16;
                break;
        }
        return queryType;
    }

    /**
     * 카테고리 인덱스 정보 리스트 재구성
     */
    public final void rebuildCloneCategoryIndex() {
        cloneCategoryIndex = new ArrayList<>();
        int length = categoryIndex != null ? categoryIndex.size() : 0;

        for (int i = 0; i < length; i++) {
            cloneCategoryIndex.add(categoryIndex.get(i).hashCode());
        }
    }

    /**
     * 카테고리 브랜드 필터 적용
     */
    public void applyCategoryBrand_Category(List<FilterItem4> brandfilterItemList,List<BrandFilterValue> value){
        if(value != null && brandfilterItemList != null){
            boolean enabled;
            if(brandfilterItemList.size() > 0){
                for(FilterItem4 brand : brandfilterItemList){
                    enabled = false;
                    String brandValue = ((BrandSearchFilter)brand.getItem()).getValue();
                    for(BrandFilterValue categoryBrandValue : value){
                        if(brandValue.equals(categoryBrandValue.getValue())){
                            enabled = true;
                            break;
                        }
                    }
                    brand.setEnabled(enabled);
                }
            }
        }
    }

    /**
     * The stored list is cleared and refilled, so a null or empty argument ends up as an empty
     * list and disables every brand in both brand lists.
     */
    public void setCopyCategoryBrandValueList_Search(List<BrandSearchFilter> copyBrandValueList) {
        if(copyCategoryBrandValueList == null){
            copyCategoryBrandValueList = new ArrayList<>();
        }
        copyCategoryBrandValueList.clear();
        if(copyBrandValueList != null && copyBrandValueList.size() > 0){
            copyCategoryBrandValueList.addAll(copyBrandValueList);
        }

        applyCategoryBrand_Category(brandBestFilter, copyCategoryBrandValueList);
        applyCategoryBrand_Category(brandWordFilter, copyCategoryBrandValueList);
    }

    /**
     * Nulling the list marks that no brand restriction applies, and every brand item is enabled
     * again.
     */
    public void clearCloneCategoryBrandValueList_Category() {
        if (copyCategoryBrandValueList != null) {
            copyCategoryBrandValueList.clear();
            copyCategoryBrandValueList = null;
        }
        if (brandBestFilter != null) {
            for (FilterItem4 filterItem : brandBestFilter) {
                filterItem.setEnabled(true);
            }
        }
        if (brandWordFilter != null) {
            for (FilterItem4 filterItem : brandWordFilter) {
                filterItem.setEnabled(true);
            }
        }
    }

    /**
     * Later builders reuse selections from this object, so swap it before building to keep the two
     * consistent.
     */
    public void setSelectedFilter(SearchFilterState selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    /**
     * With a single category, that category is always selected and its id is written into the
     * state. Otherwise a missing state id defaults to "all", and only titles whose id equals the
     * state id are selected. A state id matching no title leaves every title unselected.
     */
    public void setSelectedStyleCtgTitle(){
        if(titleCtgItemList == null){return;}// 문제가 있을시는 null이 될 가능성 있음

        if(titleCtgItemList.size() == 1){
            titleCtgItemList.get(0).setSelected(true);
            StyleFilterCtg titleCtg = (StyleFilterCtg)titleCtgItemList.get(0).getItem();
            selectedFilter.setCategoryStyleId(titleCtg.getImgrCtgId());
        }else{
            if(selectedFilter.getCategoryStyleId() == null){
                selectedFilter.setCategoryStyleId("all");
            }

            for(FilterItem4 titleCtgItem : titleCtgItemList){
                StyleFilterCtg styleFilterCtg = (StyleFilterCtg)titleCtgItem.getItem();
                if(styleFilterCtg.getImgrCtgId().equals(selectedFilter.getCategoryStyleId())){
                    titleCtgItem.setSelected(true);
                }else{
                    titleCtgItem.setSelected(false);
                }
            }
        }
    }

    /**
     * Replaces any existing order with one holding only the class filter entry.
     */
    public void setFilterOrderClsFilter() {
        filterOrder = new ArrayList<String>();
        filterOrder.add("clsFilterList");
    }

    public void setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
    }

    /**
     * Scans from the end and removes only the last clip whose attnTgtIdnfNo1 equals that of the
     * given item; clips with an empty identifier never match. Every item involved must hold a
     * CategoryFilterState. pendingItemMap is not touched, so the removed clip can still be reused
     * by the builders.
     */
    public void removeForyouClipFilterList(FilterItem4 filterItem){
        if(foryouClipFilterList == null || foryouClipFilterList.size() < 1){return;}

        CategoryFilterState categoryFilterState = (CategoryFilterState)filterItem.getItem();
        for(int i=foryouClipFilterList.size()-1; i >= 0; i--){
            FilterItem4 item = foryouClipFilterList.get(i);
            String attnTgtIdnfNo1 = ((CategoryFilterState)item.getItem()).getAttnTgtIdnfNo1();
            if(!TextUtils.isEmpty(attnTgtIdnfNo1) && attnTgtIdnfNo1.equals(categoryFilterState.getAttnTgtIdnfNo1())){
                foryouClipFilterList.remove(i);
                break;
            }
        }
    }

    public void insertForyouClipFilterList(FilterItem4 filterItem){
        if(foryouClipFilterList == null){
            foryouClipFilterList = new ArrayList<>();
        }

        // Inserted at the front, so the newest clip shows first.
        foryouClipFilterList.add(0, filterItem);

    }

    public void clearForyouClipFilterList(){
        // Only the list is emptied; pendingItemMap keeps the clip items for the builders to reuse.
        if(foryouClipFilterList != null){
            foryouClipFilterList.clear();
        }
    }

    /**
     * 포유 클립 아이템의 선택 상태 해제
     */
    public final void clearForyouClipSelection(){
        // The same FilterItem4 objects can also sit in the size, brand or other lists, so they
        // show as unselected there too.
        if(foryouClipFilterList != null && foryouClipFilterList.size() > 0){
            for(FilterItem4 item : foryouClipFilterList){
                item.setSelected(false);
            }
        }
    }

    /**
     * Returns true when every character is an ASCII digit 0-9, so a sign, space or decimal point
     * gives false. A null argument throws.
     */
    public boolean isNmber(String s) {
        return s.matches("^[0-9]*$");
    }
}
