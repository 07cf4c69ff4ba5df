/*
 * Single shared Observable whose notifyObservers posts delivery to a Handler on the looper of
 * whichever thread first called getInstance, so observers run there rather than on the caller's
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

public class MainThreadObservable2 extends Observable {

    public static volatile MainThreadObservable2 instance;
    public static Handler handler;

    public static MainThreadObservable2 getInstance() {
        if (instance == null) {
            synchronized(MainThreadObservable2.class) {
                if (instance == null) {
                    instance = new MainThreadObservable2();
                    handler = new Handler(Looper.myLooper());
                }
            }
        }
        return instance;
    }

    @Override
    public void notifyObservers(final Object data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // setChanged runs just before delivery, so every posted notification reaches the
                // observers.
                setChanged();
                MainThreadObservable2.super.notifyObservers(data);
            }
        });
    }
}
