/*
 * Carries three nullable strings for one item through a Parcel, so a list of them can travel in
 * fragment arguments, and writeToParcel and createFromParcel must keep the same field order.
 */
package com.minolio.feature.product.detail.presentation.selverel.cmm.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 가상 피팅 시작할 때 전달 될 item Data
 */
data class UiItemData(
    val splVenId: String?,
    val optionNm: String?,
    val itemImgUrl: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(splVenId)
        out.writeString(optionNm)
        out.writeString(itemImgUrl)
    }

    companion object CREATOR : Parcelable.Creator<UiItemData> {
        override fun createFromParcel(parcel: Parcel): UiItemData {
            // Reads in the order written: splVenId, optionNm, itemImgUrl; reordering either side
            // would mix up the fields.
            return UiItemData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UiItemData?> {
            return arrayOfNulls(size)
        }
    }
}
