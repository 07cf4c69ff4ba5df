/*
 * Builds a ButtonComponent from an attribute set holding only a type value and a text, then checks
 * that its shown view carries the same text as a Spanned with exactly one underline span.
 */
package com.tool.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ButtonComponentTest {

    @Test
    public void errorStateLayoutButtonWithoutDrawablesUnderlinesItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No drawable attributes are given, so the component gets only the type "201" and the text
        // "Retry".
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bc_type, "201")
                .addAttribute(android.R.attr.text, "Retry")
                .build();
        ButtonComponent button = new ButtonComponent(activity, attrs);
        // The cast to Spanned requires the component to have set styled text; a plain String here
        // would throw ClassCastException.
        Spanned text = (Spanned) ((TextView) button.getVComponent()).getText();
        assertEquals("Retry", text.toString());
        // Exactly one UnderlineSpan over the whole text; none or a second span fails the test.
        assertEquals(1, text.getSpans(0, text.length(), UnderlineSpan.class).length);
    }
}
