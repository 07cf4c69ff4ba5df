package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * 싱글톤 session 저장소
 */

class SessionStore {
    /**
     * Concurrent map, so keys can be read and written from several threads.
     */
    val session = ConcurrentHashMap<String, Any>()

    companion object {
        @Volatile
        private var instance: SessionStore? = null

        fun getInstance(): SessionStore {
            // Double-checked locking; @Volatile keeps other threads from seeing a half-built
            // instance.
            return instance ?: synchronized(this) {
                instance ?: SessionStore().also { instance = it }
            }
        }
    }

    /**
     * 키가 처음이면 저장 후 true, 이미 있으면 false를 반환합니다.
     * @param value 저장할 데이터
     */
    fun isShow(key: String, value: Any = Any()): Boolean {
        // The check and the put are separate steps, so two threads may both get true for the same
        // key.
        if (session.get(key) != null) {
            // 이미 저장된 키
            return false
        } else {
            session[key] = value
            return true
        }
    }

    fun reset() {
        this.session.clear()
    }
}
