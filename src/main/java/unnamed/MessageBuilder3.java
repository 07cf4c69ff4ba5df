/*
 * Builder started from pxd.o(). Each setter writes its value through pxd.q or pxd.p and returns
 * this for chaining.
 */
package unnamed;

/**
 * Builder for {@link pxd} messages.
 */
public final class MessageBuilder3
        extends bde implements nhe {
    public MessageBuilder3() {
        super(pxd.o());
    }

    public final MessageBuilder3 setLongValue(long value) {
        // When the inherited flag d is set, c() runs once and d is cleared before the write, so
        // later setters skip it.
        if (d) {
            c();
            d = false;
        }
        pxd.q((pxd) c, value);
        return this;
    }

    public final MessageBuilder3 setIntValue(int value) {
        if (d) {
            c();
            d = false;
        }
        pxd.p((pxd) c, value);
        return this;
    }

    public MessageBuilder3(nwd extension) {
        super(pxd.o());
    }
}
