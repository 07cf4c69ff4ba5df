/*
 * Builder for a ValueMessage: setValue first calls copyOnWrite if the instance was already built,
 * clears that flag, then stores the string.
 */
package unnamed;

public final class ProtoBuilder2 extends BaseDelegate implements MetadataHolder2 {
  public ProtoBuilder2() {
    super(ValueMessage.defaultInstance());
  }

  public final ProtoBuilder2 setValue(String str) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    ValueMessage.setValue((ValueMessage) this.instance, str);
    return this;
  }

  public ProtoBuilder2(BuilderAccessor accessor) {
    super(ValueMessage.defaultInstance());
  }
}
