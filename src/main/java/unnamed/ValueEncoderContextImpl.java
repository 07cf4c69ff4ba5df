/*
 * Lets exactly one value be encoded per prepared field: prepare sets the field and skip-default
 * flag and clears the encoded flag, then one add call forwards the value with those settings to
 * the ObjectEncoder. A second add before the next prepare throws EncodingException, and each add
 * returns this.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class ValueEncoderContextImpl implements ValueEncoderContext {
    public FieldDescriptor3 field;
    public boolean valueEncoded = false;
    public boolean skipDefault = false;
    public final ObjectEncoder objectEncoder;
    public ValueEncoderContextImpl(ObjectEncoder objectEncoder) {
        this.objectEncoder = objectEncoder;
    }
    /**
     * The flag is set before encoding, so a failed encode still counts as the one value until
     * prepare runs again.
     */
    public final void ensureNotEncoded() {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
    }
    @NonNull
    @Override
    public ValueEncoderContext add(@Nullable String value) throws IOException {
        ensureNotEncoded();
        this.objectEncoder.encode(field, value, skipDefault);
        return this;
    }
    /**
     * Must run before each value; field starts null, so an add on a fresh instance passes a null
     * field to the encoder.
     */
    public void prepare(FieldDescriptor3 field, boolean skipDefault) {
        this.valueEncoded = false;
        this.field = field;
        this.skipDefault = skipDefault;
    }
    @NonNull
    @Override
    public ValueEncoderContext add(float value) throws IOException {
        ensureNotEncoded();
        objectEncoder.encodeFloat(field, value, skipDefault);
        return this;
    }
    @NonNull
    @Override
    public ValueEncoderContext add(double value) throws IOException {
        ensureNotEncoded();
        objectEncoder.encodeDouble(field, value, skipDefault);
        return this;
    }
    @NonNull
    @Override
    public ValueEncoderContext add(int value) throws IOException {
        ensureNotEncoded();
        objectEncoder.encodeInt(field, value, skipDefault);
        return this;
    }
    @NonNull
    @Override
    public ValueEncoderContext add(long value) throws IOException {
        ensureNotEncoded();
        objectEncoder.encodeLong(field, value, skipDefault);
        return this;
    }
    @NonNull
    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        ensureNotEncoded();
        objectEncoder.encodeBoolean(field, value, skipDefault);
        return this;
    }
    @NonNull
    @Override
    public ValueEncoderContext add(@NonNull byte[] value) throws IOException {
        ensureNotEncoded();
        objectEncoder.encode(field, value, skipDefault);
        return this;
    }
}
