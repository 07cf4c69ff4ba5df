/*
 * Message type with a bit field and two string fields, registered with BaseSubscriber under a
 * shared default instance.
 */
package unnamed;

public final class ProtoMessage4 extends BaseSubscriber implements MetadataHolder2 {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0_;
    private String stringField1_ = "";
    private String stringField2_ = "";

    static {
        BaseSubscriber.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The method number is shifted down by one: method 4 gives index 3 and a new
        // ProtoMessage4, method 1 gives byte 1, method 3 gives message info, method 5 gives a
        // ProxyRequestHandler, method 6 gives the default instance, and other numbers give null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            return BaseSubscriber.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (methodIndex == 3) {
            return new ProtoMessage4();
        }
        if (methodIndex == 4) {
            return new ProxyRequestHandler(null);
        }
        if (methodIndex != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
