package unnamed

/**
 * 위임 프로퍼티에 사용되는 getValue 유틸 모음
 */

operator fun <T> LazyValue<T?>.getValue(thisRef: Any?, property: Property<*>): T? {
    // Lets a nullable lazy value back a delegated property, resolving it on every read.
    return invoke()
}

operator fun <T> ResultProvider<T>.getValue(thisRef: Any?, property: Property<*>): T {
    return invoke()
}
