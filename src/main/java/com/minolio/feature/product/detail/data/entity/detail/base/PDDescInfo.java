/*
 * Holds one item's description data as private fields exposed only through getters: raw text
 * values, CmmTxtInfo objects, lists of CmmInfoList, DescInfoItem and PDItemVenRelList entries, a
 * PDDispVodcInfo and a SurveyInfo. There are no setters and no constructor, so the fields can only
 * be filled by reflection. Any field left unfilled stays null. The getters return the stored
 * references, so changes a caller makes to a returned list persist in this object.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.CmmTxtInfo;
import com.minolio.feature.product.detail.data.entity.cmm.base.info.DescInfoItem;

import java.util.ArrayList;

public class PDDescInfo {

    private CmmTxtInfo centerOnlyBanrInfo;
    private CmmTxtInfo defStatInfo;
    //동영상 배너 정보
    private PDDispVodcInfo dispVodcInfo;
    /**
     * Every String here is returned exactly as stored. No getter trims, decodes or defaults it,
     * unlike getItemNm in PDCmptItem.
     */
    private String emplUrl;
    /**
     * evntMdMsgList, ItemEtcInfoList and mdMsgList share the CmmInfoList element type but are
     * independent lists, each null unless filled.
     */
    private ArrayList<CmmInfoList> evntMdMsgList;
    private String frebieCautionTxt;
    private ArrayList<DescInfoItem> itemDescInfoList;
    private ArrayList<CmmInfoList> ItemEtcInfoList;
    private String itemEtcInfoTxt;
    private String itemId;
    private ArrayList<PDItemVenRelList> itemVenRelList;
    private SurveyInfo itemViewSurveyInfo;
    private ArrayList<CmmInfoList> mdMsgList;
    private String mdlNm;
    private String payMethodLimitStr;
    private String purchConfirmInfoTxt;
    private String purchGideCntt;
    private String purchGideTitleTxt;

    public CmmTxtInfo getCenterOnlyBanrInfo() {
        return centerOnlyBanrInfo;
    }

    public CmmTxtInfo getDefStatInfo() {
        return defStatInfo;
    }

    public PDDispVodcInfo getDispVodcInfo(){
        return dispVodcInfo;
    }

    public String getEmplUrl() {
        return emplUrl;
    }

    public ArrayList<CmmInfoList> getEvntMdMsgList() {
        return evntMdMsgList;
    }

    public String getFrebieCautionTxt() {
        return frebieCautionTxt;
    }

    public ArrayList<DescInfoItem> getItemDescInfoList() {
        return itemDescInfoList;
    }

    public ArrayList<CmmInfoList> getItemEtcInfoList() {
        return ItemEtcInfoList;
    }

    public String getItemEtcInfoTxt() {
        return itemEtcInfoTxt;
    }

    public String getItemId() {
        return itemId;
    }

    public ArrayList<PDItemVenRelList> getItemVenRelList() {
        return itemVenRelList;
    }

    public SurveyInfo getItemViewSurveyInfo(){
        return itemViewSurveyInfo;
    }

    public ArrayList<CmmInfoList> getMdMsgList() {
        return mdMsgList;
    }

    public String getMdlNm() {
        return mdlNm;
    }
    public String getPayMethodLimitStr(){
        return payMethodLimitStr ;
    }

    public String getPurchConfirmInfoTxt() {
        return purchConfirmInfoTxt;
    }

    public String getPurchGideCntt() {
        return purchGideCntt;
    }

    public String getPurchGideTitleTxt() {
        return purchGideTitleTxt;
    }
}
