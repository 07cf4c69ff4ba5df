/*
 * Describes one set inside a gift corner: its own id, name and description, the owning corner id,
 * a list of CornrSetItemUnit entries, and a separate list of ProductItemUiData.
 */
package com.minolio.base.data.entity.specialstore;

import java.util.ArrayList;

import unnamed.ProductItemUiData;

public class GiftCornrSet {
	private String cornrId;
	private ArrayList<CornrSetItemUnit> cornrDataList;
	private String cornrSetDesc;
	private String cornrSetId;
	private String cornrSetNm;
	/**
	 * pUnitList is read and written only through getProductUnitList and setProductUnitList, whose
	 * names differ from the field's, while cornrDataList has a getter and no setter here.
	 */
	private ArrayList<ProductItemUiData> pUnitList;

	public String getCornrId() {
		return cornrId;
	}
	
	public ArrayList<CornrSetItemUnit> getCornrDataList() {
		return cornrDataList;
	}

	public String getCornrSetDesc() {
		return cornrSetDesc;
	}

	public String getCornrSetId() {
		return cornrSetId;
	}
	
	public String getCornrSetNm() {
		return cornrSetNm;
	}
	
	public ArrayList<ProductItemUiData> getProductUnitList() {
		return pUnitList;
	}

	public void setCornrId(String cornrId) {
		this.cornrId = cornrId;
	}

	public void setCornrSetDesc(String cornrSetDesc) {
		this.cornrSetDesc = cornrSetDesc;
	}

	public void setCornrSetId(String cornrSetId) {
		this.cornrSetId = cornrSetId;
	}

	public void setCornrSetNm(String cornrSetNm) {
		this.cornrSetNm = cornrSetNm;
	}

	public void setProductUnitList(ArrayList<ProductItemUiData> list) {
		this.pUnitList = list;
	}
}
