/*
 * Pairs a message's default instance with its info string and object table, and builds one
 * MessageInfoHelper from them at construction. Every count, offset and field-number query, plus
 * the syntax and wire-format checks, passes that helper to MessageInfoHelper's static accessors.
 * The wrapper keeps no other derived state.
 */
package unnamed;

public final class GeneratedMessageInfoWrapper implements TypeHandler {

    public final ProtoMessage2 message;
    public final String info;
    public final MessageInfoHelper messageInfo;

    public GeneratedMessageInfoWrapper(ProtoMessage2 messageSchema, String info, Object[] objects){
        this.message = messageSchema;
        this.info = info;
        // Built eagerly from the schema's runtime class, so every getter reads this same helper.
        this.messageInfo = new MessageInfoHelper(messageSchema.getClass(), info, objects);
    }

    public final MessageInfoHelper getMessageInfo() { return messageInfo; }

    public final int[] getFieldOffsets(){
        return MessageInfoHelper.fieldOffsets(this.getMessageInfo());
    }

    public final int getFieldCount(){ return MessageInfoHelper.fieldCount(this.getMessageInfo()); }

    @Override
    public final int getSyntax() {
        // Bit 0 of the helper flags picks the syntax: flags 3 gives the proto2 id, flags 2 gives
        // proto3.
        return (MessageInfoHelper.flags(this.getMessageInfo()) & 0x1) == 1 ?
                ProtoSyntax3.syntaxIds.proto2 : ProtoSyntax3.syntaxIds.proto3;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        // Bit 1 marks message-set wire format; flags 2 or 3 yield true, flags 1 yields false.
        return (MessageInfoHelper.flags(this.getMessageInfo()) & 0x2) == 2;
    }

    @Override
    public final ProtoMessage2 getDefaultInstance() {
        return message;
    }

    public final int getMinFieldNumber() {
        return MessageInfoHelper.minFieldNumber(this.getMessageInfo());
    }

    public final int getMaxFieldNumber() {
        return MessageInfoHelper.maxFieldNumber(this.getMessageInfo());
    }

    public final int getRepeatedFieldCount() {
        return MessageInfoHelper.repeatedFieldCount(this.getMessageInfo());
    }

    public final int getMapFieldCount() {
        return MessageInfoHelper.mapFieldCount(this.getMessageInfo());
    }

    public final int getOneofCount() {
        return MessageInfoHelper.oneofCount(this.getMessageInfo());
    }

    public final int getRequiredFieldCount() {
        return MessageInfoHelper.requiredFieldCount(this.getMessageInfo());
    }
}
