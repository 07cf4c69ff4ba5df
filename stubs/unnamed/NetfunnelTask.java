package unnamed;

import android.os.Handler;

/**
 * Stand-in for the NetFUNNEL SDK's task, written from the app's callers (NetfunnelManager). The
 * queue server can't be had, so BEGIN lets the caller through at once: it posts Success to the
 * handler, as the SDK does when no wait is needed.
 */
public class NetfunnelTask {

    public enum Status {
        Success(200), Continue(201), Block(300), Stop(400);

        public final int value;

        Status(int value) {
            this.value = value;
        }

        public boolean isSuccess() { return this == Success; }
        public boolean isContinue() { return this == Continue; }
        public boolean isBlocking() { return this == Block; }
        public boolean isStop() { return this == Stop; }

        public static Status toEnum(int value) {
            for (Status status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return Stop;
        }
    }

    private final Handler handler;

    private NetfunnelTask(Handler handler) {
        this.handler = handler;
    }

    public static NetfunnelTask BEGIN(String serviceId, String actionId, NetfunnelClient.MessageListener listener, Handler handler) {
        NetfunnelTask task = new NetfunnelTask(handler);
        handler.sendEmptyMessage(Status.Success.value);
        return task;
    }

    public void StopContinue() {
        handler.removeMessages(Status.Continue.value);
    }

    public void End() {
    }
}
