/*
 * Reads straight from the repository, with no flow or thread switch, so the caller chooses the
 * thread.
 */
package unnamed

/**
 * The recent search keywords stored for a mall.
 */
class GetRecentUseCase(private val repository: KeyInRepository) {

    class Params(val displayMall: DisplayMall)

    operator fun invoke(params: Params): List<RecentQuery> = repository.getRecentItems(params.displayMall)
}
