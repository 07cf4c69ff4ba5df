/*
 * Sends keychain broadcasts only to receivers whose package appears in AppPackageHelper's
 * other-app list. sendKeyChainBroadcast builds one Intent, asks the package manager for every
 * receiver matching the action, and re-targets and sends that same Intent to each allowed
 * receiver. getGlobalKeyChain and syncKeyChain only fix the action and optional payload.
 */
package unnamed

import android.content.Intent
import android.os.Build

import com.minolio.base.SsgApplication

object KeyChainBroadcaster {

    /**
     * Broadcast Receiver 에 등록한 패키지명으로만 필터링한다.
     */
    fun sendKeyChainBroadcast(action: String, keyChain: String? = null) {

        val intent = Intent()
        intent.action = action
        // The extra is attached only when keyChain has non-blank content, so a get request carries
        // no payload.
        if (keyChain.isNullOrBlank().not()) {
            intent.putExtra("TALK_KEYCHAIN_DATA", keyChain)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (resolveInfo in SsgApplication.getContext().packageManager.queryBroadcastReceivers(intent, 0)) {
                val pkgName = resolveInfo.activityInfo.packageName
                // Every ".qa" occurrence is removed before the lookup, so a.b.qa is checked as
                // a.b.
                if (AppPackageHelper.getSsgOtherAppPkgList().contains(pkgName.replace(".qa", ""))) {
                    // The same Intent is reused, so each setPackage overwrites the previous target
                    // before the next send.
                    intent.setPackage(pkgName)
                    SsgApplication.getContext().sendBroadcast(intent)
                }
            }
        } else {
            // 안드로이드 7 부터는 수신 앱마다 setClassName 후 전송
            val resolveInfos =
                SsgApplication.getContext().packageManager.queryBroadcastReceivers(intent, 0)

            if (resolveInfos.isNotEmpty()) {
                for (resolveInfo in resolveInfos) {
                    val pkgList = AppPackageHelper.getSsgOtherAppPkgList()
                    val replace =
                        resolveInfo.activityInfo.packageName.replace(".qa", "")
                    if (pkgList.contains(replace)) {
                        val activityInfo = resolveInfo.activityInfo
                        // setClassName makes the broadcast explicit to that exact receiver
                        // component, replacing the previous iteration's target.
                        intent.setClassName(
                            activityInfo.packageName,
                            activityInfo.name,
                        )
                        SsgApplication.getContext().sendBroadcast(intent)
                    }
                }
            }
        }
    }

    /**
     * 톡키체인 가져오기
     */
    fun getGlobalKeyChain() = sendKeyChainBroadcast(action = "kr.co.ssgbase.action.talk.KEYCHAIN_GET")

    /**
     * 톡키체인 동기화
     */
    fun syncKeyChain(data: String) = sendKeyChainBroadcast(
        action = "kr.co.ssgbase.action.talk.KEYCHAIN_SYNC",
        keyChain = data,
    )
}
