package com.minolio.base.data.entity.template.unit.title

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

/**
 *  타이틀 유닛
 */
data class TTitleUnitDiData(
    val maiTitleNm1 : String?, //메인타이틀 내용1
    val maiTitleNm2 : String?, //메인타이틀 내용2
    val subtitlNm1 : String?,  //서브타이틀 내용1
    val subtitlNm2 : String?,  //서브타이틀 내용2
    val mainTitleColorCd : String?,  //메인타이틀 색상
    val subTitleColorCd : String?,  //서브타이틀 색상
    val advertArea : String?,
    val linkUrl : String?,
    val hasCenterAlignment : String?,  //화면중앙에 텍스트를 배치하기 위한 처리
    val imgFileNm : String?,

)  : BaseTemplateAreaItem() {
}
