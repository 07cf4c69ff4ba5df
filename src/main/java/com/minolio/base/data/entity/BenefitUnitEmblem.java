/*
 * Pairs an int emblem type with one BenefitUnit; the constructor sets both and there are no
 * setters, though the public fields can still be reassigned directly.
 */
package com.minolio.base.data.entity;

public class BenefitUnitEmblem {
	public int mBenefitEmblemType;
	public BenefitUnit mBenefitUnit;

	public BenefitUnitEmblem(int benefitEmblemType, BenefitUnit benefitUnit) {
		mBenefitEmblemType = benefitEmblemType;
		mBenefitUnit = benefitUnit;
	}

	public int getBenefitEmblemType() {
		return mBenefitEmblemType;
	}

	public BenefitUnit getBenefitUnit() {
		return mBenefitUnit;
	}
}
