/*
 * Builds the search home data source and the repository around it, giving the repository the
 * application context.
 */
package unnamed

import android.content.Context

import com.minolio.base.SsgApplication

object SearchHomeModule {

    fun provideSearchHomeDataSource(): KeyInRepository2 {
        return SearchKeyInFetcher()
    }

    fun provideSearchHomeRepository(dataSource: KeyInRepository2): KeyInRepository {
        return KeyInRepositoryImpl(
            context = SsgApplication.getContext(),
            searchHomeDataSource = dataSource
        )
    }
}
