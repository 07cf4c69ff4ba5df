package unnamed

fun ImagePrefetchable.prefetch() {
    prefetchImageUrls.forEach { imageUrlPath ->
        if (StringUtils4.isValid(imageUrlPath)) {
            ImagePipelineProvider.getImagePipeline().let {
                val imageRequest = ImageRequest.fromUri(imageUrlPath)
                // Only URLs not already in the disk cache are fetched, so repeated prefetches cost
                // no network.
                if (!it.isInDiskCacheSync(imageRequest)) {
                    it.prefetchToDiskCache(imageRequest, null)
                }
            }
        }
    }
}
