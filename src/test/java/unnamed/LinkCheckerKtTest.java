package unnamed;

import static org.junit.Assert.assertTrue;

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoTxtItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Product detail texts: a text run of type "box" is found wherever it stands in the list. */
public class LinkCheckerKtTest {

    private static PrdInfoTxtItem txt(String... types) {
        return new PrdInfoTxtItem("text", null, null, new ArrayList<>(Arrays.asList(types)), null, null, null, null);
    }

    @Test
    public void boxTypeOnALaterItemIsFound() {
        ArrayList<PrdInfoTxtItem> items = new ArrayList<>(Arrays.asList(txt("bold"), txt("box")));

        assertTrue(LinkCheckerKt.searchTxtType(items, "box"));
    }
}
