/*
 * Service whose constructor builds the base service from the default ProviderMessage instance.
 */
package unnamed;

public final class ProviderImpl extends BaseService implements ServiceInterface2 {
    public ProviderImpl(ProviderMethodIndex marker) {
        super(ProviderMessage.getDefaultInstance());
    }
}
