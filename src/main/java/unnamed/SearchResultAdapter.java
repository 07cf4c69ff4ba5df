/*
 * Adapts a search-result RecyclerView list on top of BaseDisplayAdapter. View types 14 and above
 * are created and bound here, and lower types go to the superclass. onCreateViewHolder picks a
 * layout and holder class for each TYPE_ constant, and the talk flag chooses alternate layouts for
 * the no-result rows. onBindVHolder lets ViewBindingHolder2 holders bind themselves, and every
 * other holder is routed by type to a bind helper that reads the row's ListItem2 payload and
 * extras. Listeners, the filter helper and the query are passed into holders when they are
 * created, so the setters must run before the list is first laid out; click handlers send reacting
 * logs, then open a web page, web layer or new search screen.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.layer.web.WebViewLayerFragment;
import com.minolio.base.presentation.common.widget.CenterFlowLayout;
import com.minolio.feature.search_old.data.entity.FaqItem;
import com.minolio.feature.search_old.data.entity.collection.BaseCollection;
import com.minolio.feature.search_old.data.entity.collection.CollectionStrList;
import com.minolio.feature.search_old.presentation.result.SearchResultFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public class SearchResultAdapter extends BaseDisplayAdapter {
    /**
     * Bundle and extra keys. QUERY, EXTRA_SITE_NO, EXTRA_ITEM and EXTRA_SAVE_SSG_RECOMMEND are
     * read from ListItem2 extras by the bind helpers below.
     */
    public static final String EXTRA_FROM = "from_search";
    public static final String EXTRA_ITEM = "extra_item";
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_LAYER_TITLE_COLLECTION = "layer_title_collection";
    public static final String EXTRA_NO_ITEM_SSG_RECOMMEND_QUERY = "no_item_ssg_recommend_query";
    public static final String EXTRA_SAVE_SSG_RECOMMEND = "save_ssg_recommend";
    public static final String EXTRA_SITE_NO = "site_no";
    public static final String EXTRA_TYPE_COLLECTION = "type_collection";
    public static final String EXTRA_TYPE_COLLECTION_TEXT = "type_collection_text";
    public static final String QUERY = "query";
    public static final String SITE_NO = "siteNo";
    /**
     * View type ids, each 15 or higher, so every one takes the branch for types of 14 and above in
     * onCreateViewHolder and onBindVHolder. The values are not contiguous, and any id in that
     * range without a case falls through to the superclass when a holder is created.
     */
    public static final int TYPE_BLANK = 38;
    public static final int TYPE_BOTTOM_FAQ = 25;
    public static final int TYPE_BOTTOM_FAQ_TITLE = 24;
    public static final int TYPE_BOTTOM_INFO = 23;
    public static final int TYPE_COLLECTION_BIG = 31;
    public static final int TYPE_COLLECTION_GIFT_BIG = 37;
    public static final int TYPE_COLLECTION_GIFT_SINGLE = 35;
    public static final int TYPE_COLLECTION_GIFT_TWIN = 36;
    public static final int TYPE_COLLECTION_SINGLE = 29;
    public static final int TYPE_COLLECTION_TWIN = 30;
    public static final int TYPE_COMMON_MORE = 22;
    public static final int TYPE_CROSS_RECOMMEND_TITLE = 21;
    public static final int TYPE_DAYOFF_INFO = 45;
    public static final int TYPE_DAYOFF_MORE = 46;
    public static final int TYPE_DAYOFF_TITLE = 44;
    public static final int TYPE_FILTER = 47;
    public static final int TYPE_INNER_LINE = 41;
    public static final int TYPE_ITEM_BOTTOM_LINE = 40;
    public static final int TYPE_KEYWORD = 43;
    public static final int TYPE_LINE = 39;
    public static final int TYPE_LINE_UNIT_AD = 51;
    public static final int TYPE_NO_ITEM_AD_TITLE = 20;
    public static final int TYPE_NO_ITEM_BOTTOM = 48;
    public static final int TYPE_NO_ITEM_CONTENT = 15;
    public static final int TYPE_NO_ITEM_RECOMMEND_TITLE = 18;
    public static final int TYPE_NO_ITEM_RELATED_TITLE = 17;
    public static final int TYPE_NO_ITEM_SSG_RECOMMEND_TITLE = 19;
    public static final int TYPE_NO_ITEM_WITH_OPTION = 16;
    public static final int TYPE_RECOM_QR = 49;
    public static final int TYPE_TITLE_UNIT = 42;
    public static final int TYPE_TITLE_UNIT_AD = 50;
    /**
     * Used as the log tag for the view-type message written on every holder creation.
     */
    public static final String TAG = "dv9";
    /**
     * Not passed to a holder directly: the TYPE_DAYOFF_MORE lambda reads this field when it fires,
     * so a callback set after the holder exists is still used, but a null field at that moment
     * fails.
     */
    public UnaryCallback<Boolean, Unit> dayOffCallback;
    /**
     * Handed to the non-talk TYPE_NO_ITEM_WITH_OPTION holder and to the TYPE_FILTER holder at
     * creation time; a later change does not reach holders already built.
     */
    public FilterHelper filterHelper;

    /**
     * Given to NoItemContentViewHolder when a non-talk TYPE_NO_ITEM_CONTENT holder is created.
     */
    public KeywordChangeListener keywordChangeListener;
    /**
     * Supplies the fill and text colour arrays used by applyRandomColor for collection tags.
     */
    public SearchColorPalette randomColorPicker = new SearchColorPalette();
    public RelatedProductListener resultClickListener;
    /**
     * Derived from the source string in setFrom and read only in onCreateViewHolder, where it
     * selects the talk layouts for types 15 and 16.
     */
    public boolean talk;
    public String from;
    /**
     * Passed to DialMallViewHolder when a TYPE_DAYOFF_INFO holder is created; set it through
     * setQuery before that.
     */
    public String query;

    /**
     * The display mall goes to the superclass; the bridge callback is stored so that later binds
     * and clicks can reach the display mall, its site number and the fragment activity.
     */
    public SearchResultAdapter(DisplayMall displayMall, BridgeCallback bridgeCallback) {
        super(displayMall);
        setBridgeCallback(bridgeCallback);
    }

    /**
     * Linear scan for the first row whose view type matches, returning its list index, or -1 when
     * none matches or the list is empty. For types [15, 39, 22], asking for 22 gives 2. indexOf
     * walks the list a second time to turn the found item into an index.
     */
    public int getPositionByViewType(int itemViewType){
        List<ListItem2> list = getBaseItemList();

        int pos = -1;
        for(ListItem2 item : list){
            if(item.getViewType() == itemViewType) {
                pos = list.indexOf(item);
                return pos;
            }
        }

        return pos;
    }

    /**
     * A TYPE_BLANK row carries its height in dp as an Integer payload, converted to pixels for the
     * holder's context and set as the minimum height. Any other payload leaves the height
     * unchanged, so a recycled holder keeps the minimum from its previous row.
     */
    public final void applySpacer(BaseAdViewHolder baseAdViewHolder, ListItem2 item) {
        if (item.getItem() instanceof Integer) {
            baseAdViewHolder.itemView.setMinimumHeight(DisplayUtils.dpToPx(baseAdViewHolder.itemView.getContext(), ((Integer)item.getItem()).intValue()));
        }
    }

    /**
     * Works out the wish-product URL once per bind, from the row's QUERY extra and the mall's site
     * number. The extra must be present because toString is called on it. The click closure
     * captures the query and URL so that the logs and the opened page match what was bound.
     */
    public final void bindWishProduct(BottomInfoViewHolder bottomInfoViewHolder, final ListItem2 item) {
        final String query = item.get(QUERY).toString();
        final String url = WishUrlBuilder.getWishProductUrl(query, getBridgeCallback().getDisplayMall().getSiteNo());
        bottomInfoViewHolder.clProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the old-style and the new-style reacting logs are sent only when the row
                // has reacting depths; the web layer still opens without them.
                if (item.getIReacting() != null) {
                    ReactingLogger.sendReactingOld(item.getIReacting().getReactingDepth1(), item.getIReacting().getReactingDepth2(), "상품요청_클릭", "", new ReactingParam.Builder().setQuery(query).toParam());
                    ReactingLogData log = LogBuilders.createBuilder(
                                    SearchResultAdapter.this.getBridgeCallback(),
                                    "00001_000000026",
                                    ShopLinkType.SRCHWD,
                                    query,
                                    new ReactingLogData.DtlInfo("text",null,null).setUnitText(new UnitTextInfo("tarea_addt_val","상품요청")))
                            .setSiteNo(SearchResultAdapter.this.getBridgeCallback().getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(item.getIReacting().getReactingDepth1(),item.getIReacting().getReactingDepth2())).get();
                    ReactingLogger.sendReacting("t00060", log, (TrackingParams) null, "상품요청_클릭");
                }
                // The layer bundle carries the display mall, the URL, a localized title and
                // zoomAble=true for WebViewLayerFragment.
                Bundle bundle = new Bundle();
                DisplayMallBundles.putDisplayMall(bundle, SearchResultAdapter.this.getBridgeCallback().getDisplayMall());
                bundle.putString("url", url);
                bundle.putString("title", SsgApplication.getContext().getString(StringResourceIds.search_layer_product_title));
                bundle.putBoolean("zoomAble", true);
                FragmentManagerUtils.addLayerScreen(SsgApplication.sActivityContext, WebViewLayerFragment.newInstance(bundle, 0, null));
            }
        });
    }

    /**
     * Binds gift collections with a single title and a flow of tag chips; only types 35 and 37 are
     * routed here by onBindVHolder. Those types show the first title as plain text, and any other
     * viewType wraps it in an underline tag. Empty titles leave the recycled holder's previous
     * text in place.
     */
    public final void bindCollectionGiftSingle(TitleTagViewHolder titleTagViewHolder, final ListItem2 item, final int viewType) {
        if (!(item.getItem() instanceof BaseCollection)) {
            return;
        }
        final BaseCollection baseCollection = (BaseCollection) item.getItem();
        if (!TextUtils.isEmpty(baseCollection.getMaiTitleNm1())) {
            if (viewType == TYPE_COLLECTION_GIFT_BIG || viewType == TYPE_COLLECTION_GIFT_SINGLE) {
                titleTagViewHolder.mainTitle1.setText(baseCollection.getMaiTitleNm1());
            } else {
                titleTagViewHolder.mainTitle1.setText(HtmlUtils2.fromHtml("<u>" + baseCollection.getMaiTitleNm1() + "</u>"));
            }
        }
        if (!TextUtils.isEmpty(baseCollection.getMaiTitleNm2())) {
            titleTagViewHolder.mainTitle2.setText(baseCollection.getMaiTitleNm2());
        }
        // The data list must not be null, since size() is called on it. The tag layout is cleared
        // first because the holder may be recycled from another row and would otherwise keep the
        // old chips.
        final List<String> lopGndPrmsStrList = baseCollection.getDataList();
        titleTagViewHolder.tagList.removeAllViews();
        titleTagViewHolder.tagList.setMaxLine(3);
        // The loop index also chooses the chip colour. When addChildWithMeasure returns true the
        // loop stops and that chip gets no click listener; otherwise the chip opens a search for
        // its own text.
        for (int index = 0; index < lopGndPrmsStrList.size(); index++) {
            final String tagText = lopGndPrmsStrList.get(index);
            // Inflated without a parent, so the chip's layout parameters come only from the
            // FlowLayoutParams passed to addChildWithMeasure.
            View tagView = LayoutInflater.from(titleTagViewHolder.itemView.getContext()).inflate(LayoutIds.list_item_search_result_collection_tag, null);
            TextView textView = (TextView) tagView.findViewById(ViewIds2.text_name);
            textView.setText(tagText);
            applyRandomColor(textView,index);
            if (titleTagViewHolder.tagList.addChildWithMeasure(tagView, new CenterFlowLayout.FlowLayoutParams(15, 0))) {
                break;
            } else {
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getIReacting() != null) {
                            ReactingLogger.sendReactingOld(item.getIReacting().getReactingDepth1(), "컬렉션_영역", "태그_클릭", tagText, new ReactingParam.Builder().setQuery(baseCollection.getQuery()).toParam());
                        }
                        // Opens a new SearchResultFragment in the same display mall, with the tag
                        // text as the query, through the bridge callback's activity.
                        FragmentManagerUtils.addScreen(SearchResultAdapter.this.getBridgeCallback().getFragmentActivity(), SearchResultFragment.newInstance(SearchResultAdapter.this.getBridgeCallback().getDisplayMall(), tagText, Boolean.FALSE, false, null, null), false, false);
                    }
                });
            }
        }
    }

    /**
     * Fills the holder's fixed set of tag slots from the collection data. For example, 5 tags and
     * 4 slots show the first 4; 2 tags and 4 slots fill slots 0 and 1 and hide slots 2 and 3. Type
     * 36 shows the first title as plain text, and any other viewType underlines it through HTML.
     */
    public final void bindCollectionGiftTwin(CollectionGiftTwinViewHolder collectionGiftTwinViewHolder, final ListItem2 item, int viewType) {
        if (!(item.getItem() instanceof BaseCollection)) {
            return;
        }
        final BaseCollection baseCollection = (BaseCollection) item.getItem();
        if (!TextUtils.isEmpty(baseCollection.getMaiTitleNm1())) {
            if (viewType == TYPE_COLLECTION_GIFT_TWIN) {
                collectionGiftTwinViewHolder.mainTitle1.setText(baseCollection.getMaiTitleNm1());
            } else {
                collectionGiftTwinViewHolder.mainTitle1.setText(HtmlUtils2.fromHtml("<u>" + baseCollection.getMaiTitleNm1() + "</u>"));
            }
        }
        if (!TextUtils.isEmpty(baseCollection.getMaiTitleNm2())) {
            collectionGiftTwinViewHolder.mainTitle2.setText(baseCollection.getMaiTitleNm2());
        }
        final List<String> lopGndPrmsStrList = baseCollection.getDataList();
        int dataIndex = 0;
        int slotIndex = 0;
        // dataIndex and slotIndex always advance together, so the loop stops at whichever list
        // runs out first, and each chip's colour follows its data position.
        while (dataIndex < lopGndPrmsStrList.size() && collectionGiftTwinViewHolder.tagList.size() > slotIndex) {
            final String tagText = lopGndPrmsStrList.get(dataIndex);
            // A recycled holder may have this slot hidden from a row with fewer tags.
            collectionGiftTwinViewHolder.tagList.get(slotIndex).root.setVisibility(View.VISIBLE);
            collectionGiftTwinViewHolder.tagList.get(slotIndex).tagName.setText(tagText);
            applyRandomColor(collectionGiftTwinViewHolder.tagList.get(slotIndex).tagName,dataIndex);
            collectionGiftTwinViewHolder.tagList.get(slotIndex).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getIReacting() != null) {
                        ReactingLogger.sendReactingOld(item.getIReacting().getReactingDepth1(), "컬렉션_영역", "태그_클릭", tagText, new ReactingParam.Builder().setQuery(baseCollection.getQuery()).toParam());
                    }
                    FragmentManagerUtils.addScreen(SearchResultAdapter.this.getBridgeCallback().getFragmentActivity(), SearchResultFragment.newInstance(SearchResultAdapter.this.getBridgeCallback().getDisplayMall(), tagText, Boolean.FALSE, false, null, null), false, false);
                }
            });
            dataIndex++;
            slotIndex++;
        }
        // Slots left without data are set to GONE.
        while (slotIndex < collectionGiftTwinViewHolder.tagList.size()) {
            collectionGiftTwinViewHolder.tagList.get(slotIndex).root.setVisibility(View.GONE);
            slotIndex++;
        }
    }

    public final void bindMore(CommonMoreViewHolder more, ListItem2 item) {
        more.setContent(item);
    }

    /**
     * Builds the cross-recommend title from the row's site_no extra, which must be a non-null
     * String. Sites 6004 and 6009 use the emall text and colour, and 7018, 6001 and 6002 use the
     * small text and colour. Any other site gets an empty colour and text, which are still
     * formatted into the search_cross_recommend HTML string in that order.
     */
    public final void bindCrossRecommendTitle(CommonTitleViewHolder commonTitleViewHolder, ListItem2 item) {
        String siteNo = (String) item.get(EXTRA_SITE_NO);
        String mallColor = "";
        String mallText;
        if (siteNo.equals("6004") || siteNo.equals("6009")) {
            mallText = SsgApplication.sActivityContext.getString(StringResourceIds.search_cross_recommend_emall);
            mallColor = SsgApplication.sActivityContext.getString(StringResourceIds.search_cross_recommend_emall_color);
        } else if (siteNo.equals("7018") || siteNo.equals("6001") || siteNo.equals("6002")) {
            mallText = SsgApplication.sActivityContext.getString(StringResourceIds.search_cross_recommend_small);
            mallColor = SsgApplication.sActivityContext.getString(StringResourceIds.search_cross_recommend_small_color);
        } else {
            mallText = "";
        }
        commonTitleViewHolder.setHtmlTitle(SsgApplication.getContext().getString(StringResourceIds.search_cross_recommend, mallColor, mallText));
    }

    /**
     * Only FaqItem payloads are bound; any other payload leaves the recycled holder's previous
     * content and click listener.
     */
    public final void bindFaq(FaqViewHolder faqViewHolder, final ListItem2 item) {
        if (!(item.getItem() instanceof FaqItem)) {
            return;
        }
        final FaqItem faqItem = (FaqItem) item.getItem();
        faqViewHolder.setContent(faqItem);
        faqViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getIReacting() != null) {
                    // A missing reacting param is replaced with an empty one so that the old-style
                    // log call never receives null.
                    ReactingParam param = item.getIReacting().getReactingParam() != null ? item.getIReacting().getReactingParam() : new ReactingParam();
                    ReactingLogger.sendReactingOld(item.getIReacting().getReactingDepth1(), item.getIReacting().getReactingDepth2(), "자주찾는질문_클릭", "", param);
                    ReactingLogger.sendReacting("t00060", item.getLogData(), (TrackingParams) null, "자주찾는질문_클릭");
                }
                // The FAQ link opens through WebLauncher whether or not logging ran.
                WebLauncher.get().loadUrl(faqItem.getLinkUrl());
            }
        });
    }

    /**
     * The "more" link logs with the query held in the row's reacting param, or with the query of
     * an empty param when the row has none. The title text is reset on every bind.
     */
    public final void bindFaqMore(CommonTitleMoreViewHolder commonTitleMoreViewHolder, final ListItem2 item) {
        commonTitleMoreViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReactingParam param;
                if (item.getIReacting() != null) {
                    if (item.getIReacting().getReactingParam() != null) {
                        param = item.getIReacting().getReactingParam();
                    } else {
                        param = new ReactingParam();
                    }
                    ReactingLogger.sendReactingOld(item.getIReacting().getReactingDepth1(), item.getIReacting().getReactingDepth2(), "자주찾는질문_클릭", "", param);
                    ReactingLogData log = LogBuilders.createBuilder(
                                    SearchResultAdapter.this.getBridgeCallback(),
                                    "00001_000000030",
                                    ShopLinkType.SRCHWD,
                                    param.getQuery(),
                                    new ReactingLogData.DtlInfo("text",null,null).setUnitText(new UnitTextInfo("tarea_addt_val","자주찾는질문")))
                            .setSiteNo(SearchResultAdapter.this.getBridgeCallback().getDisplayMall().getSiteNo()).setTareaCdOld(new ReactingDepths(item.getIReacting().getReactingDepth1(),item.getIReacting().getReactingDepth2())).get();
                    ReactingLogger.sendReacting("t00060", log, (TrackingParams) null, "자주찾는질문_클릭");
                }
                // Only a String payload is treated as the URL to open; with any other payload the
                // click only logs.
                if (item.getItem() instanceof String) {
                    WebLauncher.get().loadUrl(item.getItem().toString());
                }
            }
        });
        commonTitleMoreViewHolder.setTextTitle(SsgApplication.getContext().getString(StringResourceIds.search_collection_title_faq));
    }

    /**
     * Entry point for binding rows. Rows of type 14 and above are handled here, and lower types go
     * to the superclass.
     */
    @Override
    public void onBindVHolder(RecyclerView.ViewHolder viewHolder, int position){
        int itemViewType = getItemViewType(position);
        if (itemViewType >= 14) {
            // The payload comes from the base item list at the same position that was used to look
            // up the view type.
            ListItem2 baseItem = getBaseItemList().get(position);
            // Holders that bind themselves take priority: they get the item and its reacting
            // depths, and the type switch below is skipped for them.
            if (viewHolder instanceof ViewBindingHolder2){
                ((ViewBindingHolder2)viewHolder).bindData(getItem(position),baseItem);

                ((ViewBindingHolder2)viewHolder).setIReacting(baseItem.getIReacting());
                return;
            }

            // Each case first checks both the holder class and the payload type, so a mismatched
            // row is left unbound instead of throwing. Types 20, 39, 41, 45 and 51 have no case
            // here, so unless their holder is a ViewBindingHolder2 they get no data.
            switch (itemViewType) {
                case TYPE_NO_ITEM_CONTENT /* 15 */:
                    // The content must be a String, and the EXTRA_ITEM extra is cast to
                    // CollectionStrList, so that extra must hold that type or be null.
                    if (viewHolder instanceof NoItemContentViewHolder && (baseItem.getItem() instanceof String)) {
                        bindNoItemContent((NoItemContentViewHolder) viewHolder, baseItem.getItem().toString(), (CollectionStrList) baseItem.get(EXTRA_ITEM));
                    }
                    break;
                case TYPE_NO_ITEM_WITH_OPTION /* 16 */:
                    // This type binds nothing itself: the payload is only attached as the item
                    // view's tag.
                    viewHolder.itemView.setTag(baseItem.getItem());
                    break;
                case TYPE_NO_ITEM_RELATED_TITLE /* 17 */:
                    if (viewHolder instanceof RelatedTitleViewHolder) {
                        // The adapter position is passed along so that the related-title payload
                        // can record where it sits in the list.
                        bindRelatedTitle((RelatedTitleViewHolder) viewHolder, baseItem, position);
                        break;
                    }
                    break;
                case TYPE_NO_ITEM_RECOMMEND_TITLE /* 18 */:
                    if (viewHolder instanceof CommonTitleViewHolder) {
                        bindRecommendTitle((CommonTitleViewHolder) viewHolder, baseItem);
                    }
                    break;
                case TYPE_NO_ITEM_SSG_RECOMMEND_TITLE /* 19 */:
                    if (viewHolder instanceof CommonTitleViewHolder) {
                        bindSsgRecommendTitle((CommonTitleViewHolder) viewHolder, baseItem);
                    }
                    break;
                case TYPE_CROSS_RECOMMEND_TITLE /* 21 */:
                    if (viewHolder instanceof CommonTitleViewHolder) {
                        bindCrossRecommendTitle((CommonTitleViewHolder) viewHolder, baseItem);
                    }
                    break;
                case TYPE_COMMON_MORE /* 22 */:
                    if (viewHolder instanceof CommonMoreViewHolder) {
                        bindMore((CommonMoreViewHolder) viewHolder, baseItem);
                    }
                    break;
                case TYPE_BOTTOM_INFO /* 23 */:
                    if (viewHolder instanceof BottomInfoViewHolder) {
                        bindWishProduct((BottomInfoViewHolder) viewHolder, baseItem);
                    }
                    break;
                case TYPE_BOTTOM_FAQ_TITLE /* 24 */:
                    if (viewHolder instanceof CommonTitleMoreViewHolder) {
                        bindFaqMore((CommonTitleMoreViewHolder) viewHolder, baseItem);
                    }
                    break;
                case TYPE_BOTTOM_FAQ /* 25 */:
                    if (viewHolder instanceof FaqViewHolder) {
                        bindFaq((FaqViewHolder) viewHolder, baseItem);
                    }
                    break;
                case TYPE_COLLECTION_SINGLE /* 29 */:
                case TYPE_COLLECTION_TWIN /* 30 */:
                case TYPE_COLLECTION_BIG /* 31 */:
                    if (viewHolder instanceof CollectionViewHolder) {
                        ((CollectionViewHolder) viewHolder).setData(baseItem);
                        break;
                    }
                    break;
                case TYPE_COLLECTION_GIFT_SINGLE /* 35 */:
                case TYPE_COLLECTION_GIFT_BIG /* 37 */:
                    if (viewHolder instanceof TitleTagViewHolder) {
                        bindCollectionGiftSingle((TitleTagViewHolder) viewHolder, baseItem, itemViewType);
                    }
                    break;
                case TYPE_COLLECTION_GIFT_TWIN /* 36 */:
                    if (viewHolder instanceof CollectionGiftTwinViewHolder) {
                        bindCollectionGiftTwin((CollectionGiftTwinViewHolder) viewHolder, baseItem, itemViewType);
                    }
                    break;
                // The spacer height only applies when the holder is a BaseAdViewHolder, which is
                // what applySpacer expects.
                case TYPE_BLANK /* 38 */:
                    if (viewHolder instanceof BaseAdViewHolder) {
                        applySpacer((BaseAdViewHolder) viewHolder, baseItem);
                        break;
                    }
                    break;
                case TYPE_ITEM_BOTTOM_LINE /* 40 */:
                    // A Boolean payload switches the divider's visibility; any other payload
                    // leaves it as it was.
                    if ((viewHolder instanceof BottomLineViewHolder) && (baseItem.getItem() instanceof Boolean)) {
                        ((BottomLineViewHolder) viewHolder).setVisibility((Boolean) baseItem.getItem());
                        break;
                    }
                    break;
                case TYPE_TITLE_UNIT /* 42 */:
                case TYPE_TITLE_UNIT_AD /* 50 */:
                    if ((viewHolder instanceof TitleViewHolder2) && (baseItem.getItem() instanceof TitleUiData)) {
                        ((TitleViewHolder2) viewHolder).setData((TitleUiData) baseItem.getItem());
                    }
                    break;
                case TYPE_KEYWORD /* 43 */:
                    if ((viewHolder instanceof KeywordViewHolder) && (baseItem.getItem() instanceof CategoryListingParams)) {
                        ((KeywordViewHolder) viewHolder).setData((CategoryListingParams) baseItem.getItem());
                    }
                    break;
                case TYPE_DAYOFF_TITLE /* 44 */:
                    // The day-off title is a fixed localized string and ignores the row's payload.
                    if (viewHolder instanceof CommonTitleViewHolder) {
                        ((CommonTitleViewHolder) viewHolder).setTextTitle(SsgApplication.getContext().getString(StringResourceIds.search_collection_title_day_off));
                    }
                    break;
                case TYPE_DAYOFF_MORE /* 46 */:
                    // The reacting depths are passed to the holder so that its own clicks can log.
                    if ((viewHolder instanceof DayOffMoreViewHolder) && (baseItem.getItem() instanceof Boolean)) {
                        ((DayOffMoreViewHolder) viewHolder).setData((Boolean) baseItem.getItem());
                        ((DayOffMoreViewHolder) viewHolder).setIReacting(baseItem.getIReacting());
                    }
                    break;
                case TYPE_FILTER /* 47 */:
                    if ((viewHolder instanceof SearchFilterViewHolder) && (baseItem.getItem() instanceof FilterViewData)) {
                        ((SearchFilterViewHolder) viewHolder).setData((FilterViewData) baseItem.getItem());
                    }
                    break;
                case TYPE_NO_ITEM_BOTTOM /* 48 */:
                case TYPE_RECOM_QR /* 49 */:
                    if ((viewHolder instanceof NoItemBottomViewHolder) && (baseItem.getItem() instanceof NoItemBottomData)) {
                        ((NoItemBottomViewHolder) viewHolder).setData((NoItemBottomData) baseItem.getItem());
                    }
                    break;
            }
            return;
        }
        // A ClassCastException from the superclass bind is swallowed, so a holder and payload
        // mismatch in a low type leaves the row unbound instead of crashing the list.
        try {
            super.onBindVHolder(viewHolder, position);
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every holder creation writes its view type to the log at error level.
        AppLogger.error(TAG, "viewType : " + viewType);
        if (viewType >= 14) {
            RecyclerView.ViewHolder rootViewHolder = null;
            switch (viewType) {
                case TYPE_NO_ITEM_CONTENT /* 15 */:
                    // In talk mode the no-result rows use a talk layout in a plain RootViewHolder,
                    // which no bind case matches, so those rows show only the layout.
                    if (this.talk) {
                        rootViewHolder = new RootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_content_talk, viewGroup, false));
                    } else {
                        rootViewHolder = new NoItemContentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_content, viewGroup, false), getDisplayMall(), this.keywordChangeListener);
                    }
                    break;
                case TYPE_NO_ITEM_WITH_OPTION /* 16 */:
                    if (this.talk) {
                        rootViewHolder = new RootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_with_option_talk, viewGroup, false));
                    } else {
                        rootViewHolder = new NoSearchResultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_with_option, viewGroup, false), this.filterHelper,getBridgeCallback());
                    }
                    break;
                case TYPE_NO_ITEM_RELATED_TITLE /* 17 */:
                    rootViewHolder = new RelatedTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_related_title, viewGroup, false), getDisplayMall(), this.resultClickListener);
                    break;
                // Four title types share one holder and layout; the text is set later by different
                // bind helpers.
                case TYPE_NO_ITEM_RECOMMEND_TITLE /* 18 */:
                case TYPE_NO_ITEM_SSG_RECOMMEND_TITLE /* 19 */:
                case TYPE_CROSS_RECOMMEND_TITLE /* 21 */:
                case TYPE_DAYOFF_TITLE /* 44 */:
                    rootViewHolder = new CommonTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_common_title, viewGroup, false), getDisplayMall());
                    break;
                case TYPE_NO_ITEM_AD_TITLE /* 20 */:
                    rootViewHolder = new AdTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_ad_title, viewGroup, false));
                    break;
                case TYPE_COMMON_MORE /* 22 */:
                    rootViewHolder = new CommonMoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_common_more, viewGroup, false), getDisplayMall(), this.resultClickListener);
                    break;
                case TYPE_BOTTOM_INFO /* 23 */:
                    rootViewHolder = new BottomInfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_bottom_info, viewGroup, false));
                    break;
                case TYPE_BOTTOM_FAQ_TITLE /* 24 */:
                    rootViewHolder = new CommonTitleMoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_common_title_more, viewGroup, false));
                    break;
                case TYPE_BOTTOM_FAQ /* 25 */:
                    rootViewHolder = new FaqViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_faq, viewGroup, false));
                    break;
                // Collection types 29, 30 and 31 share the CollectionViewHolder class and differ
                // only in layout.
                case TYPE_COLLECTION_SINGLE /* 29 */:
                    rootViewHolder = new CollectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_collection_single, viewGroup, false),getBridgeCallback());
                    break;
                case TYPE_COLLECTION_TWIN /* 30 */:
                    rootViewHolder = new CollectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_collection_twin, viewGroup, false),getBridgeCallback());
                    break;
                case TYPE_COLLECTION_BIG /* 31 */:
                    rootViewHolder = new CollectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_collection_big, viewGroup, false),getBridgeCallback());
                    break;
                // Types 35 and 37 share one layout; bindCollectionGiftSingle tells them apart by
                // the view type it is given.
                case TYPE_COLLECTION_GIFT_SINGLE /* 35 */:
                case TYPE_COLLECTION_GIFT_BIG /* 37 */:
                    rootViewHolder = new TitleTagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_collection_gift_single, viewGroup, false));
                    break;
                case TYPE_COLLECTION_GIFT_TWIN /* 36 */:
                    rootViewHolder = new CollectionGiftTwinViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_collection_gift_twin, viewGroup, false));
                    break;
                case TYPE_BLANK /* 38 */:
                    rootViewHolder = new RootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_empty_wapper, viewGroup, false));
                    break;
                case TYPE_LINE /* 39 */:
                    rootViewHolder = new RootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_line, viewGroup, false));
                    break;
                // Uses the same layout as TYPE_LINE but wraps it in BottomLineViewHolder so that a
                // Boolean payload can toggle the line.
                case TYPE_ITEM_BOTTOM_LINE /* 40 */:
                    rootViewHolder = new BottomLineViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_line, viewGroup, false));
                    break;
                case TYPE_INNER_LINE /* 41 */:
                    rootViewHolder = new RootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_inner_line, viewGroup, false));
                    break;
                // Type 42 and type 50 use the same holder class with different layouts.
                case TYPE_TITLE_UNIT /* 42 */:
                    rootViewHolder = new TitleViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.sc_title_unit, viewGroup, false));
                    break;
                case TYPE_KEYWORD /* 43 */:
                    rootViewHolder = new KeywordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_keyword, viewGroup, false), getBridgeCallback());
                    break;
                case TYPE_DAYOFF_INFO /* 45 */:
                    rootViewHolder = new DialMallViewHolder(LayoutIds.list_item_search_collection_day_off, viewGroup, getDisplayMall(),query);
                    break;
                case TYPE_DAYOFF_MORE /* 46 */:
                    // The lambda reads dayOffCallback each time it runs, not at creation.
                    rootViewHolder = new DayOffMoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_collection_day_off_more, viewGroup, false), checked -> this.dayOffCallback.invoke(checked));
                    break;
                case TYPE_FILTER /* 47 */:
                    rootViewHolder = new SearchFilterViewHolder(viewGroup.getContext(), viewGroup, this.filterHelper);
                    break;
                case TYPE_NO_ITEM_BOTTOM /* 48 */:
                case TYPE_RECOM_QR /* 49 */:
                    rootViewHolder = new NoItemBottomViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_no_item_bottom, viewGroup, false));
                    break;
                case TYPE_TITLE_UNIT_AD /* 50 */:
                    rootViewHolder = new TitleViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_title_unit, viewGroup, false));
                    break;
                case TYPE_LINE_UNIT_AD /* 51 */:
                    rootViewHolder = new RootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.list_item_search_result_line_ad, viewGroup, false));
                    break;
                // Types of 14 and above without a case here, such as 14 or 26 to 28, are created
                // by the superclass.
                default:
                    rootViewHolder = super.onCreateViewHolder(viewGroup, viewType);
                    break;
            }
            // Any holder that is a BaseAdViewHolder, including ones made by the superclass, gets
            // the bridge callback before it is returned.
            if (rootViewHolder instanceof BaseAdViewHolder) {
                ((BaseAdViewHolder) rootViewHolder).setBridgeCallback(getBridgeCallback());
            }
            return rootViewHolder;
        } else if (!TextUtils.equals("대화방_검색", this.from)) {
            return super.onCreateViewHolder(viewGroup, viewType);
        } else {
            if (viewType == 1) {
                return super.onCreateViewHolder(viewGroup, viewType);
            }
            if (viewType == 0) {
                return super.onCreateViewHolder(viewGroup, viewType);
            }
            if (viewType != 2) {
                return super.onCreateViewHolder(viewGroup, viewType);
            }
            return super.onCreateViewHolder(viewGroup, viewType);
        }
    }

    /**
     * Shows the searched keyword in the no-result header and shortens it to fit about one and a
     * half line widths. For a usable width of 1000 px the limit is 2000 - 500 = 1500 px. A null
     * holder, a missing keyword view or an empty keyword skips everything, including setContent.
     */
    public final void bindNoItemContent(NoItemContentViewHolder noItemContentViewHolder, String noItemContent, CollectionStrList lopGndPrmsStrList) {
        if (noItemContentViewHolder != null) {
            if (noItemContentViewHolder.tvKeyword == null || StringUtils2.isEmpty(noItemContent)) {
                return;
            }
            String formattedLine = String.format(SsgApplication.getContext().getString(StringResourceIds.search_no_item_content_line1), noItemContent);
            int px = DisplayUtils.getDisplayWidth(SsgApplication.getContext()) - noItemContentViewHolder.tvKeyword.getPaddingLeft() - noItemContentViewHolder.tvKeyword.getPaddingRight();
            int maxWidth = (px * 2) - (px / 2);
            try {
                Paint paint = noItemContentViewHolder.tvKeyword.getPaint();
                if (paint != null) {
                    // The shortening starts only when the full formatted line is wider than the
                    // limit, and it tries keyword lengths from longest to shortest.
                    if (((int) paint.measureText(formattedLine)) > maxWidth) {
                        for (int length = noItemContent.length(); length > 0; length--) {
                            // The first length whose formatted width fits and is over 3 is kept
                            // minus 3 characters, plus an ellipsis. If a 20-character keyword
                            // first fits at 15, the result is 12 characters and "...". If no
                            // length over 3 fits, the keyword stays whole.
                            if (((int) paint.measureText(String.format(SsgApplication.getContext().getString(StringResourceIds.search_no_item_content_line1), noItemContent.substring(0, length)))) <= maxWidth && length > 3) {
                                noItemContent = noItemContent.substring(0, length - 3) + "...";
                                formattedLine = String.format(SsgApplication.getContext().getString(StringResourceIds.search_no_item_content_line1), noItemContent);
                                break;
                            }
                        }
                    }
                    SpannableString spannableString = new SpannableString(formattedLine);
                    // The colour span covers the first keyword-length characters of the formatted
                    // line.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5b59")), 0, noItemContent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    noItemContentViewHolder.tvKeyword.setText(spannableString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            noItemContentViewHolder.setContent(lopGndPrmsStrList);
        }
    }

    /**
     * Skips null items and payloads that are not RelatedTitleItem; otherwise it stores the current
     * position in the payload before the holder reads it.
     */
    public final void bindRelatedTitle(RelatedTitleViewHolder relatedTitleViewHolder, ListItem2 item, int position) {
        if (item == null || !(item.getItem() instanceof RelatedTitleItem)) {
            return;
        }
        ((RelatedTitleItem) item.getItem()).setPosition(position);
        relatedTitleViewHolder.setContent(item);
    }

    /**
     * The EXTRA_SAVE_SSG_RECOMMEND extra is unboxed, so it must be present; true picks the second
     * title string and false the first.
     */
    public final void bindSsgRecommendTitle(CommonTitleViewHolder commonTitleViewHolder, ListItem2 item) {
        if (((Boolean) item.get(EXTRA_SAVE_SSG_RECOMMEND)).booleanValue()) {
            commonTitleViewHolder.setTextTitle(SsgApplication.getContext().getString(StringResourceIds.search_list_result_ssg_title2));
        } else {
            commonTitleViewHolder.setTextTitle(SsgApplication.getContext().getString(StringResourceIds.search_list_result_ssg_title));
        }
    }

    /**
     * Puts the payload's query into the HTML title and gives the holder the row and click listener
     * for its "more" action; payloads that are not MallQueryData are skipped.
     */
    public final void bindRecommendTitle(CommonTitleViewHolder commonTitleViewHolder, ListItem2 listItem) {
        if (!(listItem.getItem() instanceof MallQueryData)) {
            return;
        }
        MallQueryData mallQueryData = (MallQueryData) listItem.getItem();
        commonTitleViewHolder.setHtmlTitle(SsgApplication.getContext().getString(StringResourceIds.search_no_item_common_title, mallQueryData.getQuery()));
        commonTitleViewHolder.setMoreData(listItem, this.resultClickListener);
    }

    public void setDayOffCallback(UnaryCallback<Boolean, Unit> unaryCallback) {
        this.dayOffCallback = unaryCallback;
    }

    public void setFilterHelper(FilterHelper searchFilterManager) {
        this.filterHelper = searchFilterManager;
    }

    /**
     * Sets both the source string and the talk flag. Holders already created keep the layout
     * chosen under the old flag, so call this before the list is first bound.
     */
    public void setFrom(String from) {
        this.from = from;
        this.talk = SearchTrackingKt.isTalk(from);
    }

    public void setKeywordChangeListener(KeywordChangeListener keywordChangeListener) {
        this.keywordChangeListener = keywordChangeListener;
    }

    public void setQuery(@Nullable String query) {
        this.query = query;
    }

    public void setResultClickListener(RelatedProductListener relatedProductListener) {
        this.resultClickListener = relatedProductListener;
    }

    /**
     * Colours a chip by its position: a colour pair is fetched on each call, and position modulo 9
     * picks the same slot in the fill and text arrays, so position 10 uses slot 1. Both arrays
     * need at least 9 entries. The background is cast to GradientDrawable: a null background only
     * skips the fill, and a different drawable type throws.
     */
    public final void applyRandomColor(TextView tv, int position){
        Pair<String[],String[]> colorPair = randomColorPicker.getRandomColor();
        String fillColor = colorPair.first[position % 9];
        String textColor = colorPair.second[position % 9];

        GradientDrawable drawable = (GradientDrawable)tv.getBackground();
        if(drawable != null) drawable.setColor(Color.parseColor(fillColor));
        tv.setTextColor(Color.parseColor(textColor));
    }
}
