/*
 * Process-wide Observable whose notifications are delivered on the looper of the thread that first
 * called getInstance. notifyObservers posts the work there instead of calling observers on the
 * caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

public class MainThreadObservable extends Observable {
    public static volatile MainThreadObservable instance;
    public static Handler handler;

    public static MainThreadObservable getInstance() {
        if(instance == null) {
            synchronized(MainThreadObservable.class) {
                if(instance == null){
                    instance = new MainThreadObservable();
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
                // Observable notifies only while its changed flag is set and clears the flag
                // afterwards, so the flag is set again before each delivery.
                setChanged();
                MainThreadObservable.super.notifyObservers(data);
            }
        });
    }
}
