/*
 * Implements Schema for messages in the MessageSet wire format, where each extension is a message
 * carried inside a group item that holds a type id and a payload. Parsing has two paths: the
 * Reader loop in parseFromStream and parseField, and the byte-array mergeFrom, which decodes
 * varints directly into a Registers context. Both paths put payloads whose type id matches a
 * registered extension into the message's extension FieldSet. Other payloads are kept as
 * length-delimited unknown fields numbered by their type id. Equality, hashing, sizing and merging
 * combine the unknown fields with the extensions, and use the extensions only when hasExtensions
 * was true for the default instance.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/** Schema for messages encoded in the MessageSet wire format. */
public final class MessageSchema5<T> implements Schema<T> {

  public final MessageLite defaultInstance;
  public final MessageSchema4<?, ?> unknownFieldSchema;
  public final boolean hasExtensions;
  public final ExtensionSchema3<?> extensionSchema;

  public MessageSchema5(
          MessageSchema4<?, ?> unknownFieldSchema,
          ExtensionSchema3<?> extensionSchema,
          MessageLite defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    // Computed once from the default instance. It gates extension handling in equals, hashCode,
    // both object merges and getSerializedSize, but writeTo and isInitialized read the extensions
    // whatever its value.
    this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  public static <T> MessageSchema5<T> create(
          MessageSchema4<?, ?> unknownFieldSchema,
          ExtensionSchema3<?> extensionSchema,
          MessageLite defaultInstance) {
    return new MessageSchema5<>(unknownFieldSchema, extensionSchema, defaultInstance);
  }

  public final <UT, UB> int unknownFieldsSize(MessageSchema4<UT, UB> schema, T message) {
    // Unknown fields are sized in message-set form because writeUnknownFields writes them with
    // writeAsMessageSetTo, so the two must stay in step.
    return schema.getSerializedSizeAsMessageSet(schema.getFromMessage(message));
  }

  public final <UT, UB, ET extends FieldSet.FieldDescriptorLite<ET>>
  void parseFromStream(MessageSchema4<UT, UB> unknownFieldSchema, ExtensionSchema3<ET> extensionSchema, T message, Reader reader, ExtensionRegistryLite extensionRegistry) throws IOException {
    // The unknown-field builder is taken once before the loop and stored back in the finally
    // block, so fields parsed before an exception still end up on the message.
    UB unknown = unknownFieldSchema.getBuilderFromMessage(message);
    FieldSet<ET> extensions = extensionSchema.getMutableExtensions(message);
    try {
      while (true) {
        // A field number of Integer.MAX_VALUE ends the loop; the loop also stops when parseField
        // reports false.
        if (reader.getFieldNumber() == Integer.MAX_VALUE) {
          break;
        }
        boolean full = parseField(reader, extensionRegistry, extensionSchema, extensions, unknownFieldSchema, unknown);
        if (!full) {
          break;
        }
      }
    } finally {
      unknownFieldSchema.setBuilderToMessage(message, unknown);
    }
  }
  public final <UT, UB, ET extends FieldSet.FieldDescriptorLite<ET>>
  boolean parseField(Reader reader, ExtensionRegistryLite extensionRegistry, ExtensionSchema3<ET> extensionSchema, FieldSet<ET> extensions, MessageSchema4<UT, UB> unknownFieldSchema, UB unknownFields) throws IOException {
    int tag = reader.getTag();
    if (tag == WireFormat.MESSAGE_SET_ITEM_TAG) {
      // If the item never carries a type id, typeId stays 0, and any raw payload is stored under
      // field 0.
      int typeId = 0;
      ByteString rawBytes = null;
      Object extension = null;
      // If we see the tag, slurp it. These must only ever show up once.
      while (true) {
        int number = reader.getFieldNumber();
        if (number == Integer.MAX_VALUE) {
          break;
        }
        tag = reader.getTag();
        // The extension is looked up as soon as the type id arrives, so a payload that follows can
        // be parsed straight into the extension set. A payload that came earlier is held in
        // rawBytes until the end of the item.
        if (tag == WireFormat.MESSAGE_SET_TYPE_ID_TAG) {
          typeId = reader.readUInt32();
          extension = extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, typeId);
        } else if (tag == WireFormat.MESSAGE_SET_MESSAGE_TAG) {
          if (extension != null) {
            extensionSchema.parseExtension(reader, extension, extensionRegistry, extensions);
          } else {
            rawBytes = reader.readBytes();
          }
        } else {
          // Other fields inside an item are skipped. If skipField reports false, the loop stops
          // and the end-tag check below decides whether the item was well formed.
          if (!reader.skipField()) {
            break;
          }
        }
      }
      // After the loop, the current tag must be the item's end-group tag; anything else is
      // rejected as an invalid end tag.
      if (reader.getTag() != WireFormat.MESSAGE_SET_ITEM_END_TAG) {
        throw InvalidProtocolBufferException.invalidEndTag();
      }
      // rawBytes is set only when the payload was read without a known extension. If the type id
      // later resolved, the bytes are parsed now. Otherwise they become an unknown field; for
      // example, an unregistered type id 1234 yields unknown field 1234 holding those bytes.
      if (rawBytes != null) {
        if (extension != null) {
          extensionSchema.parseFromBytes(rawBytes, extension, extensionRegistry, extensions);
        } else {
          unknownFieldSchema.addLengthDelimited(unknownFields, typeId, rawBytes);
        }
      }
      return true;
    }

    // Outside an item, only length-delimited fields (wire type 2) are treated as extensions, keyed
    // by their field number; fields of any other wire type are skipped and not kept.
    if (WireFormat.getTagWireType(tag) == 2) {
      Object extension = extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, WireFormat.getTagFieldNumber(tag));
      if (extension != null) {
        extensionSchema.parseExtension(reader, extension, extensionRegistry, extensions);
        return true;
      }
      // The result of parseOneField decides whether parseFromStream keeps reading.
      return unknownFieldSchema.parseOneField(unknownFields, reader);
    }

