package unnamed

import kotlinx.coroutines.flow.Flow as DataFlow
/**
 * Narrows invoke to take any input and return a nullable flow.
 */
internal interface ItemTransformer : UseCase<LoginParams, ResultBase<out Any>> {
    override operator fun invoke(input: Any?): DataFlow<*>?
}
