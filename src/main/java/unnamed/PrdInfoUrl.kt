package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.IPrdInfoUrl

/** 상품정보 확장 타입 */
fun IPrdInfoUrl.isExpandType() = urlType == "30"
