/*
 * Describes one option entry: an id, a name, five values, a prefix, an optional nested TOptnData
 * and a nullable flag that defaults to true. Its parcel form writes the strings in order, then a
 * 0/1 marker before the nested data and before the flag. This lets the Creator rebuild nulls
 * exactly.
 */
package com.minolio.base.data.entity.varialbletemplate

import android.os.Parcel
import android.os.Parcelable

data class TOptnListItem (
    val optnId: String?,
    val optnNm: String?,
    val optnVal1: String?,
    val optnVal2: String?,
    val optnVal3: String?,
    val optnVal4: String?,
    val optnVal5: String?,
    var reactPrefix: String?,
    val optnData: TOptnData?,
    var useGnbYn : Boolean? = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optnId)
        parcel.writeString(optnNm)
        parcel.writeString(optnVal1)
        parcel.writeString(optnVal2)
        parcel.writeString(optnVal3)
        parcel.writeString(optnVal4)
        parcel.writeString(optnVal5)
        parcel.writeString(reactPrefix)
        // The marker tells the reader whether nested data follows. The data is written inline
        // rather than with writeParcelable, so no class name is stored and the reader must call
        // TOptnData.CREATOR directly.
        if (optnData == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            optnData.writeToParcel(parcel, flags)
        }
        // The flag takes one or two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (useGnbYn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (useGnbYn!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TOptnListItem> {
        override fun createFromParcel(parcel: Parcel): TOptnListItem {
            // Arguments are evaluated left to right, so the reads happen in the same order as the
            // writes in writeToParcel.
            return TOptnListItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TOptnData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TOptnListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TOptnListItem> = Creator()
    }
}
