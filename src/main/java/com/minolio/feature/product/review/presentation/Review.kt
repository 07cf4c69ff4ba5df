/*
 * Defines two singleton view modes, FULL and ONLY_STAR, each made Parcelable by hand so it can
 * travel in a Bundle or Intent. Each writes a single int marker and, when read back, consumes that
 * int and returns the existing object instead of building a new one.
 */
package com.minolio.feature.product.review.presentation

import android.os.Parcel
import android.os.Parcelable

class Review {
    sealed class ViewMode {
        object FULL : ViewMode(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes one placeholder int, and createFromParcel must read exactly one int back
                // so later values in the parcel stay aligned.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FULL> = object : Parcelable.Creator<FULL> {
                override fun createFromParcel(parcel: Parcel): FULL {
                    // Discards the marker and returns the singleton, so reference equality still
                    // holds after unparcelling.
                    parcel.readInt()
                    return FULL
                }

                override fun newArray(size: Int): Array<FULL?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ONLY_STAR : ViewMode(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ONLY_STAR> = object : Parcelable.Creator<ONLY_STAR> {
                override fun createFromParcel(parcel: Parcel): ONLY_STAR {
                    parcel.readInt()
                    return ONLY_STAR
                }

                override fun newArray(size: Int): Array<ONLY_STAR?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
