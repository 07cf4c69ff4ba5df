/*
 * Returns the configured apps domain with each ".apps" replaced by "-emart".
 */
@file:JvmName("AppDomainResolver")

package unnamed

fun getAppDomain(): String {
    val appsDomain = AppConfig.getInstance().appsDomain
    val newDomain = appsDomain.replace(".apps", "-emart")
    return newDomain
}
