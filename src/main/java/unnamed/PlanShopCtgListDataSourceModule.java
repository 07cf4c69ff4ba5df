/*
 * Hands out the category requester from the provider module's singleton object.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of PlanShopProviderModule.providePlanShopCtgListDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class PlanShopCtgListDataSourceModule {
    public static PlanshopCategoryRequester providePlanShopCtgListDataSource() {
        // Fails with a NullPointerException if the provider returns null.
        return Preconditions.checkNotNullFromProvides(PlanShopProviderModule.INSTANCE.providePlanShopCtgListDataSource());
    }
}
