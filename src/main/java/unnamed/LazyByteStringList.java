/*
 * Contract for a list whose elements can be added, set and read either as ByteString or as byte
 * arrays. getRaw and getUnderlyingElements expose the stored objects, and getUnmodifiableView
 * provides a read-only view.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface LazyByteStringList extends ek8 {
    void add(ByteString byteString);

    void add(byte[] bytes);

    boolean addAllByteArray(Collection<byte[]> collection);

    boolean addAllByteString(Collection<? extends ByteString> collection);

    List<byte[]> asByteArrayList();

    @Override
    List<ByteString> asByteStringList();

    byte[] getByteArray(int index);

    ByteString getByteString(int index);

    Object getRaw(int index);

    List<?> getUnderlyingElements();

    LazyByteStringList getUnmodifiableView();

    void mergeFrom(LazyByteStringList other);

    void set(int index, ByteString byteString);

    void set(int index, byte[] bytes);
}
