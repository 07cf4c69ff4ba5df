package unnamed

object CharArrays {

    /**
     * Converts the given char array into a string. Returns an empty string if input is null or empty.
     *
     * @param chars The characters to convert.
     * @return The string representation of the chars.
     */
    fun charsToString(chars: CharArray?): String {
        // Null and empty input both give "".
        return if (chars == null || chars.isEmpty()) "" else String(chars)
    }
}
