/*
 * Holds one optional int, tracked by bit 0 of bitField0_, and a list of longs in values. The
 * static block builds a single default instance and registers it with mde.k; newBuilder and case 5
 * of n both start from it. The static setValue and addAllValues change the instance they are
 * given. addAllValues first replaces values with mde.f(current) when current.zzc() is false, then
 * passes the iterable and the list to u7e.b.
 */
package unnamed;

import java.util.List;

public final class RepeatedLongMessage extends mde implements nhe {
    private static final RepeatedLongMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int value;
    private dee values = mde.e();

    static {
        RepeatedLongMessage repeatedLongMessage = new RepeatedLongMessage();
        DEFAULT_INSTANCE = repeatedLongMessage;
        mde.k(RepeatedLongMessage.class, repeatedLongMessage);
    }

    public static void addAllValues(RepeatedLongMessage repeatedLongMessage, Iterable iterable) {
        dee current = repeatedLongMessage.values;
        if (!current.zzc()) {
            repeatedLongMessage.values = mde.f(current);
        }
        u7e.b(iterable, repeatedLongMessage.values);
    }

    public static l0e newBuilder() {
        return (l0e) DEFAULT_INSTANCE.l();
    }

    @Override
    public final Object n(int i, Object obj, Object obj2) {
        // Dispatch is on i - 1, so i = 4 reaches case 3 and returns a fresh instance, while any i
        // outside 1 to 6 returns null.
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return mde.j(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RepeatedLongMessage();
            case 4:
                return new l0e(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final long getValueAt(int i) {
        return this.values.zza(i);
    }

    public static RepeatedLongMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(RepeatedLongMessage repeatedLongMessage, int i) {
        // Setting bit 0 together with the value lets hasValue return true even after setValue(m,
        // 0); getValue alone cannot tell 0 from unset.
        repeatedLongMessage.bitField0_ |= 1;
        repeatedLongMessage.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Returns the field itself, so the caller sees later additions unless addAllValues swaps in a
     * new list.
     */
    public final List getValuesList() {
        return this.values;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }
}
