/*
 * Holds a loaded value as Success, Error or Empty; isDealValid and isProdValid cast data to
 * DealInfo or PDInfo, giving null for any other type.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import com.minolio.feature.product.detail.data.entity.detail.PDInfo

sealed class Result2<out T>(
    val data: T?
) {
    
    fun isDealValid(): DealInfo? {
        return data as? DealInfo
    }
    fun isProdValid(): PDInfo? {
        return data as? PDInfo
    }
    data class Success<R>(val _data: R) : Result2<R>(_data)
    data class Error<R>(val type: DataType = DataType.DATA, val _data: R? = null) : Result2<R>(_data)
    object Empty : Result2<Nothing>(null)

}
