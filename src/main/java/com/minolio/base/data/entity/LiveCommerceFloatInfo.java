package com.minolio.base.data.entity;

/**
 * Live commerce floating info. All values are raw strings, including the dates and the count.
 */
public class LiveCommerceFloatInfo {

    /**
     * 미방송 알림 여부[Y]
     */
    public String alarmYn;
    /**
     * 방송종료 일시
     */
    public String brocEndDts;
    /**
     * 방송시작 일시
     */
    public String brocStrtDts;
    /**
     * 라이브 중 플로팅 이미지 URL
     */
    public String liveFloatImgUrl;
    /**
     * 방송 예정일 경우 플로팅 작은 이미지 URL
     */
    public String liveFloatSmallImgUrl;
    /**
     * LIVE 레이어 정보 호출 api
     */
    public String liveLayerApiUrl;

    /**
     * LIVE 페이지 호출 URL
     */
    public String livePageLinkUrl;
    /**
     * 플로팅 전송 건수[1]
     */
    public String totalCnt = "1";
    /**
     * @return the alarmYn
     */
    public String getAlarmYn() {
        return alarmYn;
    }
    /**
     * @return the brocEndDts
     */
    public String getBrocEndDts() {
        return brocEndDts;
    }
    /**
     * @return the brocStrtDts
     */
    public String getBrocStrtDts() {
        return brocStrtDts;
    }
    /**
     * @return the liveFloatImgUrl
     */
    public String getLiveFloatImgUrl() {
        return liveFloatImgUrl;
    }
    /**
     * @return the liveFloatSmallImgUrl
     */
    public String getLiveFloatSmallImgUrl() {
        return liveFloatSmallImgUrl;
    }
    /**
     * @return the liveLayerApiUrl
     */
    public String getLiveLayerApiUrl() {
        return liveLayerApiUrl;
    }

    /**
     * @return the livePageLinkUrl
     */
    public String getLivePageLinkUrl() {
        return livePageLinkUrl;
    }
    /**
     * @return the totalCnt
     */
    public String getTotalCnt() {
        return totalCnt;
    }

}
