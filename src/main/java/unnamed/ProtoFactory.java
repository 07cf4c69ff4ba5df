/*
 * MessageFactory whose constructor accepts a ProtoBuilder but keeps no fields.
 */
package unnamed;

public final class ProtoFactory implements MessageFactory {
    public ProtoFactory(ProtoBuilder builder) {
        super();
    }
}
