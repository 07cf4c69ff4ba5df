/*
 * Single-method callback through which an OutputBuffer is handed to the implementing object.
 */
package unnamed;

public interface OutputBufferSetter {
    void setOutputBuffer(OutputBuffer outputBuffer);
}
