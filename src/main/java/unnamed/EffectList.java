/*
 * A protobuf-style message holding a repeated list of Effect sub-messages in field 1, plus
 * unrecognized fields kept as raw bytes. PARSER calls the stream constructor, which reads tags
 * until 0 or an unhandled end-group and then freezes the list. The Builder collects effects,
 * merging lists from other instances or streams, and buildPartial hands its list to a new
 * instance. Serialized size and the initialization result are cached per instance. A shared
 * DEFAULT_INSTANCE with an empty list makes merges from it a no-op.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EffectList extends GeneratedMessage implements GenericMessageOrBuilder {
    /**
     * Builds straight from the stream constructor and never checks isInitialized, so a message
     * missing required content is still returned.
     */
    public static Parser<EffectList> PARSER = new Publisher<EffectList>() {
        @Override
        public EffectList parsePartialFrom(CodedInput input,
                                        ExtensionRegistry extensionRegistry)
                throws MessageParseException {
            return new EffectList(input, extensionRegistry);
        }
    };

    public static final EffectList DEFAULT_INSTANCE;

    /**
     * -1 means not yet computed; getSerializedSize fills it on its first call and reuses it
     * afterwards.
     */
    public int memoizedSerializedSize = -1;

    public List<Effect> effects;

    public static final class Builder extends
            GeneratedMessage.Builder<EffectList, Builder>
            implements GenericMessageOrBuilder {

        /**
         * Bit 1 set means effects is a mutable ArrayList this builder owns. When clear, the list
         * may be empty or shared with a message and must be copied before any write.
         */
        public int bitField0;
        public List<Effect> effects =
                Collections.emptyList();

        public final void maybeForceBuilderInitialization() {
        }

        public static Builder create() {
            return createInstance();
        }

        public static Builder createInstance() {
            Builder builder = new Builder();
            return builder;
        }

        public EffectList buildPartial() {
            EffectList result = new EffectList(this);
            // Freezes the builder's list and clears bit 1, so the new message and the builder
            // share one unmodifiable list; a later change copies it first through
            // ensureEffectsMutable.
            if (((bitField0 & 1) == 1)) {
                effects = Collections.unmodifiableList(effects);
                bitField0 = (bitField0 & ~1);
            }
            EffectList.setEffectList(result, effects);
            return result;
        }

        /**
         * Copy-on-write: the first write after sharing copies the list into a new ArrayList, and
         * later writes reuse that copy.
         */
        public final void ensureEffectsMutable() {
            if (!((bitField0 & 1) == 1)) {
                effects = new ArrayList<>(effects);
                bitField0 |= 1;
            }
        }


        public Effect getEffect(int index) {
            return effects.get(index);
        }

        public int getEffectCount() {
            return effects.size();
        }

        @Override
        public final boolean isInitialized() {
            for (int i = 0; i < getEffectCount(); i++) {
                if (!getEffect(i).isInitialized()) {

                    return false;
                }
            }
            return true;
        }

        @Override
        public EffectList build() {
            EffectList result = buildPartial();
            // build rejects a result holding any effect whose own isInitialized is false;
            // buildPartial does not check.
            if (!result.isInitialized()) {
                throw BaseMessage.Factory.create(result);
            }
            return result;
        }

        @Override
        public EffectList getDefaultInstanceForType() {
            return EffectList.getDefaultInstance();
        }

        @Override
        public Builder clone() {
            // buildPartial also freezes this builder's list, so both builders copy before their
            // next change.
            return createInstance().mergeFrom(buildPartial());
        }

        @Override
        public Builder mergeFrom(
                EffectList other) {
            if (other == EffectList.getDefaultInstance()) return this;
            if (!(EffectList.getEffectList(other).isEmpty())) {
                // An empty builder takes the other message's list as-is and clears bit 1,
                // deferring the copy until the next append.
                if (effects.isEmpty()) {
                    effects = EffectList.getEffectList(other);
                    bitField0 = (bitField0 & ~1);
                } else {
                    ensureEffectsMutable();
                    effects.addAll(EffectList.getEffectList(other));
                }

            }
            this.setUnknownFields(
                    this.getUnknownFields().concat(EffectList.getUnknownFields2(other)));
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInput input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            EffectList parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (MessageParseException e) {
                // Effects parsed before the error are still merged by the finally block before the
                // exception propagates.
                parsedMessage = (EffectList) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder() {
            maybeForceBuilderInitialization();
        }

    }

    static {
        // Created with the no-init constructor, then given an empty list, so effects is never null
        // on the default instance.
        DEFAULT_INSTANCE = new EffectList(true);
        DEFAULT_INSTANCE.initFields();
    }

    public EffectList(
            CodedInput input,
            ExtensionRegistry extensionRegistry)
            throws MessageParseException {
        // Starts from an empty list, so a stream with no field-1 entries leaves effects empty
        // rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFields.Builder unknownFields =
                UnknownFields.newOutput();
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(
                unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // A false result ends the loop early, the same as tag 0.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        if (!((mutable_bitField0_ & 1) == 1)) {
                            effects = new ArrayList<Effect>();
                            mutable_bitField0_ |= 1;
                        }
                        effects.add(input.readMessage(Effect.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (MessageParseException ex) {
            // The partial message goes with the exception, so callers such as Builder.mergeFrom
            // can still merge it.
            throw ex.setUnfinishedMessage(this);
        } catch (IOException ex) {
            throw new MessageParseException(ex.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The list is frozen whether parsing ended normally or by exception.
            if (((mutable_bitField0_ & 1) == 1)) {
                effects = Collections.unmodifiableList(effects);
            }
            // Flush errors are swallowed, but unknownFields is still assigned in the inner
            // finally, so the final field is always set.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.toByteString();
            }
            finishParsing();
        }
    }

    /**
     * Leaves effects unset; buildPartial assigns it right afterwards through setEffectList.
     */
    public EffectList(
            GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves effects null; the static block calls initFields right after this.
     */
    public EffectList(boolean noInit) {
        this.unknownFields = UnknownFields.EMPTY;
    }

    public static EffectList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public EffectList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFields unknownFields;

    public static List getEffectList(EffectList type) {
        return type.effects;
    }

    public Effect getEffect(int index) {
        return effects.get(index);
    }

    public int getEffectCount() {
        return effects.size();
    }

    public final void initFields() {
        effects = Collections.<Effect>emptyList();
    }

    /**
     * Tri-state cache: -1 not computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        for (int i = 0; i < getEffectCount(); i++) {
            if (!getEffect(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < effects.size(); i++) {
            output.writeMessage(1, effects.get(i));
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public Parser<EffectList> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each element costs a tag, a length prefix and its body. E.g. a 5-byte effect adds 1 + 1
        // + 5 = 7.
        for (int i = 0; i < effects.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(1, effects.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public static EffectList.Builder newBuilder() {
        return Builder.create();
    }

    @Override
    public EffectList.Builder newBuilderForType() {
        return newBuilder();
    }

    public static EffectList.Builder newBuilder(EffectList prototype) {
        // mergeFrom may adopt the prototype's list without copying; the builder copies it only on
        // its first change.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public EffectList.Builder toBuilder() {
        return newBuilder(this);
    }


    /**
     * Assigns and returns the list without copying or freezing it.
     */
    public static List setEffectList(EffectList type, List o) {
        return type.effects = o;
    }

    public static UnknownFields getUnknownFields2(EffectList type) {
        return type.unknownFields;
    }
}
