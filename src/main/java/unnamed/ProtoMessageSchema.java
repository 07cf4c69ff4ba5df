/*
 * Message schema that handles a message's unknown fields through unknownFieldSchema and its
 * extensions through extensionSchema, consulting the latter in equals, hashCode, mergeFrom and
 * getSerializedSize only when hasExtensions is set. That flag is fixed once in the constructor
 * from valueResolver.canHandle, so schemas built without extension support take the
 * unknown-field-only path in those methods.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageSchema implements MessageSchema2 {
    public final ValueResolver extensionSchema;
    public final boolean hasExtensions;
    public final ExperimentRequest messageInfo;
    public final MessageSchemaBase unknownFieldSchema;

    public ProtoMessageSchema(MessageSchemaBase messageSchemaBase, ValueResolver valueResolver, ExperimentRequest experimentRequest) {
        this.unknownFieldSchema = messageSchemaBase;
        // Computed before the fields are set and never updated; extension handling for this schema
        // is decided here.
        this.hasExtensions = valueResolver.canHandle(experimentRequest);
        this.extensionSchema = valueResolver;
        this.messageInfo = experimentRequest;
    }

    public static ProtoMessageSchema create(MessageSchemaBase messageSchemaBase, ValueResolver valueResolver, ExperimentRequest experimentRequest) {
        return new ProtoMessageSchema(messageSchemaBase, valueResolver, experimentRequest);
    }

    @Override // unnamed.MessageSchema2
    public final boolean equals(Object t, Object t2) {
        // Unknown fields are compared first; any mismatch returns false without touching
        // extensions.
        if (!this.unknownFieldSchema.toImmutable(t).equals(this.unknownFieldSchema.toImmutable(t2))) {
            return false;
        }
        if (!this.hasExtensions) {
            return true;
        }
        this.extensionSchema.resolve(t);
        this.extensionSchema.resolve(t2);
        throw null;
    }

    @Override // unnamed.MessageSchema2
    public final int hashCode(Object t) {
        int hashCode = this.unknownFieldSchema.toImmutable(t).hashCode();
        if (!this.hasExtensions) {
            return hashCode;
        }
        this.extensionSchema.resolve(t);
        throw null;
    }

    @Override // unnamed.MessageSchema2
    public final Object newInstance() {
        // Each call builds a new message from the info held by messageInfo; nothing is reused
        // between calls.
        return this.messageInfo.getMessageInfo().build();
    }

    @Override // unnamed.MessageSchema2
    public final boolean isInitialized(Object t) {
        this.extensionSchema.resolve(t);
        throw null;
    }

    @Override // unnamed.MessageSchema2
    public final void makeImmutable(Object t) {
        // Unknown fields are frozen first, then extensionSchema.store runs regardless of
        // hasExtensions.
        this.unknownFieldSchema.makeImmutable(t);
        this.extensionSchema.store(t);
    }

    @Override // unnamed.MessageSchema2
    public final void mergeFrom(Object t, Object t2) {
        // Unknown fields are merged in every case; extensions only when hasExtensions is set.
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, t, t2);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, t, t2);
        }
    }

    @Override // unnamed.MessageSchema2
    public final void parseFrom(Object t, byte[] bArr, int i, int i2, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        BaseSubscriber message = (BaseSubscriber) t;
        // Identity check against the shared default: a message still pointing at it gets its own
        // fresh set, so later writes do not alter the default that other messages share.
        if (message.unknownFields == UnknownFieldSetLite3.getDefaultInstance()) {
            message.unknownFields = UnknownFieldSetLite3.newInstance();
        }
        BaseDeferredHolder extensions = (BaseDeferredHolder) t;
        throw null;
    }

    @Override // unnamed.MessageSchema2
    public final void writeTo(Object t, CodedInput codedInput) throws IOException {
        this.extensionSchema.resolve(t);
        throw null;
    }

    @Override // unnamed.MessageSchema2
    public final int getSerializedSize(Object t) {
        MessageSchemaBase messageSchemaBase = this.unknownFieldSchema;
        // Without extensions the size reported is whatever hashOf returns for the immutable
        // unknown fields.
        int hashOf = messageSchemaBase.hashOf(messageSchemaBase.toImmutable(t));
        if (!this.hasExtensions) {
            return hashOf;
        }
        this.extensionSchema.resolve(t);
        throw null;
    }
}
