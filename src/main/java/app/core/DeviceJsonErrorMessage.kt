/*
 * Supplies the error message logged when building the device JSON fails.
 */
package app.core

internal object DeviceJsonErrorMessage : Function0<String> {
    override fun invoke(): String = "Caught exception creating device Json."
}
