/*
 * Fills a SearchFilterFlowLayout with one clickable view per filter item and manages a more button
 * that switches the layout between a two-line and an expanded state. setItems stores the list and
 * rebuilds the views; each rebuild runs addChildeView and then updateMoreVisibility, which adds
 * the more button once two or more lines are in use. Taps on filter views flip their selected
 * state and report to the FilterItemClickListener, while taps on the more button rebuild from the
 * stored list and send a log event keyed by the keyword in search mode or the category id
 * otherwise. setItems must run before the more button, getCount or setUnCheckFilterData is used,
 * since they all read the stored list.
 */
package unnamed;

import android.view.View;

import com.minolio.base.SsgApplication;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;
import com.minolio.feature.search_old.data.entity.StyleFilterLabel;
import com.minolio.feature.search_old.presentation.flow.layout.SearchColorFilterView;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterFlowLayout;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterMoreView;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterTextView;

import java.util.List;

public class SearchFilterFlowController implements View.OnClickListener{

	public static final int VIEW_TYPE_DATA_SIZE = 0;
	public static final int VIEW_TYPE_DATA_BRAND= 1;
	public static final int VIEW_TYPE_DATA_STYLE = 2;
	public static final int VIEW_TYPE_DATA_CLS = 3;
	
	public static final String TAG_SELECTED = "TAG_SELECTED";
	
	public SearchFilterFlowLayout flowLayout;
	public SearchFilterMoreView moreButton;
	
	public FilterItemClickListener filterItemListener;
	public List<FilterItem4> items;
	public BridgeCallback bridgeCallback;
	public boolean moreExpanded=false;
	public String keyword;
	public String ctgeoyId;
	public boolean isSearchMode;
	
	/**
	 * Uses an empty category id, which is only read by the category-mode log events.
	 */
	public SearchFilterFlowController(String keyword, SearchFilterFlowLayout flowLyout, boolean isSearchMode)
	{
		this(keyword, flowLyout, "", isSearchMode);
	}
	
	/**
	 * Starts limited to two lines with the height wrapping its content, and creates the more
	 * button before any items exist.
	 */
	public SearchFilterFlowController(String keyword, SearchFilterFlowLayout flowLyout, String categoryId , boolean isSearchMode)
	{

		this.keyword = keyword;
		this.flowLayout = flowLyout;
		this.ctgeoyId = categoryId;
		this.isSearchMode = isSearchMode;  
		createMoreButton();
		this.flowLayout.setCenterFlowMaxLine(2);
		flowLayout.setHeightWrapContent(true);
		flowLayout.setPadding(DisplayUtils.dpToPx(SsgApplication.getContext(), 10),DisplayUtils.dpToPx(SsgApplication.getContext(), 10));
		
	}
	
	public void setFragmentBridgeCallback(BridgeCallback bridgeCallback)
	{
		this.bridgeCallback = bridgeCallback;
	}
	
