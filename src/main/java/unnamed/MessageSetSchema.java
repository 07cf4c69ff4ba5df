/*
 * Schema for MessageSet-format messages, whose content is only extensions plus unknown fields.
 * Parsing goes either through a Reader (mergeMessageSetFrom calls parseMessageSetItem once per
 * top-level field) or straight over a byte array, and each item whose type id resolves to a
 * registered extension is parsed into the mutable extension set while the rest lands in the
 * unknown fields. Writing emits every extension as a MessageSet item and then the unknown fields.
 * hasExtensions is fixed at construction from the default instance and decides whether equals,
 * hashCode, getSerializedSize and the message merge look at extensions at all.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetSchema<T> implements MessageSchema7<T> {
    public final SchemaBase<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionSchema2<?> extensionSchema;
    public final MessageLite2 defaultInstance;

    public MessageSetSchema(SchemaBase<?, ?> unknownFieldSchema, ExtensionSchema2<?> extensionSchema, MessageLite2 defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Computed once from the default instance; when false, equals, hashCode, size and the
        // message-to-message merge skip the extension set, while isInitialized and writeTo still
        // read it.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static <T> MessageSetSchema<T> create(
            SchemaBase<?, ?> unknownFieldSchema,
            ExtensionSchema2<?> extensionSchema,
            MessageLite2 defaultInstance) {
        return new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    public final <UT, UB> int unknownFieldsSerializedSize(SchemaBase<UT, UB> schema, T message) {
        // Sizes the unknown fields with sizeOfMessageSet, so they are counted in message-set item
        // form rather than as ordinary fields.
        return schema.sizeOfMessageSet(schema.messageOf(message));
    }

    public final <UT, UB, ET extends FieldSet.FieldDescriptorType<ET>> void mergeMessageSetFrom(
            SchemaBase<UT, UB> unknownFieldSchema,
            ExtensionSchema2<ET> extensionSchema,
            T message,
            Reader reader,
            ExtensionRegistryLite2 extensionRegistry)
            throws IOException {
        // The builder and mutable extension set are fetched once so every parsed item appends to
        // the same two targets.
        UB unknownFields = unknownFieldSchema.builderOf(message);
        FieldSet<ET> extensions = extensionSchema.getMutableExtensions(message);
        try {
            while (true) {
                final int number = reader.getFieldNumber();
                // The reader reports Integer.MAX_VALUE when no further field is available, which
                // ends the loop normally.
                if (number == Integer.MAX_VALUE) {
                    break;
                }
                // A false result from item parsing stops merging at once; the finally block still
                // saves the unknown fields gathered so far.
                if(!parseMessageSetItem(reader, extensionRegistry, extensionSchema, extensions, unknownFieldSchema, unknownFields)) {
                    return;
                }
            }
        } finally {
            // Runs on normal end, early return and exception alike, so items already parsed into
            // unknown fields are kept on the message.
            unknownFieldSchema.setBuilder(message, unknownFields);
        }
    }

    public final <UT, UB, ET extends FieldSet.FieldDescriptorType<ET>> boolean parseMessageSetItem(
            Reader reader,
            ExtensionRegistryLite2 extensionRegistry,
            ExtensionSchema2<ET> extensionSchema,
            FieldSet<ET> extensions,
            SchemaBase<UT, UB> unknownFieldSchema,
            UB unknownFields)
            throws IOException {
        int typeId;
        Object extension;
        ByteString rawBytes = null; // Kept when the message is read before its extension is known.
        final int startTag = reader.getTag();
        // A field that is not an item group is still accepted: a length-delimited one is looked up
        // as an extension by its own field number, and any other wire type is skipped.
        if (startTag != WireFormat.MESSAGE_SET_ITEM_START_TAG) {
            if (WireFormat.getTagWireType(startTag) == 2) {
                extension =
                        extensionSchema.findExtensionByNumber(
                                extensionRegistry, defaultInstance, WireFormat.getTagFieldNumber(startTag));
                if (extension != null) {
                    extensionSchema.parseMessageSetItem(reader, extension, extensionRegistry, extensions);
                    return true;
                }
                // Unregistered length-delimited fields go to the unknown fields, and the reader's
                // result, which may be false, becomes this method's result.
                return unknownFieldSchema.mergeOneFieldFrom(unknownFields, reader);
            }
            return reader.skipField();
        }
        // typeId stays 0 when the item carries no type id, so bytes kept without one are stored
        // under number 0.
        typeId = 0;
        extension = null;
        while (true) {
            final int number = reader.getFieldNumber();
            if (number == Integer.MAX_VALUE) {
                break;
            }
            final int tag = reader.getTag();
            // The type id may come before or after the message, so it is recorded and resolved
            // here and the loop continues to the next field.
            if (tag == WireFormat.MESSAGE_SET_TYPE_ID_TAG) {
                typeId = reader.readUInt32();
                extension =
                        extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, typeId);
                continue;
            }
            if (tag == WireFormat.MESSAGE_SET_MESSAGE_TAG) {
                // If the type id already resolved, the message is parsed in place; otherwise its
                // raw bytes are kept until the whole item has been read.
                if (extension != null) {
                    extensionSchema.parseMessageSetItem(reader, extension, extensionRegistry, extensions);
                } else {
                    rawBytes = reader.readBytes();
                }
                continue;
            }
            // A false skip, for instance on reaching the group's end tag, leaves the loop.
            if (!reader.skipField()) {
                break;
            }
        }

        // After the loop the current tag must be the item's end-group tag, otherwise the input is
        // rejected as malformed.
        if (reader.getTag() != WireFormat.MESSAGE_SET_ITEM_END_TAG) {
            throw InvalidProtocolBufferException.b();
        }
        // Deferred bytes are resolved here: if a type id seen later in the item matched an
        // extension, they are parsed into it, else they are stored as unknown under typeId; for
        // example a message before type id 7 with 7 registered ends up as extension 7.
        if (rawBytes != null) {
            if (extension != null) {
                extensionSchema.parseMessageSetItemBytes(rawBytes, extension, extensionRegistry, extensions);
            } else {
                unknownFieldSchema.putBytes(unknownFields, typeId, rawBytes);
            }
        }
        return true;
    }

    public final <UT, UB> void writeUnknownFields(SchemaBase<UT, UB> schema, T message, Writer writer)
            throws IOException {
        schema.writeTo(schema.messageOf(message), writer);
    }

    @Override
    public boolean equals(T message, T other) {
        // Unknown fields are compared first and a mismatch returns false without touching
        // extensions.
        if (!unknownFieldSchema.messageOf(message).equals(unknownFieldSchema.messageOf(other))) {
            return false;
        }
        if (hasExtensions) {
            return extensionSchema.getExtensions(message).equals(extensionSchema.getExtensions(other));
        }
        return true;
    }

    @Override
    public int getSerializedSize(T message) {
        int size = unknownFieldsSerializedSize(unknownFieldSchema, message);
        if (hasExtensions) {
            size += extensionSchema.getExtensions(message).getMessageSetSerializedSize();
        }
        return size;
    }

    @Override
    public int hashCode(T message) {
        int hashCode = unknownFieldSchema.messageOf(message).hashCode();
        if (hasExtensions) {
            // Mixes the extension hash in with a multiplier of 53; for an unknown-field hash of 2
            // and an extension hash of 5 the result is 2 * 53 + 5 = 111.
            hashCode = (hashCode * 53) + extensionSchema.getExtensions(message).hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean isInitialized(T message) {
        // Initialization depends only on the extensions, checked even when hasExtensions is false.
        FieldSet<?> extensions = extensionSchema.getExtensions(message);
        return extensions.isInitialized();
    }

    @Override
    public void makeImmutable(T message) {
        // Both the unknown fields and the extensions are frozen so neither can be changed
        // afterwards.
        unknownFieldSchema.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }

    @Override
    public void mergeFrom(T message, T other) {
        SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, other);
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensionSchema, message, other);
        }
    }

    @Override
    public T newInstance() {
        // Uses buildPartial, so the new instance is created without any required-field check.
        return (T) defaultInstance.newBuilderForType().buildPartial();
    }

    @Override
    public void writeTo(T message, Writer writer) throws IOException {
        final Iterator<?> iterator = extensionSchema.getExtensions(message).iterator();
        while (iterator.hasNext()) {
            final Map.Entry<?, ?> extension = (Map.Entry<?, ?>) iterator.next();
            FieldSet.FieldDescriptorType<?> fieldDescriptor = (FieldSet.FieldDescriptorType<?>) extension.getKey();
            // A MessageSet item can only carry a single message, so an extension that is not a
            // message, or is repeated or packed, cannot be written and aborts the write.
            if (fieldDescriptor.getLiteJavaType() != WireFormat.JavaType.MESSAGE
                    || fieldDescriptor.isRepeated()
                    || fieldDescriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Entries of LiteExtension.Extension type are written as the bytes of their field;
            // other entries pass their value to the writer directly.
            if (extension instanceof LiteExtension.Extension) {
                writer.writeMessageSetItem(
                        fieldDescriptor.getNumber(), ((LiteExtension.Extension) extension).getField().toByteString());
            } else {
                writer.writeMessageSetItem(fieldDescriptor.getNumber(), extension.getValue());
            }
        }
        // Unknown fields are written after every extension.
        writeUnknownFields(unknownFieldSchema, message, writer);
    }

    @Override
    public void mergeFrom(
            T message,
            byte[] data,
            int position,
            int limit,
            ArrayDecoders.Registers registers)
            throws IOException {
        GeneratedMessageLite2 generatedMessage = (GeneratedMessageLite2) message;
        UnknownFieldSetLite2 unknownFields = generatedMessage.unknownFields;
        // The default unknown-field set is a shared instance, so a fresh one is installed on the
        // message before anything is stored into it.
        if (unknownFields == UnknownFieldSetLite2.getDefaultInstance()) {
            unknownFields = UnknownFieldSetLite2.newInstance();
            generatedMessage.unknownFields = unknownFields;
        }
        // Extensions are made mutable up front so setField below can write into them.
        FieldSet extensions = ((GeneratedMessageLite2.ExtendableMessage) message).ensureExtensionsAreMutable();
        GeneratedMessageLite2.GeneratedExtension extension = null;
        while (position < limit) {
            position = ArrayDecoders.decodeVarint32(data, position, registers);
            // decodeVarint32 returns the next position and leaves the decoded value in
            // registers.int1, which is why each call is followed by a read of that register.
            final int startTag = registers.int1;
            if (startTag == WireFormat.MESSAGE_SET_ITEM_START_TAG) {
                // Reset per item: the type id defaults to 0 and no raw bytes are held yet.
                int typeId = 0;
                ByteString rawBytes = null;
                while (position < limit) {
                    position = ArrayDecoders.decodeVarint32(data, position, registers);
                    final int tag = registers.int1;
                    final int fieldNumber = WireFormat.getTagFieldNumber(tag);
                    final int wireType = WireFormat.getTagWireType(tag);
                    switch (fieldNumber) {
                        case 2:
                            // Only a varint under field 2 counts as a type id; any other wire type
                            // falls through to the end-tag check and is skipped.
                            if (wireType == 0) {
                                position = ArrayDecoders.decodeVarint32(data, position, registers);
                                typeId = registers.int1;
                                extension =
                                        (GeneratedMessageLite2.GeneratedExtension) extensionSchema.findExtensionByNumber(
                                                registers.extensionRegistry, defaultInstance, typeId);
                                continue;
                            }
                            break;
                        case 3:
                            // With a resolved extension the message is decoded using the runtime
                            // schema of the extension's message class, and the decoded object,
                            // returned in registers.object1, is set on the extension.
                            if (extension != null) {
                                Object field;
                                int bytes = position;
                                MessageSchema7 fieldSchema = RuntimeSchemas.getInstance()
                                        .schemaFor(extension.getMessageDefaultInstance().getClass());
                                position = ArrayDecoders.decodeMessageField(
                                        fieldSchema, data, bytes, limit, registers);
                                field = registers.object1;
                                extensions.setField(extension.descriptor, field);
                                continue;
                            } else if (wireType == 2) {
                                position = ArrayDecoders.decodeBytes(data, position, registers);
                                rawBytes = (ByteString) registers.object1;
                                continue;
                            }
                    }
                    // The item's end-group tag ends the inner loop; any other tag is skipped.
                    if (tag == WireFormat.MESSAGE_SET_ITEM_END_TAG) {
                        break;
                    }
                    position =
                            ArrayDecoders.skipField(
                                    tag, data, position, limit, registers);
                }

                if (rawBytes != null) {
                    // Raw bytes are stored under a length-delimited tag for the type id; for
                    // example, type id 5 gives makeTag(5, 2) = (5 << 3) | 2 = 42.
                    unknownFields.storeField(
                            WireFormat.makeTag(typeId, 2),
                            rawBytes
                    );
                }
            }
            else if (WireFormat.getTagWireType(startTag) == 2) {
                extension =
                        (GeneratedMessageLite2.GeneratedExtension) extensionSchema.findExtensionByNumber(
                                registers.extensionRegistry,
                                defaultInstance,
                                WireFormat.getTagFieldNumber(startTag));
                if (extension != null) {
                    Object field;
                    int bytes = position;
                    final MessageSchema7 fieldSchema = RuntimeSchemas.getInstance()
                            .schemaFor(extension.getMessageDefaultInstance().getClass());
                    position = ArrayDecoders.decodeMessageField(
                            fieldSchema, data, bytes, limit, registers);
                    field = registers.object1;
                    extensions.setField(extension.descriptor, field);
                } else {
                    position =
                            ArrayDecoders.decodeUnknownField(
                                    startTag, data, position, limit, unknownFields, registers);
                }
            } else {
                // Top-level fields of other wire types are skipped.
                position = ArrayDecoders.skipField(startTag, data, position, limit, registers);
            }
        }
        // Decoding must end exactly at limit; a field that runs past it leaves position beyond
        // limit and is rejected.
        if (position != limit) {
            throw InvalidProtocolBufferException.h();
        }
    }

    @Override
    public void mergeFrom(T message, Reader reader, ExtensionRegistryLite2 extensionRegistry)
            throws IOException {
        // The Reader path uses this schema's own unknown-field and extension schemas.
        mergeMessageSetFrom(unknownFieldSchema, extensionSchema, message, reader, extensionRegistry);
    }
}
