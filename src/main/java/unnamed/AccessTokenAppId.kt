package unnamed

import androidx.annotation.RestrictTo
import com.facebook.AccessToken
import java.io.ObjectStreamException
import java.io.Serializable

/**
 * Represents an access token, application ID pair.
 *
 * @param accessTokenString the access token; kept as null when null or empty
 * @param applicationId the application ID
 *
 * @constructor Creates a new access token, application ID pair.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AccessTokenAppId(accessTokenString: String?, val applicationId: String) : Serializable {
    val accessTokenString: String?

    companion object {
        // Instances are written as SerializationProxy, so this class's own serialized fields are
        // never used.
        private const val serialVersionUID = 1L
    }

    init {
        // Empty is stored as null, so equals and hashCode treat an empty and a missing token
        // alike.
        this.accessTokenString = if (Utility.isNullOrEmpty(accessTokenString)) null else accessTokenString
    }

    /**
     * The application ID comes from AppContextProvider, not from the token.
     */
    constructor(accessToken: AccessToken) : this(accessToken.token, AppContextProvider.getApplicationId())

    /**
     * The stream holds the proxy. readResolve rebuilds through the constructor, so the
     * empty-to-null rule is applied again on read.
     */
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializationProxy(accessTokenString, applicationId)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AccessTokenAppId) {
            return false
        }
        return (Utility.areObjectsEqual(other.accessTokenString, accessTokenString) &&
                Utility.areObjectsEqual(other.applicationId, applicationId))
    }

    override fun hashCode(): Int {
        // A null token hashes to 0, leaving just the applicationId hash after the XOR.
        var result = if (accessTokenString == null) 0 else accessTokenString.hashCode()
        result = result xor (applicationId).hashCode()
        return result
    }

    /**
     * Serialization proxy for this class.
     */
    private class SerializationProxy constructor(
            private val accessTokenString: String?,
            private val appId: String
    ) : Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AccessTokenAppId(accessTokenString, appId)
        }

        companion object {
            /**
             * Changing this value makes previously serialized proxies unreadable.
             */
            private const val serialVersionUID = -2488473066578201069L
        }
    }
}
