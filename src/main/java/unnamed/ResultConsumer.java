package unnamed;

/**
 * Flags are bit values meant to be combined with OR, e.g. IS_LAST | IS_PLACEHOLDER = 5.
 */
public interface ResultConsumer<T> {
    /**
     * 結果データにFLAGなし
     */
    int NO_FLAGS = 0;

    /**
     * 最後の結果であることを意味するFLAG
     */
    int IS_LAST = 1;

    /**
     * エンコード済みデータをキャッシュしないことを意味するFLAG
     */
    int DO_NOT_CACHE_ENCODED = 2;

    /**
     * 結果が途中の状態であることを意味するFLAG
     */
    int IS_PARTIAL_RESULT = 8;

    /**
     * 結果がプレースホルダーであることを意味するFLAG
     */
    int IS_PLACEHOLDER = 4;

    /**
     * リサイズが完了していることを意味するFLAG
     */
    int IS_RESIZING_DONE = 16;

    /**
     * 失敗した場合に呼び出される
     *
     * @param throwable 失敗の原因
     */
    void onFailure(Throwable throwable);

    /**
     * キャンセルされた場合に呼び出される
     */
    void onCancellation();

    /**
     * 結果を受信した場合に呼び出される
     *
     * @param newResult 結果データ
     * @param flags     結果データにつけられるFLAG
     */
    void onNewResult(T newResult, int flags);

    /**
     * 進行率の更新
     * @param progress 進行率
     */
    void onProgressUpdate(float progress);
}
