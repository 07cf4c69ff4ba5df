/*
 * Provides small helpers for comparing Android Bundles, null-tolerant equality, combining hash
 * codes and building readable toString output. Each method is static and stateless except
 * ToStringHelper, which collects formatted "name=value" entries through chained add calls and
 * joins them only when toString is called.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class BundleUtils {
    /**
     * Equal sizes plus containsAll imply identical key sets, because sets hold no duplicates; for
     * example {a,b} against {a,c} passes the size check but fails containsAll. Values are then
     * compared with their own equals through equal, not by walking nested Bundles or arrays.
     */
    public static boolean checkBundlesEquality(@NonNull Bundle bundle, @NonNull Bundle bundle2) {
        if (bundle == null || bundle2 == null) {
            return bundle == bundle2;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        final Set<String> keySet1 = bundle.keySet();
        final Set<String> keySet2 = bundle2.keySet();
        if (!keySet1.containsAll(keySet2)) {
            return false;
        }

        for (String key : keySet1) {
            if (!BundleUtils.equal(bundle.get(key), bundle2.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both null, or the same reference, gives true; a null first argument with a non-null second
     * gives false without calling equals.
     */
    public static boolean equal(@Nullable Object obj, @Nullable Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Argument order changes the result, so callers must pass fields in the same order every time.
     */
    public static int hashCode(@NonNull Object... objArr) {
        return Arrays.hashCode(objArr);
    }

    @NonNull
    public static ToStringHelper toStringHelper(@NonNull Object obj) {
        return new ToStringHelper(obj);
    }

    public static final class ToStringHelper {
        public final List entries;
        public final Object target;

        public ToStringHelper(Object obj) {
            Preconditions.checkNotNull(obj);
            this.target = obj;
            this.entries = new ArrayList();
        }

        @NonNull
        public ToStringHelper add(@NonNull String name, @Nullable Object value) {
            Preconditions.checkNotNull(name);
            // The entry is formatted at add time, so a null value becomes "null" and later changes
            // to the value object are not reflected.
            this.entries.add(name + "=" + value);
            return this;
        }

        @Override
        @NonNull
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(100);
            // Produces for example "Foo{a=1, b=null}" for a target of class Foo after add("a", 1)
            // and add("b", null); with no entries it gives "Foo{}".
            stringBuilder.append(this.target.getClass().getSimpleName()).append('{');
            int i = 0;
            int size = this.entries.size();
            while (i < size) {
                stringBuilder.append((String) this.entries.get(i));
                if (i < size - 1) {
                    stringBuilder.append(", ");
                }
                i++;
            }
            return stringBuilder.append('}').toString();
        }
    }
}
