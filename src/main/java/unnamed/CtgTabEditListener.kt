package unnamed

import com.minolio.base.data.entity.DispCtgList

/**
 * Adds tab editing to category tab clicks.
 */
interface CtgTabEditListener : CtgTabClickListener {
    /**
     * 카테고리 탭 클릭 리스너 함수
     * */
    override fun onCtgTabClick(dispCtgList: DispCtgList)

    /**
     * 탭 편집 버튼 클릭시 편집 화면 오픈하는 함수
     * */
    fun openEditFragment()
}
