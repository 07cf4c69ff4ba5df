package com.minolio.feature.product.detail.data.datastore;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Product detail: the related-item request takes its API name from the asso URL the page gives. */
public class ReqAssoItemNewTest {

    @Test
    public void assoUrlOnAnSsgHostWithoutSuffixAfterTheApiBuildsItsRequest() {
        assertEquals("relayAssoItem", new ReqAssoItemNew("https://m.ssg.com/appApi/relayAssoItem.ssg?itemId=1").apiName);
        // ".ssg" only in the host; this threw StringIndexOutOfBoundsException
        assertEquals("https://m.ssg.com/appApi/relayAssoItem", new ReqAssoItemNew("https://m.ssg.com/appApi/relayAssoItem").apiName);
    }
}
