/*
 * A serializable line and column pair with value-based equality, so positions compare and hash by
 * their contents.
 */
package unnamed

import java.io.Serializable

class TextPosition(
    val line: Int,
    val column: Int
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextPosition) return false

        if (line != other.line) return false
        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int {
        var result = line
        result = 31 * result + column
        return result
    }

    override fun toString(): String {
        return "Position(line=$line, column=$column)"
    }

    companion object {
        val NO_POSITION = TextPosition(-1, -1)
    }
}
