package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.result.Result
import com.minolio.feature.product.review.data.entity.ReviewRegResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * asset 의 json 파일을 기반으로 리뷰 등록/수정 가능 여부 결과를 만드는 repository
 *
 */
class AssetReviewRegiRepository : ReviewRegiRepository {
    companion object {
        const val ASSET_REGI_FILE_NAME = "res_registration.json"
        const val ASSET_MOD_FILE_NAME = "res_registration.json"

        const val ROOT_DIR = "review/"
        const val REGI_DIR = "registration/"
        const val MOD_DIR = "registration/"
    }

    /**
     * 리뷰 수정 가능 여부 확인. Asset 에 존재하는 json 파일 기반으로 결과 생성
     *
     * @param displayMall displayMall
     * @param params 요청 파라미터
     * @param dataCallback observer
     */
    override fun requestMod(
        displayMall: DisplayMall,
        params: RequestParams,
        dataCallback: ResponseCallback2<Result>
    ) {
        // The asset read and JSON parsing run on the IO dispatcher; this scope is not stored, so
        // the job runs to the end regardless of the caller.
        CoroutineScope(Dispatchers.IO).launch {
            val response =
                readAssetFile(SsgApplication.getContext(), ROOT_DIR + REGI_DIR + ASSET_MOD_FILE_NAME)
            // An empty asset skips parsing and still reports success with null data.
            val data = if (response.isEmpty()) {
                null
            } else {
                // The TypeToken subclass supplies the target type to fromJson.
                val typeToken = object : TypeToken<Result>() {}
                // Lenient mode accepts loosely formed JSON, and a new Gson with the extra factory
                // is built on every call.
                GsonBuilder().setLenient()
                    .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                    .create()
                    .fromJson<Result>(response, typeToken.type)
            }

            // The callback runs on Main so it may touch views. If reading or parsing throws above,
            // this is not reached.
            withContext(Dispatchers.Main) {
                dataCallback.onDataSuccess(
                    data,
                    params
                )
            }
        }
    }

    /**
     * 등록 가능 여부 확인. Asset 에 존재하는 json 파일 기반으로 결과 생성
     *
     * @param displayMall displayMall
     * @param params 요청 파라미터
     * @param dataCallback observer
     */
    override fun requestRegi(
        displayMall: DisplayMall,
        params: RequestParams,
        dataCallback: ResponseCallback2<ReviewRegResult>
    ) {
        // Same flow as requestMod, but the result is parsed as ReviewRegResult.
        CoroutineScope(Dispatchers.IO).launch {
            val response =
                readAssetFile(SsgApplication.getContext(), ROOT_DIR + REGI_DIR + ASSET_REGI_FILE_NAME)

            val data = if (response.isEmpty()) {
                null
            } else {
                val typeToken = object : TypeToken<ReviewRegResult>() {}
                GsonBuilder().setLenient()
                    .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                    .create()
                    .fromJson<ReviewRegResult>(response, typeToken.type)
            }

            withContext(Dispatchers.Main) {
                dataCallback.onDataSuccess(
                    data,
                    params
                )
            }
        }
    }
}
