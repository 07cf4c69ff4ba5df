/*
 * Wraps doInBackground in an anonymous AsyncCommTask, sets its mode and calls request with the
 * optional callback; the no-argument send passes a null callback, and getMode supplies mode 1 by
 * default.
 */
package unnamed;

/**
 * 별도의 쓰레드에서 일련의 작업을 수행할 태스크
 */
public abstract class BackgroundTask<RET> {
    public abstract RET doInBackground();

    public void send() {
        send(null);
    }

    public void send(ResultCallback6<RET> callback) {
        send(callback, getMode());
    }

    public void send(ResultCallback6<RET> callback, int mode) {
        AsyncCommTask<RET> aTask = new AsyncCommTask<RET>() {
            @Override
            public RET doBackground() {
                return BackgroundTask.this.doInBackground();
            }
        };
        aTask.setMode(mode);
        aTask.request(callback);
    }

    public int getMode() {
        return 1;
    }

   }
