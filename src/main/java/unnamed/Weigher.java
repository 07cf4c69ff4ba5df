package unnamed;

/**
 * 값의 크기(바이트)를 구한다
 *
 * @param <V> 값 타입
 */
public interface Weigher<V>
{
    /**
     * 값의 크기 조회
     *
     * @return 바이트 단위 크기
     */
    int getSizeInBytes(V v);
}
