/*
 * Contract for a paged source of list data tied to a view of type V, extending PagedDataView. It
 * restates several inherited methods with @Override and adds getters for shop and template names,
 * getReactingDepth1 and BrandStoreData, setters for research, typo-correction, target-type and
 * fromLnb state, and related-product requests taking a RelatedTitleItem.
 */
package unnamed;

import com.minolio.base.data.entity.specialstore.BrandStoreData;

public interface SpecialStoreView2<V extends ListViewContract> extends PagedDataView<V> {
  String getSpecialShopName();

  String getTemplateStoreName();

  BrandStoreData getSpecialShopInfo();

  String getReactingDepth1();

  void setResearch(boolean research);

  void setTypoErrResearch(boolean typoErrResearch);

  void setReSearchWord(String searchWord);

  void setTypoErr(Pair2<String, String> typoErr);

  void setTargetType(int targetType);

  void setFromLnb(boolean fromLnb);

  Pair2<String, String> getTypoErr();

  @Override
  boolean hasNext();

  @Override
  boolean isDataLoading();

  @Override
  void loadData(String... queries);

  @Override
  void refreshData();

  @Override
  void moreDataWithoutReacting();

  @Override
  void moreData(String query);

  void requestRelatedProductList(RelatedTitleItem item);

  void updateRelatedProductList(RelatedTitleItem item);

  void clearAdvertiseData();

  @Override
  void refreshOnTheFreezingList();

  @Override
  void clearData();

  @Override
  V getView();

  void setFirstQuery(boolean firstQuery);

  @Override
  void onAttachView();

  @Override
  void onDettachView();
}
