/*
 * Wraps a background computation in the inherited task flow and reports its outcome to one
 * listener as ready, success or error. request stores the listener and reports ready before
 * starting the inherited request. doTask runs doBackground and keeps either its result or, if it
 * throws, a failure flag, and onTaskCompleted uses that flag to choose between success with the
 * result and error.
 */
package unnamed;

public abstract class AsyncCommTask<RET> extends BaseTask implements ResultCallback6 {
	private ResultCallback6 mCommTaskListener;

	private boolean bFail;
	private RET mResult;

	@Override
	public BaseTask doTask() {
		try {
			this.mResult = doBackground();
		} catch (Exception e) {
			this.bFail = true;
			e.printStackTrace();
		}

		return this;
	}

    public RET getResult() {
    	return mResult;
    }
    
    @Override
    public void onCommTaskError(AsyncCommTask aTask) {
		if (this.mCommTaskListener != null) {
			this.mCommTaskListener.onCommTaskError(aTask);
		}
	}

    @Override
    public void onCommTaskReady(AsyncCommTask aTask) {
		if (this.mCommTaskListener != null) {
			this.mCommTaskListener.onCommTaskReady(aTask);
		}
	}

    @Override
    public void onCommTaskSuccess(AsyncCommTask aTask, Object object) {
		if (this.mCommTaskListener != null) {
			this.mCommTaskListener.onCommTaskSuccess(aTask, object);
		}
	}

    @Override
    public void onTaskCompleted(BaseTask baseTask) {
        super.onTaskCompleted(baseTask);
        
    	if( !this.bFail ){
    		// The result passed on is read from the completed task, while the choice between
    		// success and error comes from this task's own failure flag.
    		onCommTaskSuccess((AsyncCommTask) baseTask, ((AsyncCommTask) baseTask).getResult());
    	}else{
    		onCommTaskError((AsyncCommTask) baseTask);
    	}
	}
    
    @Override
    public void onTaskException() {
        super.onTaskException();
        // An exception reported by the base task also ends as an error callback to the listener.
        onCommTaskError(this);
    }

    public abstract RET doBackground();
	
	public void request(ResultCallback6 aTaskListener) {
		this.mCommTaskListener = aTaskListener;
		onCommTaskReady(this);
		super.request();
	}

}
