/*
 * Bundles five result objects, one per private field: a GetCommonData of CornrSet, a
 * RecSellerCategoryResult, a RecSellerResult, a TalkBestProductResult and a RecSellerPostsResult.
 * Each field has its own getter and setter, and nothing in the class links them, so any subset may
 * be filled while the rest stay null. Callers must null-check each part separately rather than
 * assume all five are present.
 */
package com.minolio.base.data.entity.common.sellerPick;

import com.minolio.base.data.entity.CornrSet;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryResult;
import com.minolio.base.data.entity.ssgtalk.RecSellerPostsResult;
import com.minolio.base.data.entity.ssgtalk.RecSellerResult;
import com.minolio.base.data.entity.ssgtalk.TalkBestProductResult;

public class AtStoreNow {
    /**
     * This is the only field typed through the generic GetCommonData wrapper; the other four use
     * their own result classes.
     */
    private GetCommonData< CornrSet > api_cornr_datas;                                  // 큐레이션
    private RecSellerCategoryResult api_sellerhomes_categories;
    private RecSellerResult api_sellerhomes_recommendations_likers;          //추천 셀러
    private TalkBestProductResult api_ssgtalk_best_item;                    //인기 상품
    private RecSellerPostsResult api_sellerhome_posts;

    public GetCommonData<CornrSet> getApi_cornr_datas() {
        return this.api_cornr_datas;
    }

    /**
     * Like every setter here, it stores the given reference as is. Passing null clears only this
     * part and leaves the other four untouched.
     */
    public void setApi_cornr_datas(GetCommonData<CornrSet> api_cornr_datas) {
        this.api_cornr_datas = api_cornr_datas;
    }

    public RecSellerCategoryResult getApi_sellerhomes_categories() {
        return this.api_sellerhomes_categories;
    }

    public void setApi_sellerhomes_categories(RecSellerCategoryResult api_sellerhomes_categories) {
        this.api_sellerhomes_categories = api_sellerhomes_categories;
    }

    public RecSellerResult getApi_sellerhomes_recommendations_likers() {
        return this.api_sellerhomes_recommendations_likers;
    }

    public void setApi_sellerhomes_recommendations_likers(RecSellerResult api_sellerhomes_recommendations_likers) {
        this.api_sellerhomes_recommendations_likers = api_sellerhomes_recommendations_likers;
    }

    public TalkBestProductResult getApi_ssgtalk_best_item() {
        return this.api_ssgtalk_best_item;
    }

    public void setApi_ssgtalk_best_item(TalkBestProductResult api_ssgtalk_best_item) {
        this.api_ssgtalk_best_item = api_ssgtalk_best_item;
    }

    public RecSellerPostsResult getApi_sellerhome_posts() {
        return this.api_sellerhome_posts;
    }

    public void setApi_sellerhome_posts(RecSellerPostsResult api_sellerhome_posts) {
        this.api_sellerhome_posts = api_sellerhome_posts;
    }
}
