/*
 * Builds the plan shop repository from the category requester and the list source it is given.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of PlanShopProviderModule.provideFrequentlyRepository, in the form of the generated factories that AppComponent calls.
 */
public final class PlanShopRepositoryFactory {
    public static PlanShopRepository provideFrequentlyRepository(PlanshopCategoryRequester ctgList, PlanShopRepository3 list) {
        // A null from the provider module ends in a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PlanShopProviderModule.INSTANCE.provideFrequentlyRepository(ctgList, list));
    }
}
