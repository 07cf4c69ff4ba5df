/*
 * Implements the schema operations for unknown fields, which are stored on GeneratedMessageLite
 * instances as UnknownFieldSetLite2. Reading and writing go through the message's unknownFields
 * field. Builder access swaps the default instance for a fresh mutable set before handing it out,
 * and the add methods append entries keyed by a tag built from the field number and a wire type.
 * Serialization and immutability are delegated to the set itself.
 */
package unnamed;

import java.io.IOException;

public class UnknownFieldSetSchema
    extends SchemaBase<UnknownFieldSetLite2, UnknownFieldSetLite2> {

  @Override
  public UnknownFieldSetLite2 getUnknownFields(Object message) {
    return ((GeneratedMessageLite) message).unknownFields;
  }

  @Override
  public int getSerializedSize(UnknownFieldSetLite2 unknowns) {
    return unknowns.getSerializedSize();
  }

  @Override
  public int getSerializedSizeAsMessageSet(UnknownFieldSetLite2 unknowns) {
    return unknowns.getSerializedSizeAsMessageSet();
  }

  @Override
  public UnknownFieldSetLite2 getBuilderFromMessage(Object message) {
    UnknownFieldSetLite2 unknowns = getUnknownFields(message);
    // The check compares by identity with the default instance, which is not handed out here for
    // mutation; a new set is installed on the message and returned instead.
    if (unknowns == UnknownFieldSetLite2.getDefaultInstance()) {
      unknowns = UnknownFieldSetLite2.newInstance();
      setUnknownFields(message, unknowns);
    }
    return unknowns;
  }

  @Override
  public void setBuilderToMessage(Object message, UnknownFieldSetLite2 unknowns) {
    setUnknownFields(message, unknowns);
  }

  @Override
  public void setUnknownFields(Object message, UnknownFieldSetLite2 unknowns) {
    ((GeneratedMessageLite) message).unknownFields = unknowns;
  }

  @Override
  public void makeImmutable(Object message) {
    getUnknownFields(message).makeImmutable();
  }

  @Override
  public UnknownFieldSetLite2 merge(UnknownFieldSetLite2 source, UnknownFieldSetLite2 destination) {
    // A destination equal to the default instance yields the source object itself; otherwise the
    // two are combined by UnknownFieldSetLite2.merge.
    return destination.equals(UnknownFieldSetLite2.getDefaultInstance())
        ? source
        : UnknownFieldSetLite2.merge(source, destination);
  }

  @Override
  public void writeAsMessageSetTo(UnknownFieldSetLite2 unknownFields, Writer writer)
      throws IOException {
    unknownFields.writeAsMessageSetTo(writer);
  }

  @Override
  public void writeTo(UnknownFieldSetLite2 unknownFields, Writer writer)
      throws IOException {
    unknownFields.writeTo(writer);
  }

  @Override
  public UnknownFieldSetLite2 toImmutable(UnknownFieldSetLite2 unknownFields) {
    unknownFields.makeImmutable();
    return unknownFields;
  }

  @Override
  public UnknownFieldSetLite2 newUnknownFields() {
    return UnknownFieldSetLite2.newInstance();
  }

  @Override
  public void addFixed32Field(UnknownFieldSetLite2 unknownFields, int number, int value) {
    // Wire type 5 is the protobuf fixed32 type; the values 1, 0, 2 and 3 in the methods below are
    // fixed64, varint, length-delimited and start-group.
    unknownFields.addField(FieldUtil.makeTag(number, 5), value);
  }

  @Override
  public void addFixed64Field(UnknownFieldSetLite2 unknownFields, int number, long value) {
    unknownFields.addField(FieldUtil.makeTag(number, 1), value);
  }

  @Override
  public void addVarintField(UnknownFieldSetLite2 unknownFields, int number, long value) {
    unknownFields.addField(FieldUtil.makeTag(number, 0), value);
  }

  @Override
  public void addLengthDelimitedField(UnknownFieldSetLite2 unknownFields, int number, ByteString value) {
    unknownFields.addField(FieldUtil.makeTag(number, 2), value);
  }

  @Override
  public void addGroupField(
      UnknownFieldSetLite2 unknownFields, int number, UnknownFieldSetLite2 subFieldSet) {
    unknownFields.addField(FieldUtil.makeTag(number, 3), subFieldSet);
  }

  @Override
  public boolean shouldDiscardUnknownFields(Reader reader) {
    // Unknown fields are kept, whatever the reader.
    return false;
  }
}
