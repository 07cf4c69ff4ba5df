/*
 * in P and out R let wider-input, narrower-output use cases substitute.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A use case: one call with its parameters gives a cold flow of results (the request runs on
 * collect).
 */
interface UseCase<in P, out R> {
    operator fun invoke(params: P): Flow<R>
}
