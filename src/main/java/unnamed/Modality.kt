package unnamed

/** Modality of a class or member. */
enum class Modality {
    FINAL, SEALED, OPEN, ABSTRACT;

    companion object {
        /**
         * Flags are checked in order: isFinal gives FINAL, isSealed SEALED, isMembersOpenByDefault
         * OPEN, and ABSTRACT comes only when all are false.
         */
        fun convertFromFlags(isFinal: Boolean, isSealed: Boolean, isMembersOpenByDefault: Boolean): Modality =
                if (isFinal) Modality.FINAL else if (isSealed) Modality.SEALED else if (isMembersOpenByDefault) Modality.OPEN else Modality.ABSTRACT
    }
}
