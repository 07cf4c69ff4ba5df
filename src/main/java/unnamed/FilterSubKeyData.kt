package unnamed

data class FilterSubKeyData(
    override val key: String?,
    override val value: String?
) : KeyValue2 {
    /**
     * Any KeyValue2 with the same key and value counts as equal, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        // 키와 값이 같으면 중복인 데이터
        return if (other is KeyValue2) {
            key == other.key && value == other.value
        } else {
            super.equals(other)
        }
    }

    /**
     * Combines the hashes of key and value.
     */
    override fun hashCode(): Int {
        return 31 * (key?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FilterSubKeyData(key=$key, value=$value)"
    }
}
