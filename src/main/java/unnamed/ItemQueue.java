package unnamed;

import java.util.List;

public interface ItemQueue {
    // --------------------------------------------------------------------------------------
    // public method
    // --------------------------------------------------------------------------------------

    /**
     * Queue 에 데이터 추가
     * @param pItem
     */
    boolean add(QueueItem pItem);

    /**
     * Queue 현재 데이터 조회
     */
    QueueItem peek();

    /**
     * Returns up to pSize items from the front of the queue without removing them.
     */
    List<QueueItem> peek(int pSize);

    /**
     * Queue 현재 데이터 삭제
     */
    boolean remove();

    /**
     * Queue 데이터 삭제
     */
    boolean remove(int position);

    /**
     * Queue 전체 삭제
     */
    boolean clear();

    /**
     * Queue 리소스 해제
     */
    void close();

    /**
     * Queue 데이터 적재 개수
     * @return
     */
    int count();
}
