/*
 * Groups four typed parts read only through getters: a PDBanner, two PDBadgeItem values for the
 * delivery slot and holyType, and a ShopIcon. The getters sit above the fields they return, and
 * each returns null when nothing filled its field.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info;

import com.minolio.feature.product.detail.data.entity.cmm.base.ShopIcon;
import com.minolio.feature.product.detail.data.entity.detail.base.PDBadgeItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDBanner;

public class SiteBanrInfo {

	public PDBanner getBanrType() {
		return banrType;
	}

	public PDBadgeItem getDeliType() {
		return deliType;
	}

	public ShopIcon getEtcType() {
		return etcType;
	}

	public PDBadgeItem getHolyType() {
		return holyType;
	}

	private PDBanner banrType;
	private PDBadgeItem deliType; // 배송
	private ShopIcon etcType;
	private PDBadgeItem holyType;
}
