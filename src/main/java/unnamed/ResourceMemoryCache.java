package unnamed;

public interface ResourceMemoryCache {

    /**
     * Array pool 에서 메모리를 할당하기 위한 추천 배열 chunk 사이즈.
     */
    int STANDARD_BUFFER_SIZE_BYTES = 64 * 1024;

    <T> T get(int size, Class<T> arrayPoolClass);

    <T> void put(T array);

    /**
     * @param array chunk 배열
     * @param unusedArrayPoolClass 미사용 되어야 하는 클래스
     * @param <T> 메모리 배열 아이템의 타입
     */
    @Deprecated
    <T> void put(T array, Class<T> unusedArrayPoolClass);

    /**
     * Releases all pooled arrays.
     */
    void clearMemory();

    /**
     * level is passed through as the trim level.
     */
    void trimMemory(int level);

    <T> T getExact(int size, Class<T> arrayPoolClass);
}
