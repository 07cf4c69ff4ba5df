/*
 * Groups the display options for a special store, each held as an OptionValue: default item sort
 * and view types, header, top header with its image and image title, icon type, item image size,
 * logo, main url, navigation and page size. Fields are public and also exposed through matching
 * getters and setters, so both paths read and write the same value.
 */
package com.minolio.base.data.entity.specialstore;

public class Option {
	public OptionValue defaultItemSortType;
	public OptionValue defaultItemViewType;
	public OptionValue header;
	public OptionValue iconType;
	public OptionValue itemImageSize;
	public OptionValue logo;
	public OptionValue mainUrl;
	public OptionValue navi;
	/**
	 * Unlike the string pageSize in CtgItemData, this pageSize is an OptionValue, so its content
	 * is read through that type rather than used directly.
	 */
	public OptionValue pageSize;
	public OptionValue topHeader;
	public OptionValue topHeaderImg;
	public OptionValue topHeaderImgTitle;

	public OptionValue getDefaultItemSortType() {
		return defaultItemSortType;
	}

	public OptionValue getDefaultItemViewType() {
		return defaultItemViewType;
	}

	public OptionValue getHeader() {
		return header;
	}

	public OptionValue getIconType() {
		return iconType;
	}

	public OptionValue getItemImageSize() {
		return itemImageSize;
	}

	public OptionValue getLogo() {
		return logo;
	}

	public OptionValue getMainUrl() {
		return mainUrl;
	}

	public OptionValue getNavi() {
		return navi;
	}

	public OptionValue getPageSize() {
		return pageSize;
	}
	
	public OptionValue getTopHeader() {
		return topHeader;
	}
	
	public OptionValue getTopHeaderImg() {
		return topHeaderImg;
	}

	public OptionValue getTopHeaderImgTitle() {
		return topHeaderImgTitle;
	}

	public void setDefaultItemSortType(OptionValue defaultItemSortType) {
		this.defaultItemSortType = defaultItemSortType;
	}

	public void setDefaultItemViewType(OptionValue defaultItemViewType) {
		this.defaultItemViewType = defaultItemViewType;
	}
	
	public void setHeader(OptionValue header) {
		this.header = header;
	}
	
	public void setIconType(OptionValue iconType) {
		this.iconType = iconType;
	}
	
	public void setItemImageSize(OptionValue itemImageSize) {
		this.itemImageSize = itemImageSize;
	}
	
	public void setLogo(OptionValue logo) {
		this.logo = logo;
	}
	
	/**
	 * Setters store the given reference without checks, so any option may be null and callers must
	 * test for that before reading from it.
	 */
	public void setMainUrl(OptionValue u) {
		this.mainUrl = u;
	}
	
	public void setNavi(OptionValue navi) {
		this.navi = navi;
	}
	
	public void setPageSize(OptionValue pageSize) {
		this.pageSize = pageSize;
	}

	public void setTopHeader(OptionValue topHeader) {
		this.topHeader = topHeader;
	}

	public void setTopHeaderImg(OptionValue topHeaderImg) {
		this.topHeaderImg = topHeaderImg;
	}

	public void setTopHeaderImgTitle(OptionValue topHeaderImgTitle) {
		this.topHeaderImgTitle = topHeaderImgTitle;
	}
}
