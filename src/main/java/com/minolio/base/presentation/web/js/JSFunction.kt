/*
 * Fixed scripts for JSCaller.callJS, each already prefixed. Four wrap a page call in try/catch;
 * REMOVE_TARGET removes target="_blank" from every link.
 */
package com.minolio.base.presentation.web.js

enum class JSFunction(
    val script: String
) {
    WEB_TITLE("javascript:try { document.getElementById('app_info').getAttribute('title') } catch {} "),
    SHARE_CLIP("javascript:try { mobileCommonFn.getShareClipInfo() } catch {}"),
    REMOVE_TARGET("javascript:(function() {var a = document.getElementsByTagName('a');for(i=0; i<a.length; i++)if(a[i].target == '_blank')a[i].removeAttribute('target');})()"),
    REFRESH_WEB_PAGE("javascript:try { refreshWebPage() } catch {}"),
    SHARE("javascript:try { getShareInfo() } catch {}")
}
