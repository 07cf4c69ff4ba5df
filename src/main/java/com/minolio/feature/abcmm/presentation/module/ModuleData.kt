package com.minolio.feature.abcmm.presentation.module

import android.os.Parcel
import android.os.Parcelable
import com.minolio.base.data.entity.varialbletemplate.TOptnListItem
import unnamed.ShopLinkType

/**
 * 모듈 화면에 필요한 데이터
 */
sealed class ModuleData(
    open val mode: Int?,
    var commonId: String,
    var commonType: ShopLinkType
) : Parcelable {
    /**
     * Category takes its commonId from ctgId, or an empty string when ctgId is null, and its
     * commonType is always DISP_CTG. commonId and commonType are not written to the parcel; they
     * are rebuilt from ctgId when the object is read back, so a value later assigned to commonId
     * does not survive parceling.
     */
    class Category @JvmOverloads constructor(
        override val mode: Int?,
        val ctgId: String? = null,
        var name: String? = null,
        val gnbThemeMode: String? = null
    ) :
        ModuleData(mode, ctgId ?: "", ShopLinkType.DISP_CTG) {
        companion object CREATOR : Parcelable.Creator<Category> {
            /**
             * Reads fields in the same order writeToParcel writes them: a presence flag for mode,
             * then mode only if the flag is nonzero, then ctgId, name and gnbThemeMode. Reordering
             * either side shifts every later field.
             */
            override fun createFromParcel(parcel: Parcel) = Category(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable mode is stored as a flag plus a value. Mode 3 writes 1 then 3, while null
            // writes only 0, which the creator maps back to null.
            mode?.let {
                parcel.writeInt(1) // non-null
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(ctgId)
            parcel.writeString(name)
            parcel.writeString(gnbThemeMode)
        }
    }

    /**
     * Special derives commonId from shopId, or an empty string when shopId is null, with
     * commonType SPCSHOP. Its parcel layout follows Category's, with shopId, ctgId and name after
     * the mode.
     */
    class Special @JvmOverloads constructor(
        override val mode: Int?,
        val shopId: String? = null,
        val ctgId: String? = null,
        var name: String? = null
    ) : ModuleData(mode, shopId ?: "", ShopLinkType.SPCSHOP) {
        companion object CREATOR : Parcelable.Creator<Special> {
            override fun createFromParcel(parcel: Parcel) = Special(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Special?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            mode?.let {
                parcel.writeInt(1) // non-null
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(shopId)
            parcel.writeString(ctgId)
            parcel.writeString(name)
        }
    }

    /**
     * Search derives commonId from query once, at construction, so later assignments to query do
     * not change commonId. Its commonType is SRCHWD.
     */
    class Search @JvmOverloads constructor(
        override val mode: Int?,
        val id: String? = null,
        val name: String? = null,
        var query: String? = null,
        val moduleTitleData: ArrayList<TOptnListItem>? = null,
        val autoCompleteUrl: String? = null,
        val useGnb: Boolean? = false,
        val deliveryLabelInfo: String? = null
    ) : ModuleData(mode, query ?: "", ShopLinkType.SRCHWD) {
        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel) = Search(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<TOptnListItem>(size).apply {
                        // The list is read as a presence flag, a count, then that many items, each
                        // rebuilt by TOptnListItem's creator from the current parcel position.
                        repeat(size) {
                            add(TOptnListItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            mode?.let {
                parcel.writeInt(1) // non-null
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(query)
            // For two items this writes 1, 2, then the first item's fields followed by the
            // second's. A null list writes only 0.
            moduleTitleData?.let {
                parcel.writeInt(1) // non-null
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
            parcel.writeString(autoCompleteUrl)
            // useGnb takes two ints when present. False writes 1 then 0 and reads back as false,
            // while null writes only 0 and the takeIf step on the reading side turns it back into
            // null.
            useGnb?.let {
                parcel.writeInt(1) // non-null
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(deliveryLabelInfo)
        }
    }

    companion object Companion {
        const val PARAM_MODULE = "PARAM_MODULE"
    }
}
