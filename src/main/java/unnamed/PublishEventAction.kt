/*
 * Forwards the result of bo.app.j.h.a(event) to sdk.udm.l().a when it is non-null, and drops a
 * null result.
 */
package unnamed

internal class PublishEventAction(
    private val event: bo.app.w1,
    private val sdk: SdkInstanceProvider
) : () -> Unit {
    override fun invoke() {
        bo.app.j.h.a(event)?.let { session -> sdk.udm.l().a(session) }
    }
}
