package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

/**
 * A process-wide Observable whose notifications are posted to the handler instead of delivered
 * directly.
 */
public class SyncObservable extends Observable {

    public static volatile SyncObservable instance;
    public static Handler handler;
    
    public static String TYPE = "TYPE";
    public static String LIST = "LIST";
    public static String POS  = "POSITON";
    public static String SYNC = "SYNC";

    public static SyncObservable getInstance() {
        if (instance == null) {
            synchronized (SyncObservable.class){
                if (instance == null){
                    // The handler takes the looper of whichever thread first calls getInstance,
                    // and all later notifications run on that thread. Looper.myLooper() is null on
                    // a thread without a looper, so the Handler throws there; it is made before the
                    // instance is published, so no caller ever sees an instance without a handler.
                    handler = new Handler(Looper.myLooper());
                    instance = new SyncObservable();
                }
            }
        }
        return instance;
    }

    @Override
    public void  notifyObservers(final Object o) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // setChanged is needed because Observable.notifyObservers does nothing unless the
                // changed flag is set. Calling it inside the posted runnable keeps it paired with
                // each delivery.
                setChanged();
                superNotifyObservers(o);
            }
        });
    }

    private void superNotifyObservers(Object arg) {
        super.notifyObservers(arg);
    }
}
