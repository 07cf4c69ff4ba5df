/*
 * Holds six float values as a message built on the s9e base, with a bit in bitField recording each
 * value that has been set. Callers set values through Builder, whose setters run e() and clear d
 * when d is set, then write into the message held in c. The overridden d(int, Object, Object)
 * returns, by code, a new message, a new builder, the result of s9e.f over the default instance,
 * the default instance, the shared parser, the byte 1 or null. One default instance, created and
 * registered in the static block, seeds both the builders and the parser.
 */
package unnamed;

public final class MotionParamsMessage extends
        s9e<MotionParamsMessage, MotionParamsMessage.Builder>
        implements
        hee {

    /**
     * Each setter ORs in its own bit, from 0x01 for value1 up to 0x20 for value6, so calling
     * setValue2 and setValue5 leaves bitField at 0x12. Nothing here ever clears a bit.
     */
    private int bitField;
    private float value1;

    public final void setValue1(float value) {
        bitField |= 0x00000001;
        value1 = value;
    }

    private float value2;

    public final void setValue2(float value) {
        bitField |= 0x00000002;
        value2 = value;
    }

    private float value3;

    public final void setValue3(float value) {
        bitField |= 0x00000004;
        value3 = value;
    }

    private float value4;

    public final void setValue4(float value) {
        bitField |= 0x00000008;
        value4 = value;
    }

    private float value5;

    public final void setValue5(float value) {
        bitField |= 0x00000010;
        value5 = value;
    }

    private float value6;

    public final void setValue6(float value) {
        bitField |= 0x00000020;
        value6 = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.m();
    }

    public static final class Builder extends
            s9e.b<MotionParamsMessage, Builder>
            implements
            hee {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * While d is set, e() runs once and d is cleared before the write, so later setters in a
         * chain skip that step.
         */
        public Builder setValue1(float value) {
            if (d) {
                e();
                d = false;
            }
            ((MotionParamsMessage) c).setValue1(value);
            return this;
        }

        public Builder setValue2(float value) {
            if (d) {
                e();
                d = false;
            }
            ((MotionParamsMessage) c).setValue2(value);
            return this;
        }

        public Builder setValue3(float value) {
            if (d) {
                e();
                d = false;
            }
            ((MotionParamsMessage) c).setValue3(value);
            return this;
        }

        public Builder setValue4(float value) {
            if (d) {
                e();
                d = false;
            }
            ((MotionParamsMessage) c).setValue4(value);
            return this;
        }

        public Builder setValue5(float value) {
            if (d) {
                e();
                d = false;
            }
            ((MotionParamsMessage) c).setValue5(value);
            return this;
        }

        public Builder setValue6(float value) {
            if (d) {
                e();
                d = false;
            }
            ((MotionParamsMessage) c).setValue6(value);
            return this;
        }
    }

    // Dispatches the message operation selected by the method code.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object d(int method, Object arg0, Object arg1) {
        // method is one-based: code 1 reads methodCases[0], and 0 or a code past the table's end
        // throws ArrayIndexOutOfBoundsException; table entries outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (MessageMethodSwitchMap.methodCases[method - 1]) {
            case 1: {
                return new MotionParamsMessage();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                Object[] objects = new Object[] {"", "", "", "", "", "", ""};
                return s9e.f(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first calls create a single parser and every
                // caller sees it fully built.
                ofe<MotionParamsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (MotionParamsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                    new s9e.a<MotionParamsMessage>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final MotionParamsMessage DEFAULT_INSTANCE;

    static {
        // The instance is stored in DEFAULT_INSTANCE before s9e.j receives it, so newBuilder and
        // the Builder constructor can rely on it once class initialization finishes.
        MotionParamsMessage defaultInstance = new MotionParamsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        s9e.j(
                MotionParamsMessage.class, defaultInstance);
    }

    public static MotionParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile ofe<MotionParamsMessage> PARSER;
}
