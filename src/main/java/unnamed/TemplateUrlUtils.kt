package unnamed

import android.net.Uri
import java.util.regex.Pattern

object TemplateUrlUtils {

    /**
     * 하부버전 템플릿 사용시 업데이트 유도 aos only
     * @param url 호출 url
     * @return 하부버전 여부
     */
    @JvmStatic fun checkTemplateUnderVer(url: String):Boolean {
        //templ uri : /_v10019.ssg
        val ver = url.indexOf("/_v")
        if (ver != -1) {
            try {
                // For "/_v10019.ssg" the text between "/_v" and ".ssg" is "10019"; any split or
                // number parse failure is swallowed and gives false.
                val targetVer = url.split("/_v")[1].split(".ssg")[0]
                // A version of zero or less never asks for an update.
                if(targetVer.toInt() > 0){
                    val currentVer = AppCookieManager.getAppFuncNo()
                    if(currentVer.toInt() < targetVer.toInt()) return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * 주요 템플릿 엔드포인트만 엄밀히 체크
     */
    @JvmStatic fun checkTemplateUrl(url: String):Boolean{
        // Plain substring checks, so these fragments match anywhere in the url, query included.
        return url.contains("com/page/") || url.contains("com/api/page/") || url.contains("com/bpage/")
    }


    /**
     * @param url 호출 url
     * @param target 찾을 경로 세그먼트
     * @return 마지막으로 일치한 target 바로 다음 경로 세그먼트, 없으면 null
     */
    @JvmStatic fun getTempalteMenuName(url:String, target: String): String? {

        var result: String? = null
        val uri = Uri.parse(url)
        val contents = uri.pathSegments
        // Uses the last match, so with target repeated the segment after its final occurrence
        // wins.
        val currentCategoryIndexAtTemplate = contents.lastIndexOf(target)

        // A target that is the last segment has no follower and gives null.
        if(currentCategoryIndexAtTemplate != -1 && currentCategoryIndexAtTemplate+1 < contents.size){
            result = contents[currentCategoryIndexAtTemplate+1]
        }
        return result

    }

    /**
     * @param name 탐색할 명의 (예: CTG110)
     * */
    @JvmStatic fun getTempalteMenuPath(url:String, name: String): String? {
        // name goes into the regex unescaped; group 1 runs from "/name/" to the last ".ssg", since
        // ".*" is greedy.
        val regex = ".*(\\/" + name + "\\/.*\\.ssg)"
        val p = Pattern.compile(regex)
        val m = p.matcher(url)

        return if (m.find() && m.groupCount() > 0) {
            m.group(1)
        } else {
            null
        }
    }

    /**
     * @param url 호출 url
     * @param name 탐색할 명으 (예: CTG110)
     * @return 주어진 name이 url에서 탬플릿 메뉴를 참조하는지 체크한다 startsWith 아님
     * */
    @JvmStatic fun isTemplateMenuUrl(url: String, name: String): Boolean {
        return getTempalteMenuPath(url, name) != null
    }
}
