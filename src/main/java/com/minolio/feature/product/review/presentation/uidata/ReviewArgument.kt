/*
 * A Parcelable argument that carries the register-or-modify mode and the identifiers of a review
 * between screens. writeToParcel and createFromParcel must keep the same field order: the mode
 * name, then postngClsCd, then seven nullable strings. create builds an instance from the query
 * parameters of a URL.
 */
package com.minolio.feature.product.review.presentation.uidata

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ReviewArgument(
    var regiModType: RegiModType,
    var postngClsCd: String,
    var ordNo: String? = null,
    var ordItemSeq: String? = null,
    var itemId: String? = null,
    var uitemId: String? = null,
    var postngId: String? = null,
    var promId: String? = null,
    var url: String? = null
) : Parcelable {

    enum class RegiModType { REGISTER, MODIFY }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by name and read back with valueOf.
        parcel.writeString(regiModType.name)
        parcel.writeString(postngClsCd)
        parcel.writeString(ordNo)
        parcel.writeString(ordItemSeq)
        parcel.writeString(itemId)
        parcel.writeString(uitemId)
        parcel.writeString(postngId)
        parcel.writeString(promId)
        parcel.writeString(url)
    }

    class ParcelCreator : Parcelable.Creator<ReviewArgument> {
        /**
         * The !! reads work because writeToParcel always writes these two from non-null values.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewArgument(
            RegiModType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ReviewArgument?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewArgument> = ParcelCreator()

        /**
         * review argument 생성
         */
        @JvmStatic
        fun create(reviewType: RegiModType, url: String): ReviewArgument {
            // Missing postngClsCd, ordNo, ordItemSeq or itemId become "", while uitemId, postngId
            // and promId stay null; a query of ordNo=1&itemId=9 gives ordNo "1", itemId "9",
            // postngClsCd "", ordItemSeq "" and uitemId null.
            val uri = Uri.parse(url)
            return ReviewArgument(
                regiModType = reviewType,
                postngClsCd = uri.getQueryParameter("postngClsCd") ?: "",
                ordNo = uri.getQueryParameter("ordNo") ?: "",
                ordItemSeq = uri.getQueryParameter("ordItemSeq") ?: "",
                itemId = uri.getQueryParameter("itemId") ?: "",
                uitemId = uri.getQueryParameter("uitemId"),
                postngId = uri.getQueryParameter("postngId"),
                promId = uri.getQueryParameter("promId"),
                url = url
            )
        }
    }
}
