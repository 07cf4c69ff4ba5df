/*
 * Drains an IPC connection's request queue, sending each request as a Message through the
 * connection's Messenger. Queue and state checks run under the connection's lock, while building
 * and sending the message run outside it. Each request is stored as pending and given a 30-second
 * timeout before it is sent, so a reply or the timeout can find it by its id.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class OutgoingMessageLoop implements Runnable 
{
    public final IpcConnection connection;
    
    public OutgoingMessageLoop(final IpcConnection connection) {
        this.connection = connection;
    }
    
    // Sends queued requests until the queue is empty or the connection leaves state 2.
    @Override
    public final void run() {
        final IpcConnection connection = this.connection;
        while (true) {
            final IpcRequest request;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }
                if (connection.requestQueue.isEmpty()) {
                    connection.onQueueEmpty();
                    return;
                }
                request = connection.requestQueue.poll();
                connection.pendingRequests.put(request.requestId, request);
                IpcClient.getExecutor(connection.client).schedule(new RequestTimeout(connection, request), 30L, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                final String value = String.valueOf(request);
                new StringBuilder(value.length() + 8).append("Sending ").append(value);
            }
            final Context context = IpcClient.getContext(connection.client);
            final Messenger replyMessenger = connection.replyMessenger;
            final Message obtain = Message.obtain();
            obtain.what = request.what;
            // arg1 carries the request id and replyTo the connection's reply messenger, so the
            // receiving side can address its answer to this exact request.
            obtain.arg1 = request.requestId;
            obtain.replyTo = replyMessenger;
            final Bundle data = new Bundle();
            data.putBoolean("oneWay", request.isOneWay());
            data.putString("pkg", context.getPackageName());
            data.putBundle("data", request.data);
            obtain.setData(data);
            try {
                connection.sender.send(obtain);
            }
            catch (RemoteException ex) {
                // A failed send goes to the connection's failure handling with code 2, and the
                // loop then goes on; the state check at the top of the next pass decides whether
                // sending continues.
                connection.handleFailure(2, ex.getMessage());
            }
        }
    }
}
