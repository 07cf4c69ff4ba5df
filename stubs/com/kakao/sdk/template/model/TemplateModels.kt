// Stand-in for the Kakao SDK's message-template models (com.kakao.sdk:v2-template), which the
// registry does not serve; written from the app's callers (named arguments, hence Kotlin).
package com.kakao.sdk.template.model

/** Where a template's content or button leads: web URLs and app launch parameters. */
data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null
)

data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null
)

data class Button(
    val title: String,
    val link: Link
)

/** A feed message: one content block and its buttons. */
data class FeedTemplate(
    val content: Content,
    val buttons: List<Button>? = null
)

/** A text message with a link and an optional button title. */
data class TextTemplate(
    val text: String,
    val link: Link,
    val buttonTitle: String? = null
)
