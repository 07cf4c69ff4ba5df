package unnamed;

/**
 * Provides access to a {@link ServiceComponentBuilder}.
 */
public interface ServiceComponentProvider {
  ServiceComponentBuilder serviceComponentBuilder();
}
