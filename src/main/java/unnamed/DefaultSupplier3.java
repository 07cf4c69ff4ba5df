/*
 * Shared singleton ValueHolder whose get returns the result of DefaultValueSource.defaultValue().
 */
package unnamed;

import java.util.List;

public final class DefaultSupplier3 implements ValueHolder{

    public static final DefaultSupplier3 INSTANCE = new DefaultSupplier3();
    
    @Override
    public final Object get() {
        List ret = BrandCandidateStoreKt.items;
        return DefaultValueSource.defaultValue();
    }
}
