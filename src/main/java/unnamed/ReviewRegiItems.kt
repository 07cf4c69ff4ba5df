/*
 * Builds the ordered ListItem2 list for review registration and records where the posting-type
 * items begin. createItems adds reward and product items, adds a post tab only when there are two
 * or more saved reviews, then stores the list size as postingDataStartPos. In star-only mode it
 * also appends closing items. Setting curPostingType forwards the value into the current post tab
 * data.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo

class ReviewRegiItems {

    companion object {
        const val REWARD_POSITON = 0
    }

    var postingDataStartPos = 0

    var postTabUiData: ReviewPostTabUiData? = null
    var curPostingType = ""
        set(value) {
            // When no post tab exists, the value is only stored in the backing field.
            postTabUiData?.apply {
                curPostingType = value
            }
            field = value
        }

    fun createEmptyItems(): ArrayList<ListItem2> {
        val tempList = ArrayList<ListItem2>()
        tempList.apply{
            // 상품 데이터
            add(ListItem2(29, null))
            add(ListItem2(14, 65))
            // 리뷰 컨텐츠의 마지막 영역
            add(ListItem2(31, null))
        }

        return tempList
    }


    fun createItems(postingType: String, regiInfo: ReviewRegiCommonInfo, showOnlyStar: Boolean): ArrayList<ListItem2>{
        val tempList = ArrayList<ListItem2>()

        tempList.apply{
            // 리워드 상품 안내
            add(ListItem2(28, getRewardUiData(regiInfo, showOnlyStar)))
            // 상품 데이터
            add(ListItem2(29, ReviewProductUiData.valueOf(regiInfo)))
        }

        var hasPostTab = false
        //내가등록한 상품평 여부
        regiInfo.myRevwSaveList.let { dataList ->
            if(!dataList.isNullOrEmpty() && dataList.size != 1) {

                ReviewPostTabUiData(dataList, postingType).apply {
                    postTabUiData = this
                    tempList.add(ListItem2(30, this))
                }
                hasPostTab = true
            }
        }

        // posting type 정보가 있는 첫번째 아이템의 위치
        postingDataStartPos = tempList.size

        // With a tab the start position is 3 (reward, product, tab), otherwise 2; star-only mode
        // skips the type 14 item when a tab exists and always ends with type 31.
        if(showOnlyStar){
            // show only star
            if (!hasPostTab) {
                tempList.add(ListItem2(14, 65))
            }
            // star 만 보여줄경우 리뷰 컨텐츠의 마지막 영역..
            tempList.add(ListItem2(31, null))
        }


        return tempList
    }

    fun getRewardUiData(regiInfo: ReviewRegiCommonInfo, showOnlyStar: Boolean): ReviewRewardUiData?{
       // In star-only mode the reward item at index 0, matching REWARD_POSITON, carries null data.
       return if(showOnlyStar){
            null
        } else {
            ReviewRewardUiData(regiInfo.rewardInfo)
        }
    }
}
