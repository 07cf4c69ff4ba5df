/*
 * Holds category context for a screen (the prior category, the currently displayed category, and
 * the sibling and prior category lists) together with share text, image and link. It acts as like
 * info by passing itself to LikeInfoHelper, and as share info by returning its sns fields. For
 * parcelling, writeToParcel writes the fields in a fixed order, with each list preceded by its
 * size. Creator then reads them back in exactly that order, so the two must change together.
 */
package com.minolio.base.data.entity.varialbletemplate

import android.os.Parcel
import android.os.Parcelable
import com.minolio.base.data.entity.category.PriorCtgInfo
import com.minolio.base.data.entity.category.SiblingCtg
import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.base.data.entity.specialstore.CurrentCtg
import java.util.ArrayList
import unnamed.LikeInfoHelper
import unnamed.ShareInfo2

class TOptnData (
    var priorCtgInfo : PriorCtgInfo,
    var currDispCtg : CurrentCtg,
    val siblingCtgList : ArrayList<SiblingCtg>,
    val priorCtgList : ArrayList<PriorCtgInfo>,
    var snsTitle : String? = null,
    var snsSummary : String? = null,
    var snsImg : String? = null,
    var snsUrl : String? = null,
    var snsGbn : String? = null,
    var snsShareType : String? = null
) : LikeInfo(), ShareInfo2, Parcelable {
    //likeinfo
    override fun getUItemIdAndSaleStrNo(): String? =
        LikeInfoHelper.getUItemIdAndSaleStrNo(this)
    /**
     * Like the method above, the answer comes from LikeInfoHelper working on this instance.
     */
    override fun getNeedAdultCertification(): String? =
        LikeInfoHelper.getNeedAdultCertification(this)
    //shareinfo2
    override fun getShareItemNm(): String? = snsTitle
    /**
     * These ShareInfo2 getters return the sns fields as stored, null included. In this class,
     * snsGbn and snsShareType are used only by the parcel code.
     */
    override fun getSummary(): String? = snsSummary
    override fun getShareImageUrl(): String? = snsImg
    override fun getShareItemUrl(): String? = snsUrl

    /**
     * The write order here is the parcel layout. createFromParcel reads positionally, so
     * reordering or adding a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(priorCtgInfo, flags)
        parcel.writeParcelable(currDispCtg, flags)
        // The size goes first so the reader knows how many elements follow. For example, two
        // siblings write 2 and then two parcelables, and an empty list writes just 0.
        parcel.writeInt(siblingCtgList.size)
        siblingCtgList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(priorCtgList.size)
        priorCtgList.forEach {
            parcel.writeParcelable(it, flags)
        }
        // The string fields may be null, and a null written here reads back as null.
        parcel.writeString(snsTitle)
        parcel.writeString(snsSummary)
        parcel.writeString(snsImg)
        parcel.writeString(snsUrl)
        parcel.writeString(snsGbn)
        parcel.writeString(snsShareType)
    }

    /**
     * 0 means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TOptnData> {
        override fun createFromParcel(parcel: Parcel): TOptnData {
            // list elements are read as written, null entries included
            return TOptnData(
                parcel.readParcelable(TOptnData::class.java.classLoader)!!,
                parcel.readParcelable(TOptnData::class.java.classLoader)!!,
                ArrayList<SiblingCtg?>().apply {
                    // This count must be read right after the two category objects, matching the
                    // writer's order.
                    val count = parcel.readInt()
                    var index = 0
                    while (index < count) {
                        // TOptnData's class loader is used to resolve the element classes stored
                        // in the parcel.
                        add(parcel.readParcelable<SiblingCtg>(TOptnData::class.java.classLoader))
                        index++
                    }
                } as ArrayList<SiblingCtg>,
                ArrayList<PriorCtgInfo?>().apply {
                    val count = parcel.readInt()
                    var index = 0
                    while (index < count) {
                        add(parcel.readParcelable<PriorCtgInfo>(TOptnData::class.java.classLoader))
                        index++
                    }
                } as ArrayList<PriorCtgInfo>,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Creates the empty typed array the Parcelable framework asks for when unparcelling
         * arrays.
         */
        override fun newArray(size: Int): Array<TOptnData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TOptnData> = Creator()
    }
}
