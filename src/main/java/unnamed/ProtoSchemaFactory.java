/*
 * Creates serialization schemas for generated protobuf message classes. It asks its message-info
 * factory for a type's metadata, then picks one of six schema builds from three checks:
 * message-set wire format or not, lite or full base class, and proto2 syntax or not. The default
 * constructor combines the generated-schema factory with a descriptor-based factory found through
 * reflection, which is replaced by a no-op factory when it cannot be loaded.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A {@link TypeAdapterFactory2} implementation that obtains proto attributes through
 * {@link SchemaFactory} to create {@link Schema2} instances. The schema will either
 * be lite or full depending on the type of objects that are passed in.
 *
 */
public final class ProtoSchemaFactory implements TypeAdapterFactory2 {

  /**
   * Shared fallback used whenever the reflective lookup below fails.
   */
  public static final SchemaFactory FALLBACK_FACTORY = new NoSchemaFactory();

  public final SchemaFactory messageInfoFactory;

  public ProtoSchemaFactory() {
    this(new CompositeSchemaFactory(GeneratedSchemaFactory.getInstance(), createDefaultMessageInfoFactory()));
  }

  public ProtoSchemaFactory(SchemaFactory messageInfoFactory) {
    // A null factory is rejected at once, with its parameter name in the message.
    this.messageInfoFactory =
        ProtoBytes.checkNotNullWithMessage(messageInfoFactory, "messageInfoFactory");
  }

  public static SchemaFactory createDefaultMessageInfoFactory() {
    try {
      // Any Exception during lookup or invocation, such as a missing class or method, is caught
      // and returns the fallback instead of propagating.
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      Method method = clazz.getDeclaredMethod("getInstance");
      return (SchemaFactory) method.invoke(null);
    } catch (Exception e) {
      return FALLBACK_FACTORY;
    }
  }

  @Override
  public final <T> Schema2<T> getTypeAdapter(Class<T> type) {
    // Rejects types that are not generated messages before any metadata is requested.
    SchemaUtil.requireGeneratedMessage(type);
    FeatureFlags messageInfo = messageInfoFactory.messageInfoFor(type);
    // Message sets need only the unknown-field and extension schemas matching the lite or full
    // runtime, plus the default instance.
    if (messageInfo.isMessageSetWireFormat()) {
      if (GeneratedMessageLite.class.isAssignableFrom(type)) {
        return MessageSetSchema.newSchema(
            SchemaUtil.unknownFieldSetLiteSchema(),
            ProtoSchemas.getLiteSchema(),
            messageInfo.getDefaultInstance());
      }
      return MessageSetSchema.newSchema(
          SchemaUtil.proto2UnknownFieldSetSchema(),
          ProtoSchemas.getFullSchema(),
          messageInfo.getDefaultInstance());
    }

    // Regular (non-message-set) schema.
    if (GeneratedMessageLite.class.isAssignableFrom(type)) {
      // Lite types pair the lite instance creator with the alternate field accessor; only proto2
      // also gets an extension schema.
      if (isProto2(messageInfo)) {
        return MessageSchema.newSchema(
            type,
            messageInfo,
            NewInstanceSchemas.lite(),
            FieldAccessor3.getAltInstance(),
            SchemaUtil.unknownFieldSetLiteSchema(),
            ProtoSchemas.getLiteSchema(),
            MapFieldSchemas.lite());
      } else {
        // Passing null here leaves the schema without extension support.
        return MessageSchema.newSchema(
            type,
            messageInfo,
            NewInstanceSchemas.lite(),
            FieldAccessor3.getAltInstance(),
            SchemaUtil.unknownFieldSetLiteSchema(),
            null,
            MapFieldSchemas.lite());
      }
    } else {
      if (isProto2(messageInfo)) {
        return MessageSchema.newSchema(
            type,
            messageInfo,
            NewInstanceSchemas.full(),
            FieldAccessor3.getDefaultInstance(),
            SchemaUtil.proto2UnknownFieldSetSchema(),
            ProtoSchemas.getFullSchema(),
            MapFieldSchemas.full());
      } else {
        // Full non-proto2 types use the proto3 unknown-field schema and have no extension schema.
        return MessageSchema.newSchema(
            type,
            messageInfo,
            NewInstanceSchemas.full(),
            FieldAccessor3.getDefaultInstance(),
            SchemaUtil.proto3UnknownFieldSetSchema(),
            null,
            MapFieldSchemas.full());
      }
    }
  }

  public static boolean isProto2(FeatureFlags messageInfo) {
    // Any syntax other than PROTO2 takes the non-proto2 branches above.
    return messageInfo.getSyntax() == ProtoSyntax.PROTO2;
  }
}
