/*
 * Settings message: one default instance is built in the static block and registered with
 * BaseSubscriber. dispatch maps integer codes to metadata, new instances, a builder or that
 * default. Getters read the stored fields directly, and the three has methods each test one bit of
 * presenceBits.
 */
package unnamed;

import java.util.List;

public final class Settings2 extends BaseSubscriber implements MetadataHolder2 {

    private static final Settings2 defaultInstance;

    /**
     * Tested by hasFlagA, hasFlagB and hasFlagC through bits 1, 2 and 4; for example, 5 makes A
     * and C true and B false.
     */
    private int presenceBits;

    private int mode;
    private boolean enabled;

    private String name_;
    private GrowableList items_;

    static {
        // The same object is stored and registered, so getDefaultInstance and getDefault return
        // the registered instance.
        Settings2 settings2 = new Settings2();
        defaultInstance = settings2;
        BaseSubscriber.registerDefaultInstance(Settings2.class, settings2);
    }

    public Settings2() {
        // The name starts as an empty string rather than null.
        this.name_ = "";
        this.items_ = emptyGrowableList();
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted by one: code 1 returns byte 1, code 6 the default instance, and code 2
        // or any code outside 1 to 6 null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = {"", "", ModeVerifier.INSTANCE, "", "", ""};
                return BaseSubscriber.newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new Settings2();
            case 4:
                return new Settings2Builder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public static Settings2 getDefaultInstance() {
        return defaultInstance;
    }

    public static Settings2 getDefault() {
        return defaultInstance;
    }

    public final String getName() {
        return this.name_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasFlagC() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasFlagB() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean hasFlagA() {
        return (this.presenceBits & 1) != 0;
    }

    // An unknown mode number falls back to 1.
    public final int getMode() {
        // The raw stored int is converted on every call, and only a result of 0 is replaced.
        int convert = ModeConverter.convert(this.mode);
        return convert == 0 ? 1 : convert;
    }
}
