/*
 * Typed feature flags, each with a key, a source number and a default value. Every constructor
 * call registers the new flag with the shared flag registry. get() asks the shared flag provider
 * for the value. Each subclass reads its own type from a FlagProvider and returns the default when
 * the provider throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

@Deprecated
public abstract class FeatureFlag<T> {
    
    public final int source;
    
    public final String key;

    public final T defaultValue;

    public FeatureFlag(int source, String key, T defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
        // Registration runs inside the constructor, so each define overload also registers its
        // flag as it creates it.
        FlagRegistryProvider.flagRegistry().register(this);
    }

    public final String getKey() {
        return this.key;
    }

    @Deprecated
    public final int getSource() {
        return this.source;
    }

    public final T getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * The provider receives the flag itself, so it can use readValue or the key and default to
     * produce the result.
     */
    public T get() {
        return FlagRegistryProvider.flagProvider().getValue(this);
    }

    @Deprecated
    public static BooleanFlag define(int source, String key, Boolean defaultValue) {
        return new BooleanFlag(source, key, defaultValue);
    }

    @Deprecated
    public static IntegerFlag define(int source, String key, int defaultValue) {
        // The primitive default is boxed once here, and readFlagValue unboxes it again for each
        // read.
        return new IntegerFlag(source, key, Integer.valueOf(defaultValue));
    }

    @Deprecated
    public static LongFlag define(int source, String key, long defaultValue) {
        return new LongFlag(source, key, Long.valueOf(defaultValue));
    }

    @Deprecated
    public static StringFlag define(int source, String key, String defaultValue) {
        return new StringFlag(source, key, defaultValue);
    }

    /**
     * Subclasses call this overload with a null marker, and the default is stored through an
     * unchecked cast to T.
     */
    public FeatureFlag(int source, String key, Object defaultValue, FlagConstructorMarker marker) {
        this(source, key, (T) defaultValue);
    }

    /**
     * Each subclass implements this by calling its typed readFlagValue, which returns that type.
     */
    public abstract T readValue(FlagProvider flagProvider);

    @Deprecated
    public static class BooleanFlag extends FeatureFlag {

        public BooleanFlag(int source, String key, Boolean defaultValue) {
            super(source, key, defaultValue, null);
        }

        
        public final Boolean readFlagValue(FlagProvider flagProvider) {
            try {
                // The default is unboxed before the call, so a BooleanFlag created with a null
                // default throws NullPointerException here rather than returning null.
                return Boolean.valueOf(flagProvider.getBooleanFlagValue(getKey(), ((Boolean) getDefaultValue()).booleanValue(), getSource()));
            } catch (RemoteException e) {
                // A failed remote read never surfaces to the caller; the default is returned in
                // its place, for example false for a flag defined with Boolean.FALSE.
                return (Boolean) getDefaultValue();
            }
        }

        @Override
        public final Object readValue(FlagProvider flagProvider) {
            return readFlagValue(flagProvider);
        }
    }

    @Deprecated
    public static class IntegerFlag extends FeatureFlag {

        public IntegerFlag(int source, String key, Integer defaultValue) {
            super(source, key, defaultValue, null);
        }

        
        public final Integer readFlagValue(FlagProvider flagProvider) {
            try {
                // Works like the Boolean case: the Integer default is unboxed for the call and
                // returned boxed if the provider throws RemoteException.
                return Integer.valueOf(flagProvider.getIntFlagValue(getKey(), ((Integer) getDefaultValue()).intValue(), getSource()));
            } catch (RemoteException e) {
                return (Integer) getDefaultValue();
            }
        }

        @Override
        public final Object readValue(FlagProvider flagProvider) {
            return readFlagValue(flagProvider);
        }
    }

    @Deprecated
    public static class LongFlag extends FeatureFlag {

        public LongFlag(int source, String key, Long defaultValue) {
            super(source, key, defaultValue, null);
        }

        
        public final Long readFlagValue(FlagProvider flagProvider) {
            try {
                return Long.valueOf(flagProvider.getLongFlagValue(getKey(), ((Long) getDefaultValue()).longValue(), getSource()));
            } catch (RemoteException e) {
                return (Long) getDefaultValue();
            }
        }

        @Override
        public final Object readValue(FlagProvider flagProvider) {
            return readFlagValue(flagProvider);
        }
    }

    @Deprecated
    public static class StringFlag extends FeatureFlag {

        public StringFlag(int source, String key, String defaultValue) {
            super(source, key, defaultValue, null);
        }

        
        public final String readFlagValue(FlagProvider flagProvider) {
            try {
                // Unlike the numeric flags, the String default is passed without unboxing, so a
                // null default reaches the provider as null.
                return flagProvider.getStringFlagValue(getKey(), (String) getDefaultValue(), getSource());
            } catch (RemoteException e) {
                return (String) getDefaultValue();
            }
        }

        @Override
        public final Object readValue(FlagProvider flagProvider) {
            return readFlagValue(flagProvider);
        }
    }
}
