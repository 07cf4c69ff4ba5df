package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Key made of two classes and an optional third class.
 */
public class MultiClassKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    /**
     * Creates a new Multi class key on convenience constructor.
     *
     * @param first  The first class
     * @param second The second class
     */
    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second) {
        set(first, second);
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    /**
     * Creates an empty key instance, the values MUST be set via {@link #set(Class, Class)}
     * before using.
     */
    public MultiClassKey() {

    }

    /**
     * Set the classes for this key.
     *
     * @param first  The first class
     * @param second The second class
     */
    public void set(@NonNull Class<?> first, @NonNull Class<?> second) {
        set(first, second, null);
    }

    public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }

    @NonNull
    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        MultiClassKey that = (MultiClassKey) object;

        if (!firstClass.equals(that.firstClass)) return false;
        if (!secondClass.equals(that.secondClass)) return false;
        return EqualityUtils.bothNullOrEqual(thirdClass, that.thirdClass);
    }

    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }
}
