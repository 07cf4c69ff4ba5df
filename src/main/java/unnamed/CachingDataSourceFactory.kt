/*
 * Builds ExoPlayer data sources that fetch media over HTTP through the shared media cache from
 * MediaPlaybackManager, writing fetched bytes into it in fragments of cacheFragmentSize. Each
 * createDataSource call makes a fresh CacheDataSource from a new HTTP source, a FileDataSource for
 * cached reads and a CacheDataSink. It then wraps that in CachingDataSource, which forwards every
 * call and changes only the flags passed to open.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class CachingDataSourceFactory(context: Context, private val cacheFragmentSize: Long, private val eventListener: CacheDataSource.EventListener?) : DataSource.Factory {
    /**
     * One HTTP factory is shared by every source this factory creates, and its user agent is built
     * from the app name string.
     */
    val httpFactory = DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))

    class CachingDataSource(private val cacheDataSource: CacheDataSource) : DataSource {
        override fun addTransferListener(transferListener: TransferListener) {
            cacheDataSource.addTransferListener(transferListener)
        }

        override fun open(dataSpec: DataSpec): Long {
            // Cache the response even when its length is not known up front
            return cacheDataSource.open(dataSpec.buildUpon().setFlags(dataSpec.flags and DataSpec.FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN.inv()).build())
        }

        override fun read(target: ByteArray, offset: Int, length: Int): Int {
            return cacheDataSource.read(target, offset, length)
        }

        override fun getUri(): Uri? {
            return cacheDataSource.uri
        }

        override fun close() {
            cacheDataSource.close()
        }
    }

    override fun createDataSource(): DataSource {
        // FLAG_BLOCK_ON_CACHE makes a reader wait while another reader holds the same cache span.
        // FLAG_IGNORE_CACHE_ON_ERROR switches to the network for the rest of a read when the cache
        // fails.
        val nq = CacheDataSource(
            MediaPlaybackManager.getInstance().getMediaCache(),
            httpFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(MediaPlaybackManager.getInstance().getMediaCache(), cacheFragmentSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            eventListener)
        return CachingDataSource(nq)
    }
}
