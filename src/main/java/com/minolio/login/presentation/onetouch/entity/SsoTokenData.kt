/*
 * Moves SSO token fields between Android components as a Parcelable. writeToParcel writes five
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must change together. CREATOR exposes the Creator as the static field that the Parcelable
 * mechanism looks up.
 */
package com.minolio.login.presentation.onetouch.entity

import android.os.Parcel
import android.os.Parcelable

class SsoTokenData(
  var certCode: String,
  val refreshToken: CharArray,
  val authToken: CharArray,
  val mobilAppNo: String,
  val userId: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(certCode)
      writeCharArray(refreshToken)
      writeCharArray(authToken)
      writeString(mobilAppNo)
      writeString(userId)
    }
  }

  class Creator : Parcelable.Creator<SsoTokenData> {
    /**
     * Each !! throws if a read value is null, so a parcel written by a different layout fails
     * here.
     */
    override fun createFromParcel(parcel: Parcel) = SsoTokenData(
      certCode = parcel.readString()!!,
      refreshToken = parcel.createCharArray()!!,
      authToken = parcel.createCharArray()!!,
      mobilAppNo = parcel.readString()!!,
      userId = parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<SsoTokenData>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SsoTokenData> = Creator()
  }
}
