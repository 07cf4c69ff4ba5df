package unnamed

import android.net.Uri

/**
 * 브레이즈 Endpoint URL을 변환하기 위한 클래스
 */
interface BrazeApiEndpointResolver {

    /**
     * 브레이즈 Api Endpoint URI 반환 인터페이스
     * @param brazeEndpoint AS-IS 엔드포인트 값
     * @return AS-IS to TO-BE Api엔드포인트 값
     */
    fun getApiEndpoint(brazeEndpoint: Uri): Uri
}
