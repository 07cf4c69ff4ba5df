/*
 * Base background task that tells an optional SSGDBListener when loading starts, before execution,
 * and when it finishes, after the result arrives. doInBackground here returns null, so subclasses
 * override it to do the real work. A null listener skips both callbacks.
 */
package com.minolio.base.presentation.ssgtalk.database;

import android.os.AsyncTask;

public class SSGDBBaseAsyncTask extends AsyncTask<Void, Void, Object>
{
    public boolean bWorking = false;
    public Object result;

    private SSGDBListener listener;

    public SSGDBBaseAsyncTask(SSGDBListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Void... params) {
        return null;
    }

    @Override
    public void onPostExecute(Object object)
    {
        super.onPostExecute(object);

        if(this.listener != null)
            this.listener.onFinishLoading();
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();

        if(this.listener != null)
            this.listener.onStartLoading();
    }
}
