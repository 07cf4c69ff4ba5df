package unnamed

import retrofit2.Response

/**
 * @param response The original HTTP response.
 */
class EchoBridgeMismatch<T : Any>(
    val response: Response<T>,
) : ResultBase<T>() {

    /**
     * The URL is read once at construction from the raw response's request.
     */
    private val url: String = response.raw().request.url.toString()

    /** HTTP response body or null if none was received. */
    val body: T? = response.body()

    override fun toString() = "EchoBridgeMissMatch(response=$response)"

    /**
     * Equality and hashCode depend only on response; body and url follow from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as EchoBridgeMismatch<*>

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }
}
