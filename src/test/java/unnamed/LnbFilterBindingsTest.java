/*
 * Binds an EditText to a search-in-results model with LnbFilterBindings.bindResearchEditText,
 * types a word and fires the keyboard's search action. It then checks that the model's listener
 * was asked to search that word. The proxy listener reads the name from its second argument, so
 * the test passes only if the binding copies the typed text into the model before it calls
 * onResearchSearchClicked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Filters: the side menu's search-in-results field searches for what was typed when the keyboard's
 * search key is pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LnbFilterBindingsTest {

    @Test
    public void keyboardSearchKeySearchesTheTypedText() {
        List<String> searched = new ArrayList<>();
        LnbFilterResearchSearchUiData model = new LnbFilterResearchSearchUiData(FilterUnit.ResearchFilter.INSTANCE);
        model.setClick((FilterClickListener2) Proxy.newProxyInstance(FilterClickListener2.class.getClassLoader(),
                new Class<?>[] {FilterClickListener2.class}, (proxy, method, args) -> {
                    // Calls to any other listener method are ignored and return null.
                    if (method.getName().equals("onResearchSearchClicked")) {
                        searched.add(((LnbFilterResearchSearchUiData) args[1]).getName());
                    }
                    return null;
                }));
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        LnbFilterBindings.bindResearchEditText(field, model);

        field.setText("socks");
        // onEditorAction hands the action to the field's editor-action listener, as the keyboard's
        // key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(Collections.singletonList("socks"), searched);
    }
}
