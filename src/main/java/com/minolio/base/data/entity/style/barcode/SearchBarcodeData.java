/*
 * Holds one item URL string, read and written through a plain getter and setter with no checks.
 */
package com.minolio.base.data.entity.style.barcode;

public class SearchBarcodeData {
	private String item_url;

	public String getItem_url() {
		return item_url;
	}

	public void setItem_url(String item_url) {
		this.item_url = item_url;
	}
	
}
