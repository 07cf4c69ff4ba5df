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
                    instance = new SyncObservable();
                    // The handler takes the looper of whichever thread first calls getInstance,
                    // and all later notifications run on that thread. Looper.myLooper() is null on
                    // a thread without a looper.
                    handler = new Handler(Looper.myLooper());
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
