package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.LiveInfo

class LiveMessageMapper {

    companion object {

        /**
         * 라이브 집계 정보를 전처리한다.
         * 라이브 정보가 여러줄인 경우 한줄로 처리
         * @return [liveCntt1 + " " + liveCntt2] 형태로 두줄로 나온 라이브 정보를 한줄로 만든다.
         */
        fun joinLiveCnttWithSpace(info: LiveInfo?): String? {
            info ?: return null
            // A null first line counts as empty, so only the second line may remain after
            // trimming.
            var totTxt = info.liveCntt1 ?: ""
            val txt2 = info.liveCntt2

            if (txt2.isNullOrEmpty()) {
                return totTxt
            } else {
                totTxt += " $txt2"
                // Trim drops the leading space when the first line was empty, e.g. "" and "5" give
                // "5".
                return totTxt.trim()
            }
        }

        /**
         * 라이브 집계 정보를 전처리한다.
         * @return [liveCntt1 + "\n" + liveCntt2] 형태로 라이브 정보를 두줄 메시지로 만든다.
         */
        fun joinLiveCnttWithNewline(info: LiveInfo?): String? {
            info ?: return null
            var totTxt = info.liveCntt1 ?: ""
            val txt2 = info.liveCntt2
            if (txt2.isNullOrEmpty()) {
                return totTxt
            } else {
                totTxt += "\n$txt2"
                // Same rule as the space join, but the lines are kept on separate rows.
                return totTxt.trim()
            }
        }

        /**
         * 여러줄에 걸쳐있는 라이브 메시지를 한줄 메시지로 변환하고, 멀티라인 라이브 메시지도 그대로 얻어온다.
         */
        @JvmStatic
        fun getLiveMsgData(data: LiveInfo?): LiveMsgUiData? {
            val orgMsg = joinLiveCnttWithNewline(data)
            val singleLineMsg = joinLiveCnttWithSpace(data)
            // Both forms are built from the same info, so an entry is dropped only when both fail
            // the check.
            return if (orgMsg.isValid() && singleLineMsg.isValid()) {
                LiveMsgUiData(orgMsg, singleLineMsg)
            } else {
                null
            }
        }


        @JvmStatic
        fun getLiveMsgDatas(datas: ArrayList<LiveInfo>?): ArrayList<LiveMsgUiData>? {
            // A null or empty input returns null, not an empty list; entries that map to null are
            // skipped.
            var r: ArrayList<LiveMsgUiData>? = null
            if (datas != null && datas.isNotEmpty()) {
                r = ArrayList(datas.size)
                datas.forEach { liveInfo ->
                    val lmd = getLiveMsgData(liveInfo)
                    lmd?.let {
                        r.add(it)
                    }
                }
            }
            return r
        }
    }


}
