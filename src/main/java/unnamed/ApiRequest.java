package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * ApiRequest: API 요청 타입이 구현하는 인터페이스
 *
 * 각 API 요청 클래스는 자신의 응답 타입과 Call 생성 방법을 정의합니다.
 */
public interface ApiRequest {

    /**
     * 응답 데이터의 모델 타입 반환
     *
     * @return 응답 모델 타입
     */
    Type getResponseType();

    /**
     * 네트워크 Call 생성
     *
     * @return Retrofit Call 객체
     */
    Call createCall();
}
