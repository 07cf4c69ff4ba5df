/*
 * Shows an EditText's full text while it has focus and a copy cut to the field's width when it
 * does not. The full text is kept in inputString. Losing focus hides the keyboard, saves the
 * field's text there and shows a shortened form. Gaining focus puts inputString back and selects
 * all of it. syncInputString sets the text from outside, and an optional callback is told of each
 * focus change after the field is updated.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

/**
 * EditText가 포커스를 얻으면 전체 입력값을 보여주고, 포커스를 잃으면 키보드를 숨기고 입력값을 말줄임 처리하는 클래스
 */
public class EditTextFocusHelper implements View.OnFocusChangeListener {
    public FragmentActivity activity;
    public EditText editText;
    public String inputString = "";
    //포커스 되거나 포커스가 사라질때 콜백
    public OnFocusChangeCallback mOnFocusChangeListener;

    public EditTextFocusHelper(FragmentActivity activity, EditText editText) {
        this.editText = editText;
        this.activity = activity;
    }

    /**
     * Adds per-character widths until they reach the field width minus the ellipsis, then drops
     * the last counted character and appends the ellipsis. E.g. width 100, ellipsis 10, characters
     * 20 wide: the sum hits 100 at i=5, i becomes 4, and 4 characters (80) plus the ellipsis (10)
     * fit. If the text already fits, s is returned unchanged.
     */
    public String getEllipsizeEndText(final EditText editText, final String s) {
        StringBuilder buffer = new StringBuilder(s);
        int nMaxWidth = editText.getWidth();
        Paint paint = editText.getPaint();
        //한글자씩 붙어가며 길이 계산
        int nLen = s.length();
        float[] widths = new float[nLen];
        paint.getTextWidths(s, widths);
        // 말줄임표 폭을 뺀 나머지가 글자를 넣을 수 있는 폭
        float nAvailable = nMaxWidth - paint.measureText("…");
        float nWidth = 0;
        for (int i = 0; i < nLen; i++) {
            if (nWidth >= nAvailable) {
                //일단 한글자 제외하고 ...을 붙인다
                i--;
                // With zero or negative available width the check fires at i=0, and i becomes -1.
                // replace then throws, and the catch returns the full text.
                try {
                    return buffer.replace(i, s.length(), "…").toString();
                } catch (final StringIndexOutOfBoundsException | NullPointerException e) {
                    return s;
                }
            }
            nWidth += widths[i];
        }
        return s;
    }

    public String getInputString() {
        return inputString;
    }

    public void init() {
        inputString = "";
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setText(inputString);
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        } else {
            KeyboardUtils.hide(activity, editText);
            // The length is read first, so an empty field keeps its empty text and is not
            // ellipsized.
            int length = editText.length();
            inputString = editText.getText().toString();
            if (length > 0) {
                editText.setSelection(0);
                editText.setText(getEllipsizeEndText(editText, inputString));
            }
        }

        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(v, hasFocus);
        }

    }

    public void setOnFocusChangeListener(OnFocusChangeCallback listener) {
        mOnFocusChangeListener = listener;
    }

    public void syncInputString(String s) {
        inputString = s;
        editText.setText(getEllipsizeEndText(editText, inputString));
    }

    public interface OnFocusChangeCallback {
        void onFocusChange(View v, boolean hasFocus);
    }

}
