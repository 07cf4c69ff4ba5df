/*
 * Maps each ProtoFieldType constant, by its ordinal, to a fixed case number from 1 to 17, so a
 * switch can branch on the number read at ProtoFieldType.X.ordinal(). The static block fills the
 * table once when the class is first used.
 */
package unnamed;

public final class FieldTypeSwitchMap2 {
  /**
   * Sized from the enum's live constant count; any ordinal with no entry keeps the default 0. For
   * example, BOOL.ordinal() reads 1 and STRING.ordinal() reads 17, while an unlisted constant
   * reads 0.
   */
  public static final int[] $SwitchMap$unnamed$ProtoFieldType = new int[ProtoFieldType.values().length];

  static {
    // Each assignment sits in its own try so that a constant missing from ProtoFieldType at run
    // time throws NoSuchFieldError only for that line; the error is swallowed, that slot stays 0,
    // and the other entries are still filled.
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.BOOL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.BYTES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.DOUBLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.FIXED32.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SFIXED32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SFIXED64.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.FLOAT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.ENUM.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.INT32.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.UINT32.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.INT64.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.UINT64.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.MESSAGE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SINT32.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.SINT64.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ProtoFieldType[ProtoFieldType.STRING.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
  }
}
