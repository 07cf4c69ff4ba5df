package unnamed;

/**
 * Stand-in for the NetFUNNEL traffic-control SDK's configuration, written from the app's callers
 * (NetfunnelManager). The SDK and its queue server can't be had; the stand-in keeps the settings
 * and nothing reads them.
 */
public class NetfunnelConfig {
    private static final NetfunnelConfig DEFAULT = new NetfunnelConfig();

    private String protocol;
    private String host;
    private int port;
    private int timeout;
    private int retry;
    private boolean hostNotmodify;

    public static NetfunnelConfig getDefaultInstance() {
        return DEFAULT;
    }

    public String getProtocol() { return protocol; }
    public void setProtocol(String protocol) { this.protocol = protocol; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public int getRetry() { return retry; }
    public void setRetry(int retry) { this.retry = retry; }
    public boolean isHostNotmodify() { return hostNotmodify; }
    public void setHostNotmodify(boolean hostNotmodify) { this.hostNotmodify = hostNotmodify; }
}
