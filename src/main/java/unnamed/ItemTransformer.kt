/*
 * A use case that takes LoginParams and returns a ResultBase of any value.
 */
package unnamed

import unnamed.LoginUseCase.LoginParams

interface ItemTransformer : UseCase<LoginParams, ResultBase<out Any>>
