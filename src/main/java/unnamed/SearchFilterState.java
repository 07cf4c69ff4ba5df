/*
 * Holds the selections made on a product search filter screen and keeps several views of them in
 * step. Each selection arrives as a FilterItem4 tag whose query type picks where it goes:
 * addItemTagObject puts it at the front of itemTagObjectList and into a per-kind field, list or
 * map, and registerItemTag files it in itemTagObjectMap under a string key. removeItemTagObject
 * and unregisterItemTag undo those steps using the same keys. A second set of clone* fields holds
 * a working copy: copyRealDataToEmptyData fills it, the clone tag methods edit it, and
 * copyEmptyDataToRealData writes it back. clone builds a new state from the tag map, while reset
 * and resetAll return the selections to the default mall.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.feature.search_old.data.entity.BrandItem;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;
import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.CategoryRecommandFilter;
import com.minolio.feature.search_old.data.entity.ClsItemFilter;
import com.minolio.feature.search_old.data.entity.FilterList;
import com.minolio.feature.search_old.data.entity.PriceGroupFilter;
import com.minolio.feature.search_old.data.entity.StyleFilterLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * clone is overridden to build a fresh instance field by field instead of calling super.clone, so
 * only the fields copied there carry over to a cloned state.
 */
public class SearchFilterState implements Cloneable{

	
	/**
	 * Starts true and is set back to true by reset.
	 */
	public boolean researchMode = true;
	public CategoryFilter category;
	/**
	 * Keyed by getDispCtgId and filled only by addCategory; it is separate from the single
	 * category field that the toggle and remove methods use.
	 */
	public HashMap<String, CategoryFilter> categoryMap;
	public PriceGroupFilter priceGroupFilter;
	/**
	 * Unlike the other per-kind lists, this one stores whole FilterItem4 tags rather than their
	 * items.
	 */
	public List<FilterItem4> casamiaFilter;
	/**
	 * Keyed by the brand search filter's value (see addBrand(BrandItem)); created on first add and
	 * set back to null by reset.
	 */
	public HashMap<String, BrandItem> brandItemMap;
	/**
	 * Filled by addItemTagObject for type 12 tags, keyed by the filter's getValue.
	 */
	public HashMap<String, BrandSearchFilter> brandSearchMap;
	public ArrayList<FilterList> clsFilterList;
	public ArrayList<Filterable> clsNewFilterList;
	/**
	 * Ordered list of selected tags, newest first, because every add inserts at index 0;
	 * getSelectedCount counts it and clone rebuilds it from itemTagObjectMap.
	 */
	public ArrayList<FilterItem4> itemTagObjectList = new ArrayList<>();
	public ArrayList<FilterList> benefitFilterList;
	/**
	 * Tags by string key such as "mallFilter=<id>", built in registerItemTag; clone only carries
	 * over tags that are found here.
	 */
	public HashMap<String, FilterItem4> itemTagObjectMap = new HashMap<String, FilterItem4>();
	/**
	 * Keyed by FilterList name; getSizeInfo and getSizeListForSearch join these names with "|".
	 */
	public HashMap<String, FilterList> sizeFilterMap;
	public ArrayList<FilterList> optionFilterList;
	public FilterList selectedMall;
	/**
	 * Both reset and removing a type 1 tag set selectedMall back to this value.
	 */
	public FilterList defaultMall;
	public FilterList optionFilter;
	/**
	 * Gates getCheckedOptionFilter, which returns optionFilter only while this is true.
	 */
	public boolean optionFilterToggleChecked;
	public String specialShopNm;
	public FilterList sortingFilter;
	public FilterList deptBranch;
	public FilterList departmentFilter;
	public boolean useMySize = false;
	/**
	 * Display form with " / " separators, set by setSizeData; getSizeListForSearch overwrites it
	 * with a "|" joined form.
	 */
	public String sizeListText = null;
	public String sizeNewInfo = null;
	/**
	 * The clone* fields make up the working copy that is filled by copyRealDataToEmptyData, edited
	 * by the clone tag methods and written back by copyEmptyDataToRealData.
	 */
	public List<FilterItem4> cloneItemTagObjectList = new ArrayList<>();
	public HashMap<String, BrandItem> cloneBrandItemMap = new HashMap<>();
	public CategoryFilter cloneCategory;
	public HashMap<String, FilterList> cloneSizeFilterMap = new HashMap<>();
	public ArrayList<FilterList> cloneClsFilterList = new ArrayList<>();
	public boolean isClsYn = false;
	public String fromSource;

	public FilterList pickuTabFilter;

	public List<Filterable> categoryStyleFilter;
	public String categoryStyleId;
	public List<Filterable> patternStyleFilter;
	public List<Filterable> materialStyleFilter;
	public List<Filterable> colorStyleFilterList;
	public List<Filterable> genderStyleFilter;
	public List<Filterable> tagNmFilter;
	public List<Filterable> ecoFilterList;
	/**
	 * Only resetAll clears this list; reset leaves it alone, so re-search terms survive
	 * removeItemTagObjectListForSiteTab.
	 */
	public List<FilterList> reSearchList;

	
	/**
	 * Most collections start as null; the add methods create them on first use, and most readers
	 * check for null before using them.
	 */
	public SearchFilterState() {
		
	}
	
