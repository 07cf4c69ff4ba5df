/*
 * Fills a FestaInfo model from product-detail data for a media list: festa and emblem fields, plus
 * an ordered datas list of image and video entries. getRMDatas applies the bottom emblem, then the
 * item images, to a full PDInfo; getInitRMDatas builds an intro with one image. addVodDatas
 * appends the two optional extra videos for both image orderings.
 */
package unnamed

import android.text.TextUtils
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.FestaInfo
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDBshopImageItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDVodDataFile

/**
 * Copies the festa code and its CDN image URL; a null argument leaves the receiver unchanged.
 */
fun unnamed.FestaInfo.applyFestaInfo(festaInfo: FestaInfo?) {
    festaInfo?.apply {
        festaCode = festaCd
        festaImageUrl = getFestaImageCdnUrl(this.festaCd)
    }
}

/**
 * Only the first bottom emblem is read. Types other than "selverel" and "festa" change nothing.
 */
fun unnamed.FestaInfo.applyBottomEmblem(pdItem: PDItem?) {
    // A null item or a null or empty emblem list also leaves every field unchanged.
    pdItem?.let { item ->
        item.bottomEmblemList?.getOrNull(0)?.let { info ->
            when (info.type) {
                "selverel" -> {
                    selverel = true
                    selverelDivision = info.selverelDivision
                }
                "festa" -> {
                    festaCode = info.festaCd
                    festaImageUrl = getFestaImageCdnUrl(info.festaCd)
                    festaReplaceText = info.festaText
                }
            }
        }
    }
}

fun unnamed.FestaInfo.applyItemImages(pdItem: PDItem?, bshopImageList: ArrayList<PDBshopImageItem>?) {
    // datas is reset first, so a null item or an empty image list leaves it empty, bshop images
    // included.
    datas = arrayListOf()
    pdItem?.let { item ->
        item.uitemImgList?.let { safeUItemImgList ->
            if (safeUItemImgList.isNotEmpty()) {
                var videoFlag = false
                val vodDataFile = item.vodDataFile
                val localBottomEmblemType = getBottomEmblemType(item.bottomEmblemList, "ssgLense")
                itemImgUrl = safeUItemImgList.getOrNull(0)?.imgUrl

                // An empty or null main video URL means no leading video entry.
                vodDataFile?.vodDataFileUrl?.takeIf { it.isNotEmpty() }?.let {
                    videoFlag = true
                    datas.add(AccessibleItem(itemImgUrl, 1, SsgApplication.getContext().getString(StringResourceIds.product)).apply {
                        vodDataFileNm = vodDataFile.vodDataFileUrl
                    })
                }

                // With a main video: main video, extra videos, then every image; e.g. 3 images,
                // one extra video: video, extra, img0, img1, img2.
                if (videoFlag) {
                    addVodDatas(datas, vodDataFile)
                    safeUItemImgList.forEachIndexed { index, uItemImg ->
                        datas.add(AccessibleItem(uItemImg.imgUrl, 0, SsgApplication.getContext().getString(StringResourceIds.product)).apply {
                            dataSeq = uItemImg.dataSeq
                            // Only the first image entry takes the emblem-derived style.
                            if (index == 0) {
                                style = localBottomEmblemType
                            }
                        })
                    }
                } else {
                    // Without one, extra videos follow the first image; e.g. img0, extra, img1,
                    // img2.
                    safeUItemImgList.forEachIndexed { index, uItemImg ->
                        AccessibleItem(uItemImg.imgUrl, 0, SsgApplication.getContext().getString(StringResourceIds.product)).apply {
                            dataSeq = uItemImg.dataSeq
                            if (index == 0) {
                                style = localBottomEmblemType
                                datas.add(this)
                                addVodDatas(datas, vodDataFile)
                            } else {
                                datas.add(this)
                            }
                        }
                    }
                }

                // Bshop images always come last, each flagged shopAt and given the same style.
                bshopImageList?.forEach { imageItem ->
                    datas.add(AccessibleItem(imageItem.imgFileNm, 0, SsgApplication.getContext().getString(StringResourceIds.product)).apply {
                        shopAt = true
                        style = localBottomEmblemType
                    })
                }
            }
        }
    }
}

fun addVodDatas(datas: ArrayList<AccessibleItem>, vodDataFile: PDVodDataFile?) {
    vodDataFile ?: return

    // Each extra video is added only if its video URL is non-empty, paired with its own image URL.
    if (!TextUtils.isEmpty(vodDataFile.vodDataFileAdd1Url)) {
        datas.add(AccessibleItem(vodDataFile.vodDataFileAdd1ImgUrl, 1, SsgApplication.getContext().getString(StringResourceIds.product)).apply {
            vodDataFileNm = vodDataFile.vodDataFileAdd1Url
        })
    }

    if (!TextUtils.isEmpty(vodDataFile.vodDataFileAdd2Url)) {
        datas.add(AccessibleItem(vodDataFile.vodDataFileAdd2ImgUrl, 1, SsgApplication.getContext().getString(StringResourceIds.product)).apply {
            vodDataFileNm = vodDataFile.vodDataFileAdd2Url
        })
    }
}
/**
 * Builds an intro model holding one image entry styled by isStyle; selverel and festa fields come
 * from the arguments, not from any bottom emblem.
 */
fun getInitRMDatas(imgUrl: String?, isStyle: Boolean, isSelverel: Boolean, festaInfo: FestaInfo?): unnamed.FestaInfo {
    return unnamed.FestaInfo().apply {
        intro = true
        this.selverel = isSelverel
        applyFestaInfo(festaInfo)
        this.datas = arrayListOf(
            AccessibleItem(imgUrl, 0, SsgApplication.getContext().getString(StringResourceIds.product)).apply {
                style = isStyle
            }
        )
    }
}

/**
 * Returns null for a null pdInfo; otherwise a non-intro model with the unit item list, emblem
 * fields and image/video entries.
 */
fun getRMDatas(pdInfo: PDInfo?): unnamed.FestaInfo? {
    var recommendMediaData: unnamed.FestaInfo? = null
    pdInfo?.let {
        recommendMediaData = unnamed.FestaInfo().apply {
            intro = false
            uItemLists = pdInfo.uitemList
            applyBottomEmblem(pdInfo.item)
            applyItemImages(pdInfo.item, pdInfo.bshopImageList)
        }
    }

    return recommendMediaData
}
