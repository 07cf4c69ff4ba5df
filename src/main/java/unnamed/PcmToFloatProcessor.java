/*
 * Converts high-resolution integer PCM to float PCM. onConfigure accepts only high-resolution
 * encodings and reports encoding 4 as output, or NOT_SET when the input is already 4. queueInput
 * then reads each little-endian sample into a 32-bit int and writes it as a float scaled by
 * Integer.MAX_VALUE.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link AudioProcessor} that converts 24-bit and 32-bit integer PCM to float PCM.
 */
public final class PcmToFloatProcessor extends BaseAudioProcessor {

  /**
   * Bit pattern that writeFloatSample compares against to catch a NaN result.
   */
  public static final int NAN_FLOAT_BITS = Float.floatToIntBits(Float.NaN);

  public static void writeFloatSample(int value, ByteBuffer output) {
    // Dividing by Integer.MAX_VALUE maps the int range to about -1.0 to 1.0; Integer.MAX_VALUE
    // becomes 1.0, and Integer.MIN_VALUE becomes slightly below -1.0.
    float floatValue = (float) (value * (1 / (1.0 * Integer.MAX_VALUE)));
    int intValue = Float.floatToIntBits(floatValue);
    if (intValue == NAN_FLOAT_BITS) {
      // NaN is written as zero.
      intValue = Float.floatToIntBits(0.0F);
    }
    output.putInt(intValue);
  }

  @Override
  public AudioProcessor.AudioFormat
  onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    int inputEncoding = inputAudioFormat.encoding;
    if (!Util.isEncodingHighResolutionPcm(inputEncoding)) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }
    // Encoding 4 is float PCM.
    return inputEncoding != 4
        ? new AudioProcessor.AudioFormat(
            inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4)
        : AudioProcessor.AudioFormat.NOT_SET;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    ByteBuffer buffer;
    switch (inputAudioFormat.encoding) {
      case 536870912: // 24-bit PCM
        // Each 3-byte input sample becomes a 4-byte float, so 300 input bytes need 400 output
        // bytes.
        buffer = replaceOutputBuffer((size / 3) * 4);
        for (int i = position; i < limit; i += 3) {
          // The three bytes are shifted into the top 24 bits, so 24-bit samples share the 32-bit
          // scale in writeFloatSample.
          int value = ((inputBuffer.get(i) & 0xFF) << 8) | ((inputBuffer.get(i + 1) & 0xFF) << 16)
              | ((inputBuffer.get(i + 2) & 0xFF) << 24);
          writeFloatSample(value, buffer);
        }
        break;
      case 805306368: // 32-bit PCM
        // Both 32-bit integer and float samples are 4 bytes, so the output is the same size as the
        // input.
        buffer = replaceOutputBuffer(size);
        for (int i = position; i < limit; i += 4) {
          int value = (inputBuffer.get(i) & 0xFF) | ((inputBuffer.get(i + 1) & 0xFF) << 8)
              | ((inputBuffer.get(i + 2) & 0xFF) << 16)
              | ((inputBuffer.get(i + 3) & 0xFF) << 24);
          writeFloatSample(value, buffer);
        }
        break;
      default:
        // Unsupported input encoding.
        throw new IllegalStateException();
    }
    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
  }
}
