/*
 * Intercepts each OkHttp request and adds fixed Accept and Content-Type headers, plus an Api-Token
 * header whose value is a string resource chosen by build mode, then proceeds.
 */
package unnamed

import com.minolio.base.SsgApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiHostInterceptor : Interceptor {
	private fun getServerUrl(): String {
		// Modes 0 and 1 pick prod, 4 picks dev, and every other value picks qa.
		return when (BuildConfig.SEVER_MODE) {
			0,
			1 -> SsgApplication.getContext().getString(R.string.sb_papi_prod)
			4 -> SsgApplication.getContext().getString(R.string.sb_papi_dev)
			else -> SsgApplication.getContext().getString(R.string.sb_papi_qa)
		}
	}

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val builder = chain.request().newBuilder()
			.addHeader("Accept", "*/*")
			.addHeader("Content-Type", "application/json; charset=utf-8")
			.addHeader("Api-Token", getServerUrl())
		return chain.proceed(builder.build())
	}
}
