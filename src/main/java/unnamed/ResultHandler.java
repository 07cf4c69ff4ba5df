package unnamed;

import com.minolio.base.presentation.AbstractPresenter;

/**
 * 요청으로 받은 응답값을 처리하기 위한 인터페이스
 *
 * @param <RES> 결과(성공/실패) 객체
 */
public interface ResultHandler<RES> {

	/**
	 * 응답 성공시 처리
	 *
	 * @param isCached	결과값이 캐시된 값인지 여부
	 * @param params	요청 인자
	 * @param result	응답
	 * @throws AbstractPresenter.DetachedViewException	요청을 처리하기 위한 클래스(Presenter)의 뷰가 분리되었을 경우
	 */
	void onResultSuccess(boolean isCached, RequestParams params, RES result) throws AbstractPresenter.DetachedViewException;

	/**
	 * 응답 에러시 에러 처리
	 *
	 * @param params	요청 인자
	 * @param error		에러
	 * @return			에러를 처리하였다면 true, 에러를 처리 하지 않았다면 false
	 * @throws AbstractPresenter.DetachedViewException	요청을 처리하기 위한 클래스(Presenter)의 뷰가 분리되었을 경우
	 */
	boolean onResultError(RequestParams params, RES error) throws AbstractPresenter.DetachedViewException;
}
