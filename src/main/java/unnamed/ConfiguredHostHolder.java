/*
 * Builds a host holder from an AppContext, adding nothing to its superclass.
 */
package unnamed;

public final class ConfiguredHostHolder extends AbstractHostHolder {

  public ConfiguredHostHolder(
      AppContext context) {
    super(context);
  }
}
