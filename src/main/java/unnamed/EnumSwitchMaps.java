/*
 * Maps ValueType and CollectionType ordinals to the case numbers 1 to 3 for switch statements; any
 * constant not listed keeps 0.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link ValueType} and {@link CollectionType}.
 */
public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ValueType = new int[ValueType.values().length];
    public static final int[] $SwitchMap$unnamed$CollectionType;

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$unnamed$ValueType[ValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Sized from CollectionType.values(), so every ordinal has a slot; for example, MAP's
        // ordinal maps to 1.
        $SwitchMap$unnamed$CollectionType = new int[CollectionType.values().length];
        try {
            $SwitchMap$unnamed$CollectionType[CollectionType.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$CollectionType[CollectionType.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$CollectionType[CollectionType.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
