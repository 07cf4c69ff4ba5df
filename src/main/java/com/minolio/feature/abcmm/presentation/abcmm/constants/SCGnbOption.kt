/*
 * Holds five boolean display flags for the Gnb and sends them between Android components as a
 * Parcelable. A chainable Builder starts from fixed defaults. Each setter overwrites one flag and
 * returns the same Builder, and build() copies the current values into a new option object.
 * writeToParcel stores each flag as an int of 1 or 0, and ParcelCreator reads them back in the
 * same order, so the two sequences must stay aligned.
 */
package com.minolio.feature.abcmm.presentation.abcmm.constants

import android.os.Parcel
import android.os.Parcelable

class SCGnbOption(
    var isUsingAnimation: Boolean,
    var containsPadding: Boolean,
    var isDisplayGnb: Boolean,
    var isGnbRollingBanner: Boolean,
    var isHiddenBelowGnbViewWhenGnbHidden: Boolean,
) : Parcelable {
    /**
     * Defaults apply when no setter is called, so Builder().build() yields false, true, true,
     * false, false in constructor order.
     */
    class Builder {
        private var usingAnimation: Boolean = false
        private var containsPadding: Boolean = true
        private var displayGnb: Boolean = true
        private var gnbRollingBanner: Boolean = false
        private var hiddenTitleBarWhenGnbHidden: Boolean = false

        fun build(): SCGnbOption {
            // Arguments are positional, so hiddenTitleBarWhenGnbHidden fills
            // isHiddenBelowGnbViewWhenGnbHidden, and reordering them here would silently swap
            // flags.
            return SCGnbOption(
                usingAnimation,
                containsPadding,
                displayGnb,
                gnbRollingBanner,
                hiddenTitleBarWhenGnbHidden
            )
        }

        fun setContainsPadding(containsPadding: Boolean): Builder {
            this.containsPadding = containsPadding
            return this
        }

        fun setDisplayGnb(displayGnb: Boolean): Builder {
            this.displayGnb = displayGnb
            return this
        }

        fun setGnbRollingBanner(gnbRollingBanner: Boolean): Builder {
            this.gnbRollingBanner = gnbRollingBanner
            return this
        }

        fun setHiddenTitleBarWhenGnbHidden(hiddenTitleBarWhenGnbHidden: Boolean): Builder {
            this.hiddenTitleBarWhenGnbHidden = hiddenTitleBarWhenGnbHidden
            return this
        }

        fun setUsingAnimation(usingAnimation: Boolean): Builder {
            this.usingAnimation = usingAnimation
            return this
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Each flag becomes one int, true as 1 and false as 0, and this order is exactly what
            // createFromParcel reads back.
            writeInt(if (isUsingAnimation) 1 else 0)
            writeInt(if (containsPadding) 1 else 0)
            writeInt(if (isDisplayGnb) 1 else 0)
            writeInt(if (isGnbRollingBanner) 1 else 0)
            writeInt(if (isHiddenBelowGnbViewWhenGnbHidden) 1 else 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<SCGnbOption> {
        override fun createFromParcel(parcel: Parcel): SCGnbOption = parcel.run {
            // Any nonzero int reads as true, and the five reads must follow writeToParcel's order
            // or values land in the wrong properties.
            SCGnbOption(
                readInt() != 0, // isUsingAnimation
                readInt() != 0, // containsPadding
                readInt() != 0, // isDisplayGnb
                readInt() != 0, // isGnbRollingBanner
                readInt() != 0, // isHiddenBelowGnbViewWhenGnbHidden
            )
        }

        override fun newArray(size: Int): Array<SCGnbOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCGnbOption> = ParcelCreator()
    }
}
