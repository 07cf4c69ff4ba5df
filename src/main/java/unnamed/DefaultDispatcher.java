package unnamed;

public final class DefaultDispatcher extends BaseDelegate implements MetadataHolder2 {
  /**
   * Constructs an instance.
   * @param moduleParams2 not used.
   */
  public DefaultDispatcher(ModuleParams moduleParams2) {
    super(Settings2.getDefaultInstance());
  }
}
