package unnamed;

import android.location.GnssStatus;

/**
 * GnssStatus 관련 유틸리티.
 */
public final class GnssCarrierUtil {

    /**
     * 지정한 위성 신호에 반송파 주파수 정보가 있는지 여부를 반환합니다.
     *
     * @param status GnssStatus
     * @param index 위성 색인
     * @return 반송파 주파수가 있으면 true
     */
    public static boolean hasCarrierFrequency(GnssStatus status, int index) {
        // Delegates to the platform method, which exists only from API level 26 onward, so callers
        // must guard older devices.
        return status.hasCarrierFrequencyHz(index);
    }
}
