package unnamed

import com.minolio.base.data.entity.varialbletemplate.VariableTemplateAreaList

object CollectTemplateUtil {
    const val ADMIN_URL = "http://m.shop.example/page/testbed.do?mGnbYn=N"

    /**
     * 로컬 세팅 동작 조건 검사
     * @return boolean
     */
    @JvmStatic
    fun checkBuildTypeForLocalSetting(): Boolean {
        // Local settings apply only to debug builds; every other build type returns false.
        return BuildConfig.BUILD_TYPE == "debug"
    }

    /**
     * Any stored status other than 0 shows the collect screen, so status 2 (collecting) also
     * counts as shown.
     */
    @JvmStatic
    fun isShownCollectView(): Boolean {
        // 0: 수집 화면 숨김
        return AppPreferences2.getCollectTemplateStatus() != 0
    }

    /**
     * 현재 데이타 수집 중인지 체크
     *
     * @return 현재 상태 => true 수집중 / false 수집중이 아님
     */
    @JvmStatic
    fun isCollectStatusON(): Boolean {
        // 2: 수집 중
        return AppPreferences2.getCollectTemplateStatus() == 2
    }

    /**
     * 데이터 수집 하기
     * @param data          - 화면에 노출 예정인 데이타
     * @param mall          - 데이터 수집 대상 MALL정보
     */
    @JvmStatic
    suspend fun collect(
        data: VariableTemplateAreaList,
        mall: String,
        title: String,
        url: String,
        pageNo: String,
        extraKey: String = ""
    ) {
        // Errors are logged and swallowed so a collection failure never breaks the screen that
        // supplied the data.
        try {
            // Data is saved only while the stored status is exactly 2; any other status drops the
            // call silently.
            if (isCollectStatusON()) {
                CollectTemplateDataUtil.getInstance().saveData(data, mall, title, url, pageNo, extraKey)
            }
        } catch (e: java.lang.Exception) {
            AppLogger.error("JDOE : ## Exception ## ${e.message}")
        } catch (e: java.lang.Error) {
            AppLogger.error("JDOE : ## ERROR ## ${e.message}")
        }
    }

    /**
     * 수집된 데이터를 삭제
     */
    @JvmStatic
    fun reset() {
        try {
            CollectTemplateDataUtil.getInstance().deleteData()
        } catch (e: java.lang.Exception) {
            AppLogger.error("JDOE : ## Exception ## ${e.message}")
        } catch (e: java.lang.Error) {
            AppLogger.error("JDOE : ## ERROR ## ${e.message}")
        }
    }

    /**
     * Returns 0 when counting throws, so a failure looks the same as an empty store.
     */
    suspend fun getDataCount(): Int {
        var count = 0
        try {
            count = CollectTemplateDataUtil.getInstance().count()
        } catch (e: java.lang.Exception) {
            AppLogger.error("JDOE : ## Exception ## ${e.message}")
        } catch (e: java.lang.Error) {
            AppLogger.error("JDOE : ## ERROR ## ${e.message}")
        }
        return count
    }

    sealed class TemplateState

    /**
     * The data mode the admin menu passes when it opens the collect-template screen
     * (AdminMenuHelper.showCollectTemplateFragment); it only types that parameter.
     */
    object Defaults : TemplateState()
}
