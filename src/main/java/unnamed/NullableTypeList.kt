/*
 * Copies a type table's type list, marking types nullable from firstNullable onward, and serves
 * them by index.
 */
package unnamed

class NullableTypeList(typeTable: TypeTableProto) {
    val types: List<TypeProto>

    init {
        var typeList = typeTable.typeList
        // Without firstNullable, the table's list is kept as is.
        if (typeTable.hasFirstNullable()) {
            // For example, with four types and firstNullable 2, indices 2 and 3 become nullable.
            val firstNullable = typeTable.firstNullable
            // every type from index firstNullable on is marked nullable
            typeList = typeTable.typeList.mapIndexed { i, type ->
                if (i < firstNullable) type
                else type.toBuilder().setNullable(true).build()
            }
        }

        types = typeList
    }

    /**
     * An index outside types throws IndexOutOfBoundsException.
     */
    fun get(i: Int): TypeProto {
        return types[i]
    }
}
