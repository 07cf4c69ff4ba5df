/*
 * Holds one group of class filters: display, banner and image strings plus a curaLrnkList of
 * ClsItemFilter entries. Its two name getters turn null or empty text into "", so callers can use
 * those names without null checks.
 */
package com.minolio.feature.search_old.data.entity;

import android.text.TextUtils;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ClsGroupFilter {
    public String aplSiteLst;
    public String dispOrdr;
    public String curaId;
    public String priorClsId;
    public String priorClsNm;
    public String banrUseYn;
    public String banrRplcTextNm;
    public String imgFileNm;
    public String reltBanrRplcTextNm;
    public String reltImgFileNm;
    public String parentCtgName;

    public List<ClsItemFilter> curaLrnkList;

    // Unlike the two name getters, every other getter returns its field unchanged and may return
    // null.
    public String getAplSiteLst() {
        return aplSiteLst;
    }

    public String getBanrRplcTextNm() {
        return banrRplcTextNm;
    }

    public String getBanrUseYn() {
        return banrUseYn;
    }

    public String getCuraId() {
        return curaId;
    }

    public List<ClsItemFilter> getCuraLrnkList() {
        return curaLrnkList;
    }

    public String getDispOrdr() {
        return dispOrdr;
    }

    public String getImgFileNm() {
        return imgFileNm;
    }

    public String getParentCtgName() {

        // TextUtils.isEmpty is true for both null and "", so either case returns "". Any non-empty
        // name is returned unchanged.
        if (!TextUtils.isEmpty(parentCtgName)) {
            return parentCtgName;
        }
        return "";
    }

    public void setParentCtgName(String parentCtgName) {
        this.parentCtgName = parentCtgName;
    }

    public String getPriorClsId() {
        return priorClsId;
    }

    public String getPriorClsNm() {
        // Follows the same rule as getParentCtgName, so null or "" gives "".
        if (!TextUtils.isEmpty(priorClsNm)) {
            return priorClsNm;
        }
        return "";
    }

    public String getReltBanrRplcTextNm() {
        return reltBanrRplcTextNm;
    }

    public String getReltImgFileNm() {
        return reltImgFileNm;
    }
}
