/*
 * Groups a deal item's option data: freebies, hope-shipping entries with their summary string,
 * order options and uitems. The fields are public and the getters return the stored lists, so any
 * list may be null when absent. Changes made through a returned list show up here.
 */
package com.minolio.feature.product.detail.data.entity.deal;

import com.minolio.feature.product.detail.data.entity.detail.base.PDHopeShppList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemOrdOptnList;

import java.util.ArrayList;

public class DealItemOptionFrebieList {
	/**
	 * frebieList has no setter and can only be assigned through the public field.
	 */
	public ArrayList<DealFrebieList> frebieList;
	public ArrayList<PDHopeShppList> hopeShppList;
	public String hopeShppStr;
	public ArrayList<PDItemOrdOptnList> itemOrdOptnList;
	public ArrayList<DealUItemList> uitemList;

	public ArrayList<DealFrebieList> getFrebieList() {return frebieList;}
	public ArrayList<PDHopeShppList> getHopeShppList() {return hopeShppList;}
	public String getHopeShppStr() {return hopeShppStr;}
	public ArrayList<PDItemOrdOptnList> getItemOrdOptnList() {return itemOrdOptnList;}
	public ArrayList<DealUItemList> getUitemList() {return uitemList;}
	public void setHopeShppList(ArrayList<PDHopeShppList> hopeShppList) {this.hopeShppList = hopeShppList;}
	public void setHopeShppStr(String hopeShppStr) {this.hopeShppStr = hopeShppStr;}
	public void setItemOrdOptnList(ArrayList<PDItemOrdOptnList> itemOrdOptnList) {this.itemOrdOptnList = itemOrdOptnList;}
	public void setUitemList(ArrayList<DealUItemList> uitemList) {this.uitemList = uitemList;}
}
