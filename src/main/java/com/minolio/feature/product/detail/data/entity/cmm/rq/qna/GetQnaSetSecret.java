/*
 * Response wrapper that adds a QnaSetSecretResult payload in data to whatever Result carries; data
 * stays null until set or filled.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.qna;

import com.minolio.base.data.entity.result.Result;

public class GetQnaSetSecret extends Result {
    public QnaSetSecretResult data;
    
    public QnaSetSecretResult getData() {
        return data;
    }
    
    public void setData(QnaSetSecretResult data) {
        this.data = data;
    }
}
