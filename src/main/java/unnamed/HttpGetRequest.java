/*
 * Sends an HTTPS GET and returns its status code and body as an HttpResult. The constructor fixes
 * the base URL and query map, and header calls add request headers before execute. execute appends
 * the percent-encoded query to the URL, opens the connection with 10-second timeouts, copies the
 * headers, and reads the whole body as UTF-8 text. It closes the stream and disconnects in a
 * finally block.
 */
package unnamed;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String url;
    public final Map<String, String> params;
    /**
     * Starts empty, is filled by header and is copied onto the connection in execute; a repeated
     * key keeps only its last value.
     */
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap<>();
    }

    /**
     * Keys and values are percent-encoded, and a null value becomes an empty value. For example,
     * {a=1, b=null} gives "a=1&b=", and {q=a b&c} gives "q=a%20b%26c".
     */
    public final String buildQueryString(Map<String, String> params) {

        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }

        Map.Entry<String, String> pair = iterator.next();

        builder.append(Uri.encode(pair.getKey())).append("=").append(pair.getValue() == null ? "" : Uri.encode(pair.getValue()));

        while(iterator.hasNext()) {
            pair = iterator.next();
            builder.append("&").append(Uri.encode(pair.getKey())).append("=").append(pair.getValue() == null ? "" : Uri.encode(pair.getValue()));
        }

        return builder.toString();
    }

    public final String appendQueryString(String url, Map<String, String> params) {

        String queryString = buildQueryString(params);
        if(queryString.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            queryString = url.endsWith("&")? queryString : "&" + queryString;
        } else {
            url += "?";
        }

        return url + queryString;
    }

    /**
     * Reads to the end of the stream in 8192-char chunks decoded as UTF-8 and returns the text; it
     * does not close the stream, which execute closes.
     */
    public final String readStream(InputStream is) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(is,"UTF-8"));
        int read;
        char[] buffer = new char[8192];
        StringBuilder builder = new StringBuilder();

        while((read = r.read(buffer)) != -1) {
            builder.append(buffer, 0, read);
        }

        return builder.toString();
    }

    public HttpResult execute() throws IOException {

        String response = null;
        int responseCode = 0;

        InputStream is = null;
        HttpsURLConnection connection = null;

        try {
            String url = appendQueryString(this.url, params);
            LogFacade.getLogger().v("GET Request URL: " + url);

            URL obj = new URL(url);
            // The URL must use https, because the opened connection is cast to HttpsURLConnection.
            connection = (HttpsURLConnection)obj.openConnection();

            connection.setReadTimeout(10000);//milliseconds
            connection.setConnectTimeout(10000);//milliseconds
            connection.setRequestMethod("GET");

            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry<String, String> pair = iterator.next();
                connection.addRequestProperty(pair.getKey(), pair.getValue());
            }

            connection.connect();

            responseCode = connection.getResponseCode();
            is = connection.getInputStream();

            if (is != null) {
                response = readStream(is);
            }

        } finally {

            // Runs on success and on exception, so the stream and connection are released either
            // way; a failure before they are opened leaves both null and skips them.
            if (is != null) {
                is.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResult(responseCode, response);
    }

    /**
     * Returns this so calls chain; must be called before execute to affect the request.
     */
    public HttpGetRequest header(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HttpGetRequest header(Map.Entry<String, String> entry) {
        return header(entry.getKey(), entry.getValue());
    }

}
