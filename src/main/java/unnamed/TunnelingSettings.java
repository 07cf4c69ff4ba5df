/*
 * Immutable value holding one tunneling flag, with a shared DEFAULT that has tunneling off.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TunnelingSettings {

    public static final TunnelingSettings DEFAULT = new TunnelingSettings(false);
    public final boolean tunneling;

    public TunnelingSettings(boolean tunneling) {
        this.tunneling = tunneling;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(this == obj) {
            return true;
        } else if(obj != null) {
            Class objClass = obj.getClass();
            // Requires an exact class match, so a subclass instance never equals this class.
            if(TunnelingSettings.class == objClass) {
                TunnelingSettings objTunneling = (TunnelingSettings) obj;
                return this.tunneling == objTunneling.tunneling;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 1 for false and 0 for true, so equal objects always get equal hashes.
        return !this.tunneling ? 1: 0;
    }
}
