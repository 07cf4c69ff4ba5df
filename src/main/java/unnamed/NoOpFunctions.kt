package unnamed

/**
 * Returns its argument unchanged.
 */
@kotlin.jvm.JvmField
val IDENTITY: UnaryCallback<Any?, Any?> = IdentityFunction
/**
 * 항상 true 를 반환하는 람다 함수.
 */
@kotlin.jvm.JvmField
val ALWAYS_TRUE: UnaryCallback<Any?, Boolean> = AlwaysTrueFunction
/**
 * 항상 NULL 을 반환하는 람다 함수.
 */
@kotlin.jvm.JvmField
val RETURN_NULL: UnaryCallback<Any?, Any?> = NullReturnFunction
/**
 * 아무 동작도 하지 않는 1개 아규먼트 람다 함수.
 */
@kotlin.jvm.JvmField
val CONSUME_1: UnaryCallback<Any?, Unit> = NoOpConsumer1
/**
 * 아무 동작도 하지 않는 2개 아규먼트 람다 함수.
 */
@kotlin.jvm.JvmField
val CONSUME_2: TwoArgFunction<Any?, Any?, Unit> = NoOpConsumer2
/**
 * 아무 동작도 하지 않는 3개의 아규먼트를 가진 람다 함수.
 */
val DO_NOTHING_3: ThreeArgFunction<Any?, Any?, Any?, Unit> = NoOpConsumer3

/**
 * 항상 true 를 반환하는 람다 함수.
 */
fun <T> alwaysTrue(): UnaryCallback<T, Boolean> {
	// The unchecked cast holds because AlwaysTrueFunction never reads its argument, so any T is
	// accepted.
	return ALWAYS_TRUE as UnaryCallback<T, Boolean>
}

/**
 * 항상 NULL 을 반환하는 람다 함수.
 */
internal object NullReturnFunction : UnaryCallback<Any?, Any?> {
	/**
	 * Single shared instance; callers get null whatever they pass.
	 */
	override fun invoke(event: Any?): Any? {
		return null
	}
}

/**
 * 항상 true 를 반환하는 람다 함수.
 */
internal object AlwaysTrueFunction : UnaryCallback<Any?, Boolean> {
	override fun invoke(event: Any?): Boolean {
		return true
	}
}

/**
 * 아무 동작도 하지 않는 1개 아규먼트 람다 함수.
 */
internal object NoOpConsumer1 : UnaryCallback<Any?, Unit> {
	/**
	 * Shared singletons, so passing these as default callbacks allocates nothing.
	 */
	override fun invoke(event: Any?) {}
}

/**
 * 아무 동작도 하지 않는 2개 아규먼트 람다 함수.
 */
internal object NoOpConsumer2 : TwoArgFunction<Any?, Any?, Unit> {
	override fun invoke(event: Any?, event1: Any?) {}
}

/**
 * 아무 동작도 하지 않는 3개의 아규먼트를 가진 람다 함수.
 */
internal object NoOpConsumer3 : ThreeArgFunction<Any?, Any?, Any?, Unit> {
	override fun invoke(event: Any?, event2: Any?, event3: Any?) {}
}

/**
 * 값이 그대로 반환되는 람다 함수 [IDENTITY]
 */
internal object IdentityFunction : UnaryCallback<Any?, Any?> {
	override fun invoke(t: Any?): Any? {
		return t
	}
}
