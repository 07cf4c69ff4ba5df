/*
 * Lists real-time keyword rows for a recycler view and can insert one row of products under a
 * selected keyword. The item list lives in BaseAdapter2. onCreateViewHolder and onBindVHolder
 * handle the top-spacer and keyword types here and pass other types to the base class.
 * setSelectRank marks one keyword as selected and removes a product row (type 7). setOpenProduct
 * then inserts a new type-7 row right after the matching selected keyword and asks the event
 * listener to scroll to it, so it only finds a row after a selection.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.ssg.RealTimeKeyword;
import com.minolio.base.presentation.malltemplate.common.hotdeal.layout.RealTimeKeywordView;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public class RealTimeKeywordAdapter extends BaseAdapter2 {
    /**
     * View type ids; the product row inserted by setOpenProduct uses type 7.
     */
    public static final int TYPE_TOP_EMPTY = 11;
    public static final int TYPE_KEYWORD = 12;
    /**
     * The host goes to the base class and is also kept in this adapter's own field.
     */
    public RealTimeKeywordAdapter(Context context, DisplayMall host){
        super(host);
        this.context = context;
        this.host = host;
    }

    public Context context;
    public DisplayMall host;
    public SearchEventListener eventListener;

    public String reactingDepth1;

    public void setReactingDepth1(String reactingDepth1) {
        this.reactingDepth1 = reactingDepth1;
    }

    public void setRealTimeKeywordEventListener(SearchEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Opens the search result module for the word through the display mall. It returns null as
     * Kotlin Unit because it is called from a Kotlin-style lambda.
     */
    private Unit openSearchResult(String searchWord){
        SearchNavigator2.Companion.addSearchResultModuleFragment(getDisplayMall(), new SearchInfo(searchWord, getDisplayMall()));
        return null;
    }

    /**
     * Serves as the per-item reacting callback for the inserted product row and tags each holder
     * with the layer label.
     */
    private Unit applyReacting(HolderInfo holder, Integer index){
        String curDepth1 = "";
        if(!TextUtils.isEmpty(reactingDepth1)){
            curDepth1 = "";
        }
        ItemFactory.setReacting(holder, curDepth1, "급상승키워드_레이어");
        return null;
    }

    /**
     * Empties the shared list in place without notifying the adapter.
     */
    public void clearData(){
        getBaseItemList().clear();
    }

    public class RealTimeKeywordViewHolder extends BaseAdViewHolder {
        public RelativeLayout rootLayout;

        public RealTimeKeywordViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(ViewIds2.root_layout);
        }
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Keyword rows are bound here; every other type goes to the base adapter.
        int viewType = getItemViewType(position);
        if(viewType == TYPE_KEYWORD){
            bindKeywordItem((RealTimeKeywordViewHolder) holder, getBaseItemList().get(position), position);
        } else {
            super.onBindVHolder(holder, position);
        }
    }

    public final void bindKeywordItem(RealTimeKeywordViewHolder holder, ListItem2 item, int position){
        // Holders are reused, so the previous keyword view is removed before a fresh one is built
        // and added.
        holder.rootLayout.removeAllViews();
        RealTimeKeyword realTimeKeyword = (RealTimeKeyword) item.getItem();
        RealTimeKeywordView view = new RealTimeKeywordView(context);
        view.setRealTimeKeywordEventListener(eventListener);
        view.setData(1, realTimeKeyword, 0,null, getBridgeCallback());
        holder.rootLayout.addView(view);
    }

    public void setData(ArrayList<ListItem2> list){
        setBaseItemList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType){
            case TYPE_TOP_EMPTY: {
                // Both types use the same holder class and differ only in the layout they inflate.
                viewHolder = new RealTimeKeywordViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_realtime_layer_top_margin, parent, false));
                break;
            }
            case TYPE_KEYWORD: {
                viewHolder = new RealTimeKeywordViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_realtime_layer_base, parent, false));
                break;
            }
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    /**
     * Selects each keyword whose rank equals the given one and deselects the rest. The product row
     * is removed after the loop, since removing it during iteration would break the iterator. If
     * several type-7 rows exist, only the last one seen is removed. data.getBestRankg() must be
     * non-null.
     */
    public void setSelectRank(String rank){
        ListItem2 removeItem = null;
        for(ListItem2 list : getBaseItemList()){
            if(list.getViewType() == TYPE_KEYWORD){
                RealTimeKeyword data = (RealTimeKeyword) list.getItem();
                if(data.getBestRankg().equals(rank)){
                    data.setSelect(true);
                } else {
                    data.setSelect(false);
                }
            } else if(list.getViewType() == 7){ // setOpenProduct에서 추가한 상품 아이템
                removeItem = list;
            }
        }

        if(removeItem != null){
            getBaseItemList().remove(removeItem);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the first keyword that is selected and matches both rank and search word. If none
     * matches, nothing changes.
     */
    public void setOpenProduct(ArrayList<ItemList> itemList, String rank, String searchWord){
        int addIndex = -1;
        int position = 0;
        for (ListItem2 item : getBaseItemList()) {
            if(item.getViewType() == TYPE_KEYWORD){
                RealTimeKeyword data = (RealTimeKeyword) item.getItem();
                if(data.isSelect() && data.getBestRankg().equals(rank) && data.getSrchwd().equals(searchWord)){
                    addIndex = position;
                    break;
                }
            }
            position ++;
        }

        if(addIndex > -1) {
            String reacting = "";
            if(!TextUtils.isEmpty(reactingDepth1)){
                reacting = "";
            }
            BridgeCallback bridgeCallback = getBridgeCallback();
            // Throws NullPointerException if no bridge callback is available, before any row is
            // added.
            Objects.requireNonNull(bridgeCallback);

            ListItem2 prodItem = ItemFactory2.create(7,
                    SwipeProductUnitProvider.getSwipeProductUnitData(itemList, bridgeCallback, "COMPACT", new LinkItemModel(() -> openSearchResult(searchWord), searchWord),
                            this::applyReacting),
                    reacting, "급상승키워드_레이어", "", "", new SpanItemConfig.UniversalSpanA(false), null);
            // Inserts directly below the keyword. For example, a match at index 3 adds the product
            // row at 4 and scrolls to 4.
            getBaseItemList().add(addIndex + 1, prodItem);
            notifyDataSetChanged();
            // The scroll request is skipped when no listener is set, but the row is still
            // inserted.
            if (eventListener != null) {
                eventListener.OnScrollMove(addIndex + 1);
            }
        }
    }
}
