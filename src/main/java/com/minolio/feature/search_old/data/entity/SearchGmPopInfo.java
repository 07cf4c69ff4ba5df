/*
 * Holds one popup entry: a flag, a title and a URL as strings, each with a getter and setter. The
 * flag is returned as stored, with no Y or N check.
 */
package com.minolio.feature.search_old.data.entity;

public class SearchGmPopInfo {

	public String gmPopYn;
	public String gmPopTilte;
	public String gmPopUrl;
	
	public String getGmPopTilte() {
		return gmPopTilte;
	}
	public String getGmPopUrl() {
		return gmPopUrl;
	}
	public String getGmPopYn() {
		return gmPopYn;
	}
	public void setGmPopTilte(String gmPopTilte) {
		this.gmPopTilte = gmPopTilte;
	}
	public void setGmPopUrl(String gmPopUrl) {
		this.gmPopUrl = gmPopUrl;
	}
	public void setGmPopYn(String gmPopYn) {
		this.gmPopYn = gmPopYn;
	}
	
	

}
