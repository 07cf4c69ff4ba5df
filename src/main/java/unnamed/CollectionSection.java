/*
 * Describes a collection layer by its type, two main titles, two subtitles and a list of entries
 * of type T.
 */
package unnamed;

import java.util.List;

/**
 * 컬렉션 레이어 타입
 */
public interface CollectionSection<T> {
    CollectionLayerType getCollectionType();
    String getMaiTitleNm1();
    String getMaiTitleNm2();
    String getSubtitlNm1();
    String getSubtitlNm2();

    List<T> getDataList();
}
