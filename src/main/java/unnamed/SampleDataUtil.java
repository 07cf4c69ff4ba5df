package unnamed;

import java.io.IOException;

/**
 * Thin helpers that always write to sample data part 0 of the output.
 */
public final class SampleDataUtil {
  /**
   * Passes sample data read from the given reader to the output, using sample data part 0.
   */
  public static int readSampleData(SampleOutput trackOutput, SampleDataReader dataInput, int length, boolean allowEndOfInput)
      throws IOException {
    return trackOutput.sampleData(dataInput, length, allowEndOfInput, 0);
  }

  /**
   * Writes sample data from the given buffer to the output, using sample data part 0.
   */
  public static void writeSampleData(SampleOutput trackOutput, ScratchBuffer sampleData, int length) {
    trackOutput.sampleData(sampleData, length, 0);
  }
}
