/*
 * Registers under the name internal.platform with a getVersion entry; zza ignores its arguments
 * and returns jdd.zzf.
 */
package unnamed;

import java.util.List;

public final class InternalPlatformExtension extends jcd {
    @Override
    public final jdd zza(kzd evalContext, List list) {
        return jdd.zzf;
    }

    public InternalPlatformExtension() {
        super("internal.platform");
        this.c.put("getVersion", new eqe(this, "getVersion"));
    }
}
