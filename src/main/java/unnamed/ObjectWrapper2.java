/*
 * Defines a binder interface whose Stub turns an IBinder into an ObjectWrapper2: a same-process
 * binder that already implements the interface is returned directly, otherwise calls go through an
 * ObjectWrapperProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public interface ObjectWrapper2 extends IInterface {
    public static abstract class Stub extends BinderBase implements ObjectWrapper2 {
        public Stub() {
            // This descriptor must match the one asInterface queries, or local lookups miss and
            // every call goes through a proxy.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static ObjectWrapper2 asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterfaceQueryLocalInterface instanceof ObjectWrapper2) {
                return (ObjectWrapper2) iInterfaceQueryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
