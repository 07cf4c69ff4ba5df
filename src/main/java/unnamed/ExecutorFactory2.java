package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * {@link ExecutorService} 생성
 */
public interface ExecutorFactory2
{
    /**
     * {@link ExecutorService}를 생성한다
     */
    ExecutorService newExecutor(int queueSize, int poolSize);

    /**
     * {@link ExecutorService}를 생성한다
     */
    ExecutorService newThreadedExecutor(int queueSize, ThreadFactory threadFactory, int poolSize);

    /**
     * {@link ExecutorService}를 생성한다
     */
    ExecutorService newExecutorWithFactory(ThreadFactory threadFactory, int poolSize);
}
