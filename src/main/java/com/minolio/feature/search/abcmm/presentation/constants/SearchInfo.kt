/*
 * Holds the parameters of a search (query, mode, GNB flag and an optional module or shop context)
 * and passes them between Android components as a Parcelable. The secondary constructors work out
 * the mode and the optional parts from a display mall, a module or a shop. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: query, mode name, GNB flag, then for
 * each nested info a 0/1 presence int followed by its four strings. clone builds a new instance
 * that keeps the mode and context but can take a different query.
 */
package com.minolio.feature.search.abcmm.presentation.constants

import android.os.Parcel
import android.os.Parcelable
import unnamed.MallTabHelper
import unnamed.AppFlavorChecker
import unnamed.DisplayMall
import unnamed.SearchMode
import unnamed.SearchModeUtils

class SearchInfo(
    var query: String?,
    val mode: SearchMode,
    val isUseGnb: Boolean = true,
    val moduleInfo: ModuleInfo? = null,
    val spcShopInfo: SpcShopInfo? = null,
) : Parcelable {

    /**
     * Starts with an empty query for the given mall.
     */
    constructor(displayMall: DisplayMall) : this("", displayMall)
    /**
     * The mode comes from the mall. Only in SPCSHOP mode is a shop info built, from the mall's
     * advert id with empty name and colors; isUseGnb stays true and moduleInfo stays null.
     */
    constructor(query: String?, displayMall: DisplayMall) : this(
        query,
        SearchModeUtils.getSearchModeFromDisplayMall(displayMall),
        spcShopInfo =
            when (SearchModeUtils.getSearchModeFromDisplayMall(displayMall)) {
                SearchMode.SPCSHOP -> SpcShopInfo(MallTabHelper.getAdvertMallId(displayMall), "", "", "")
                else -> null
            }
    )

    /**
     * The GNB flag follows the app flavor: true only in the grocery app.
     */
    constructor(moduleInfo: ModuleInfo) : this("", SearchMode.MODULE, AppFlavorChecker.isGroceryApp, moduleInfo)
    /**
     * Shop searches always run with the GNB off and no module.
     */
    constructor(spcShopInfo: SpcShopInfo) : this("", SearchMode.SPCSHOP, false, null, spcShopInfo)

    data class ModuleInfo(
        val modulePropId: String?,
        val moduleNm: String?,
        val autoTypingUrl: String?,
        val deliveryInfo: String?
    ) : Parcelable {
        // deliveryInfo is split on "^": "A^B" gives text "A" and color "B", and "A^B^C" gives "A"
        // and "C". With no "^", both getters return the whole string; null gives null.
        val deliveryText
            get() = deliveryInfo?.split("^")?.firstOrNull()
        val deliveryColor
            get() = deliveryInfo?.split("^")?.lastOrNull()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(modulePropId)
                writeString(moduleNm)
                writeString(autoTypingUrl)
                writeString(deliveryInfo)
            }
        }

        // Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
        // lookup needs. It reads the four strings in the order writeToParcel writes them.
        companion object CREATOR : Parcelable.Creator<ModuleInfo> {
            override fun createFromParcel(parcel: Parcel) = ModuleInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ModuleInfo>(size)
        }
    }

    data class SpcShopInfo(
        val spcShopId: String?,
        val spcShopNm: String?,
        val statusBarBgColor: String? = null,
        val statusBarIconColor: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(spcShopId)
                writeString(spcShopNm)
                writeString(statusBarBgColor)
                writeString(statusBarIconColor)
            }
        }

        /**
         * Same pattern as ModuleInfo.CREATOR; the four-string order must match writeToParcel
         * above.
         */
        companion object CREATOR : Parcelable.Creator<SpcShopInfo> {
            override fun createFromParcel(parcel: Parcel) = SpcShopInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<SpcShopInfo>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(query)
            // Stored by enum name and restored with valueOf, so renaming a SearchMode constant
            // breaks parcels that still hold the old name.
            writeString(mode.name)
            writeInt(if (isUseGnb) 1 else 0)
            // Presence flag first: nested info is written inline without a class marker, so the
            // reader checks this int and then calls ModuleInfo.createFromParcel directly.
            writeInt(if (moduleInfo == null) 0 else 1)
            moduleInfo?.writeToParcel(parcel, flags)

            writeInt(if (spcShopInfo == null) 0 else 1)
            spcShopInfo?.writeToParcel(parcel, flags)
        }
    }

    // An empty or missing query keeps the current one.
    fun clone(query: String? = "") = SearchInfo(
        query?.takeIf { it.isNotEmpty() } ?: this.query,
        mode,
        isUseGnb,
        moduleInfo?.copy(),
        spcShopInfo?.copy()
    )

    companion object CREATOR : Parcelable.Creator<SearchInfo> {
        // Kotlin evaluates arguments left to right, so the reads follow the write order. A null
        // mode string fails at the !!, and an unknown name fails in valueOf.
        override fun createFromParcel(parcel: Parcel) = SearchInfo(
            parcel.readString(),
            SearchMode.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ModuleInfo.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SpcShopInfo.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SearchInfo>(size)
    }
}
