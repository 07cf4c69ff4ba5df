/*
 * A message holding a repeated list of Requirement messages under field 1, with every other field
 * kept as raw unknown bytes. Parsing goes through PARSER, which runs the reading constructor.
 * Building goes through Builder, whose buildPartial hands its list to a new message via
 * setRequirements. Both sides use bit 0 of a bit field to mark a list as a private ArrayList that
 * may still change, and freeze it with Collections.unmodifiableList before it is shared.
 * Serialized size and the initialized flag are computed once and cached, with -1 meaning not yet
 * known.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequirementList extends LiteMessageBase implements RequirementListOrBuilder {
    /**
     * Delegates to the reading constructor; when parsing fails, the thrown exception carries the
     * partly filled message as its unfinished message.
     */
    public static MessageParser<RequirementList> PARSER = new BaseMessageParser<RequirementList>() {
        @Override
        public RequirementList parsePartialFrom(MessageReader input, ExtensionLookup extensions) throws MessageParseException {
            return new RequirementList(input, extensions, (AccessorTag) null);
        }
    };
    /**
     * Built without initFields, so requirements is null until the static block below runs; after
     * class initialization it is an empty immutable list.
     */
    public static final RequirementList DEFAULT_INSTANCE = new RequirementList(true);
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not; isInitialized reads and fills
     * it.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count it returns on every later
     * call.
     */
    public int memoizedSerializedSize;
    public List<Requirement> requirements;
    /**
     * Bytes of every field whose tag is not 10, written back after all requirements by writeTo.
     */
    public final ImmutableBytes unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Only the unknown fields come from the builder here; buildPartial sets requirements
     * afterwards through setRequirements.
     */
    public RequirementList(LiteMessageBase.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    public RequirementList(boolean noinit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ImmutableBytes.EMPTY;
    }

    public static RequirementList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RequirementList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the given list by reference and returns that same list.
     */
    public static List setRequirements(RequirementList obj, List object) {
        obj.requirements = object;
        return object;
    }

    public final void initFields() {
        this.requirements = Collections.emptyList();
    }

    public static Builder newBuilder() {
        return Builder.obtain();
    }

    /**
     * Bit 0 of bitField set means requirements is an ArrayList owned by this builder; clear means
     * the list may be shared, either the empty list or one taken from a message.
     */
    public static final class Builder extends LiteMessageBase.Builder<RequirementList, Builder> implements RequirementListOrBuilder {
        public int bitField;
        public List<Requirement> requirements = Collections.emptyList();

        public static Builder obtain() {
            return create();
        }

        public static Builder create() {
            return new Builder();
        }

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
        }

        @Override
        public Builder clone() {
            // Builds a partial message and merges it into a fresh builder; buildPartial freezes
            // this builder's list, so this builder copies the list again before its next change.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public RequirementList build() {
            RequirementList result = buildPartial();
            // The message's check returns true unless its memo already holds 0.
            if (result.isInitialized()) {
                return result;
            }
            throw MessageBase.Builder.newUninitializedMessageException(result);
        }

        public RequirementList buildPartial() {
            RequirementList result = new RequirementList(this, (AccessorTag) null);
            // Freezes the owned list and clears bit 0 so the next edit copies it instead of
            // changing the list the new message now holds.
            if ((this.bitField & 1) == 1) {
                this.requirements = Collections.unmodifiableList(this.requirements);
                this.bitField &= -2;
            }
            // Message and builder now reference the same list object.
            RequirementList.setRequirements(result, this.requirements);
            return result;
        }

        @Override
        public RequirementList getDefaultInstanceForType() {
            return RequirementList.getDefaultInstance();
        }

        @Override
        public Builder mergeFrom(RequirementList other) {
            // Compared by identity, so merging the default instance changes nothing, not even the
            // unknown fields.
            if (other == RequirementList.getDefaultInstance()) {
                return this;
            }
            if (!RequirementList.getRequirements(other).isEmpty()) {
                // An empty builder adopts other's list without copying and clears bit 0. For
                // example, with other holding [a, b], a later add of c first copies into a new
                // ArrayList [a, b, c], and other keeps [a, b].
                if (this.requirements.isEmpty()) {
                    this.requirements = RequirementList.getRequirements(other);
                    this.bitField &= -2;
                } else {
                    ensureRequirementsIsMutable();
                    this.requirements.addAll(RequirementList.getRequirements(other));
                }
            }
            // This builder's unknown bytes come first, followed by other's.
            setUnknownFields(getUnknownFields().concat(RequirementList.unknownFieldsOf(other)));
            return this;
        }

        @Override
        public Builder mergeFrom(MessageReader input, ExtensionLookup extensions) throws IOException {
            RequirementList parsedMessage = null;
            RequirementList result;
            try {
                try {
                    // On a MessageParseException the partly read message is kept, merged in the
                    // handler below, and the exception rethrown, so fields read before the failure
                    // survive; any other throwable leaves parsedMessage null and is rethrown
                    // without merging.
                    result = RequirementList.PARSER.parsePartialFrom(input, extensions);
                } catch (MessageParseException e) {
                    parsedMessage = (RequirementList) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (result != null) {
                mergeFrom(result);
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public final void ensureRequirementsIsMutable() {
            // Copies only once: after bit 0 is set, later calls reuse the same ArrayList.
            if ((this.bitField & 1) != 1) {
                this.requirements = new ArrayList<>(this.requirements);
                this.bitField |= 1;
            }
        }
    }

    public static Builder newBuilder(RequirementList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public MessageParser<RequirementList> getParserForType() {
        return PARSER;
    }

    public List<Requirement> getRequirementList() {
        return this.requirements;
    }

    public int getRequirementCount() {
        return this.requirements.size();
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call stores 1 and returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Sum of computeMessageSize for field 1 over every requirement, plus the raw length of the
        // unknown bytes.
        int size2 = 0;
        for (int i = 0; i < this.requirements.size(); i++) {
            size2 += EncodedOutput.computeMessageSize(1, this.requirements.get(i));
        }
        int size3 = size2 + this.unknownFields.size();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public void writeTo(EncodedOutput output) throws IOException {
        // Called for its side effect of filling the size memo; the returned value is not used
        // here.
        getSerializedSize();
        for (int i = 0; i < this.requirements.size(); i++) {
            output.writeMessage(1, this.requirements.get(i));
        }
        // Unknown bytes always follow all field 1 entries, whatever their position in the parsed
        // input.
        output.writeRawBytes(this.unknownFields);
    }

    public static List getRequirements(RequirementList obj) {
        return obj.requirements;
    }

    public static ImmutableBytes unknownFieldsOf(RequirementList obj) {
        return obj.unknownFields;
    }

    /**
     * Reads tags until the reader returns 0 or parseUnknownField returns false. Tag 10 decodes as
     * field 10 >>> 3 = 1 with wire type 10 & 7 = 2, a length-delimited nested Requirement.
     */
    public RequirementList(MessageReader input, ExtensionLookup extensions) throws MessageParseException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        ImmutableBytes.Output unknownFieldOutput = ImmutableBytes.newOutput();
        EncodedOutput unknownFieldCodedOutput = EncodedOutput.newInstance(unknownFieldOutput, 1);
        boolean done = false;
        int mutableBitField = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            // The first requirement replaces the shared empty list with a fresh
                            // ArrayList, and bit 0 of mutableBitField records that.
                            if ((mutableBitField & 1) != 1) {
                                this.requirements = new ArrayList<>();
                                mutableBitField |= 1;
                            }
                            this.requirements.add(input.readMessage(Requirement.PARSER, extensions));
                            continue;
                        }
                        // Any other tag is copied into unknownFieldCodedOutput; a false return
                        // ends the loop.
                        if (parseUnknownField(input, unknownFieldCodedOutput, extensions, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (MessageParseException e) {
                    // Both exception kinds leave as MessageParseException carrying this partly
                    // built message.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new MessageParseException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // The same finishing steps as on success run before rethrowing, so the unfinished
                // message has a frozen list and whatever unknown bytes were read.
                if ((mutableBitField & 1) == 1) {
                    this.requirements = Collections.unmodifiableList(this.requirements);
                }
                try {
                    // A flush failure is ignored, and the finally block still assigns
                    // unknownFields from what was written.
                    unknownFieldCodedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldOutput.toByteString();
                }
                makeExtensionsImmutable();
                throw e;
            }
        }
        // Freezes the list only if it was replaced; otherwise it is still the immutable empty list
        // from initFields.
        if ((mutableBitField & 1) == 1) {
            this.requirements = Collections.unmodifiableList(this.requirements);
        }
        try {
            unknownFieldCodedOutput.flush();
        } catch (IOException e) {
        } finally {
            this.unknownFields = unknownFieldOutput.toByteString();
        }
        makeExtensionsImmutable();
    }

    /**
     * The tag argument is not used; it only selects this overload.
     */
    public RequirementList(MessageReader input, ExtensionLookup extensions, AccessorTag tag) throws MessageParseException {
        this(input, extensions);
    }

    /**
     * The tag argument is not used; it only selects this overload.
     */
    public RequirementList(LiteMessageBase.Builder builder, AccessorTag tag) {
        this(builder);
    }
}
