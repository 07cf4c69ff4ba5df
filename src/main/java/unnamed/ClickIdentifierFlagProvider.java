/*
 * Reads one boolean measurement flag from a flag source addressed by content URI.
 */
package unnamed;

public final class ClickIdentifierFlagProvider implements ClickIdentifierFlag {

    /**
     * Built once when the class loads, with false as the default value.
     */
    public static final FlagBase clickIdentifierControlFlag = new FlagContext(FlagUris.contentUri("com.google.android.gms.measurement")).factory().createFlag("measurement.service.click_identifier_control", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) clickIdentifierControlFlag.get()).booleanValue();
    }
}
