package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes the given data to the given output file using the given {@link ValueEncoder2} and {@link
 * Options}.
 */
public class DataWriter<DataType> implements DiskCache.Writer {
    public final ValueEncoder2<DataType> encoder;
    public final DataType data;
    public final Options options;

    public DataWriter(ValueEncoder2<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        return encoder.encode(data, file, options);
    }
}
