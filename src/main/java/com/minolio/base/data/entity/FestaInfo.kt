/*
 * Holds a festa flag, code and icon text read from JSON through Gson, turns the flag into a
 * Boolean and the code into an icon URL, and moves between Android components as a Parcelable. Its
 * three strings go into the parcel and come back out in the same order: flag, code, text.
 */
package com.minolio.base.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.CommonSearchUrls as CdnHelper
import unnamed.StringUtils4 as StringUtils

data class FestaInfo(
    /**
     * 페스타 여부
     */
    @SerializedName("festaYn") private val festaYnStr: String?,

    /**
     * 페스타 코드
     *
     * 10 : ssg day
     * 20 : 쇼핑 페스타
     * 40 : md's 초이스
     * 50 : ssg sale
     */
    val festaCd: String?,

    /**
     * 페스타 아이콘 텍스트
     */
    val festaText: String?
) : Parcelable {
    /**
     * 페스타 여부
     */
    val isFestaYn: Boolean get() = this.festaYnStr != null && this.festaYnStr.equals("Y", true)

    /**
     * This write order must match the constructor argument order in createFromParcel, because
     * parcel strings are read back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(festaYnStr)
        parcel.writeString(festaCd)
        parcel.writeString(festaText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns an empty string when festaCd fails StringUtils.isValid, so callers never get a null
     * URL.
     */
    val festaNewEmUrl: String
        get() = if(StringUtils.isValid(festaCd)) CdnHelper.getNewEmFestaIconUrl(festaCd) else ""

    companion object CREATOR : Parcelable.Creator<FestaInfo> {
        override fun createFromParcel(parcel: Parcel): FestaInfo {
            return FestaInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FestaInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 페스타 코드
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FestaCd {
        companion object {

            /** ssg day */
            const val SSG_DAY = "10"

            /** 쇼핑 페스타 */
            const val SHOPPING_FESTA = "20"

            /** MD's 초이스 */
            const val MD_CHOICE = "40"

            /** ssg 세일 */
            const val SSG_SALE = "50"
        }
    }
}
