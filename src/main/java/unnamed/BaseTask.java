/*
 * Base class for a unit of work that is run through the TaskManager singleton. request() submits
 * the task, remove() withdraws it, and run() hands the task back to TaskManager.doExecuteTask, so
 * execution always goes through the manager and not straight to doTask(). Subclasses put the work
 * in doTask(). Each task carries an identifier, unique id, parameter map, mode and status for the
 * manager to read, and the callback hooks do nothing unless overridden.
 */
package unnamed;

import android.os.Looper;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseTask implements Runnable, Serializable, TaskCallback {
    private String mIdentifier;
    private int mUniqueId;
    private Map mTaskParams;
    /**
     * Captured when the task is constructed: true only if the constructing thread's looper is the
     * main looper, and false on a thread that has no looper.
     */
    private boolean mIsMainThread = (Looper.myLooper() == Looper.getMainLooper());
    private int mMode = 1;
    /**
     * A task counts as successful (0) until something sets EXECUTE_TASK_ERROR (-1).
     */
    public int mTaskStatus = BaseTask.EXECUTE_TASK_SUCCESS;

    public static final int EXECUTE_TASK_SUCCESS = 0;
    public static final int EXECUTE_TASK_ERROR = -1;

    public BaseTask() {

    }

    @Override
    public void run() {
        TaskManager.getInstance().doExecuteTask(this);
    }

    public abstract BaseTask doTask();


    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public int getUniqueId() {
        return mUniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.mUniqueId = uniqueId;
    }

    public void setTaskParams(Map taskParams) {
        this.mTaskParams = taskParams;
    }

    public Map getTaskParams() {
        return this.mTaskParams;
    }

    public boolean isMainThread() {
        return mIsMainThread;
    }

    public void setIsMainThread(boolean isMainThread) {
        this.mIsMainThread = isMainThread;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public int getTaskStatus() { return mTaskStatus; }

    public void setTaskStatus(int taskStatus) { this.mTaskStatus = taskStatus; }

    @Override
    public void onTaskException() {

    }

    @Override
    public void onTaskCompleted(BaseTask task) {

    }

    public void request() {
        TaskManager.getInstance().requestTask(this);
    }

    public void remove() {
        TaskManager.getInstance().removeExcuteTask(this);
    }
}
