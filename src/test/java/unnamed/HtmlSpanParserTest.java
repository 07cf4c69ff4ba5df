/*
 * Parses a string with an escaped ampersand and one font tag through HtmlSpanParser, then checks
 * the plain text and where the single size span lies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search and filter descriptions: the size that a font tag gives lands on the tag's own words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HtmlSpanParserTest {

    @Test
    public void sizeLandsOnTheTaggedWordsAfterAnAmpersand() {
        SsgApplication.sActivityContext = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // "&amp;" is five characters in the source but one in the result. A span placed by raw
        // source offsets would therefore sit four characters too early, and the assertions check
        // that it covers exactly "sale".
        Spanned text = HtmlSpanParser.Companion.getHtmlText("Tom &amp; Jerry <font size=\"20\">sale</font> today only");

        assertEquals("Tom & Jerry sale today only", text.toString());
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        // Exactly one size span is expected: the font tag gives one and the plain words give none.
        assertEquals(1, spans.length);
        assertEquals("sale", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }
}
