/*
 * Stores a logging context as five fields: three strings, a flag and an optional string. It
 * implements Parcelable by hand so it can be passed in a Bundle or Intent. The CREATOR reads
 * values back in the same order that writeToParcel writes them.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.data

import android.os.Parcel
import android.os.Parcelable

data class PDLogData(
    val tareaCd: String
    , val itemId: String
    , val siteNo: String
    , val isCmpt: Boolean = false
    , val cmptItemId: String? = ""
): Parcelable {
    /**
     * The static CREATOR field is required by Parcelable to rebuild instances.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDLogData> = object : Parcelable.Creator<PDLogData> {
    
            // The read order must mirror writeToParcel exactly. The first three strings are
            // force-unwrapped, while cmptItemId stays nullable. Any nonzero int becomes true.
            override fun createFromParcel(parcel: Parcel) = PDLogData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        
            override fun newArray(size: Int): Array<PDLogData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(tareaCd)
        writeString(itemId)
        writeString(siteNo)
        // The Boolean is stored as 1 or 0, because this code writes it through writeInt.
        writeInt(if (isCmpt) 1 else 0)
        writeString(cmptItemId)
    }
}
