/*
 * Receives sign-in callbacks (sign-in responses, statuses, accounts and connection results) and
 * ignores them: each override has an empty body and throws nothing. All overrides except the zam
 * overload are final, so a subclass can supply behaviour only for that one callback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zam;

public class NoOpSignInCallbacks extends SignInCallbackBase {



    @Override
    public final void zaa(zag response) throws RemoteException {

    }

    @Override
    public void zaa(zam response) throws RemoteException {

    }

    @Override
    public final void zaa(Status status) throws RemoteException {

    }

    @Override
    public final void zaa(Status status, GoogleSignInAccount account) throws RemoteException {

    }

    @Override
    public final void zaa(ConnectionResult connectionResult, com.google.android.gms.signin.internal.zab response)
            throws RemoteException {

    }

    @Override
    public final void zab(Status status) throws RemoteException {

    }
}