    return reader.skipField();
  }

  public final <UT, UB> void writeUnknownFields(MessageSchema4<UT, UB> schema, T message, Writer writer) throws IOException {
    UT unknowns = schema.getFromMessage(message);
    schema.writeAsMessageSetTo(unknowns, writer);
  }

  @Override
  public boolean equals(T message, T other) {
    // Unknown fields are compared first, and extensions are compared only when hasExtensions is
    // set; otherwise two messages with equal unknown fields are equal.
    if (!unknownFieldSchema.getFromMessage(message).equals(unknownFieldSchema.getFromMessage(other))) {
      return false;
    }
    if (hasExtensions) {
      FieldSet<?> messageExtensions = extensionSchema.getExtensions(message);
      FieldSet<?> otherExtensions = extensionSchema.getExtensions(other);
      return messageExtensions.equals(otherExtensions);
    }
    return true;
  }

  @Override
  public int hashCode(T message) {
    int hashCode = unknownFieldSchema.getFromMessage(message).hashCode();
    if (hasExtensions) {
      FieldSet<?> extensions = extensionSchema.getExtensions(message);
      // Mixes in the extension hash with multiplier 53; for example, an unknown-field hash of 3
      // and an extension hash of 10 give 3 * 53 + 10 = 169.
      hashCode = (hashCode * 53) + extensions.hashCode();
    }
    return hashCode;
  }

  @Override
  public void mergeFrom(T message, T other) {
    SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);

    if (hasExtensions) {
      SchemaUtil.mergeExtensions(extensionSchema, message, other);
    }
  }

  @Override
  public void mergeFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry) throws IOException {
    parseFromStream(this.unknownFieldSchema, this.extensionSchema, message, reader, extensionRegistry);
  }

  @Override
  public void makeImmutable(T message) {
    this.unknownFieldSchema.makeImmutable(message);
    this.extensionSchema.makeImmutable(message);
  }

  @Override
  public final boolean isInitialized(T message) {
    // Only the extensions decide initialization; unknown fields play no part.
    FieldSet<?> extensions = extensionSchema.getExtensions(message);
    return extensions.isInitialized();
  }

  @Override
  public T newInstance() {
    // Builds an empty message with buildPartial, so required-field checks are not applied at
    // creation.
    return (T) defaultInstance.newBuilderForType().buildPartial();
  }

  @Override
  public int getSerializedSize(T message) {
    int size = unknownFieldsSize(unknownFieldSchema, message);
    if (hasExtensions) {
      size += extensionSchema.getExtensions(message).getMessageSetSerializedSize();
    }
    return size;
  }

  @Override
  public void writeTo(T message, Writer writer) throws IOException {
    // Extensions are written before unknown fields. Each entry must be a singular, unpacked
    // message type, or writing stops with IllegalStateException.
    Iterator<?> iterator = extensionSchema.getExtensions(message).iterator();
    while (iterator.hasNext()) {
      Map.Entry<?, ?> extension = (Map.Entry<?, ?>) iterator.next();
      FieldSet.FieldDescriptorLite<?> extensionInfo = (FieldSet.FieldDescriptorLite<?>) extension.getKey();
      if (extensionInfo.getLiteJavaType() != WireFormat.JavaType.MESSAGE
              || extensionInfo.isRepeated()
              || extensionInfo.isPacked()) {
        throw new IllegalStateException("Found invalid MessageSet item.");
      }
      // A lazy entry is written from its byte string, so a payload still held lazily is written
      // without being parsed into a message.
      if (extension instanceof LazyField.LazyEntry) {
        writer.writeMessageSetItem(
                extensionInfo.getNumber(),
                ((LazyField.LazyEntry) extension).getField().toByteString());
      } else {
        writer.writeMessageSetItem(extensionInfo.getNumber(), extension.getValue());
      }
    }
    writeUnknownFields(unknownFieldSchema, message, writer);
  }

  @SuppressWarnings({"unchecked", "cast", "rawtypes"})
  @Override
  public void mergeFrom(T message, byte[] data, int position, int limit, ArrayDecoders.Registers context) throws IOException {
    GeneratedMessageLite generatedMessage = (GeneratedMessageLite) message;
    UnknownFieldSetLite unknownFields = generatedMessage.unknownFields;
    // If the message still points at the default unknown-field instance, it gets a fresh one
    // first, so the storeField calls below write into this message's own set.
    if (unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
      unknownFields = UnknownFieldSetLite.newInstance();
      generatedMessage.unknownFields = unknownFields;
    }
    GeneratedMessageLite.ExtendableMessage extensions = (GeneratedMessageLite.ExtendableMessage) message;

    FieldSet extensionsDelegate = extensions.ensureExtensionsAreMutable();
    GeneratedMessageLite.GeneratedExtension extension = null;
    while (position < limit) {
      // Each decode helper returns the next read position and leaves the decoded value in context,
      // either int1 or object1.
      position = ArrayDecoders.decodeVarint32(data, position, context);
      int tag = context.int1;
      if (tag == WireFormat.MESSAGE_SET_ITEM_TAG) {
        int typeId = 0;
        ByteString rawBytes = null;
        while (position < limit) {
          position = ArrayDecoders.decodeVarint32(data, position, context);
          int fieldTag = context.int1;
          int fieldNumber = WireFormat.getTagFieldNumber(fieldTag);
          int wireType = WireFormat.getTagWireType(fieldTag);
          // Field 2 with varint wire type is the type id, and field 3 is the payload; as tags
          // these are (2 << 3) | 0 = 16 and (3 << 3) | 2 = 26.
          switch(fieldNumber) {
            case 2:
              if (wireType == 0) {
                position = ArrayDecoders.decodeVarint32(data, position, context);
                typeId = context.int1;
                extension = (GeneratedMessageLite.GeneratedExtension) extensionSchema.findExtensionByNumber(context.extensionRegistry, defaultInstance, typeId);
                continue;
              }
              break;
            case 3:
              // When the type id has already resolved to an extension, the payload is decoded with
              // that extension's message schema and stored with setField.
              if (extension != null) {
                // Already saw type id, so this is the typed payload.
                position =
                        ArrayDecoders.decodeMessageField(
                                Protobuf.getInstance().schemaFor(extension.getMessageDefaultInstance().getClass()),
                                data,
                                position,
                                limit,
                                context);
                extensionsDelegate.setField(extension.descriptor, context.object1);
                continue;
              } else if (wireType == 2) {
                // Type id not seen yet, so keep the raw bytes.
                position = ArrayDecoders.decodeBytes(data, position, context);
                rawBytes = (ByteString) context.object1;
                continue;
              }
              break;
            default:
              break;
          }
          // The end-group tag closes the item; any other field not handled by the switch is
          // skipped.
          if (fieldTag == WireFormat.MESSAGE_SET_ITEM_END_TAG) {
            break;
          }
          position = ArrayDecoders.skipField(fieldTag, data, position, limit, context);
        }
        if (rawBytes != null) {
          // Held bytes are stored under tag makeTag(typeId, 2); for example, typeId 1234 gives
          // (1234 << 3) | 2 = 9874. On this path they are not parsed into an extension, unlike in
          // parseField.
          unknownFields.storeField(WireFormat.makeTag(typeId, 2), rawBytes);
        }
      } else if (WireFormat.getTagWireType(tag) == 2) {
        extension = (GeneratedMessageLite.GeneratedExtension) extensionSchema.findExtensionByNumber(context.extensionRegistry, defaultInstance, WireFormat.getTagFieldNumber(tag));
        if (extension != null) {
          position =
                  ArrayDecoders.decodeMessageField(
                          Protobuf.getInstance().schemaFor(extension.getMessageDefaultInstance().getClass()),
                          data,
                          position,
                          limit,
                          context);
          extensionsDelegate.setField(extension.descriptor, context.object1);
        } else {
          position =
                  ArrayDecoders.decodeUnknownField(
                          tag,
                          data,
                          position,
                          limit,
                          unknownFields,
                          context);
        }
      } else {
        position = ArrayDecoders.skipField(tag, data, position, limit, context);
      }
    }
    // Decoding must stop exactly at limit; a field that runs past it ends with a parse failure.
    if (position != limit) {
      throw InvalidProtocolBufferException.parseFailure();
    }
  }
}
