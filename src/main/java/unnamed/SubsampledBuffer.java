/*
 * Decoder buffer built with superclass argument 1 and an added public subsampleOffsetUs field.
 */
package unnamed;

public class SubsampledBuffer extends DecoderBuffer {

    public long subsampleOffsetUs;

    public SubsampledBuffer() {
        super(1);
    }

}
