/*
 * Carries the text of one captured request or response: a flag for which side it is, plus a set of
 * string fields. Each field can be reached both directly, as a public field, and through a
 * matching getter and setter pair.
 */
package unnamed;

/**
 * One side (request or response) of a captured HTTP exchange, as NetworkCaptureInterceptor fills
 * it for the API history screen. Unset fields stay null.
 */
public class ExchangePayload {
    /**
     * True on the request side. The getter is named isReq and the setter setReq, so bean-style
     * tools see a property called req.
     */
    public boolean isReq;
    public String method;
    public String url;
    public String protocol;
    public String contentType;
    /**
     * Held as text like every field around it, so a length, a status code or a timing must be
     * parsed before any numeric use. Any of them is null when never set.
     */
    public String contentLength;
    public String cookies;
    public String headers;
    public String data;
    public String code;
    public String respMsg;
    public String speed;

    /**
     * Reads the same public field that callers can also write directly; neither path checks or
     * converts the value.
     */
    public boolean isReq() {
        return isReq;
    }

    public void setReq(boolean req) {
        isReq = req;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentLength() {
        return contentLength;
    }

    public void setContentLength(String contentLength) {
        this.contentLength = contentLength;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
