/*
 * Holds one search response: query hints such as recomQuery and typoErr, the total, the item list,
 * four SearchCollection groups, popup info, brand store data, extra service data and raw optional
 * JSON. Getters return the stored references as they are, except getSrchYn, which turns null or
 * empty into an empty string. Nothing here fills in or checks a field, so any of them may be null
 * until assigned.
 */
package com.minolio.feature.search_old.data.entity;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.ExtraDataByService;
import com.minolio.base.data.entity.specialstore.BrandStoreData;
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList;
import com.minolio.feature.search_old.data.entity.collection.SearchCollection;

import java.util.List;

public class SearchCommon {

	public String recomQuery;

	public String typoErr;
	public String resultType;
	public String srchYn;

	public String returnUrl;


	public Total total;
	public CollectionItemUnitList itemList;

	/**
	 * Kept as an untyped Gson JsonObject, so readers must look up and convert keys themselves.
	 */
	public JsonObject optionalinfo;

	public List<SearchGmPopInfo> gmPopInfo;

	public ItemDtl itemDtl;
	/**
	 * The four SearchCollection fields have getters but no setters, so they are assigned through
	 * the public fields.
	 */
	public SearchCollection collection;
	public SearchCollection etcCollection;
	public SearchCollection ordrCollection;
	public SearchCollection extraCollection;
	public BrandStoreData specialshopInfo;

	/**
	 * defaultViewType has no getter or setter and is reached only through the public field.
	 */
	public String defaultViewType;

	public ExtraDataByService extraDataByService;

	public SearchCollection getCollection() {
		return collection;
	}

	public SearchCollection getEtcCollection() {
		return etcCollection;
	}

	public SearchCollection getExtraCollection() {
		return extraCollection;
	}

	public ExtraDataByService getExtraDataByService() {
		return extraDataByService;
	}

	public List<SearchGmPopInfo> getGmPopInfo() {
		return gmPopInfo;
	}

	public ItemDtl getItemDtl() {
		return itemDtl;
	}

	public CollectionItemUnitList getItemList() {
		return itemList;
	}

	public JsonObject getOptionalinfo() {
		return optionalinfo;
	}

	public SearchCollection getOrdrCollection() {
		return ordrCollection;
	}

	public String getRecomQuery() {
		return recomQuery;
	}

	public String getResultType() {
		return resultType;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public BrandStoreData getSpecialshopInfo() {
		return specialshopInfo;
	}

	/**
	 * Uses TextUtils.isEmpty so callers can compare with equals without a null check; for example
	 * a null or "" srchYn yields "", while "Y" is returned unchanged.
	 */
	public String getSrchYn() {
		return TextUtils.isEmpty(srchYn) ? "" : srchYn;
	}

	public Total getTotal() {
		return total;
	}

	public String getTypoErr() {
		return typoErr;
	}

	public void setExtraDataByService(ExtraDataByService extraDataByService) {
		this.extraDataByService = extraDataByService;
	}

	public void setGmPopInfo(List<SearchGmPopInfo> parGmInfo) {
		gmPopInfo = parGmInfo;
	}

	public void setItemDtl(ItemDtl itemDtl) {
		this.itemDtl = itemDtl;
	}

	public void setItemList(CollectionItemUnitList itemList) {
		this.itemList = itemList;
	}

	public void setOptionalinfo(JsonObject optionalinfo) {
		this.optionalinfo = optionalinfo;
	}

	public void setRecomQuery(String recomQuery) {
		this.recomQuery = recomQuery;
	}

	public void setSpecialshopInfo(BrandStoreData specialshopInfo) {
		this.specialshopInfo = specialshopInfo;
	}

	public void setSrchYn(String srchYn) {
		this.srchYn = srchYn;
	}

	public void setTotal(Total total) {
		this.total = total;
	}

	public void setTypoErr(String typoErr) {
		this.typoErr = typoErr;
	}
}
