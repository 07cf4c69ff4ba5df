/*
 * Builds tracking strings from screen prefixes, item data and fixed Korean suffixes, then sends
 * them through ReactingLogSender. Most send methods also fetch the site number of the top display
 * mall. The getReactingDepth4 overloads fill missing ids with empty strings and delegate to
 * BanrLogBuilder. Select, click and hashtag events join depth1, prefix, a suffix and the tracking
 * index, and attach an item id only for product or recipe prefixes.
 */
package unnamed;

import android.text.TextUtils;

import kotlin.Unit;

@Deprecated
public class TrackingEvents {

    public static String getReactingDepth4(String title, String itemId) {
        // The item-only form passes empty banner and campaign values, and the three-argument form
        // below passes an empty item id.
        return getReactingDepth4(title, itemId, "", "");
    }

    public static String getReactingDepth4(String title, String banrNm, String campn) {
        return getReactingDepth4(title, "", banrNm, campn);
    }

    public static String getReactingDepth4(String title, String itemId, String banrNm, String marketingCampnId) {
        // The lambda appends the item id, the banner and the campaign id in that order through
        // appendTrackingIds.
        return BanrLogBuilder.Companion.build(title, builder -> appendTrackingIds(itemId, banrNm, marketingCampnId, builder));
    }

    public static void sendShowCategory(TrackingItem item) {
        sendShowCategory(item, "");
    }

    public static void sendShowCategory(TrackingItem item, String chooseCategoryName) {
        String chooseCategory;
        // An empty chosen name falls back to the item's prefix; if both are empty, chooseCategory
        // becomes the empty string.
        if (TextUtils.isEmpty(chooseCategoryName) && !TextUtils.isEmpty(item.getPrefix())) {
            chooseCategory = item.getPrefix();
        } else {
            chooseCategory = chooseCategoryName;
        }
        String reactingDepth4 = item.getReactingDepth1();
        // "전체" 탭은 _보기 라는 동일한 레시피를 사용하고, 나머지는 모두 카테고리_보기 레시피를 사용한다.
        if (chooseCategory.equals("전체") || item.getPrefix().equals("전체")) {
            reactingDepth4 += chooseCategory + "_보기";
        } else {
            reactingDepth4 += chooseCategory + "카테고리_보기";
        }
        ReactingLogSender.send(item.getReactingScreenName(), DisplayMallProvider.getTopDisplayMall().getSiteNo(), reactingDepth4);

    }

    // 테마 클릭 이벤트
    public static void sendThemeClick(String reactingDepth1, String bannerNum, String themeName) {
        // substring(0, 5) drops the trailing "|", so that one depth1 gets "테마_선택" and every other
        // depth1 gets "테마_선택|".
        String name = reactingDepth1.equals("오늘은e-요리|레시피_상세검색|") ? "테마_선택|".substring(0, 5) : "테마_선택|";
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), reactingDepth1 + name + themeName, bannerNum);
    }

    // 필터내 카테고리 클릭(카테고리_선택|{클릭카테고리명}) 레시피
    public static void sendCategoryClickInFilter(String prefix, String aplyValNm, String categoryName) {
        sendCategoryClickInFilter(prefix, "", aplyValNm, categoryName);
    }

    public static void sendCategoryClickInFilter(String prefix, String appendix, String aplyValNm, String categoryName) {
        String trackingCode = "카테고리_선택|" + categoryName;
        String siteNm = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        // appendix goes between prefix and the code; the overload above passes an empty appendix,
        // which gives prefix + "카테고리_선택|" + categoryName.
        ReactingLogSender.send("", siteNm, prefix + appendix + trackingCode, aplyValNm);
    }

    // 필터내 정렬 클릭(소팅_선택|{정렬값})
    public static void sendSortingClickInFilter(String prefix, String sortingName) {
        String trackingCode = "소팅_선택|" + sortingName;
        String siteNm = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        // Unlike the category click, this sends no fourth argument.
        ReactingLogSender.send("", siteNm, prefix + trackingCode);
    }

    // 뒤로가기 버튼 클릭 시 시그널 보내는 메서드
    public static void sendBackKeyPressed(String prefix) {
        String siteNm = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        ReactingLogSender.send("", siteNm, prefix + "뒤로가기");
    }

    // 더보기 버튼 클릭 시 시그널 보내는 메서드
    public static void sendLoadDataMore(String prefix) {
        String siteNm = DisplayMallProvider.getTopDisplayMall().getSiteNo();
        ReactingLogSender.send("", siteNm, prefix + "더보기");
    }

    public static void sendSelectEvent(TrackingItem item) {
        if (item == null) {
            return;
        }
        String itemId = "";
        // The item id is sent only when the prefix contains "상품" or "레시피"; otherwise the empty
        // string is sent.
        if (item.getPrefix().contains("상품") || item.getPrefix().contains("레시피")) {
            itemId = (TextUtils.isEmpty(item.getId())) ? "" : item.getId();
        }
        // With no tail name the code becomes "_선택". For example, depth1 "A|", prefix "상품" and
        // index 2 give "A|상품_선택2".
        String reactingCode = (TextUtils.isEmpty(item.getPrimaryReactingTailName())) ?
                "_선택|".replace("|", "") :
                "_선택|" + item.getPrimaryReactingTailName();
        ReactingLogSender.send(item.getReactingDepth1() + (TextUtils.isEmpty(item.getPrefix()) ? "" : item.getPrefix()) + reactingCode + item.getTrackingIndex(), new ReactingParam.Builder().setQuery("").setItemId(itemId).toParam());
    }

    public static void sendClickEvent(TrackingItem item) {
        if (item == null) {
            return;
        }
        String reactingCode1 = item.getReactingDepth1();
        String reactingCode2;

        // Unlike sendSelectEvent, an empty depth1 sends nothing.
        if(TextUtils.isEmpty(reactingCode1)){
            return;
        }

        String itemId = "";
        if ((item.getPrefix().contains("상품") || item.getPrefix().contains("레시피")) && !TextUtils.isEmpty(item.getId())) {
            itemId = item.getId();
        }
        reactingCode2 = TextUtils.isEmpty(item.getPrimaryReactingTailName()) ?
                "_클릭|".replace("|", "") :
                "_클릭|" + item.getPrimaryReactingTailName();

        ReactingLogSender.send(reactingCode1 + (TextUtils.isEmpty(item.getPrefix()) ? "" : item.getPrefix()) + reactingCode2 + item.getTrackingIndex(), new ReactingParam.Builder().setQuery("").setItemId(itemId).toParam());
    }

    // 태그 클릭
    public static void sendItemHashTag(TrackingItem item, String hashTag) {
        String hashTagCode = "태그_클릭|" + hashTag;
        // There is no null check here, and the item id is always passed, whatever the prefix.
        ReactingLogSender.send(item.getReactingDepth1() + hashTagCode + item.getTrackingIndex(), new ReactingParam.Builder().setQuery("").setItemId(item.getId()).toParam());
    }

    /**
     * Returns Unit.INSTANCE so the method can serve as the body of the Kotlin lambda passed to
     * BanrLogBuilder.
     */
    public static Unit appendTrackingIds(String itemId, String banrNm, String marketingCampnId, BanrLogBuilder builder) {
        builder.appendItemId(itemId);
        builder.appendBanrId(banrNm);
        builder.appendMarketingCampnId(marketingCampnId);
        return Unit.INSTANCE;
    }
}
