package unnamed

/**
 * Provides the template area source and repository; TemplateSourceFactory and
 * TemplateRepositoryFactory call it. Each call builds a new instance.
 */
object TemplateSourceModule {

    fun provideTemplateSource(): TemplateRequester {
        return RemoteTemplateDataSource()
    }

    fun provideTemplateRepository(templateRequester: TemplateRequester): TemplateAreaApi {
        return TemplateRepository(templateRequester)
    }
}