	/**
	 * The more button's selected state records whether the layout is expanded; each tap reads that
	 * state and switches to the other one.
	 */
	public void createMoreButton()
	{
		moreButton = new SearchFilterMoreView(flowLayout.getContext()); 	
		
		moreButton.setOnClickListener(new View.OnClickListener() {   
			@Override
			public void onClick(View v) { 

				// Expanded to collapsed: limits the layout to two lines, rebuilds so that items
				// past the limit get no view, re-adds the more button if needed and clears the
				// selection. Both log branches read the display mall from bridgeCallback, so it
				// must be set before the button is tapped.
				if(moreButton.isSelected())
				{   
					AppLogger.debug("searchkth","isSelected");
					flowLayout.setCenterFlowMaxLine(2);
					addChildeView(SearchFilterFlowController.this.items);  
					updateMoreVisibility();
					flowLayout.setHeightWrapContent(false);
					moreButton.setSelected(false);
					if(isSearchMode) {
						ReactingLogger.sendReacting("t00060", LogBuilders.createBuilder(bridgeCallback, "00001_000000006", ShopLinkType.SRCHWD, keyword, new ReactingLogData.DtlInfo("text", "", null).setUnitText(new UnitTextInfo("tarea_addt_val", "접기"))).setSiteNo(bridgeCallback.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths("검색결과|바닥필터|접기_클릭")).get());
					} else {
						ReactingLogger.sendReactingOld("카테고리", "상세옵션바", "접기", "" ,new ReactingParam.Builder().setCtgId(ctgeoyId).toParam());
						ReactingLogger.sendReacting("t00060", LogBuilders.createBuilder(bridgeCallback, "00001_000000006", ShopLinkType.DISP_CTG, ctgeoyId, new ReactingLogData.DtlInfo("text", "", null).setUnitText(new UnitTextInfo("tarea_addt_val", "접기"))).setSiteNo(bridgeCallback.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths("카테고리", "바닥필터").setDepth3("접기")).get());
					}
				}
				else
				{
					AppLogger.debug("searchkth","not isSelected"); 
					if(isSearchMode) {  
						ReactingLogger.sendReacting("t00060", LogBuilders.createBuilder(bridgeCallback, "00001_000000006", ShopLinkType.SRCHWD, keyword, new ReactingLogData.DtlInfo("text", "", null).setUnitText(new UnitTextInfo("tarea_addt_val", "더보기"))).setSiteNo(bridgeCallback.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths("검색결과|바닥필터|더보기_클릭")).get());
					} else {
						ReactingLogger.sendReactingOld("카테고리", "상세옵션바", "더보기","" ,new ReactingParam.Builder().setCtgId(ctgeoyId).toParam());
						ReactingLogger.sendReacting("t00060", LogBuilders.createBuilder(bridgeCallback, "00001_000000006", ShopLinkType.DISP_CTG, ctgeoyId, new ReactingLogData.DtlInfo("text", "", null).setUnitText(new UnitTextInfo("tarea_addt_val", "더보기"))).setSiteNo(bridgeCallback.getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths("카테고리", "바닥필터").setDepth3("더보기")).get());
					}
					
					// Collapsed to expanded: raises the limit to 99 lines so the rebuild can place
					// far more items, then lets the height wrap all rows and marks the button
					// selected.
					flowLayout.setCenterFlowMaxLine(99);
					addChildeView(SearchFilterFlowController.this.items);
					updateMoreVisibility();
					flowLayout.setHeightWrapContent(true);
					moreButton.setSelected(true);					
				}
			}
		});
	}
	
	public void setOnFilterItemClickListener(FilterItemClickListener listener)
	{
		this.filterItemListener = listener;
	}
	
	public final void updateMoreVisibility(){
		AppLogger.debug("searchkth","addChildeView getCurrentLineCount()"+flowLayout.getCurrentLineCount());
		// With fewer than two lines in use the more button is not added by this call.
		if(flowLayout.getCurrentLineCount()>=2)
		{
			flowLayout.addMoreButton(moreButton);
		}
	}
	
	/**
	 * Returns to the collapsed two-line state without rebuilding the child views.
	 */
	public void resetCenterFlowMaxLines()
	{
		flowLayout.setCenterFlowMaxLine(2);
		flowLayout.setHeightWrapContent(false);
		if(moreButton!=null)
			moreButton.setSelected(false);
	} 
	
	/**
	 * Finds where the given item sits in the stored list and unchecks the flow view at that
	 * position.
	 */
	public void setUnCheckFilterData(FilterItem4 item)
	{

		Filterable af = (item.getItem() instanceof BrandSearchFilter?(BrandSearchFilter)item.getItem():(Filterable)item.getItem());
		int index = 0;
		for(FilterItem4 it : items)
		{
			// Items with tab type 9 are matched by name; all others are matched by id, with brand
			// filters and plain Filterable items treated the same way.
			if(it.getTabType() == 9)
			{
				if ( ((Filterable)it.getItem()).getItemName().equals(af.getItemName()))
				{
					break;
				} else index++;
			}
			else
			{     
				Filterable af2 = (it.getItem() instanceof BrandSearchFilter?(BrandSearchFilter)it.getItem():(Filterable)it.getItem());  
				if ( af2.getId().equals(af.getId()) ) break;
				else index++;
			}
		}
			
		// Skipped for an empty list, where there is no view to uncheck.
		if ( items.size() > 0) flowLayout.setUnCheckFilterView(index);
	}
	
