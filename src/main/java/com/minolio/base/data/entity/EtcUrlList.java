/*
 * Groups linked resources that a screen needs: three shipping area or time checks, two item
 * suggestion entries, a search evaluation, a customer entry and an overseas guide. It implements
 * Serializable, so every object reachable from its fields must also be serializable for writing to
 * succeed.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class EtcUrlList implements Serializable {
    /**
     * General delivery area check; it shares the ShppAreaCheck type with the two fields below.
     */
    public ShppAreaCheck shppPsblArea;
    public ShppAreaCheck morningShppPsblArea;
    /**
     * Despite the type, this holds a time check, not an area.
     */
    public ShppAreaCheck shppPsblTime;
    public ItemSuggest itemSuggest;
    public ItemSuggest itemSuggestVVIP;
    public SearchEval searchEval;
    public Customer customer;
    /** 해외 고객 가이드 */
    public IntlGuide intlGuide;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public ItemSuggest getItemSuggest() {
        return itemSuggest;
    }

    public void setItemSuggest(ItemSuggest itemSuggest) {
        this.itemSuggest = itemSuggest;
    }
    public ItemSuggest getItemSuggestVVIP() {
        return itemSuggestVVIP;
    }

    public void setItemSuggestVVIP(ItemSuggest itemSuggestVVIP) {
        this.itemSuggestVVIP = itemSuggestVVIP;
    }

    /**
     * 배송가능지역
     *
     * @return ShppAreaCheck
     */
    public ShppAreaCheck getShppPsblArea() {
        return shppPsblArea;
    }

    /**
     * 배송가능지역
     *
     * @param shppPsblArea
     */
    public void setShppPsblArea(ShppAreaCheck shppPsblArea) {
        this.shppPsblArea = shppPsblArea;
    }
    
    /**
     * 새벽 배송 가능지역
     * @return ShppAreaCheck
     */
    public ShppAreaCheck getMorningShppPsblArea() {
		// morningShppPsblArea and shppPsblTime have getters but no setters, so they are filled by
		// direct field access or by whatever builds the object from data.
		return morningShppPsblArea;
	}

	public ShppAreaCheck getShppPsblTime() {
        return shppPsblTime;
    }

    public void setSearchEval(SearchEval searchEval) {
        this.searchEval = searchEval;
    }

    public SearchEval getSearchEval() {
        return searchEval;
    }

	public IntlGuide getIntlGuide() {
		return intlGuide;
	}

	public void setIntlGuide(IntlGuide intlGuide) {
		this.intlGuide = intlGuide;
	}

}
