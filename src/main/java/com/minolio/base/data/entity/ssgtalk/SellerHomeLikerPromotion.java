/*
 * Holds an offer code, an offered value and two display texts, all as strings, in a Serializable
 * bean that SellerHome serializes as one of its fields.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.io.Serializable;

public class SellerHomeLikerPromotion  implements Serializable {
	/**
	 * Same fixed version value as SellerHome; changing it breaks reading data serialized under the
	 * current value.
	 */
	private static final long serialVersionUID = 201612161306L;

	private String offerCode; 
	/**
	 * Kept as text, not as a boolean; callers interpret its content themselves.
	 */
	private String offered;

	private String promotionText;
	private String thanksText;

	public String getOfferCode() {
		return offerCode;
	}

	public String getOffered() {
		return offered;
	}

	public String getPromotionText() {
		return promotionText;
	}

	public String getThanksText() {
		return thanksText;
	}

	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	public void setOffered(String offered) {
		this.offered = offered;
	}

	public void setPromotionText(String promotionText) {
		this.promotionText = promotionText;
	}

	public void setThanksText(String thanksText) {
		this.thanksText = thanksText;
	}
}
