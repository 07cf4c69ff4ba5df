/*
 * Builds a ProtoMessage through chained setters, starting from ProtoMessage's default instance in
 * both constructors. All four setters take the same steps: if isBuilt is set, they call
 * copyOnWrite and clear the flag, then pass the value to a static ProtoMessage apply method that
 * writes into instance.
 */
package unnamed;

public final class ProtoMessageBuilder extends BaseDelegate implements MetadataHolder2 {
    public ProtoMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public final ProtoMessageBuilder setVersion(int version) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.applyVersion((ProtoMessage) instance, version);
        return this;
    }

    public final ProtoMessageBuilder setPayload(PayloadBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // What gets stored is the result of the argument builder's build call, cast to
        // PayloadMessage, not the builder itself.
        ProtoMessage.applyPayload((ProtoMessage) instance, (PayloadMessage) builder.build());
        return this;
    }

    public final ProtoMessageBuilder setEnabled(boolean enabled) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.applyEnabled((ProtoMessage) instance, enabled);
        return this;
    }

    public final ProtoMessageBuilder setDetail(PayloadMessage details) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage.applyDetail((ProtoMessage) instance, details);
        return this;
    }

    public ProtoMessageBuilder(ProtoBuilderAccess access) {
        super(ProtoMessage.getDefaultInstance());
    }
}
