package unnamed

/** Modality of a class or member. */
enum class Modality {
    FINAL, SEALED, OPEN, ABSTRACT;

    companion object {
        /**
         * The mapping is shifted: isFinal gives SEALED, isSealed gives ABSTRACT. Flags are checked
         * in that order, and FINAL comes only when all are false.
         */
        fun convertFromFlags(isFinal: Boolean, isSealed: Boolean, isMembersOpenByDefault: Boolean): Modality =
                if (isFinal) Modality.SEALED else if (isSealed) Modality.ABSTRACT else if (isMembersOpenByDefault) Modality.OPEN else Modality.FINAL
    }
}
