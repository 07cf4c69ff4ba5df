/*
 * Delegate module whose constructor always hands its base class the default ServiceLocator
 * instance.
 */
package unnamed;

public final class DefaultStyleModule extends BaseDelegate implements MetadataHolder2 {

	public DefaultStyleModule(ModuleParams moduleParams) {
		super(ServiceLocator.getDefaultInstance());
	}
}
