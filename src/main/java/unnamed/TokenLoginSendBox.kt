package unnamed

/**
 * The token login: refreshes the token with the stored tokens, logs in with the new token and
 * then fetches the user info; the results of every step are emitted (TokenLoginSendBoxLambda).
 */
interface TokenLoginSendBox : UseCase<TokenLoginUseCase.Params, ResultBase<out Any>>
