package unnamed;

/**
 * One unit of a search collection (event, store, plan shop, banner, recipe, ...): what a
 * collection holder shows for it and where it leads.
 */
public interface CollectionUnit {
    String getItemImgUrl();

    String getLinkUrl();

    String getMaiTitleNm1();

    String getMaiTitleNm2();

    String getSubtitlNm1();

    String getSubtitlNm2();

    String getTrackingInfoData();
}
