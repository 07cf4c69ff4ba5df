/*
 * Turns a data URI from an image request into an encoded image. The header before the first comma
 * decides whether the payload is Base64-decoded or percent-decoded, and the bytes are then wrapped
 * in a stream.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class DataUriFetchProducer extends BaseProducer {

  public static final String PRODUCER_NAME = "DataFetchProducer";

  public DataUriFetchProducer(ProducerContext producerContext) {
    super(qs0.getInstance(), producerContext);
  }

  /**
   * Example: "data:image/png;base64,AAAA" splits at the comma into the header
   * "data:image/png;base64" and the payload "AAAA", which is Base64-decoded. A string shorter than
   * five characters, or one with no comma, throws an index exception.
   */
  @VisibleForTesting public static byte[] decodeDataUri(String dataUri) {
    Preconditions9.checkArgument(dataUri.substring(0, "data:".length()).equals("data:"));
    int commaPos = dataUri.indexOf(',');
    String dataString = dataUri.substring(commaPos + 1, dataUri.length());
    if (isBase64(dataUri.substring(0, commaPos))) {
      return Base64.decode(dataString, Base64.DEFAULT);
    } else {
      // A payload that is not Base64 is percent-decoded, then encoded with the platform default
      // charset.
      String decoded = Uri.decode(dataString);
      Preconditions9.checkNotNull(decoded);
      return decoded.getBytes();
    }
  }

  /**
   * Returns true only when the header has a semicolon and its last segment is exactly base64, so
   * "data:text/plain" and "data:a;base64;x" both give false.
   */
  @VisibleForTesting public static boolean isBase64(String dataUriType) {
    if (!dataUriType.contains(";")) {
      return false;
    }

    String[] tokens = dataUriType.split(";");
    return tokens[tokens.length - 1].equals("base64");
  }

  @Override
  public EncodedImage fetchFromUri(ImageRequest imageRequest) throws IOException {
    byte[] bytes = decodeDataUri(imageRequest.getSourceUri().toString());
    return createEncodedImage(new ByteArrayInputStream(bytes), bytes.length);
  }

  @Override
  public String getProducerName() {
    return PRODUCER_NAME;
  }
}
