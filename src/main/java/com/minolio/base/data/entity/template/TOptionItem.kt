/*
 * Moves one option's id, name, up to five values, a prefix, nested option data and a Boolean
 * between components through a Parcel. writeToParcel emits the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The nullable
 * nested data and the Boolean each sit behind an int presence flag.
 */
package com.minolio.base.data.entity.template

import android.os.Parcel
import android.os.Parcelable
import com.minolio.base.data.entity.varialbletemplate.TOptnData

data class TOptionItem(

	val optnId: String?,
	val optnNm: String?,
	val optnVal1: String?,
	val optnVal2: String?,
	val optnVal3: String?,
	val optnVal4: String?,
	val optnVal5: String?,

	/*
	 가변변경시 필요한 Prefix
	*/
	var reactPrefix: String?,

	val optnData: TOptnData?

	, /*gnb이동시 필요한 정보*/
	var useGnbYn: Boolean? = true

) : Parcelable {
	/**
	 * Reads must mirror writeToParcel exactly: eight strings, then flag-guarded TOptnData, then
	 * the flag-guarded Boolean, so any reordering shifts every later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else TOptnData.CREATOR.createFromParcel(parcel)
		,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(optnId)
		parcel.writeString(optnNm)
		parcel.writeString(optnVal1)
		parcel.writeString(optnVal2)
		parcel.writeString(optnVal3)
		parcel.writeString(optnVal4)
		parcel.writeString(optnVal5)
		parcel.writeString(reactPrefix)
		// A 0/1 presence flag precedes optnData so null survives the round trip; the reader checks
		// this flag before calling TOptnData.CREATOR.
		if (optnData == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			optnData.writeToParcel(parcel, flags)
		}
		// The Boolean becomes two ints, a presence flag then its value: true is written as 1,1,
		// false as 1,0, and null as a single 0.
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

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TOptionItem> {
			override fun createFromParcel(parcel: Parcel): TOptionItem {
				return TOptionItem(parcel)
			}

			override fun newArray(size: Int): Array<TOptionItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
