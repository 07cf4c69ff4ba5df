/*
 * Dagger factory that supplies a BrandStoreRepository2 by calling the module's
 * provideBrandStoreRepository on each get call, so each call gets whatever the module returns.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandStoreRepositoryFactory implements Factory<BrandStoreRepository2> {
    public final BrandStoreModule component;

    public BrandStoreRepositoryFactory(BrandStoreModule component) {
        this.component = component;
    }

    @Override
    public BrandStoreRepository2 get() {
        return provideBrandStoreRepository(this.component);
    }

    public static BrandStoreRepositoryFactory create(BrandStoreModule component){
        return new BrandStoreRepositoryFactory(component);
    }

    public static BrandStoreRepository2 provideBrandStoreRepository(BrandStoreModule component){
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // the provider method must never yield null.
        return Preconditions.checkNotNullFromProvides(component.provideBrandStoreRepository());
    }
}
