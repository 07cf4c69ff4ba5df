/*
 * Null-safe indexed reads for object, Int and Long arrays. Each returns null for a null array or
 * an out-of-range index; for example, index 3 on an array of size 3 returns null.
 */
package unnamed

/**
 * array 데이터 Null safe 하게 값 얻는다
 */
fun <T> kotlin.Array<T>?.safeGet(index: Int): T? {
    return if (this?.isNotEmpty() == true && index in indices) {
        this[index]
    } else {
        null
    }
}

fun IntArray?.safeGet(index: Int): Int? {
    return if (this?.isNotEmpty() == true && index in indices) {
        this[index]
    } else {
        null
    }
}

fun LongArray?.safeGet(index: Int): Long? {
    return if (this?.isNotEmpty() == true && index in indices) {
        this[index]
    } else {
        null
    }
}
