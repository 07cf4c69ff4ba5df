package com.minolio.base.presentation.common.recycler.dynamic.constants

import android.os.Parcel
import android.os.Parcelable

// GNB 설정 옵션을 담는 클래스입니다.
// 특정 화면에서 GNB의 표시 여부를 제어하기 위해 사용됩니다.
class GnbOption(
    var isDisplayGnb: Boolean,
): Parcelable {
    // Builder 패턴을 사용하여 GnbOption 객체를 생성합니다.
    class Builder {
        /**
         * Defaults to showing the GNB, so a Builder with no setter call builds an option whose
         * isDisplayGnb is true.
         */
        private var displayGnb: Boolean = true

        // GNB 표시 여부 설정
        fun setDisplayGnb(displayGnb: Boolean) = apply {
            this.displayGnb = displayGnb
        }

        // 설정된 값으로 GnbOption 객체 생성
        fun build() = GnbOption(
            isDisplayGnb = displayGnb,
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as one int, 1 or 0; createFromParcel must read exactly one int in
        // the same order.
        out.writeInt(if (this.isDisplayGnb) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GnbOption> = GnbOptionCreator()
    }

    class GnbOptionCreator : Parcelable.Creator<GnbOption> {
        override fun createFromParcel(parcel: Parcel): GnbOption {
            return GnbOption(
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<GnbOption?> {
            return arrayOfNulls(size)
        }
    }
}