	public void setUnCheckFilterDatas()
	{
		flowLayout.setUnCheckFilterViews();
	}

	public void addChildeView(List<FilterItem4> items)
	{
		// Rebuilds from scratch so that a changed line limit takes effect on every view.
		flowLayout.removeAllFilterView();

		int cnt = items.size();
		for(int i=0; i < cnt ; i++) { 		
			// Stops adding once the layout reports its line limit is full; with the collapsed
			// limit of 2, items that would need a third line get no view.
			if ( flowLayout.isFullCenterFlow())
			{
				AppLogger.debug("searchkth3","addChildeView FULL ");
				return;
			}
			FilterItem4 item = items.get(i);
			// Items of query type 16 hold a StyleFilterLabel and get a color view; every other
			// item gets a text view labelled with its name. Each view keeps its FilterItem4 as the
			// tag object, which onClick later passes to the listener.
			if( item.getQueryType() == 16)
			{
				SearchColorFilterView s = new SearchColorFilterView(flowLayout.getContext());
				s.setOnClickListener(this);
				s.setItem((StyleFilterLabel)item.getItem());
				s.setItemTagObject(items.get(i));
				flowLayout.addFilterView(s);
			} else  
			{
				String itemName = item.getItem() instanceof BrandSearchFilter ? ((BrandSearchFilter)item.getItem()).getItemName() : ((Filterable)item.getItem()).getItemName();
				SearchFilterTextView s = new SearchFilterTextView(flowLayout.getContext());
				s.setOnClickListener(this);
				s.setItem(itemName);
				s.setItemTagObject(items.get(i));
				flowLayout.addFilterView(s);
			}
		}  
	}
	
	/**
	 * Reads the stored list, so setItems must have run first.
	 */
	public int getCount() {
		return this.items.size();
	}

	/**
	 * Only filter views use this controller as their listener, and any view that is not a color
	 * view is cast to a text view. A selected view is deselected and reported as removed, an
	 * unselected one is selected and reported as clicked; with no listener set, only the selection
	 * changes.
	 */
	@Override
	public void onClick(View v) {



		AppLogger.debug("searchkth","onFilterViewSelected : ");

		if (v instanceof SearchColorFilterView)
		{
			SearchColorFilterView view = (SearchColorFilterView)v;
			if ( view.isSelected())
			{
				view.setSelected(false);
				if ( filterItemListener != null ) filterItemListener.onRemoveFlowFilter(view.getItemTagObject());
			}
			else
			{
				view.setSelected(true);
				if ( filterItemListener != null ) filterItemListener.onItemClick(view.getItemTagObject());
			}
		}
		else
		{
			SearchFilterTextView view = (SearchFilterTextView)v;
			if ( view.isSelected())
			{
				view.setSelected(false);
				if ( filterItemListener != null ) filterItemListener.onRemoveFlowFilter(view.getItemTagObject());
			}
			else
			{
				view.setSelected(true);
				if ( filterItemListener != null ) filterItemListener.onItemClick(view.getItemTagObject());
			}
		}
	}
	public void setItems(List<FilterItem4> items)
	{
		this.items = items;
		addChildeView(items);
		updateMoreVisibility();
	}

	/**
	 * Runs the same steps as setItems: store the list, rebuild the views, then update the more
	 * button.
	 */
	public void setItemsExceptLayoutChanged(List<FilterItem4> items)
	{
		this.items = items;
		addChildeView(items);
		updateMoreVisibility();
	}
	
	
}
