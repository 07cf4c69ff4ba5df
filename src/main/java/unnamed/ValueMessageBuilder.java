/*
 * Fills a ValueMessage instance field by field through chained setters. Both constructors start
 * from the default instance.
 */
package unnamed;

public final class ValueMessageBuilder extends BaseDelegate implements MetadataHolder2 {
    public final ValueMessageBuilder setTimestampMillis(long millis) {
        // Once the builder is marked built, copyOnWrite runs and the flag is cleared before the
        // write, so a later setter does not repeat the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ValueMessage.setTimestampMillis((ValueMessage) this.instance, millis);
        return this;
    }

    public final ValueMessageBuilder setPayload(String payload) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ValueMessage.setPayload((ValueMessage) this.instance, payload);
        return this;
    }

    public ValueMessageBuilder() {
        super(ValueMessage.getDefaultInstance());
    }

    public ValueMessageBuilder(BuilderAccessMarker marker) {
        super(ValueMessage.getDefaultInstance());
    }
}
