/*
 * Packs strings into one byte array, one byte per char; char codes above 255 keep only their low 8
 * bits.
 */
package unnamed

fun stringsToBytes(strings: Array<String>): ByteArray {
    val totalLength = strings.sumOf { it.length }
    val byteArray = ByteArray(totalLength)
    var index = 0

    strings.forEach { string ->
        string.forEach { char ->
            byteArray[index++] = char.code.toByte()
        }
    }
    return byteArray
}
