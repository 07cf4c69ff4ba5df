/*
 * Reads a single optional Boolean flag from an application-level entry point set, treating an
 * unbound flag as true.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Reads the bound {@code @DisableFragmentGetContextFix} flag, defaulting to disabled when none is bound.
 */
public final class FragmentContextFix {

    /**
     * Fails with IllegalStateException-style checkState when more than one value is bound, since
     * the set should hold zero or one entries.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Set<Boolean> s =
                EntryPointLookup.fromApplication(context, DisableFragmentGetContextFixEntryPoint.class)
                        .getDisableFragmentGetContextFix();
        Preconditions4.checkState(
                s.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        // Empty set gives true; a set holding false gives false, holding true gives true.
        return (s.isEmpty()) ? true : s.iterator().next();
    }

    public interface DisableFragmentGetContextFixEntryPoint {
        Set<Boolean> getDisableFragmentGetContextFix();
    }
}