	/**
	 * Snapshots the live selections into the clone* fields. Lists and maps are copied shallowly,
	 * so both sides share the same FilterItem4, BrandItem and FilterList objects; only the
	 * category is cloned. The tag list is cleared first, but the brand map, cls list and size map
	 * are added to without clearing, so earlier entries stay unless they were removed beforehand.
	 * cloneClear empties the brand map and cls list, but not the size map.
	 */
	public void copyRealDataToEmptyData() {
		cloneItemTagObjectList.clear();

		// clone ItemTagObjectList
		cloneItemTagObjectList.addAll(itemTagObjectList);

		if(brandItemMap != null) {
			cloneBrandItemMap.putAll(brandItemMap);
		}
		
		if(category != null) {
			// If clone throws, the stack trace is printed and cloneCategory keeps whatever it held
			// before.
			try {
				cloneCategory = (CategoryFilter) category.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		
		if(clsFilterList != null) {
			cloneClsFilterList.addAll(clsFilterList);
		}

		if(sizeFilterMap != null) {
			cloneSizeFilterMap.putAll(sizeFilterMap);
		}
	}
	
	/**
	 * Writes the working copy back over the live state. The tag list is always replaced and the
	 * working list emptied. The brand, cls and size collections are replaced only when the live
	 * collection already exists, so a live field that is still null stays null and its working
	 * copy is dropped. The category is replaced only when cloneCategory is non-null, so a cleared
	 * working category leaves the live category as it was.
	 */
	public void copyEmptyDataToRealData() {
		itemTagObjectList.clear();
		itemTagObjectList.addAll(cloneItemTagObjectList);
		cloneItemTagObjectList.clear();
	
		if(brandItemMap != null) {
			brandItemMap.clear();
			brandItemMap.putAll(cloneBrandItemMap);
		}
	
		if(cloneCategory != null) {
			try {
				category = (CategoryFilter) cloneCategory.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
	
		if(clsFilterList != null) {
			clsFilterList.clear();
			clsFilterList.addAll(cloneClsFilterList);
		}
	
		if(sizeFilterMap != null) {
			sizeFilterMap.clear();
			sizeFilterMap.putAll(cloneSizeFilterMap);
		}
	}
	
	/**
	 * Drops the working copy except for its type 9 tags, then clears the brand map, the category
	 * and the cls list; cloneSizeFilterMap is not touched.
	 */
	public void cloneClear() {
        // Walks backwards so that removing by index never skips the entry that shifts into place.
        for(int i = cloneItemTagObjectList.size() - 1; i >= 0; i--) {
            if(cloneItemTagObjectList.get(i).getQueryType() != 9) {
				cloneItemTagObjectList.remove(i);
            }
        }

        cloneBrandItemMap.clear();

        cloneCategory = null;

        cloneClsFilterList.clear();
	}

	/**
	 * Adds a tag to the front of the working tag list by per-type rules. Types 1 and 4 are skipped
	 * when their item id matches an id tied to the given siteNo. Types 6, 12 and 13 first try to
	 * drop an earlier matching entry, and type 9 first goes through removeSizeFilter. Types 2, 3,
	 * 5, 8 and 25 are added as they are, and every other type is ignored.
	 */
	public void addCloneItemTagObject(FilterItem4 tagItem, String siteNo) {
		switch (tagItem.getQueryType()) {
		case 1: {
			String id = ((Filterable) tagItem.getItem()).getId();
			boolean isAdded = true;
			// siteNo must not be null, because a switch on a null String throws
			// NullPointerException. Example: under siteNo "6005" a type 1 tag whose id is "6005"
			// is not added, while the same tag under "6002" falls to default and is added.
			switch (siteNo) {
			case "6001":
			case "7018":
				if (id.equals("6001")) {
					isAdded = false;
				}
				break;
			case "6005":
				if (id.equals("6005")) {
					isAdded = false;
				}
				break;
			default:
				break;
			}
			if (isAdded) {
				cloneItemTagObjectList.add(0, tagItem);
			}
			return;
		}
		case 4: {
			String id = ((Filterable) tagItem.getItem()).getId();
			boolean isAdded = true;
			// Example: under "6005" items with id "ssgem" or "department" are both rejected, under
			// "6004" only "department" is rejected, and under "6009" only "picku" is rejected.
			switch (siteNo) {
			case "6001":
			case "6002":
				if (id.equals("ssgem")) {
					isAdded = false;
				}
				break;
			case "6004":
				if (id.equals("department")) {
					isAdded = false;
				}
				break;
			case "6005":
				if (id.equals("ssgem") || id.equals("department")) {
					isAdded = false;
				}
				break;
			case "6009":
				if (id.equals("picku")) {
					isAdded = false;
				}
				break;
			default:
				break;
			}
			if (isAdded) {
				cloneItemTagObjectList.add(0, tagItem);
			}
			return;
		}
		case 6: {
			// Created lazily so the loop below can run. The loop removes a FilterList from a list
			// of FilterItem4, which only matches when equals is defined across those types.
			if (clsFilterList == null) {
				clsFilterList = new ArrayList<>();
			}
			FilterList clsItem = (FilterList) tagItem.getItem();
			for (FilterList filter : clsFilterList) {
				if (filter.getValue().equals(clsItem.getId())) {
					cloneItemTagObjectList.remove(filter);
					break;
				}
			}
			cloneItemTagObjectList.add(0, tagItem);
			return;
		}
		case 9:
			// removeSizeFilter acts on the live state rather than the working copy: it takes the
			// size out of sizeFilterMap and runs removeItemTagObject, which also deselects the tag
			// and unregisters it from itemTagObjectMap.
			removeSizeFilter(tagItem);
			cloneItemTagObjectList.add(0, tagItem);
			return;
		case 12: {
			// Here the item is a BrandItem whose BrandSearchFilter id is looked up in the live
			// brandItemMap; when that id is found, remove is called with the BrandItem itself
			// before the tag is added.
			BrandSearchFilter brandSearchItem = ((BrandItem) tagItem.getItem()).getBrandSearchFilter();
			if (brandItemMap != null && brandItemMap.get(brandSearchItem.getId()) != null) {
				cloneItemTagObjectList.remove(tagItem.getItem());
			}
			cloneItemTagObjectList.add(0, tagItem);
			return;
		}
		case 13:
			// When the live category has the same id, remove is called with that CategoryFilter
			// object before the new tag goes to the front.
			if (category != null) {
				CategoryFilter categoryItem = (CategoryFilter) tagItem.getItem();
				if (category.getId().equals(categoryItem.getId())) {
					cloneItemTagObjectList.remove(category);
				}
			}
			cloneItemTagObjectList.add(0, tagItem);
			return;
		case 2:
		case 3:
		case 5:
		case 8:
		case 25:
			cloneItemTagObjectList.add(0, tagItem);
			return;
		default:
			return;
		}
	}

	/**
	 * Removes a tag from the working copy. Removing a type 4 tag clears every type 4 and type 8
	 * tag, not just the given one. Type 6 matches by item id and also drops the item from
	 * cloneClsFilterList. Types 9 and 12 also drop the size name or brand id from the working
	 * maps. Type 13 clears cloneCategory, and every other type removes the tag by equality.
	 */
	public void removeCloneItemTagObject(FilterItem4 tagItem) {
		switch (tagItem.getQueryType()) {
		case 4:
			for (int i = cloneItemTagObjectList.size() - 1; i >= 0; i--) {
				int queryType = cloneItemTagObjectList.get(i).getQueryType();
				if (queryType == 4 || queryType == 8) {
					cloneItemTagObjectList.remove(i);
				}
			}
			break;
		case 6: {
			Filterable clsItem = (Filterable) tagItem.getItem();
			// Only the first tag with a matching id is removed; breaking straight after the
			// removal keeps the forward index valid.
			for (int i = 0; i < cloneItemTagObjectList.size(); i++) {
				FilterItem4 cloneTag = cloneItemTagObjectList.get(i);
				if (cloneTag.getItem() instanceof Filterable && ((Filterable) cloneTag.getItem()).getId().equals(clsItem.getId())) {
					cloneItemTagObjectList.remove(i);
					break;
				}
			}
			if (cloneClsFilterList != null) {
				cloneClsFilterList.remove(clsItem);
			}
			break;
		}
		case 9: {
			Filterable sizeItem = (Filterable) tagItem.getItem();
			cloneItemTagObjectList.remove(tagItem);
			cloneSizeFilterMap.remove(sizeItem.getItemName());
			break;
		}
		case 12: {
			BrandSearchFilter brandSearchItem = ((BrandItem) tagItem.getItem()).getBrandSearchFilter();
			cloneItemTagObjectList.remove(tagItem);
			cloneBrandItemMap.remove(brandSearchItem.getId());
			break;
		}
		case 13:
			cloneCategory = null;
			cloneItemTagObjectList.remove(tagItem);
			break;
		default:
			cloneItemTagObjectList.remove(tagItem);
			break;
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		SearchFilterState clone = new SearchFilterState();
		// Created empty up front so the type 2 and type 9 branches below can add to them.
		clone.benefitFilterList = new ArrayList<>();
		clone.sizeFilterMap = new HashMap<>();

		if(itemTagObjectMap != null) {
			HashMap<String, FilterItem4> itemTagObjectMap = new HashMap<>();
			try {
				for(Map.Entry<String, FilterItem4> entry : this.itemTagObjectMap.entrySet()) {
					// The tag is cloned and then its FilterList item is cloned separately, so the
					// clone's tags do not share FilterList items with this state.
					FilterItem4 itemTagObject = (FilterItem4)entry.getValue().clone();
					switch (itemTagObject.getQueryType()) {
					case 1:
					case 4:
					case 8:
					case 14:
					case 29:
						if(itemTagObject.getItem() instanceof FilterList) {
							itemTagObject.setItem(((FilterList) itemTagObject.getItem()).clone());
						} else {
							// Items that are not a FilterList stay shared between the original and
							// the clone.
							itemTagObject.setItem(itemTagObject.getItem());
						}

						itemTagObjectMap.put(entry.getKey(), itemTagObject);
						break;
					case 2:
						if(itemTagObject.getItem() instanceof FilterList) {
							itemTagObject.setItem(((FilterList) itemTagObject.getItem()).clone());
						} else {
							itemTagObject.setItem(itemTagObject.getItem());
						}

						itemTagObjectMap.put(entry.getKey(), itemTagObject);

						// This cast throws when a type 2 item is not a FilterList; the catch below
						// then ends the map copy early, keeping the tags already copied.
						FilterList benefitFilterItem = ((FilterList)itemTagObject.getItem());
						clone.benefitFilterList.add(benefitFilterItem);
						break;
					case 9:
						if(itemTagObject.getItem() instanceof FilterList) {
							itemTagObject.setItem(((FilterList) itemTagObject.getItem()).clone());
						} else {
							itemTagObject.setItem(itemTagObject.getItem());
						}

						itemTagObjectMap.put(entry.getKey(), itemTagObject);
						itemTagObjectMap.put(entry.getKey(), itemTagObject);

						FilterList sizeFilterItem = ((FilterList)itemTagObject.getItem());
						// Keyed by getName, the same key addSizeFilter uses.
						clone.sizeFilterMap.put(sizeFilterItem.getName(), sizeFilterItem);
						break;

					}
				}
			} catch (Exception e) {
			}

			// Assigned after the loop even when it stopped early, so the clone gets whatever
			// entries were copied.
			clone.itemTagObjectMap = itemTagObjectMap;

		}

		// When itemTagObjectMap was null the clone keeps its own empty initialised map, so the
		// containsKey lookups below still work and simply find nothing.
		try {
			if (this.itemTagObjectList != null) {
				for( int i = 0; i < this.itemTagObjectList.size(); i++) {
					FilterItem4 item = this.itemTagObjectList.get(i);

					switch (item.getQueryType()) {
					case 1:
						Filterable mallItemTag = (Filterable)item.getItem();
						// The key is rebuilt exactly as registerItemTag builds it for type 1; for
						// example, a mall id of 10 is found under "mallFilter=10".
						if ( clone.itemTagObjectMap.containsKey("mallFilter="+mallItemTag.getId()) )
							clone.itemTagObjectList.add( clone.itemTagObjectMap.get("mallFilter="+mallItemTag.getId()));
						break;
					case 2:
					case 4:
					case 8:
					case 14:
					case 29:
						FilterList filterListTag = (FilterList)item.getItem();
						// Same key shape as putItemTagByKey: a FilterList with key k and value v
						// is found under "k=v".
						if ( clone.itemTagObjectMap.containsKey(filterListTag.getKey()+"="+filterListTag.getValue()) ) {
							clone.itemTagObjectList.add( clone.itemTagObjectMap.get(filterListTag.getKey()+"="+filterListTag.getValue()));
						}
						break;
					case 9:
						Filterable sizeFilterItemTag = (Filterable)item.getItem();
						if ( clone.itemTagObjectMap.containsKey("sizeFilter="+sizeFilterItemTag.getId()) )
							clone.itemTagObjectList.add( clone.itemTagObjectMap.get("sizeFilter="+sizeFilterItemTag.getId()));
						break;
					}
				}
			}

			// Any exception in this block is swallowed, and the clone is returned with whatever
			// was filled in before it.
			if(this.defaultMall != null) clone.defaultMall = (FilterList) this.defaultMall.clone();
			if(this.selectedMall != null) clone.selectedMall = (FilterList) this.selectedMall.clone();
			if(this.optionFilter != null) clone.optionFilter = (FilterList) this.optionFilter.clone();
			if(this.sortingFilter != null) clone.sortingFilter = (FilterList) this.sortingFilter.clone();
			if(this.deptBranch != null) clone.deptBranch = (FilterList) this.deptBranch.clone();
			if(this.departmentFilter != null) clone.departmentFilter = (FilterList) this.departmentFilter.clone();

			if(this.pickuTabFilter != null) clone.pickuTabFilter = (FilterList) this.pickuTabFilter.clone();
			// Strings are immutable, so sharing them with the clone is enough.
			clone.useMySize = this.useMySize;
			clone.sizeListText = this.sizeListText;
			clone.sizeNewInfo = this.sizeNewInfo;
			clone.fromSource = this.fromSource;

		} catch ( Exception e ) {}
		return clone;		
	}
	
	public void addItemTagObject(FilterItem4 tagItem) {
		// Delegates with the mall from DisplayMallProvider.getTopDisplayMall().
		addItemTagObject(tagItem, DisplayMallProvider.getTopDisplayMall());
	}

	/**
	 * Marks the tag selected and applies the per-type rule that keeps or replaces earlier tags and
	 * updates the matching field or collection. Then registerItemTag files the tag in
	 * itemTagObjectMap. That last step runs for every type, even when a helper declined to add a
	 * duplicate to the list, so a rejected tag still overwrites its map key.
	 */
	public void addItemTagObject(FilterItem4 tagItem, DisplayMall displayMall) {
		tagItem.setSelected(true);

		switch (tagItem.getQueryType()) {
		case 12:
			// The item here is a BrandSearchFilter, unlike the BrandItem used by addBrand and the
			// clone methods. When brandSearchMap already holds the id, the first type 12 tag with
			// that id is removed before the new tag goes to the front; the first type 12 tag ever
			// added creates the map.
			BrandSearchFilter brandSearchItem = (BrandSearchFilter)tagItem.getItem();
			if ( brandSearchMap != null ) {
				if ( brandSearchMap.get(brandSearchItem.getId()) != null) {
					for( int i = 0; i < itemTagObjectList.size(); i++ ) {
						if ( itemTagObjectList.get(i).getQueryType() == 12 ) {
							if ( itemTagObjectList.get(i).getItem() instanceof BrandSearchFilter ) {
								if ( ((BrandSearchFilter)itemTagObjectList.get(i).getItem()).getId().equals(brandSearchItem.getId())) {
									itemTagObjectList.remove(i);
									break;
								}
							}
						}
					}

					itemTagObjectList.remove(tagItem.getItem());
				}
			} else {
				brandSearchMap = new HashMap<String, BrandSearchFilter>();
			}
			brandSearchMap.put(brandSearchItem.getValue(), (BrandSearchFilter)tagItem.getItem());
			itemTagObjectList.add(0, tagItem);
            break;
		case 2:
			addBenefitFilter(tagItem);
			break;
		case 1:
			// Only one mall tag is kept: the first type 1 tag is removed and the new one goes to
			// the front.
			for( int i = 0; i < itemTagObjectList.size(); i++ ) {
				if ( itemTagObjectList.get(i).getQueryType() == 1 ) {
					itemTagObjectList.remove(i);
					break;
				}
			}
			itemTagObjectList.add(0, tagItem);
			break;
		case 24:
			this.addCasamiaFilter(tagItem);
			break;
		case 4:{
			// isAdded ends false only when some optionFilterList entry's value equals the item's
			// id. Either way, every existing 4, 8, 14 and 29 tag is first unregistered, deselected
			// and removed, so a type 4 tag that matches an option filter clears that group without
			// adding itself.
			String key = ((Filterable)tagItem.getItem()).getId();
			boolean isAdded = true;


			if ( optionFilterList == null || optionFilterList.size() <= 0 ) {
				isAdded = true;
			} else {
				isAdded = true;
				for ( FilterList filterList : optionFilterList ) {
					if ( filterList.getValue().equals(key)) {
						isAdded = false;
						break;
					} else {
						isAdded = true;
					}
				}
			}

			// Walks backwards because tags are removed by index; removing a type 29 tag also
			// clears pickuTabFilter.
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				int queryType = itemTagObjectList.get(i).getQueryType();
				if( queryType == 4 || queryType == 8 || queryType == 14 || queryType == 29  ) {
					this.removeItemTagByKey(itemTagObjectList.get(i));
					itemTagObjectList.get(i).setSelected(false);
					itemTagObjectList.remove(i);

					if ( queryType == 29 ) {
						pickuTabFilter = null;
					}
				}
			}

			if ( isAdded ) {
				itemTagObjectList.add(0, tagItem);
			}

		}
		break;
		case 8:
		case 14:{
			// Replaces every existing type 8 or 14 tag; the removed tags are unregistered, but
			// unlike in the type 4 case their selected flag is left as it was.
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				int queryType = itemTagObjectList.get(i).getQueryType();
				if( queryType == 8 || queryType == 14  ) {
					this.removeItemTagByKey(itemTagObjectList.get(i));
					itemTagObjectList.remove(i);
				}
			}

			itemTagObjectList.add(0, tagItem);

		}
		break;
		case 29:
			// A type 29 tag replaces all existing 14 and 29 tags, unregistering and deselecting
			// each one.
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				int queryType = itemTagObjectList.get(i).getQueryType();
				if( queryType == 14 || queryType == 29  ) {
					this.removeItemTagByKey(itemTagObjectList.get(i));
					itemTagObjectList.get(i).setSelected(false);
					itemTagObjectList.remove(i);
				}
			}

			itemTagObjectList.add(0, tagItem);
			break;
		case 13:
			// The earlier type 13 tag is removed only while category is non-null, and then only
			// the first one; the category field itself is not set here.
			if ( category != null ) {
				for( int i = 0; i < itemTagObjectList.size(); i++ ) {
					if( itemTagObjectList.get(i).getQueryType() == 13 ) {
						itemTagObjectList.remove(i);
						break;
					}
				}
			}

			itemTagObjectList.add(0, tagItem);
			break;

		case 3:

			// Only one price tag is kept. The first tag whose item is a PriceGroupFilter is
			// dropped from the list and from the map, whose key uses the item name just as
			// registerItemTag does for type 3. The new group is then stored and its tag put at the
			// front.
			for( int i = 0; i < itemTagObjectList.size(); i++ ) {
				if ( itemTagObjectList.get(i).getItem() instanceof PriceGroupFilter ) {

					if (itemTagObjectMap != null) {
						itemTagObjectMap.remove("priceFilter=" + ((Filterable)itemTagObjectList.get(i).getItem()).getItemName());
					}

					itemTagObjectList.remove(i);
					break;
				}
			}

			setPriceGroupFilter((PriceGroupFilter)tagItem.getItem());
			itemTagObjectList.add(0, tagItem);
			break;

		case 9: {
			this.addSizeFilter(tagItem);	
			break;
		}

		case 6: {
			addClsNewFilter(tagItem);
		} break;
		case 5:
		case 25:
			addResearch(tagItem);
			break;
		case 10:
		case 19:
			addStyleFilter(tagItem);
			break;
		case 15:
			addGenderFilter(tagItem);
			break;
		case 16:
			addColorFilter(tagItem);
			break;
		case 17:
			addPatternFilter(tagItem);
			break;
		case 18:
			addMaterialFilter(tagItem);
			break;
		case 20:
			addTagNmFilter(tagItem);
			break;
		case 23:
			addEcoFilter(tagItem);
			break;
		default:
			break;
		}
		registerItemTag(tagItem);
	}

	/**
	 * Unlike the gender, color and pattern helpers, this has no duplicate check, so the same item
	 * added twice appears twice in both lists.
	 */
	public final void addTagNmFilter(FilterItem4 tagItem) {
		if(tagNmFilter == null){
			tagNmFilter = new ArrayList<>();
		}

		// Only FilterList items are accepted, and they are then stored as Filterable, so
		// FilterList must be a Filterable.
		if(tagItem.getItem() instanceof FilterList) {
			tagNmFilter.add((Filterable) tagItem.getItem());
			itemTagObjectList.add(0, tagItem);
		}
	}

	public final void addEcoFilter(FilterItem4 tagItem) {
		if(ecoFilterList == null){
			ecoFilterList = new ArrayList<>();
		}

		if(tagItem.getItem() instanceof FilterList) {
			ecoFilterList.add((Filterable) tagItem.getItem());
			itemTagObjectList.add(0, tagItem);
		}
	}

	/**
	 * The item is cast without a type check, so a non-FilterList item throws after the list is
	 * created but before anything is added. There is no duplicate check.
	 */
	public void addResearch(FilterItem4 tagItem) {
		if(reSearchList == null){
			reSearchList = new ArrayList<>();
		}

		reSearchList.add((FilterList) tagItem.getItem());
		itemTagObjectList.add(0, tagItem);
	}

	/**
	 * Accepts only StyleFilterLabel items and skips one whose id is already in the list; in both
	 * skipped cases the tag list is left unchanged, although the list itself is still created.
	 */
	public void addGenderFilter(FilterItem4 tagItem) {
		if(genderStyleFilter == null){
			genderStyleFilter = new ArrayList<>();
		}

		if(tagItem.getItem() instanceof StyleFilterLabel) {
			boolean isAlreadyAdded = false;

			for( Filterable item : genderStyleFilter ){
				if( item.getId().equals(((StyleFilterLabel) tagItem.getItem()).getId())){
					isAlreadyAdded = true;
					break;
				}
			}

			if(!isAlreadyAdded) {
				genderStyleFilter.add((Filterable) tagItem.getItem());
				itemTagObjectList.add(0, tagItem);
			}
		}
	}

	/**
	 * Same id-based duplicate check as addGenderFilter, applied to colorStyleFilterList.
	 */
	public void addColorFilter(FilterItem4 tagItem) {
		if(colorStyleFilterList == null){
			colorStyleFilterList = new ArrayList<>();
		}

		if(tagItem.getItem() instanceof StyleFilterLabel) {
			boolean isAlreadyAdded = false;

			for( Filterable item : colorStyleFilterList ){
				if( item.getId().equals(((StyleFilterLabel) tagItem.getItem()).getId())){
					isAlreadyAdded = true;
					break;
				}
			}

			if(!isAlreadyAdded) {
				colorStyleFilterList.add((Filterable) tagItem.getItem());
				itemTagObjectList.add(0, tagItem);
			}
		}
	}

	/**
	 * Same id-based duplicate check as addGenderFilter, applied to patternStyleFilter.
	 */
	public void addPatternFilter(FilterItem4 tagItem) {
		if(patternStyleFilter == null){
			patternStyleFilter = new ArrayList<>();
		}

		if(tagItem.getItem() instanceof StyleFilterLabel) {
			boolean isAlreadyAdded = false;

			for( Filterable item : patternStyleFilter ){
				if( item.getId().equals(((StyleFilterLabel) tagItem.getItem()).getId())){
					isAlreadyAdded = true;
					break;
				}
			}

			if(!isAlreadyAdded) {
				patternStyleFilter.add((Filterable) tagItem.getItem());
				itemTagObjectList.add(0, tagItem);
			}
		}
	}

	/**
	 * No duplicate check here, so the same material added twice is stored twice.
	 */
	public void addMaterialFilter(FilterItem4 tagItem) {
		if(materialStyleFilter == null){
			materialStyleFilter = new ArrayList<>();
		}

		if(tagItem.getItem() instanceof StyleFilterLabel) {
			materialStyleFilter.add((Filterable) tagItem.getItem());
			itemTagObjectList.add(0, tagItem);
		}
	}


	/**
	 * Files the tag in itemTagObjectMap under a prefix plus the item id; for example, a type 20
	 * item with id 7 goes under "tagFilter=7". Types 2, 4, 8, 14 and 29 use the FilterList key and
	 * value joined by "=", types 24 and 26 join key and id with no separator, and type 3 uses the
	 * item name. A repeated key replaces the earlier tag. Types 15 to 19 share one prefix, so
	 * equal ids share an entry. Types without a case, such as 5, 10, 13 and 25, are not stored.
	 */
	public final void registerItemTag(FilterItem4 tagItem) {
		tagItem.setSelected(true);

		switch (tagItem.getQueryType()) {
			case 2: {
				FilterList filterlistTag = (FilterList)tagItem.getItem();
				itemTagObjectMap.put( filterlistTag.getKey()+"="+filterlistTag.getValue(), tagItem);
				break;
			}

			case 1:
				Filterable mallID = (Filterable) tagItem.getItem();
				itemTagObjectMap.put("mallFilter" + "=" + mallID.getId(), tagItem);
				break;

			case 12:
				Filterable brandObj = (Filterable) tagItem.getItem();
				itemTagObjectMap.put("brandFilter" + "=" + brandObj.getId(), tagItem);
				break;

			case 24:
			case 26:
				FilterList casamiaFilter = (FilterList)tagItem.getItem();
				itemTagObjectMap.put(casamiaFilter.getKey()+casamiaFilter.getId(), tagItem);
				break;

			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
				Filterable styleItemTag = (Filterable) tagItem.getItem();
				itemTagObjectMap.put("styleFilter" + "=" + styleItemTag.getId(), tagItem);
				break;

			case 20:
				Filterable tagNmItem = (Filterable) tagItem.getItem();
				itemTagObjectMap.put("tagFilter" + "=" + tagNmItem.getId(), tagItem);
				break;
			case 23:
				Filterable ecoItem = (Filterable) tagItem.getItem();
				itemTagObjectMap.put("ecoFilter" + "=" + ecoItem.getId(), tagItem);
				break;

			case 3:
				Filterable priceGroup = (Filterable)tagItem.getItem();
				itemTagObjectMap.put("priceFilter"+"="+priceGroup.getItemName(), tagItem);
				break;

			case 9:
				Filterable sizeFilter = (Filterable)tagItem.getItem();
				itemTagObjectMap.put("sizeFilter"+"="+sizeFilter.getId(), tagItem);
				break;

			case 6:
				Filterable clsFilter = (Filterable)tagItem.getItem();
				itemTagObjectMap.put("clsFilter" + "=" + clsFilter.getId(), tagItem);
				break;

			case 4:
			case 8:
			case 14:
			case 29:
				putItemTagByKey(tagItem);
				break;
		}
	}

	/**
	 * Shared by registerItemTag and the type 4 group; removeItemTagByKey rebuilds the same
	 * "key=value" string to undo it.
	 */
	public final void putItemTagByKey(FilterItem4 tagItem) {
		FilterList filterlistTag = (FilterList) tagItem.getItem();
		itemTagObjectMap.put(filterlistTag.getKey() + "=" + filterlistTag.getValue(), tagItem);
	}

	/**
	 * Mirrors registerItemTag case by case; each case must build the same key as its register
	 * case, or the entry stays in the map.
	 */
	public final void unregisterItemTag(FilterItem4 tagItem) {
		tagItem.setSelected(false);

		switch (tagItem.getQueryType()) {
			case 2: {
				FilterList filterlistTag = (FilterList)tagItem.getItem();
				// Uses the same key=value key that registerItemTag puts for type 2.
				itemTagObjectMap.remove(filterlistTag.getKey()+"="+filterlistTag.getValue());
				break;
			}

			case 1:
				Filterable mallID = (Filterable) tagItem.getItem();
				itemTagObjectMap.remove("mallFilter" + "=" + mallID.getId());
				break;

			case 12:
				Filterable brandObj = (Filterable) tagItem.getItem();
				itemTagObjectMap.remove("brandFilter" + "=" + brandObj.getId());
				break;

			case 24:
			case 26:
				FilterList casamiaFilter = (FilterList)tagItem.getItem();
				itemTagObjectMap.remove(casamiaFilter.getKey()+casamiaFilter.getId());
				break;

			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
				Filterable styleItemTag = (Filterable) tagItem.getItem();
				itemTagObjectMap.remove("styleFilter" + "=" + styleItemTag.getId());
				break;

			case 20:
				Filterable tagNmItem = (Filterable) tagItem.getItem();
				itemTagObjectMap.remove("tagFilter" + "=" + tagNmItem.getId());
				break;

			case 23:
				Filterable ecoItem = (Filterable) tagItem.getItem();
				itemTagObjectMap.remove("ecoFilter" + "=" + ecoItem.getId());
				break;

			case 3:
				Filterable priceGroup = (Filterable)tagItem.getItem();
				itemTagObjectMap.remove("priceFilter"+"="+priceGroup.getItemName());
				break;

			case 9:
				Filterable sizeFilter = (Filterable)tagItem.getItem();
				itemTagObjectMap.remove("sizeFilter"+"="+sizeFilter.getId());
				break;

			case 6:
				Filterable clsFilter = (Filterable)tagItem.getItem();
				itemTagObjectMap.remove("clsFilter" + "=" + clsFilter.getId());
				break;

			case 4:
			case 8:
			case 14:
			case 29:
				removeItemTagByKey(tagItem);
				break;
		}
	}

	public final void removeItemTagByKey(FilterItem4 tagItem) {
		FilterList filterlistTag = (FilterList) tagItem.getItem();
		itemTagObjectMap.remove(filterlistTag.getKey() + "=" + filterlistTag.getValue());
	}

	/**
	 * Deselects the tag, undoes its per-type effects on itemTagObjectList and the matching field,
	 * then unregisters its map key. Most types remove the given tag by equality, while types 4, 8,
	 * 13, 14 and 29 remove whole groups of tags.
	 */
	public void removeItemTagObject(FilterItem4 tagItem) {

		tagItem.setSelected(false);

		switch (tagItem.getQueryType()) {
		case 1:
			// Removing the mall tag falls back to the default mall rather than leaving no mall
			// selected.
			selectedMall = defaultMall;
			itemTagObjectList.remove(tagItem);
			break;
		case 13:

			removeCategory();

			// Walks backwards so removing by index never skips an entry.
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				if ( itemTagObjectList.get(i).getItem() instanceof CategoryFilter ) {
					itemTagObjectList.remove(i);
				}
			}
			break;
		case 12:
			// The item is cast to BrandSearchFilter. If it is another type, the ClassCastException
			// is caught and the list and map are left unchanged. Otherwise the first list entry
			// whose value equals the item's id is removed.
			try {
				BrandSearchFilter brandSearchItem = (BrandSearchFilter)tagItem.getItem();

				for( int i = 0; i < itemTagObjectList.size(); i++ ) {
					if ( itemTagObjectList.get(i).getItem() instanceof BrandSearchFilter ) {
						if (((BrandSearchFilter)itemTagObjectList.get(i).getItem()).getValue().equals(brandSearchItem.getId())) {
							itemTagObjectList.remove(i);
							break;
						}
					}
				}


				if ( brandSearchMap != null )
					brandSearchMap.remove( brandSearchItem.getId() );
            } catch ( Exception e ) {}
			break;
		case 2:
			removeBenefitFilter(tagItem);
			itemTagObjectList.remove(tagItem);
			break;
		case 3:
			setPriceGroupFilter(null);
			itemTagObjectList.remove(tagItem);
			break;
		case 4:
			// Removes every 4, 8, 14 and 29 tag and, once any is found, clears deptBranch,
			// departmentFilter, optionFilter and pickuTabFilter. The removed tags are not
			// unregistered here; only the given tag is, at the end. With no break, control
			// continues into the 8/14 case, whose loop then finds nothing left to remove.
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				int queryType = itemTagObjectList.get(i).getQueryType();
				if(queryType == 4 || queryType == 14 || queryType == 8 || queryType == 29) {
					itemTagObjectList.get(i).setSelected(false);
					itemTagObjectList.remove(i);
					deptBranch = null;
					departmentFilter = null;
					optionFilter = null;
					pickuTabFilter = null;
				}
			}
		case 8:
		case 14:
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				int queryType = itemTagObjectList.get(i).getQueryType();
				if(queryType == 8 || queryType == 14) {
					itemTagObjectList.remove(i);
					departmentFilter = null;
					deptBranch = null;
				}
			}
			break;
		case 29:
			// Unlike the type 4 group, each removed 14 or 29 tag is also unregistered here.
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				int queryType = itemTagObjectList.get(i).getQueryType();
				if (queryType == 14 || queryType == 29) {
					this.removeItemTagByKey(itemTagObjectList.get(i));
					itemTagObjectList.get(i).setSelected(false);
					itemTagObjectList.remove(i);
					deptBranch = null;
					pickuTabFilter = null;
				}
			}
			break;
			case 9: {
				// The size map entry is removed by getItemName, and the tag by equality.
				Filterable sizeFilterItem = (Filterable) tagItem.getItem();
				itemTagObjectList.remove(tagItem);

				if (sizeFilterMap != null) sizeFilterMap.remove(sizeFilterItem.getItemName());
				break;
			}
			case 6: {
				// The cls entry is dropped from clsNewFilterList first, then the first type 6 tag
				// with the same id is removed from the list.
				removeNewClsFilter(tagItem);
				Filterable clsItem = (Filterable) tagItem.getItem();
				for (int i = 0; i < itemTagObjectList.size(); i++) {
					FilterItem4 selectItemTagObject = itemTagObjectList.get(i);
					if (selectItemTagObject.getQueryType() == 6 && ((Filterable) selectItemTagObject.getItem()).getId().equals(clsItem.getId())) {
						itemTagObjectList.remove(i);
						break;
					}
				}
			} break;

