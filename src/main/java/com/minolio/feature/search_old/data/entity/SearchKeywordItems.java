/*
 * Carries one search keyword record as private string fields: identifiers, the keyword text,
 * registration and modification values, a cache key, display values and paging counters. Each
 * field has a plain getter and setter with no checks or conversion. Numeric-looking values such as
 * page, pageSize and the row numbers are stored as strings, so any arithmetic needs parsing by the
 * caller. toString renders most fields in one line for logging.
 */
package com.minolio.feature.search_old.data.entity;

public class SearchKeywordItems {

	/**
	 * from, codeMap and the identifier fields below are kept exactly as given; no setter trims,
	 * validates or converts them.
	 */
	private String from;

	private String codeMap;

	private String mbrId;

	private String srchSeq;

	private String srchDivCd;

	private String siteNo;

	private String srchTgtIdnfNo1;

	private String srchTgtIdnfNo2;

	private String srchwdDtlc;

	/**
	 * regpeId, regDts, modpeId and modDts are stored as text and never parsed here.
	 */
	private String regpeId;

	private String regDts;

	private String modpeId;

	private String modDts;

	/**
	 * cacheKey is only stored and returned; no key is computed from the other fields in this
	 * class.
	 */
	private String cacheKey;

	/**
	 * dispSrchKeywd and dispSiteNo are held apart from srchwdDtlc and siteNo, and no getter falls
	 * back from one pair to the other.
	 */
	private String  dispSrchKeywd;

	private String  dispSiteNo;

	private String linkUrl;

	/**
	 * The paging values from here to affectedCount are strings; for example page "2" with pageSize
	 * "20" must be parsed by the caller before any row offset can be computed.
	 */
	private String page;

	private String pageSize;

	private String startRownum;

	private String endRownum;

	private String totalRecordCount;

	private String affectedCount;

	private String srchCnt;

	private String srchwdDtlcMd;

	public String getAffectedCount() {
		return affectedCount;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public String getCodeMap() {
		return codeMap;
	}

	public String getDispSiteNo() {
		return dispSiteNo;
	}

	public String getDispSrchKeywd() {
		return dispSrchKeywd;
	}

	public String getEndRownum() {
		return endRownum;
	}

	public String getFrom() {
		return from;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getMbrId() {
		return mbrId;
	}

	public String getModDts() {
		return modDts;
	}

	public String getModpeId() {
		return modpeId;
	}

	public String getPage() {
		return page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getRegDts() {
		return regDts;
	}

	public String getRegpeId() {
		return regpeId;
	}

	public String getSiteNo() {
		return siteNo;
	}

	public String getSrchCnt() {
		return srchCnt;
	}

	public String getSrchDivCd() {
		return srchDivCd;
	}

	public String getSrchSeq() {
		return srchSeq;
	}

	public String getSrchTgtIdnfNo1() {
		return srchTgtIdnfNo1;
	}

	public String getSrchTgtIdnfNo2() {
		return srchTgtIdnfNo2;
	}

	public String getSrchwdDtlc() {
		return srchwdDtlc;
	}

	public String getSrchwdDtlcMd() {
		return srchwdDtlcMd;
	}

	public String getStartRownum() {
		return startRownum;
	}

	public String getTotalRecordCount() {
		return totalRecordCount;
	}

	public void setAffectedCount(String affectedCount) {
		this.affectedCount = affectedCount;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	public void setCodeMap(String codeMap) {
		this.codeMap = codeMap;
	}

	public void setDispSiteNo(String dispSiteNo) {
		this.dispSiteNo = dispSiteNo;
	}

	public void setDispSrchKeywd(String dispSrchKeywd) {
		this.dispSrchKeywd = dispSrchKeywd;
	}

	public void setEndRownum(String endRownum) {
		this.endRownum = endRownum;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setMbrId(String mbrId) {
		this.mbrId = mbrId;
	}

	public void setModDts(String modDts) {
		this.modDts = modDts;
	}

	public void setModpeId(String modpeId) {
		this.modpeId = modpeId;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setRegDts(String regDts) {
		this.regDts = regDts;
	}

	public void setRegpeId(String regpeId) {
		this.regpeId = regpeId;
	}

	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}

	public void setSrchCnt(String srchCnt) {
		this.srchCnt = srchCnt;
	}

	public void setSrchDivCd(String srchDivCd) {
		this.srchDivCd = srchDivCd;
	}

	public void setSrchSeq(String srchSeq) {
		this.srchSeq = srchSeq;
	}

	public void setSrchTgtIdnfNo1(String srchTgtIdnfNo1) {
		this.srchTgtIdnfNo1 = srchTgtIdnfNo1;
	}

	public void setSrchTgtIdnfNo2(String srchTgtIdnfNo2) {
		this.srchTgtIdnfNo2 = srchTgtIdnfNo2;
	}

	public void setSrchwdDtlc(String srchwdDtlc) {
		this.srchwdDtlc = srchwdDtlc;
	}

	public void setSrchwdDtlcMd(String srchwdDtlcMd) {
		this.srchwdDtlcMd = srchwdDtlcMd;
	}

	public void setStartRownum(String startRownum) {
		this.startRownum = startRownum;
	}

	public void setTotalRecordCount(String totalRecordCount) {
		this.totalRecordCount = totalRecordCount;
	}

	@Override
	public String toString() {
		// Builds the text by concatenation, so null fields print as "null" instead of throwing. It
		// uses the fixed prefix KeywordItems and follows declaration order, but srchCnt is not
		// included.
		return "KeywordItems [from=" + from + ", codeMap=" + codeMap + ", mbrId=" + mbrId + ", srchSeq=" + srchSeq
				+ ", srchDivCd=" + srchDivCd + ", siteNo=" + siteNo + ", srchTgtIdnfNo1=" + srchTgtIdnfNo1
				+ ", srchTgtIdnfNo2=" + srchTgtIdnfNo2 + ", srchwdDtlc=" + srchwdDtlc + ", regpeId=" + regpeId
				+ ", regDts=" + regDts + ", modpeId=" + modpeId + ", modDts=" + modDts + ", cacheKey=" + cacheKey
				+ ", dispSrchKeywd=" + dispSrchKeywd + ", dispSiteNo=" + dispSiteNo + ", linkUrl=" + linkUrl + ", page="
				+ page + ", pageSize=" + pageSize + ", startRownum=" + startRownum + ", endRownum=" + endRownum
				+ ", totalRecordCount=" + totalRecordCount + ", affectedCount=" + affectedCount + ", srchwdDtlcMd="
				+ srchwdDtlcMd + "]";
	}
	

	

}
