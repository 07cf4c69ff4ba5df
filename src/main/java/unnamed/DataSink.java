/*
 * Byte sink with open(DataSpec), write of a buffer slice, and close; DataSinkFactory creates
 * sinks.
 */
package unnamed;

import java.io.IOException;

public interface DataSink {
   void write(byte[] buffer, int offset, int length) throws IOException;

   void open(DataSpec dataSpec) throws IOException;

   void close() throws IOException;

   public interface DataSinkFactory {
      DataSink createDataSink();
   }
}