			case 10:
			case 19:
				removeStyleFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 17:
				removePatternFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 15:
				removeGenderFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 18:
				removeMaterialFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 16:
				removeColorFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 20:
				removeTagNmFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 24:
				removeCasamiaFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 23:
				removeEcoFilter(tagItem);
				itemTagObjectList.remove(tagItem);
				break;
			case 5:
			case 25:
				// removeResearch takes matching tags out of itemTagObjectList itself, so no
				// remove(tagItem) is needed here.
				removeResearch(tagItem);
				break;
			default:
				itemTagObjectList.remove(tagItem);
				break;
		}

		// Runs last, for every type, so the map key goes away whichever branch was taken.
		unregisterItemTag(tagItem);
	}


	/**
	 * Deselects every tag and removes all of them except type 1 mall tags. A mall tag is kept when
	 * its value is empty, when defaultMall or its value is null, or when its value equals the
	 * default mall's value. resetAll then clears the remaining selections, including reSearchList.
	 * itemTagObjectMap is left untouched; removeItemTagobjectMap clears it.
	 */
	public void removeItemTagObjectList() {
		for( FilterItem4 tagItem : itemTagObjectList )
			tagItem.setSelected(false);

		
		for( int i =itemTagObjectList.size()-1; i >= 0; i-- )
		{
			FilterItem4 tagItem = itemTagObjectList.get(i);
			if( tagItem.getQueryType() ==  1 )
			{
				FilterList selectedMall = (FilterList)tagItem.getItem();
				if( !TextUtils.isEmpty(selectedMall.getValue()) && defaultMall != null && defaultMall.getValue() != null && !selectedMall.getValue().equals(defaultMall.getValue()) )
				{
					tagItem.setSelected(false);
					itemTagObjectList.remove(i);
				}
			}
			else
				itemTagObjectList.remove(i);
		}
		
		this.resetAll();
	}

	/**
	 * Like removeItemTagObjectList, but it also keeps type 5 and 25 tags and calls reset instead
	 * of resetAll, so reSearchList stays in step with the kept tags; selectedMall ends as null.
	 * defaultMall must be non-null whenever a type 1 tag is present, because its value is read for
	 * the comparison.
	 */
	public void removeItemTagObjectListForSiteTab() {
		for( FilterItem4 tagItem : itemTagObjectList )
			tagItem.setSelected(false);

		for( int i = itemTagObjectList.size()-1; i >= 0; i-- )
		{
			FilterItem4 tagItem = itemTagObjectList.get(i);
			if( tagItem.getQueryType() == 1 )
			{
				if( !((FilterList)tagItem.getItem()).getValue().equals(defaultMall.getValue()) )
				{
					tagItem.setSelected(false);
					itemTagObjectList.remove(i);
				}
			}
			else if( tagItem.getQueryType() != 5 && tagItem.getQueryType() != 25 )
				itemTagObjectList.remove(i);
		}

		this.reset();
		selectedMall = null;
	}

	public void removeItemTagobjectMap() {
		itemTagObjectMap.clear();
	}
	
	/**
	 * Compares display category ids: the same id clears the category and returns false, while any
	 * other id replaces the category and returns true. Only the category field changes, not the
	 * tag list.
	 */
	public boolean toggleCategoryAndGetIsSelected(CategoryFilter categoryItem) {
		if ( this.getCategory() != null)
		{
			if(this.getCategory().getDispCtgId().equals(categoryItem.getDispCtgId())) {
				removeCategory();
				return false;
			}
		}
		setCategory(categoryItem);
		return true;
	}
	
	/**
	 * The brand key is the search filter's value. Toggling off removes only the brandItemMap
	 * entry, so the type 12 tag that addBrand put in itemTagObjectList stays.
	 */
	public boolean toggleBrandAndGetIsSelected(BrandItem brandItem) {
		String brandItemID = brandItem.getBrandSearchFilter().getValue();
		
		if ( this.existBrand(brandItemID)) {
			this.removeBrand(brandItemID);
			return false;
		} else {
			this.addBrand(brandItem);
			return true;
		}
	}

	public void setSelectedMall(FilterList selectedMall) {
		this.selectedMall = selectedMall;
	}

	public FilterList getSelectedMall() {
		return selectedMall;
	}

	public void setResearchMode(boolean researchMode) {
		this.researchMode = researchMode;
	}

	public boolean getResearchMode() {
		return researchMode;
	}

	public void setSpecialShopNm(String specialShopNm) {
		this.specialShopNm = specialShopNm;
	}

	public String getSpecialShopNm() {
		return this.specialShopNm;
	}

	/**
	 * A null category is ignored. The tag is built with query type 2 and is not registered in
	 * itemTagObjectMap. categoryMap keeps one entry per display id, but the list gains a new tag
	 * on each call.
	 */
	public void addCategory(CategoryFilter category) {
		if(category != null)
		{
			if( categoryMap == null) {
				categoryMap = new HashMap<>();
			}
			
			categoryMap.put(category.getDispCtgId(), category);
			FilterItem4 itemTag = createItemTagObject(2, true, category);
			itemTagObjectList.add(0, itemTag);
		}
	}

	/**
	 * Clears the category field and every tag whose item is a CategoryFilter, whatever its type;
	 * categoryMap is not touched.
	 */
	public void clearCategory() {
		removeCategory();

		for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
			if ( itemTagObjectList.get(i).getItem() instanceof CategoryFilter ) {
				itemTagObjectList.remove(i);
			}
		}
	}
	
	public void setCategory(CategoryFilter category) {
		this.category = category;
	}
	
	public CategoryFilter getCategory() {
		return category;
	}
	
	/**
	 * Adds only when the id is absent, so a second add keeps the first BrandItem and adds no tag.
	 * The type 12 tag created here holds the BrandItem and is not registered in itemTagObjectMap.
	 */
	public void addBrand(String brandItemID, BrandItem brandItem) {
		if( brandItemMap == null)
			brandItemMap = new HashMap<>();
		
		if ( this.existBrand(brandItemID) == false )
		{
			brandItemMap.put(brandItemID, brandItem);

			FilterItem4 itemTag = createItemTagObject(12, true, brandItem);
			itemTagObjectList.add(0, itemTag);
		}
	}
	
	public void addBrand(BrandItem brandItem) {
		addBrand(brandItem.getBrandSearchFilter().getValue(), brandItem );
	}
	
	/**
	 * Returns null until a brand has been added; the iterator is backed by the map, so removing
	 * through it removes the brand.
	 */
	public Iterator<Map.Entry<String, BrandItem>> getBrands() {
		if (brandItemMap == null)
			return null;
		return brandItemMap.entrySet().iterator();
	}

	public Iterator<Map.Entry<String, BrandSearchFilter>> getBrandSearchFilter() {
		if ( brandSearchMap == null )
			return null;

		return brandSearchMap.entrySet().iterator();
	}
	
	public boolean existBrand(String brandID) {
		if( brandItemMap == null)
			return false;
		return brandItemMap.containsKey(brandID);
	}
	
	public void removeBrand(BrandItem brandItem) {
		removeBrand(brandItem.getBrandSearchFilter().getValue());
	}

	/**
	 * Changes only the map; any matching tag stays in itemTagObjectList.
	 */
	public void removeBrand(String brandID) {
		if( brandItemMap == null)
			return;
		
		brandItemMap.remove(brandID);
	}
	
	/**
	 * Changes only categoryMap; the single category field is untouched.
	 */
	public void removeCategory(String categoryID) {
		if( categoryMap == null)
			return;
		
		categoryMap.remove(categoryID);
	}
	
	/**
	 * Matches the current category's display id against the recommendation's getCtgId; with no
	 * current category the answer is false.
	 */
	public boolean existCategory(CategoryRecommandFilter category) {
		if ( this.getCategory() == null) {
			return false;
		} else {
			return getCategory().getDispCtgId().equals(category.getCtgId());
		}
	}
	
	/**
	 * Only the field is cleared; callers such as clearCategory and removeItemTagObject remove the
	 * category tags themselves.
	 */
	public void removeCategory() {
		this.category = null;
	}
	
	public void setPriceGroupFilter(PriceGroupFilter priceGroupFilter) {
		this.priceGroupFilter = priceGroupFilter;
	}
	
	public PriceGroupFilter getPriceGroupFilter() {
		return priceGroupFilter;
	}

	/**
	 * Converts the item through SearchFilterConverter and adds it without a duplicate check; the
	 * type 6 tag is not registered in itemTagObjectMap.
	 */
	public void addClsFilter(ClsItemFilter clsItem) {
		if( clsFilterList == null )
			clsFilterList = new ArrayList<>();

		FilterList clsFilter = SearchFilterConverter.convertFilterList(clsItem);
		clsFilterList.add(clsFilter);

		FilterItem4 itemTag = createItemTagObject(6, true, clsFilter);
		itemTagObjectList.add(0, itemTag);
	}
	/**
	 * The tag's item must be a FilterList, or the cast throws before anything is added.
	 */
	public void addClsFilter(FilterItem4 tagItem) {
		if( clsFilterList == null )
			clsFilterList = new ArrayList<>();
		
		clsFilterList.add(((FilterList)tagItem.getItem()));
		itemTagObjectList.add(0, tagItem);
	}

	/**
	 * The path addItemTagObject takes for type 6 tags: the item is added to clsNewFilterList and
	 * the tag to the front of the list only when no stored entry has the same id.
	 */
	public void addClsNewFilter(FilterItem4 tagItem) {
		if( clsNewFilterList == null )
			clsNewFilterList = new ArrayList<>();

		boolean exist_yn = false;
		for( Filterable filterItem : clsNewFilterList){
			if(filterItem.getId().equals(((Filterable)tagItem.getItem()).getId())){
				exist_yn = true;
				break;
			}
		}

		if(!exist_yn) {
			clsNewFilterList.add(((Filterable) tagItem.getItem()));
			itemTagObjectList.add(0, tagItem);
		}
	}

	/**
	 * No duplicate check, so the same benefit added twice is stored twice.
	 */
	public void addBenefitFilter(FilterItem4 tagItem) {
		if( benefitFilterList == null )
			benefitFilterList = new ArrayList<>();
		
		benefitFilterList.add(((FilterList)tagItem.getItem()));
		itemTagObjectList.add(0, tagItem);
	}

	/**
	 * Removes only the first entry with an equal value; the tag list is left to the caller.
	 */
	public void removeBenefitFilter(FilterItem4 tagItem) {
		if( benefitFilterList == null )
			return;

		String value = ((FilterList)tagItem.getItem()).getValue();
		for(int i = 0; i < benefitFilterList.size(); i++) {
			if(benefitFilterList.get(i).getValue().equals(value)) {
				benefitFilterList.remove(i);
				break;
			}
		}
	}

	public final void addCasamiaFilter(FilterItem4 tagItem) {
		if( casamiaFilter == null )
			casamiaFilter = new ArrayList<>();

		if( tagItem.getItem() instanceof FilterList )
		{
			casamiaFilter.add(tagItem);
			itemTagObjectList.add(0, tagItem);
		}
	}

	/**
	 * Compares the ids of the items inside the stored tags and removes only the first match.
	 */
	public void removeCasamiaFilter(FilterItem4 tagItem) {
		if ( casamiaFilter == null )
			return;

		if(tagItem.getItem() instanceof FilterList )
		{
			for(int i = 0; i < casamiaFilter.size(); i++) {
				FilterItem4 filterTag = casamiaFilter.get(i);
				if(((FilterList)filterTag.getItem()).getId().equals(((FilterList)tagItem.getItem()).getId())) {
					casamiaFilter.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Removes the first entry with the same id; items that are not a FilterList are ignored.
	 */
	public final void removeEcoFilter(FilterItem4 tagItem) {
		if ( ecoFilterList == null )
			return;

		if(tagItem.getItem() instanceof FilterList )
		{
			for(int i = 0; i < ecoFilterList.size(); i++) {
				Filterable filterTag = ecoFilterList.get(i);
				if(filterTag.getId().equals(((FilterList)tagItem.getItem()).getId())) {
					ecoFilterList.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Removes the first entry with the same id; items that are not a FilterList are ignored.
	 */
	public void removeTagNmFilter(FilterItem4 tagItem) {
		if ( tagNmFilter == null )
			return;

		if(tagItem.getItem() instanceof FilterList )
		{
			for(int i = 0; i < tagNmFilter.size(); i++) {
				Filterable filterTag = tagNmFilter.get(i);
				if(filterTag.getId().equals(((FilterList)tagItem.getItem()).getId())) {
					tagNmFilter.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Matches by FilterList name: it drops the first reSearchList entry with that name, then every
	 * type 5 or 25 tag whose item has that name. Duplicate tags therefore all go, while a
	 * duplicate name in reSearchList survives. When reSearchList is null, no tags are removed
	 * either.
	 */
	public void removeResearch(FilterItem4 tagItem) {
		if ( reSearchList == null )
			return;

		String itemStr = ((FilterList)tagItem.getItem()).getName();
		for(int i = 0; i < reSearchList.size(); i++) {
			FilterList filterTag = reSearchList.get(i);
			if(filterTag.getName().equals(itemStr)) {
				reSearchList.remove(i);
				break;
			}
		}

		for (int i = itemTagObjectList.size() - 1; i >= 0; i--) {
			int queryType = itemTagObjectList.get(i).getQueryType();
			if (queryType == 5 || queryType == 25) {
				FilterList filterTag = ((FilterList)itemTagObjectList.get(i).getItem());
				if(itemStr.equals(filterTag.getName())){
					itemTagObjectList.remove(i);
				}
			}
		}
	}

	/**
	 * Matches a stored FilterList's value against the item's getLrnkClsId.
	 */
	public boolean containsClsFilter(ClsItemFilter clsItem) {
		
		if ( clsFilterList == null )
			return false;
		
	    String lCid = clsItem.getLrnkClsId();
		
		for(FilterList item : clsFilterList) {
			if(item.getValue().equals(lCid))
				return true;
		
		}
		return false;
	}

	public boolean existCls(String id) {
		if (clsFilterList != null) {
			for(FilterList item : clsFilterList) {
				if(item.getValue().equals(id))
					return true;
			
			}
		}

		return false;
	}

	/**
	 * Removes only the first FilterList whose value equals the item's getLrnkClsId.
	 */
	public void removeClsFilter(ClsItemFilter clsItem) {
		if( clsFilterList == null )
			return;

	    String lCid = clsItem.getLrnkClsId();
		for( int i = 0; i < clsFilterList.size(); i++ ) {
			FilterList filter = clsFilterList.get(i);
			boolean result = filter.getValue().equals(lCid); 
			if ( result == true ) {
				clsFilterList.remove(i);
				break;
			}
			
		}
	}

	/**
	 * Expects the tag's item to be a ClsItemFilter; the first FilterList with an equal value is
	 * removed.
	 */
	public void removeClsFilter(FilterItem4 tagItem) {
		if( clsFilterList == null )
			return;

		ClsItemFilter clsItem = (ClsItemFilter)tagItem.getItem();

		String lCid = clsItem.getLrnkClsId();
		for( int i = 0; i < clsFilterList.size(); i++ ) {
			FilterList filter = clsFilterList.get(i);
			boolean result = filter.getValue().equals(lCid);
			if ( result == true ) {
				clsFilterList.remove(i);
				break;
			}
		}
	}

	/**
	 * Accepts either a ClsItemFilter, matched by getLrnkClsId, or any other Filterable, matched by
	 * getId, and removes matching entries from clsNewFilterList.
	 */
	public void removeNewClsFilter(FilterItem4 tagItem) {
		if( clsNewFilterList == null )
			return;

		Object clsTagItem = tagItem.getItem();
		String lCid = clsTagItem instanceof ClsItemFilter ? ((ClsItemFilter) clsTagItem).getLrnkClsId() : ((Filterable) clsTagItem).getId();
		for( int i = 0; i < clsNewFilterList.size(); i++ ) {
			Filterable filter = clsNewFilterList.get(i);
			boolean result = filter.getId().equals(lCid);
			if ( result == true ) {
				clsNewFilterList.remove(i);
			}

		}
	}
	
	/**
	 * Returns the live list, so changes made by the caller change this state.
	 */
	public List<FilterItem4> getItemTagObjectList() {
		return itemTagObjectList;
	}

	public Map<String, FilterItem4> getItemTagObjectMap() {
		return itemTagObjectMap;
	}
	
	/**
	 * Replaces the reference only; itemTagObjectMap and the clone* fields are not updated to
	 * match.
	 */
	public void setItemTagObjectList(ArrayList<FilterItem4> itemTagObjectList) {
		this.itemTagObjectList = itemTagObjectList;
	}

	public void setBenefitFilterList(ArrayList<FilterList> benefitFilterList) {
		this.benefitFilterList = benefitFilterList;
	}

	public void setTagNmFilter(List<Filterable> tagNmFilter) {
		this.tagNmFilter = tagNmFilter;
	}

	public void setEcoFilterList(List<Filterable> ecoFilterList) {
		this.ecoFilterList = ecoFilterList;
	}

	public void setItemTagObjectMap(HashMap<String, FilterItem4> itemTagObjectMap) {
		this.itemTagObjectMap = itemTagObjectMap;
	}

	public void clearItemTagObjectList() {
		itemTagObjectList.clear();
		
	}

	/**
	 * Keeps only the tags of the given type. Example: with types [1, 9, 1], calling with 1 leaves
	 * [1, 1].
	 */
	public void clearItemTagObjectList(int queryType) {		
        Iterator<FilterItem4> iterator = itemTagObjectList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getQueryType() == queryType) {
                continue;
            }
            iterator.remove();
        }
	}

	/**
	 * The tab type is set equal to the query type, and the selected flag follows the deletable
	 * flag.
	 */
	public FilterItem4 createItemTagObject(int queryType, boolean isDeleteable, Object item) {
		FilterItem4 itemTagObject = new FilterItem4();
		itemTagObject.setQueryType(queryType);
		itemTagObject.setTabType(queryType);
		itemTagObject.setDeletable(isDeleteable);
		itemTagObject.setSelected(isDeleteable);
		itemTagObject.setItem(item);
		return itemTagObject;
	}
	
	/**
	 * Returns to the default selection. The mall goes back to defaultMall, single filters are
	 * nulled, and the cls, benefit and brand collections become null. The size map and the style,
	 * tag, eco and casamia lists are emptied in place and kept. categoryStyleId becomes "all".
	 * itemTagObjectList, itemTagObjectMap, categoryMap, reSearchList and the clone* fields are
	 * left alone.
	 */
	public void reset() {
		
		selectedMall = defaultMall;
		optionFilter = null;
		optionFilterToggleChecked = false;
		deptBranch = null;
		departmentFilter = null;
		pickuTabFilter = null;
		sortingFilter = null;
		useMySize = false;
		sizeListText = null;
		sizeNewInfo = null;
		clsFilterList = null;
		clsNewFilterList = null;
		benefitFilterList = null;
		
		// Cleared before being dropped, so a reference obtained earlier from getBrandMap also sees
		// the map as empty.
		if ( brandItemMap != null ) {
			brandItemMap.clear();
		}
		brandItemMap = null;

		if ( brandSearchMap != null ) {
			brandSearchMap.clear();
		}
		brandSearchMap = null;

		category = null;
		
		if( sizeFilterMap != null ) {
			sizeFilterMap.clear();
		}
		
		priceGroupFilter = null;

		categoryStyleId = "all";
		if (categoryStyleFilter != null) {
			categoryStyleFilter.clear();
		}

		if(patternStyleFilter != null){
			patternStyleFilter.clear();
		}

		if(materialStyleFilter != null){
			materialStyleFilter.clear();
		}

		if(colorStyleFilterList != null){
			colorStyleFilterList.clear();
		}

		if(genderStyleFilter != null){
			genderStyleFilter.clear();
		}

		if( tagNmFilter != null ){
			tagNmFilter.clear();
		}

		if( ecoFilterList != null ){
			ecoFilterList.clear();
		}

		if( casamiaFilter != null ){
			casamiaFilter.clear();
		}

		researchMode = true;
	}
	
	/**
	 * Differs from reset only in also clearing reSearchList.
	 */
	public void resetAll() {
		if( reSearchList != null ){
			reSearchList.clear();
		}
		reset();
	}
	
	public void setDefaultMall(FilterList defaultMall) {
		this.defaultMall = defaultMall; 
	}
	
	public void setDeptBranch(FilterList deptBranch) {
		this.deptBranch = deptBranch;
	}
	
	public void setDepartmentFilter(FilterList departmentFilter) {
		this.departmentFilter = departmentFilter;
	}

	public void setPickuTabFilter(FilterList pickuTabFilter) {
		this.pickuTabFilter = pickuTabFilter;
	}

	public void setOptionFilter(FilterList optionFilter) {
		this.optionFilter = optionFilter;
	}

	public void setOptionFilterList(ArrayList<FilterList> optionFilterList) {
		this.optionFilterList = optionFilterList;
	}
	
	public FilterList getDeptBranch() {
		return this.deptBranch;
	}
	
	public FilterList getDepartmentFilter() {
		return this.departmentFilter;
	}
	
	public FilterList getOptionFilter() {
		return this.optionFilter;
	}
	
	/**
	 * Null unless useMySize is set and there is text; for example, "S / M" becomes "S|M".
	 */
	public String getSizeList_formattedServerReqVersion() {
		if( useMySize && sizeListText != null ) {
			return sizeListText.replace(" / ", "|");
		}
		else {
			return null;
		}
	}
	
	public String getSizeList_formattedDisplayVersion() {
		return sizeListText;
	}

	/**
	 * Rebuilds sizeListText from the map keys joined with "|", overwriting the display text.
	 * HashMap order is unspecified, so keys M and L may give "M|L" or "L|M", and an empty map
	 * gives "". A null map returns "" without touching sizeListText.
	 */
	public String getSizeListForSearch() {
		if ( sizeFilterMap == null )
			return "";

		sizeListText = "";
		List<String> sizeKeys = new ArrayList<>(sizeFilterMap.keySet());
		for( int i = 0; i < sizeKeys.size(); i++) {
			sizeListText += sizeKeys.get(i);
			if ( i < (sizeKeys.size() - 1)) {
				sizeListText += "|";
			}
		}

		return sizeListText;
	}
	
	/**
	 * For example, "S,M" is stored as "S / M" with useMySize true, while null or empty input sets
	 * useMySize false and the text to "".
	 */
	public void setSizeData(String sizeInfo) {
		if( TextUtils.isEmpty(sizeInfo)) {
			useMySize = false;
			sizeListText = "";
		}
		else {
			useMySize = true;
			String sizeListInfo = sizeInfo.replace(",", " / ");
			sizeListText = sizeListInfo;
		}
	}

	public void setSizeDataForSearch(String sizeInfo, List<FilterItem4> sizelist) {
		if( TextUtils.isEmpty(sizeInfo)) {
			return;
		}
		sizeInfo.split(",");
	}

	/**
	 * Stores the text unchanged; null or empty input clears it to "" and turns useMySize off.
	 */
	public void setSizeNewData(String sizeInfo) {
		if( TextUtils.isEmpty(sizeInfo)) {
			useMySize = false;
			sizeNewInfo = "";
		}
		else {
			useMySize = true;
			sizeNewInfo = sizeInfo;
		}
	}
	
	/**
	 * Keyed by name: a second size with the same name is ignored both in the map and in the tag
	 * list.
	 */
	public void addSizeFilter(FilterItem4 sizeFilterItem) {
		if ( sizeFilterMap == null ) {
			sizeFilterMap = new HashMap<>();
		}
		
		FilterList sizeFilter = (FilterList)sizeFilterItem.getItem();
		
		if ( sizeFilterMap.get(sizeFilter.getName()) == null ) {
			sizeFilterMap.put( sizeFilter.getName(), sizeFilter);
			itemTagObjectList.add(0, sizeFilterItem);
		}
	}

	/**
	 * Removes every type 9 tag from the list; their itemTagObjectMap keys are left in place.
	 */
	public void clearSizeFilter() {
		if ( sizeFilterMap != null ) {
			sizeFilterMap.clear();
		}

		if ( itemTagObjectList != null && itemTagObjectList.size() > 0 ) {
			for( int i = itemTagObjectList.size() - 1; i >= 0; i-- ) {
				if ( itemTagObjectList.get(i).getQueryType() == 9 ) {
					itemTagObjectList.remove(i);
				}
			}
		}
	}

	/**
	 * Used for types 10 and 19; there is no duplicate check, and only StyleFilterLabel items are
	 * stored.
	 */
	public void addStyleFilter(FilterItem4 sizeFilterItem) {
		if ( categoryStyleFilter == null ) {
			categoryStyleFilter = new ArrayList<>();
		}
		
		if ( sizeFilterItem.getItem() instanceof StyleFilterLabel)
		{
			categoryStyleFilter.add((Filterable)sizeFilterItem.getItem());
			itemTagObjectList.add(0, sizeFilterItem);
		}
	}

	public void removeStyleFilter(FilterItem4 sizeFilterItem) {
		if ( categoryStyleFilter == null ) {
			return;
		}

		if ( sizeFilterItem.getItem() instanceof StyleFilterLabel)
		{

			String sizeLabel = ((StyleFilterLabel)sizeFilterItem.getItem()).getId();
			for(int i = 0; i < categoryStyleFilter.size(); i++) {
				Filterable sizeFilterLabel = categoryStyleFilter.get(i);
				if ( sizeFilterLabel.getId().equals(sizeLabel) ) {
					categoryStyleFilter.remove(i);
					break;
				}
			}
		}
	}

	public void removePatternFilter(FilterItem4 sizeFilterItem) {
		if ( patternStyleFilter == null ) {
			return;
		}

		if ( sizeFilterItem.getItem() instanceof StyleFilterLabel)
		{

			String sizeLabel = ((StyleFilterLabel)sizeFilterItem.getItem()).getId();
			for(int i = 0; i < patternStyleFilter.size(); i++) {
				Filterable sizeFilterLabel = patternStyleFilter.get(i);
				if ( sizeFilterLabel.getId().equals(sizeLabel) ) {
					patternStyleFilter.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Matches by getColrCd rather than id, and casts each stored entry to StyleFilterLabel.
	 */
	public void removeColorFilter(FilterItem4 sizeFilterItem) {

		if ( colorStyleFilterList == null ) {
			return;
		}

		if ( sizeFilterItem.getItem() instanceof StyleFilterLabel)
		{

			String sizeLabel = ((StyleFilterLabel)sizeFilterItem.getItem()).getColrCd();
			for(int i = 0; i < colorStyleFilterList.size(); i++) {
				StyleFilterLabel sizeFilterLabel = (StyleFilterLabel)colorStyleFilterList.get(i);
				if ( sizeFilterLabel.getColrCd().equals(sizeLabel) ) {
					colorStyleFilterList.remove(i);
					break;
				}
			}
		}
	}

	public void removeGenderFilter(FilterItem4 sizeFilterItem) {

		if ( genderStyleFilter == null )
			return;

		if ( sizeFilterItem.getItem() instanceof StyleFilterLabel)
		{
			StyleFilterLabel studFilter = (StyleFilterLabel)sizeFilterItem.getItem();

			for(int i = 0; i < genderStyleFilter.size(); i++) {
				Filterable filter = genderStyleFilter.get(i);

				if ( filter.getId().equals(studFilter.getId()) ) {
					genderStyleFilter.remove(i);
					break;
				}
			}
		}
	}

	public void removeMaterialFilter(FilterItem4 sizeFilterItem) {

		if ( materialStyleFilter == null )
			return;

		if ( sizeFilterItem.getItem() instanceof StyleFilterLabel)
		{
			StyleFilterLabel studFilter = (StyleFilterLabel)sizeFilterItem.getItem();

			for(int i = 0; i < materialStyleFilter.size(); i++) {
				Filterable filter = materialStyleFilter.get(i);

				if ( filter.getId().equals(studFilter.getId()) ) {
					materialStyleFilter.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Removes the size by name, then runs removeItemTagObject, which removes the tag, drops the
	 * map entry again by item name and unregisters the tag's key.
	 */
	public void removeSizeFilter(FilterItem4 sizeFilterItem) {
		if ( sizeFilterMap != null ) {
			FilterList sizeFilter = (FilterList)sizeFilterItem.getItem();
			sizeFilterMap.remove( sizeFilter.getName() );
			sizeFilterMap.size();
		}
		removeItemTagObject(sizeFilterItem);
	}

	/**
	 * Removes the size from the map and from sizeNewInfo, but not from the tag list. For example,
	 * "S,M,L" with M removed becomes "S,L"; the backward loop removes only the last matching name.
	 */
	public void removeSizeNewFilter(FilterItem4 sizeFilterItem) {
		if ( sizeFilterMap == null ) {
			return;
		}
		
		FilterList sizeFilter = (FilterList)sizeFilterItem.getItem();
		sizeFilterMap.remove(sizeFilter.getName());

		// size new info
		if(!TextUtils.isEmpty(sizeNewInfo)){
			String[] infolist = sizeNewInfo.split(",");
			List<String> infoStrList = new ArrayList<>(Arrays.asList(infolist));
			for(int i = infoStrList.size() - 1; i >= 0; i--){
				if(infoStrList.get(i).equals(sizeFilter.getName())){
					infoStrList.remove(i);
					break;
				}
			}

			sizeNewInfo = "";

			for( int i = 0; i < infoStrList.size(); i++){
				sizeNewInfo += infoStrList.get(i);
				if( i + 1 < infoStrList.size() ){
					sizeNewInfo += ",";
				}
			}
		}
	}


	public Map<String, FilterList> getSizeFilterMap() {
		if ( sizeFilterMap == null)
			return null;
		
		return sizeFilterMap;
	}
	
	/**
	 * Returns the live key set, so removing from it removes sizes from the map.
	 */
	public Set<String> getSizeFilterIds() {
		if ( sizeFilterMap == null)
			return null;
		return sizeFilterMap.keySet();
	}
	
	public boolean existSize(String sizeName) {
		if (sizeFilterMap == null)
			return false;
		
		return sizeFilterMap.containsKey(sizeName);
	}
	
	public Iterator<Map.Entry<String, FilterList>> getSizeFilterList() {
		if (sizeFilterMap == null)
			return null;
		
		return sizeFilterMap.entrySet().iterator();
	}
	
	public Iterator<Map.Entry<String, CategoryFilter>> getCategoryFilterList() {
		if (categoryMap == null)
			return null;
		
		return categoryMap.entrySet().iterator();
	}
	
	public Set<String> getCategoryIds() {
		if (categoryMap == null)
			return null;
		return categoryMap.keySet();
	}
	
	public Set<String> getBrandIds() {
		if (brandItemMap == null)
			return null;
		return brandItemMap.keySet();
	}

	public Set<String> getBrandSearchIds() {
		if (brandSearchMap == null)
			return null;
		return brandSearchMap.keySet();
	}

	public void setCategoryStyleFilter(List<Filterable> categoryStyleFilter) {
		this.categoryStyleFilter = categoryStyleFilter;
	}

	public void setCategoryStyleId(String categoryStyleId) {
		this.categoryStyleId = categoryStyleId;
	}

	public void setPatternStyleFilter(List<Filterable> patternStyleFilter) {
		this.patternStyleFilter = patternStyleFilter;
	}

	public void setMaterialStyleFilter(List<Filterable> materialStyleFilter) {
		this.materialStyleFilter = materialStyleFilter;
	}

	public void setColorStyleFilterList(List<Filterable> colorStyleFilterList) {
		this.colorStyleFilterList = colorStyleFilterList;
	}

	public void setReSearchList(List<FilterList> reSearchList) {
		this.reSearchList = reSearchList;
	}

	public FilterList getCheckedOptionFilter() {
		return optionFilterToggleChecked ? optionFilter : null;
	}
		
	/**
	 * Joins the stored names with "|" from the map values; unlike getSizeListForSearch, it does
	 * not overwrite sizeListText, and the order is again unspecified.
	 */
	public String getSizeInfo() {
		if ( sizeFilterMap == null)
			return "";
		
		StringBuilder sizeInfo = new StringBuilder();

		List<FilterList> seletedSizeFilter = new ArrayList<>(sizeFilterMap.values());
		for( int i = 0; i < seletedSizeFilter.size(); i++) {
			FilterList sizeFilter = seletedSizeFilter.get(i);
			sizeInfo.append(sizeFilter.getName());
			if ( i < (seletedSizeFilter.size() - 1)) {
				sizeInfo.append("|");
			} 
		}
		
		return sizeInfo.toString();
	}

	public String getSizeNewInfo() {
		return sizeNewInfo;
	}

	public List<Filterable> getCategoryStyleFilter() {
		return categoryStyleFilter;
	}

	public String getCategoryStyleId() {
		return categoryStyleId;
	}

	public List<Filterable> getPatternStyleFilter() {
		return patternStyleFilter;
	}

	public List<Filterable> getMaterialStyleFilter() {
		return materialStyleFilter;
	}

	public List<Filterable> getColorStyleFilterList() {
		return colorStyleFilterList;
	}

	public List<Filterable> getGenderStyleFilter() {
		return genderStyleFilter;
	}

	public List<Filterable> getTagNmFilter() {
		return tagNmFilter;
	}

	public List<Filterable> getEcoFilterList() {
		return ecoFilterList;
	}

	public List<FilterItem4> getCasamiaFilter() {
		return casamiaFilter;
	}

	/**
	 * 브랜드 탭 전용 선택리스트 조회
	 */
	public List<FilterItem4> getBrandListForSelectedList() {
		// Returns a new list holding the type 12 tags in their current order, newest first.
		List<FilterItem4> list = new ArrayList<>();
		if( itemTagObjectList != null && itemTagObjectList.size() > 0 )
		{
			for( FilterItem4 tag : itemTagObjectList)
			{
				if( tag.getQueryType() == 12)
					list.add(tag);
			}
		}
		
		return list;
	}

	public List<FilterList> getReSearchList() {
		return reSearchList;
	}

	public FilterList getPickuTabFilter() { //픽업매장 필터 정보
		return pickuTabFilter;
	}

	public void setFrom(String from) {
		fromSource = from;
	}

	public int getSelectedCount() {
		// 실제 필터 갯수에서 옵션 갯수 추가
		return itemTagObjectList.size() + (optionFilter != null ? 1 : 0);
	}

	public ArrayList<FilterList> getBenefitFilterList() {
		return benefitFilterList;
	}

	public HashMap<String, BrandItem> getBrandMap() {
		return brandItemMap;
	}

	public HashMap<String, BrandSearchFilter> getBrandSearchMap() {
		return brandSearchMap;
	}

	public void setBrandItemMap(HashMap<String, BrandItem> brandItemMap) {
		this.brandItemMap = brandItemMap;
	}

}
