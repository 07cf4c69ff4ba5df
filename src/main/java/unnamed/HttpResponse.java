/*
 * Abstracts an HTTP response: status, header values by name, body and error streams, and close.
 */
package unnamed;

import java.io.InputStream;

public interface HttpResponse {

    int getResponseCode();

    String getResponseMessage();

    String getResponsePropertyValue(String keyName);

    InputStream getInputStream();

    InputStream getErrorStream();

    void close();
}
