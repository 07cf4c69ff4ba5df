package unnamed

import com.minolio.base.data.entity.BannerList

//Live Big Item Viewholder 에 사용 될 데이터
data class TSsgLiveBigItemUiData(
    val isLive: Boolean,
    val itemList: ArrayList<TSsgLiveBigItemProductUiData>,
    val origin: BannerList
){
    //Live 가 아닐 때, 다음 엘라이브의 예정 일자를 담은 String
    var comingSoonDate: String = ""
}
