@file:JvmName("SafeListKt")

package unnamed

// List 확장 함수 모음

// ArrayList safe idx
fun <T> List<T>?.safeGet(idx: Int): T? =
    if (this.isNullOrEmpty() || idx !in this.indices) null
    else this[idx]

// ArrayList safe add at idx
fun <T> MutableList<T>?.safeAdd(idx: Int, data: T): Boolean =
    if (this == null) false
    else if (idx in 0 until this.size) { add(idx, data); true }
    else add(data)

// ArrayList safe add at idx
fun <T> MutableList<T>?.safeAddAll(idx: Int, data: List<T>): Boolean =
    if (this != null) {
        // An index equal to size falls through to addAll(data), which also appends, so both paths
        // end at the tail.
        if (idx in 0 until this.size) this.addAll(idx, data)
        else this.addAll(data)
    } else false

// 리스트 안에서 특정 데이터가 있는지 체크
fun <T> List<T>?.contains(predicate: (T) -> Boolean): Boolean =
    this?.any { it != null && predicate.invoke(it) } ?: false

// 리스트 시작 위치부터 특정 끝 위치까지 아이템 삭제 함수
fun <T> MutableList<T>.removeAll(startIndex: Int, endIndex: Int) {
    if (startIndex in 0..lastIndex &&
        startIndex <= endIndex
    ) {
        // Clamping endIndex lets callers pass a range running past the end. For example, size 5
        // with (2, 9) removes indices 4, 3 and 2.
        val toIdx = if(endIndex > lastIndex) lastIndex else endIndex

        // Removing from the high index down keeps the lower indices from shifting before they are
        // removed.
        for (i in toIdx downTo startIndex) {
            removeAt(i)
        }
    }
}
