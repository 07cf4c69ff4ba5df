/*
 * Holds a list of CateList entries and a list of DealItemUnit entries with one subtitle and two
 * main-title strings. It does not extend the generic section holder and offers getters only, so
 * values come in through its public fields.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.base.data.entity.DealItemUnit;
import com.minolio.base.data.entity.ssg.CateList;

import java.util.ArrayList;

public class CollectionRltimeRankingList {
    public ArrayList<CateList> rltimeSrchwdBestList;
    public String subtitlNm1;
    public String maiTitleNm1;
    public String maiTitleNm2;
    public ArrayList<DealItemUnit> rltimeRankgItemList;

    public String getMaiTitleNm1() {
        return maiTitleNm1;
    }

    public String getMaiTitleNm2() {
        return maiTitleNm2;
    }

    public ArrayList<DealItemUnit> getRltimeRankgItemList() {
        return rltimeRankgItemList;
    }

    public ArrayList<CateList> getRltimeSrchwdBestList() {
        return rltimeSrchwdBestList;
    }

    public String getSubtitlNm1() {
        return subtitlNm1;
    }
}
