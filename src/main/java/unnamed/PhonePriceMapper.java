/*
 * Builds display-ready phone price text. Each of five PDPrice amounts is passed through
 * StringUtils4.toCommaFormat and stored in a new PhonePriceData, so callers get strings rather
 * than numbers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.minolio.feature.product.detail.data.entity.detail.base.PDPrice;

/**
 * 기기에서 표시되는 가격정보 처리
 */
public class PhonePriceMapper {

    /**
     * 기기가격정보
     */
    @NonNull
    public static PhonePriceData getPhonePriceData(@NonNull final PDPrice priceData){
        // A fresh object on every call, so no state is shared between results.
        final PhonePriceData price = new PhonePriceData();

        price.setFactPrc(StringUtils4.toCommaFormat(priceData.getFactprc())); // 원상품가
        price.setPubSuppFnd(StringUtils4.toCommaFormat(priceData.getPubSuppFnd())); // 공시지원금
        price.setAddSuppFnd(StringUtils4.toCommaFormat(priceData.getAddSuppFnd())); // 추가지원금
        price.setInsPrc(StringUtils4.toCommaFormat(priceData.getInsprc())); // 보험가
        price.setSellPrc(StringUtils4.toCommaFormat(priceData.getSellprc())); // 판매가

        return price;
    }

}
