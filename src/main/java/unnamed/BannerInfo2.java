/*
 * Exposes banner data as string getters for image size, titles, link URLs and other fields, with
 * setImgFileNm as the only setter.
 */
package unnamed;

/**
 * 배너의 정보를 가진다.
 */
public interface BannerInfo2 extends LinkProvider {
    String getImgWidth();
    String getImgHeight();

    String getSubTitle01();
    String getSubTitle02();
    String getMainTitle01();
    String getMainTitle02();
    String getTitle();
    String getAdvertYn();
    void setImgFileNm(String imgFileNm);
    String getImgFileNm();
    String getBanrRplcTextNm();

    String getLnkdUrl();

    @Override
    String getLinkUrl();
}
