/*
 * Builds the media upload and review data classes by hand. The upload use case sits on a
 * repository that joins the image and video sources. The shared useCdnTest flag picks between two
 * remote implementations.
 */
package unnamed

class MediaUploadModule {

    companion object {
        /**
         * Read on each provide call, so a change affects only objects built later.
         */
        var useCdnTest: Boolean = false
    }

    fun provideImageUploadDataSource(): ImageUploadRequester = RemoteImageUploadDataSource()

    fun provideVideoUploadDataSource(): RemoteVideoDataSource = RemoteVideoUploadDataSource()

    fun provideMediaUploadRepository(
        image: ImageUploadRequester, video: RemoteVideoDataSource,
    ): MediaUploadRepository {
        return ImageVideoUploadRepository(image, video)
    }

    fun provideUploadMediaUseCase(repository: MediaUploadRepository): UploadMediaUseCase =
        UploadMediaUseCase(repository)

    fun provideRemoteRegiRepository(): ReviewRegiRepository =
        if (useCdnTest) ReviewDataRequester() else ReviewDataRepository()

    fun provideLocalRegiRepository(): ReviewRegiRepository = AssetReviewRegiRepository()

    fun provideRemoteRepository(): ReviewDataSource =
        if (useCdnTest) ReviewInfoDataSource() else RemoteReviewDataSource()

    fun provideLocalRepository(): ReviewDataSource = TestProdReviewRepository()
}
