package com.minolio.feature.search_old.data.entity.module

/**
 * Both fields are nullable; a module may carry no web URL.
 */
data class ModuleWebData (   // 모듈 명세서
    val modulePropId : String?,    // primary id
    val autoCompleteUrl : String?  // 모듈 명세서 web 부분 url
)
