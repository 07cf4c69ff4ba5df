/*
 * Turns associated-item recommendation data for a product page into an ordered list of ListItem2
 * rows for a list adapter. getRecomData walks the blocks. It sends type 10 blocks through
 * createAssoItemViews, which yields a title banner, promotions, products and an optional end-plus
 * tile, and type 20 blocks through createContentsItemView, which yields a single seller
 * recommendation view. Every row gets a log builder carrying the block's tarea code, the page
 * item's id and site number, and a depth pair of depth1 and a block-derived depth2. Layout ids for
 * each row kind come from one shared AssoLayoutIds, and most builders return null when they have
 * nothing to show.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.globalset.GlobalUnitSet;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoContentsUnit;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoData;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoEndPlusUnit;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoItem;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.AssoTitleUnit;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.PromotionUnit;

import java.util.ArrayList;
import java.util.Iterator;

public class AssoItemViewFactory {

    /**
     * Immutable set of layout resource ids, one per row kind; the constructor takes topDivider
     * first and then header, item, promotion, more and planShop, which differs from the field
     * declaration order.
     */
    public static class AssoLayoutIds {
        public final int header;
        public final int item;
        public final int more;
        public final int planShop;
        public final int promotion;
        public final int topDivider;

        public int getHeader() {
            return this.header;
        }

        public int getItem() {
            return this.item;
        }

        public int getMore() {
            return this.more;
        }

        public int getPlanShop() {
            return this.planShop;
        }

        public int getPromotion() {
            return this.promotion;
        }

        public int getTopDivider() {
            return this.topDivider;
        }

        public AssoLayoutIds(int topDivider, int header, int item, int promotion, int more, int planShop) {
            this.topDivider = topDivider;
            this.header = header;
            this.item = item;
            this.promotion = promotion;
            this.more = more;
            this.planShop = planShop;
        }
    }

    /**
     * Builds one product row per item unit and appends the end-plus tile last. Returns null for a
     * null or empty list, but may return an empty list when every unit maps to null and there is
     * no end-plus tile.
     */
    @Nullable
    public static ArrayList<ListItem2> createItemViews(ArrayList<ItemUnit> itemUnits, AssoEndPlusUnit assoEndPlusUnit, AssoLayoutIds assoLayoutIds, String depth1, String depth2, String tareaCd, BridgeCallback bridgeCallback, ItemInfo itemInfo, int unitIndexOffset) {
        if (itemUnits == null || itemUnits.size() <= 0) {
            return null;
        }
        ArrayList<ListItem2> result = new ArrayList<>();
        for (int index = 0; index < itemUnits.size(); index++) {
            ProductItemUiData productUnitData = ProductUnitUtil.getProductUnitData(itemUnits.get(index), bridgeCallback);
            // Units whose data maps to null are skipped, yet the loop index still advances, so
            // logged unit indexes follow list positions: with unitIndexOffset 2, the unit at
            // position 3 logs index 5 even if position 1 was skipped.
            if (productUnitData != null) {
                // Each product row's detail log uses the key item with the product's own id and
                // model info, not the page item's id.
                result.add(ItemFactory2.create(assoLayoutIds.getItem(), productUnitData, LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, itemInfo.getItemId(), new ReactingLogData.DtlInfo("item", productUnitData.getItemId(), productUnitData.getItemUnit().getModelInfo()).setAdvertise(productUnitData).setUnitIndex(index + unitIndexOffset)).setSiteNo(itemInfo.getSiteNo()).setImpression(false, true).get(), new ReactingDepths(depth1, depth2)).setSpanItem(new SpanItemConfig.UniversalSpanC()));
            }
        }
        if (assoEndPlusUnit != null) {
            ListItem2 endPlusView = createEndPlusView(assoEndPlusUnit, assoLayoutIds.getMore(), depth1, depth2, tareaCd, bridgeCallback, itemInfo);
            if (endPlusView != null) {
                result.add(endPlusView);
            }
        }
        return result;
    }

    /**
     * Builds the view-more tile for a product block from its preview images, title and link;
     * assoEndPlusUnit must be non-null because it is dereferenced at once.
     */
    @Nullable
    public static ListItem2 createEndPlusView(AssoEndPlusUnit assoEndPlusUnit, int layoutId, String depth1, String depth2, String tareaCd, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        ArrayList<String> itemImgList = assoEndPlusUnit.getItemImgList();
        // The end-plus tile is only shown with exactly four preview images.
        if (itemImgList == null || itemImgList.size() != 4) {
            return null;
        }
        // The title is bold under the NON_FOOD unit set and medium otherwise; a null title is
        // never passed to either styling helper.
        Spanned titleText = GlobalUnitSetManager.INSTANCE.getUnitSet(bridgeCallback) == GlobalUnitSet.NON_FOOD ? SpannableUtils.getBoldString(!TextUtils.isEmpty(assoEndPlusUnit.getTitle()) ? assoEndPlusUnit.getTitle() : "") : SpannableUtils.getMediumString(TextUtils.isEmpty(assoEndPlusUnit.getTitle()) ? "" : assoEndPlusUnit.getTitle());
        EndPlusData endPlusData = new EndPlusData(titleText, assoEndPlusUnit.getUrl(), assoEndPlusUnit.getItemImgList());
        return ItemFactory2.create(layoutId, endPlusData, LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, itemInfo.getItemId(), new ReactingLogData.DtlInfo("text", "", "")).setSiteNo(itemInfo.getSiteNo()).get(), new ReactingDepths(depth1, depth2)).setSpanItem(new SpanItemConfig.UniversalSpanC());
    }

    /**
     * Builds one promotion row per unit with no skipping; returns null for a null or empty list.
     */
    @Nullable
    public static ArrayList<ListItem2> createPromotionViews(ArrayList<PromotionUnit> promotionUnits, int layoutId, String depth1, String depth2, String tareaCd, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        if (promotionUnits == null || promotionUnits.size() <= 0) {
            return null;
        }
        ArrayList<ListItem2> result = new ArrayList<>();
        Iterator<PromotionUnit> it = promotionUnits.iterator();
        while (it.hasNext()) {
            PromotionUnit promotionUnit = it.next();
            String subtitlNm1 = promotionUnit.getSubtitlNm1();
            String subtitlNm2 = promotionUnit.getSubtitlNm2();
            // Blank subtitle parts are normalised first so a null part never reaches
            // String.format.
            if (TextUtils.isEmpty(subtitlNm1)) {
                subtitlNm1 = "";
            }
            if (TextUtils.isEmpty(subtitlNm2)) {
                subtitlNm2 = "";
            }
            String subTitle = String.format("", subtitlNm1, subtitlNm2).trim();
            String promEnfcEndDts = promotionUnit.getPromEnfcEndDts();
            // The end time is converted from the yyyy-MM-dd HH:mm:ss pattern to yyyy.MM.dd; when
            // the conversion yields nothing, the raw end-time string saved above is used instead.
            String dateFormat = DateUtils.getDateFormat("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd", promotionUnit.getPromEnfcEndDts());
            Object[] formatArgs = new Object[1];
            if (TextUtils.isEmpty(dateFormat)) {
                dateFormat = promEnfcEndDts;
            }
            formatArgs[0] = dateFormat;
            String period = String.format("", formatArgs);
            PromotionItemData promotionItemData = new PromotionItemData(promotionUnit.getImgFileNm(), promotionUnit.getMaiTitleNm1(), period, promotionUnit.getLnkdUrl());
            // The subtitle is only set when the trimmed text is non-empty; otherwise it is left
            // unset on the row data.
            if (!TextUtils.isEmpty(subTitle)) {
                promotionItemData.setSubTitle(subTitle);
            }
            // Promotion rows log under the detail key prom with the promotion id and no model
            // info.
            result.add(ItemFactory2.create(layoutId, promotionItemData, LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, itemInfo.getItemId(), new ReactingLogData.DtlInfo("prom", promotionUnit.getPromId(), "")).setSiteNo(itemInfo.getSiteNo()).setImpression(false, true).get(), new ReactingDepths(depth1, depth2)).setSpanItem(new SpanItemConfig.UniversalSpanC()));
        }
        return result;
    }

    /**
     * Joins the two depths with no separator and ends with a pipe: depth1 A and depth2 B give AB|.
     * createContentsView stores this as each item unit's reacting depth1.
     */
    public static String buildKey(String depth1, String depth2) {
        return depth1 + depth2 + "|";
    }

    /**
     * Builds the seller recommendation block; only seller kind 40 yields a view, and any other
     * kind returns null.
     */
    @Nullable
    public static ListItem2 createContentsView(String sellerBaseKind, AssoContentsUnit assoContentsUnit, ArrayList<ItemUnit> itemUnits, AssoLayoutIds assoLayoutIds, String depth1, String depth2, String tareaCd, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        ListItem2 contentsView;
        String iconNm = assoContentsUnit.getIconNm();
        int i = 0;
        // Every item unit is stamped with the combined depth key before the kind check, so the
        // units passed in are changed even when no view is built.
        if (itemUnits != null && itemUnits.size() > 0) {
            Iterator<ItemUnit> it = itemUnits.iterator();
            while (it.hasNext()) {
                ItemUnit itemUnit = it.next();
                itemUnit.setReactingDepth1(buildKey(depth1, depth2));
            }
        }
        if ("40".equals(sellerBaseKind)) {
            // The block's log starts with a text detail at unit index 0, and the loop below adds
            // one item impression per recommended product.
            LogBuilders.LogDataBuilder logBuilder = LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, itemInfo.getItemId(), new ReactingLogData.DtlInfo("text", "", "").setUnitIndex(0)).setSiteNo(itemInfo.getSiteNo()).setImpression(false, false);
            // The subtitle and the products are only set when there are products.
            String subTitle = null;
            ArrayList<ProductItemUiData> recomContentsItemList = null;
            if (itemUnits != null && itemUnits.size() > 0) {
                // The impression loop below expects the mapper to return a non-null list whenever
                // there are item units.
                recomContentsItemList = RecomContentsMapperKt.getRecomContentsItemList(itemUnits, bridgeCallback);
                subTitle = assoContentsUnit.getSelrhSubtitlNm();
                while (i < recomContentsItemList.size()) {
                    // Impressions carry the list position as a string: three products add units 0,
                    // 1 and 2.
                    logBuilder.addImpression(false, true, new TrackingParams(new TrackingParams.UnitInfo("item", recomContentsItemList.get(i).getItemId(), i + "")));
                    i++;
                }
            }
            RecommendBlockData recommendBlockData = new RecommendBlockData(assoContentsUnit.getBakgrndImgUrl(), iconNm, assoContentsUnit.getSelrhTitleNm(), subTitle, recomContentsItemList, assoContentsUnit.getSellerUrl());
            // The whole block reports its own impression, whereas in product blocks only the first
            // row is flagged.
            contentsView = ItemFactory2.create(assoLayoutIds.getPlanShop(), recommendBlockData, logBuilder.get(), new ReactingDepths(depth1, depth2)).setImpression(true);
        } else {
            contentsView = null;
        }
        return contentsView;
    }

    /**
     * Builds the header banner from a title unit, or returns null when the unit is absent.
     */
    @Nullable
    public static ListItem2 createTitleView(AssoTitleUnit assoTitleUnit, AssoLayoutIds assoLayoutIds, String depth1, String depth2, String tareaCd, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        if (assoTitleUnit == null) {
            return null;
        }
        int bgColor;
        // Each colour is parsed on its own, so a bad background string falls back without
        // affecting the text colours; Color.parseColor throws on unknown or malformed strings.
        try {
            bgColor = Color.parseColor(assoTitleUnit.getBgCol());
        } catch (Exception e) {
            bgColor = Color.parseColor("");
        }
        int txtColor;
        try {
            txtColor = Color.parseColor(assoTitleUnit.getTxtCol());
        } catch (Exception e) {
            txtColor = Color.parseColor("");
        }
        int subTxtColor;
        try {
            subTxtColor = Color.parseColor(assoTitleUnit.getSubTxtCol());
        } catch (Exception e) {
            subTxtColor = Color.parseColor("");
        }
        BannerInfo bannerInfo = new BannerInfo(assoTitleUnit.getType(), bgColor, assoTitleUnit.getImgUrl(), assoTitleUnit.getMainTitle(), assoTitleUnit.getSubTitle(), txtColor, subTxtColor, assoTitleUnit.getUrl());
        // The banner logs a text detail with empty id and model fields.
        return ItemFactory2.create(assoLayoutIds.getHeader(), bannerInfo, LogBuilders.createBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, itemInfo.getItemId(), new ReactingLogData.DtlInfo("text", "", "")).setImpression(false, false).setSiteNo(itemInfo.getSiteNo()).get(), new ReactingDepths(depth1, depth2)).setSpanItem(new SpanItemConfig.UniversalSpanC());
    }

    /**
     * Assembles a product block in fixed order: title banner, promotion rows, product rows,
     * end-plus tile. Returns null only for a null block; a block with none of these parts gives an
     * empty list.
     */
    @Nullable
    public static ArrayList<ListItem2> createAssoItemViews(AssoItem assoItem, String depth1, AssoLayoutIds assoLayoutIds, BridgeCallback bridgeCallback, ItemInfo itemInfo, int unitIndexOffset) {
        if (assoItem == null) {
            return null;
        }
        // depth2 is formatted from the block's getRactLgNm value, with blank values replaced
        // first, and is shared by every row in the block.
        String depth2 = String.format("", TextUtils.isEmpty(assoItem.getRactLgNm()) ? "" : assoItem.getRactLgNm());
        ArrayList result = new ArrayList();
        ListItem2 titleView = createTitleView(assoItem.getTitleUnit(), assoLayoutIds, depth1, depth2, assoItem.getTareaCd(), bridgeCallback, itemInfo);
        // Only the first view of the block reports an impression.
        boolean hasImpression = false;
        if (titleView != null) {
            titleView.setImpression(true);
            result.add(titleView);
            hasImpression = true;
        }
        ArrayList<ListItem2> promotionViews = createPromotionViews(assoItem.getEventPromList(), assoLayoutIds.getPromotion(), depth1, depth2, assoItem.getTareaCd(), bridgeCallback, itemInfo);
        if (promotionViews != null && promotionViews.size() > 0) {
            // With no title banner, the first promotion row takes the impression flag.
            if (!hasImpression) {
                hasImpression = true;
                promotionViews.get(0).setImpression(true);
            }
            result.addAll(promotionViews);
        }
        ArrayList<ListItem2> itemViews = createItemViews(assoItem.getItemList(), assoItem.getEndPlusUnit(), assoLayoutIds, depth1, depth2, assoItem.getTareaCd(), bridgeCallback, itemInfo, unitIndexOffset);
        if (itemViews != null && itemViews.size() > 0) {
            // Product rows take the flag only when there is neither a title nor any promotion; the
            // flag needs no update afterwards since nothing follows.
            if (!hasImpression) {
                itemViews.get(0).setImpression(true);
            }
            result.addAll(itemViews);
        }
        return result;
    }

    /**
     * Flattens every block into one row list in block order. Returns null for null data or an
     * empty block list; blocks that are null, have a blank type, or have a type other than 10 or
     * 20 are skipped.
     */
    @Nullable
    public static ArrayList<ListItem2> getRecomData(AssoData assoData, String depth1, AssoLayoutIds assoLayoutIds, BridgeCallback bridgeCallback, ItemInfo itemInfo, int unitIndexOffset) {
        if (assoData == null) {
            return null;
        }
        ArrayList<AssoItem> assoItemList = assoData.getAssoItemList();
        if (assoItemList == null || assoItemList.size() <= 0) {
            return null;
        }
        ArrayList<ListItem2> result = new ArrayList<>();
        for (int index = 0; index < assoItemList.size(); index++) {
            AssoItem assoItem = assoItemList.get(index);
            if (assoItem != null && !TextUtils.isEmpty(assoItem.getType())) {
                String type = assoItem.getType();
                // typeIndex starts at a sentinel meaning no match; the hash test is only a
                // shortcut and equals confirms the type, so only 10 maps to 0 and only 20 maps to
                // 1.
                char typeIndex = 65535;
                int hashCode = type.hashCode();
                if (hashCode != 1567) {
                    if (hashCode == 1598 && type.equals("20")) {
                        typeIndex = 1;
                    }
                } else if (type.equals("10")) {
                    typeIndex = 0;
                }
                if (typeIndex == 0) {
                    // Every product block receives the same unitIndexOffset, so product unit
                    // indexes restart at the offset in each block.
                    ArrayList<ListItem2> assoItemViews = createAssoItemViews(assoItem, depth1, assoLayoutIds, bridgeCallback, itemInfo, unitIndexOffset);
                    if (assoItemViews != null && assoItemViews.size() > 0) {
                        result.addAll(assoItemViews);
                    }
                } else if (typeIndex == 1) {
                    ListItem2 contentsItemView = createContentsItemView(assoItem, depth1, assoLayoutIds, bridgeCallback, itemInfo);
                    if (contentsItemView != null) {
                        result.add(contentsItemView);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Maps a type 20 block to a seller recommendation view. Returns null when the block, its
     * contents unit or its seller kind is missing, or when the kind is 00; createContentsView then
     * keeps only kind 40.
     */
    @Nullable
    public static ListItem2 createContentsItemView(AssoItem assoItem, String depth1, AssoLayoutIds assoLayoutIds, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        ListItem2 contentsView = null;
        if (assoItem == null) {
            return null;
        }
        String depth2 = String.format("", TextUtils.isEmpty(assoItem.getRactLgNm()) ? "" : assoItem.getRactLgNm());
        AssoContentsUnit contentsUnit = assoItem.getContentsUnit();
        if (contentsUnit != null) {
            String sellerBaseKind = contentsUnit.getSellerBaseKind();
            if (sellerBaseKind != null && !sellerBaseKind.equals("00")) {
                contentsView = createContentsView(sellerBaseKind, contentsUnit, assoItem.getItemList(), assoLayoutIds, depth1, depth2, assoItem.getTareaCd(), bridgeCallback, itemInfo);
            }
        }
        return contentsView;
    }

    /**
     * Same as the six-argument getRecomData with a unit index offset of 0.
     */
    @Nullable
    public static ArrayList<ListItem2> getRecomData(AssoData assoData, String depth1, AssoLayoutIds assoLayoutIds, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        return getRecomData(assoData, depth1, assoLayoutIds, bridgeCallback, itemInfo, 0);
    }
}
