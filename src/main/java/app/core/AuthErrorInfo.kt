/*
 * Describes a failed authentication as a ResponseError, keeping the request that failed, a numeric
 * code, an optional reason and an optional message. toString shows every value except the request.
 */
package app.core

class AuthErrorInfo(
    val originalRequest: ApiRequest,
    val sdkAuthErrorCode: Int,
    val sdkAuthErrorReason: String?,
    override val errorMessage: String?
) : ResponseError {

    override fun toString(): String {
        return "{code = ${sdkAuthErrorCode}, reason = ${sdkAuthErrorReason}, message = ${errorMessage}}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthErrorInfo) return false

        if (originalRequest != other.originalRequest) return false
        if (sdkAuthErrorCode != other.sdkAuthErrorCode) return false
        if (sdkAuthErrorReason != other.sdkAuthErrorReason) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, with null strings adding 0, so equal
        // objects get equal hashes.
        var result = originalRequest.hashCode()
        result = 31 * result + sdkAuthErrorCode
        result = 31 * result + (sdkAuthErrorReason?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }
}
