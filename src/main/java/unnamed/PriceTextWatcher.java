/*
 * Reformats an EditText's content as a grouped number while the user types. onTextChanged strips
 * whitespace, '$', ',' and '.', parses the rest and writes it back with comma grouping. It keeps
 * the last formatted text, both to skip its own echo and to restore it on input that does not
 * parse.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.minolio.base.SsgApplication;

import java.text.DecimalFormat;

public class PriceTextWatcher implements TextWatcher {

    /**
     * Read once when the class loads, so the application context must be ready by then.
     */
    public static final String DEFAULT_PRICE_UNIT = SsgApplication.getContext().getString(StringIds.won);

    public EditText editText;
    public String priceUnit;
    public String previousText = "";

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
        this.priceUnit = DEFAULT_PRICE_UNIT;
    }

    public PriceTextWatcher(EditText editText, String priceUnit) {
        this.editText = editText;
        this.priceUnit = priceUnit;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!text.toString().isEmpty() && !text.toString().equals(previousText)) {
            // The listener is removed around setText so that the rewrite does not re-enter
            // onTextChanged.
            this.editText.removeTextChangedListener(this);
            String formatted;
            try {
                // Example: typing 1 234.5 strips the space and the dot, parses 12345 and shows
                // 12,345, so a decimal point does not survive.
                formatted = text.toString().isEmpty() ?
                        "" :
                        new DecimalFormat("###,###,###,###").format(
                                Double.parseDouble(text.toString().
                                        replaceAll("\\p{Space}", "").
                                        toString().
                                        replaceAll("[$,.]", ""))
                        );
            } catch (NumberFormatException e) {
                // Text that is not a number is rejected and the previous text is shown again.
                formatted = previousText;
            }


            previousText = formatted;

            this.editText.setText(formatted);
            this.editText.setSelection(formatted.length());
            this.editText.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
