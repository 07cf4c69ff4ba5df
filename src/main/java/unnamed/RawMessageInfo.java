/*
 * Stores a message's default instance, info string and object table, and decodes a flags value
 * from the start of the info string in the constructor. getSyntax and isMessageSetWireFormat read
 * bits 0 and 1 of those flags.
 */
package unnamed;

public final class RawMessageInfo implements ProtoMessageMeta {

    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {

        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // Flags are varint-encoded in 13-bit chunks using chars at or above 0xD800
        int position = 0;
        int temp;
        if ((temp = info.charAt(position)) < 0xD800) {
            flags = temp;
        } else {
            int result = temp & 0x1FFF;
            int shift = 13;
            while ((temp = info.charAt(++position)) >= 0xD800) {
                result |= (temp & 0x1FFF) << shift;
                shift += 13;
            }

            // The final char below 0xD800 supplies the top bits unmasked; chars 0xD801 then 0x0005
            // give result 1 and flags 1 | (5 << 13) = 40961.
            flags = result | (temp << shift);
        }
    }

    public Object[] getObjects(){
        return objects;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public MessageLite getDefaultInstance(){
        return defaultInstance;
    }

    @Override
    public ProtoSyntax2 getSyntax() {
        return (flags & 0x1) == 1 ? ProtoSyntax2.PROTO2 : ProtoSyntax2.PROTO3;
    }

    @Override
    public boolean isMessageSetWireFormat(){
        return (flags & 0x2) == 2;
    }
}
