/*
 * Response wrapper that adds a QnaDeleteResult payload in data to whatever Result carries; data
 * stays null until set or filled.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.qna;

import com.minolio.base.data.entity.result.Result;

public class GetQnaDelRes extends Result{
    public QnaDeleteResult data;
    
    public QnaDeleteResult getData() {
        return data;
    }
    
    public void setData(QnaDeleteResult data) {
        this.data = data;
    }
}
