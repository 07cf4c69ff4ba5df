package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * 네트워크 요청에 대한 대기 작업을 담당하는 Class
 */
public class NetTaskManager {

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile NetTaskManager instance;

    /**
     * 실행할 네트워크 업무
     */
    public List<SsgNetCallHandler> tasks = Collections.synchronizedList(new ArrayList<>());

    public static NetTaskManager getInstance() {
        if (NetTaskManager.instance == null) {
            synchronized (NetTaskManager.class) {
                if (NetTaskManager.instance == null) {
                    NetTaskManager.instance = new NetTaskManager();
                }
            }
        }

        return instance;
    }

    public void addSsgNetTask(SsgNetCallHandler handler) {
        tasks.add(handler);
    }

    public void clearSsgNetTask() {
        this.tasks.clear();
    }

    /**
     * Takes every queued task off the queue and replays it.
     */
    public void sendAllSsgNetTask() {
        List<SsgNetCallHandler> pending;
        synchronized (tasks) {
            pending = new ArrayList<>(tasks);
            clearSsgNetTask();
        }
        for (SsgNetCallHandler handler : pending) {
            // clone()을 안해주면, call 객체가 execute 또는 enqueue가 한번만 실행 가능하도록 설계되어 있어 다음과 같은 예외가 발생한다.
            // java.lang.IllegalStateException: Already executed.
            handler.setCall(handler.getCall().clone());
            handler.request(handler.getSsgNetListener(), handler.getNetListener());
        }
    }

    /**
     * Each listener's exception is swallowed so one failing listener does not stop the rest. The
     * queue is emptied, so these tasks are not replayed.
     */
    public void sendNetError(int flogId, Response response) {
        List<SsgNetCallHandler> pending;
        synchronized (tasks) {
            pending = new ArrayList<>(tasks);
            clearSsgNetTask();
        }
        for (SsgNetCallHandler handler : pending) {
            if (handler.getNetListener() != null) {
                try {
                    handler.getNetListener().onNetError(flogId, response);
                } catch (Exception ex) {
                    // 무시
                }
            }
        }
    }
}
