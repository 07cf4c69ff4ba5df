/*
 * Carries a category module's theme mode, display category id and optional URL info, and passes
 * them through an Android Parcel. Each writeToParcel writes its fields in a fixed order, and the
 * matching Creator reads them back in that same order. An int flag in the stream marks whether
 * UrlInfo data follows. clone makes a new instance that keeps the mode, may swap the category id,
 * and parses the Uri again.
 */
package com.minolio.feature.category.module.presentation.constants

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import unnamed.ThemeType

/**
 * 카테고리 모듈 정보
 *
 * @property mode 카테고리 모듈용 theme mode
 * @property dispCtgId 전시카테고리 id
 */
class CategoryModuleInfo(
    val mode: ThemeType,
    val dispCtgId: String?,
    val urlInfo: UrlInfo? = null
) : Parcelable {
    data class UrlInfo(
        val uri: Uri,
        val gnbThemeMode: String?
    ) : Parcelable {
        /**
         * Parses the current Uri's string form again, so the copy holds its own Uri instance.
         */
        fun copy() : UrlInfo {
            return UrlInfo(Uri.parse(uri.toString()), gnbThemeMode)
        }
        override fun describeContents(): Int {
            return 0
        }

        /**
         * UrlInfoCreator reads uri first and gnbThemeMode second, so this write order must not
         * change.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeParcelable(uri, flags)
                writeString(gnbThemeMode)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlInfo> = UrlInfoCreator()
        }
    }

    fun clone(dispCtgId : String?) : CategoryModuleInfo {
        // A null or empty argument keeps the current id. For example, with the current id "100",
        // clone("") keeps "100" and clone("200") yields "200".
        val newDispCtgId = if(dispCtgId.isNullOrEmpty()) {
            this.dispCtgId
        } else {
            dispCtgId?: this.dispCtgId
        }
        val newUrlInfo = urlInfo?.copy()
        return CategoryModuleInfo(
            mode = mode,
            dispCtgId = newDispCtgId,
            urlInfo = newUrlInfo
        )
    }

    constructor(dispCtgId: String?) : this(ThemeType.DEFAULT, dispCtgId, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(mode.name)
            writeString(dispCtgId)
            // The 0/1 flag tells CategoryModuleInfoCreator whether UrlInfo fields follow in the
            // parcel.
            if (urlInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                urlInfo.writeToParcel(parcel, flags)
            }
        }

    }

    class UrlInfoCreator : Parcelable.Creator<UrlInfo> {
        override fun createFromParcel(parcel: Parcel): UrlInfo {
            val uri = parcel.readParcelable<Uri>(UrlInfo::class.java.classLoader) as Uri
            val gnbThemeMode = parcel.readString()
            return UrlInfo(uri, gnbThemeMode)
        }


        override fun newArray(size: Int): Array<UrlInfo?> {
            return arrayOfNulls(size)
        }
    }

    class CategoryModuleInfoCreator : Parcelable.Creator<CategoryModuleInfo> {
        override fun createFromParcel(parcel: Parcel): CategoryModuleInfo {
            // Arguments are evaluated in write order. readString()!! throws if no mode string is
            // present, and valueOf throws for a name that is not a ThemeType constant.
            return CategoryModuleInfo(
                ThemeType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UrlInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CategoryModuleInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModuleInfo> = CategoryModuleInfoCreator()
    }
}
