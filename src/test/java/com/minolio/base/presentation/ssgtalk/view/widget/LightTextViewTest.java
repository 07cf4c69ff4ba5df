/*
 * Checks that a LightTextView made in code, with no XML attributes, still lays out its text: one
 * newline must give a two-line layout, read from the view's layout field.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The light text view used in chat rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LightTextViewTest {

    @Test
    public void viewMadeInCodeShowsItsText() {
        LightTextView view = new LightTextView(RuntimeEnvironment.getApplication());

        view.setText("Hello\nWorld");

        assertEquals(2, view.layout.getLineCount());
    }
}
