/*
 * Caches references to a row's image, brand and name texts and bottom spacer, looked up once when
 * the holder is created so binding code can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProductItemHolder extends BaseAdViewHolder {


    public SimpleDraweeView itemImg;
    public TextView brandNm;
    public TextView subTit;
    public TextView subNm2;
    public TextView subNm;
    public View bottomSpace;

    public ProductItemHolder(View view) {
        super(view);
        // findViewById returns null when an id is absent, leaving that field null; a view of the
        // wrong type throws ClassCastException here.
        itemImg = (SimpleDraweeView) view.findViewById(ViewIds2.titem_img);
        brandNm = (TextView) view.findViewById(ViewIds2.text_brand_name);
        subTit = (TextView) view.findViewById(ViewIds2.text_sub_name);
        subNm = (TextView) view.findViewById(ViewIds2.text_sub1);
        subNm2 = (TextView) view.findViewById(ViewIds2.text_sub2);
        bottomSpace = view.findViewById(ViewIds2.bottomSpace);
    }
}
