package com.minolio.base.data.entity.template.unit.searchbar

import com.minolio.base.data.entity.template.BaseTemplateAreaItem

/***************************************************************************************************
	검색바
 ***************************************************************************************************/
data class TSearchBarDiData (
    val autocmpUrl : String?, // 		자동완성 URL
    val modulePropId : String?, //PropId
    val imgFileNm : String?, //	이미지 파일명
    val maiTitleNm1 : String?, //	타이틀 명(1줄형)
    val maiTitleNm2 : String?, //	타이틀 명(2줄형)
    val mainTitle1ColorCd: String?, //타이틀 색깔
    val mainTitle2ColorCd: String?,//타이틀 색깔
    val subtitlNm1 : String?, //	서브타이틀 명(1줄형)
    val subtitlNm2 : String? //	서브타이틀 명(2줄형)
)
: BaseTemplateAreaItem()
