/*
 * Wraps an IBinder as a PhenotypeService proxy and gives the base class the remote interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class PhenotypeServiceClient extends BinderProxyBase implements PhenotypeService {
    public PhenotypeServiceClient(IBinder binder) {
        super(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}
