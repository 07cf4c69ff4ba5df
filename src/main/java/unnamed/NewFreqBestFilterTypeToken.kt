/*
 * Captures the full generic type so Gson can parse a GetCommonData that wraps NewFreqBestFilter.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.newfrequently.NewFreqBestFilter

class NewFreqBestFilterTypeToken : TypeToken<GetCommonData<NewFreqBestFilter>>()
