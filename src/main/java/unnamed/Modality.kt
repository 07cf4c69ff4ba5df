package unnamed

/** Modality of a class or member. */
enum class Modality {
    FINAL, SEALED, OPEN, ABSTRACT;

    companion object {
        /**
         * Flags are checked in order: isSealed gives SEALED, isAbstract ABSTRACT, isOpen OPEN, and
         * FINAL comes only when all are false.
         */
        fun convertFromFlags(isSealed: Boolean, isAbstract: Boolean, isOpen: Boolean): Modality =
                if (isSealed) Modality.SEALED else if (isAbstract) Modality.ABSTRACT else if (isOpen) Modality.OPEN else Modality.FINAL
    }
}
