/*
 * Pairs a class id with an array depth, prints it as nested kotlin/Array<…> text, and compares and
 * hashes on both fields.
 */
package unnamed

data class ArrayClassId(val classId: ClassId, val arrayNestedness: Int) {
    override fun toString(): String {
        return buildString {
            // Depth 2 with id X prints kotlin/Array<kotlin/Array<X>>, and depth 0 prints the id
            // alone.
            repeat(arrayNestedness) { append("kotlin/Array<") }
            append(classId)
            repeat(arrayNestedness) { append(">") }
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ArrayClassId -> false
        classId != other.classId -> false
        else -> arrayNestedness == other.arrayNestedness
    }

    override fun hashCode(): Int = classId.hashCode() * 31 + arrayNestedness
}
