package unnamed;

/**
 * Stand-in for the NetFUNNEL SDK's client, written from the app's callers (NetfunnelView). With no
 * queue server there is never a wait: no "continue" event is sent, so the wait screen's values
 * below stay at zero.
 */
public class NetfunnelClient {

    public interface MessageListener {
        void netfunnelMessage(NetfunnelClient netfunnel, EventCode eventCode);
    }

    public enum EventCode {
        Continue, ContinueInterval, Success, Block, Stop;

        public boolean isContinue() {
            return this == Continue || this == ContinueInterval;
        }
    }

    public static class ContinueData {
        public double getCurrentWaitTimeSecond() {
            return 0;
        }
    }

    public static class Property {
        public int getUiWaitTimeLimit() {
            return 0;
        }
    }

    private final ContinueData continueData = new ContinueData();
    private final Property property = new Property();

    public ContinueData getContinueData() {
        return continueData;
    }

    public Property getProperty() {
        return property;
    }
}
