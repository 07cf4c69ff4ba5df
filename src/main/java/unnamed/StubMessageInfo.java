/*
 * TypeHandler whose three methods each throw NoSuchMethodError when called, so an instance fits
 * the type but returns nothing.
 */
package unnamed;

public final class StubMessageInfo implements TypeHandler {
  @Override
  public final int getCode() {
    throw new NoSuchMethodError();
  }

  @Override
  public final boolean hasFlag() {
    throw new NoSuchMethodError();
  }

  @Override
  public final ProtoMessage2 getMessage() {
    throw new NoSuchMethodError();
  }
}
