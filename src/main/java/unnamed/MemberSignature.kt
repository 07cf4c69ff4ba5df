package unnamed

/**
 * A signature for a member.
 */
public sealed class MemberSignature {
    /**
     * The member's name.
     */
    public abstract val name: String
    /**
     * The member's descriptor.
     */
    public abstract val desc: String

    /**
     * Convert this signature to its representation as string.
     */
    public abstract fun asString(): String

    /**
     * @see asString
     */
    final override fun toString(): String = asString()

    /**
     * A signature of a member using colon as a separator.
     *
     * @param name The member's name.
     * @param desc The member's descriptor.
     */
    public data class ColonSignature(
        override val name: String,
        override val desc: String,
    ) : MemberSignature() {
        /**
         * @see MemberSignature.asString
         */
        override fun asString(): String = "$name:$desc"
    }

    /**
     * A signature of a member with concatenating name and desc directly.
     *
     * @param name The member's name.
     * @param desc The member's descriptor.
     */
    public data class ConcatSignature(
        override val name: String,
        override val desc: String,
    ) : MemberSignature() {
        /**
         * @see MemberSignature.asString
         */
        override fun asString(): String = "$name$desc"
    }
}
