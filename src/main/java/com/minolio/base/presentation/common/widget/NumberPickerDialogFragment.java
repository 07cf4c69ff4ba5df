/*
 * Builds a popup list of selectable quantities from bundle arguments and reports the chosen one as
 * an int. newInstance stores the listener and title, then the arguments. onCreate reads the
 * minimum, maximum, current value and step, lists every step from minimum to maximum, and
 * preselects the current value. A tapped item's text is parsed back into a number.
 */
package com.minolio.base.presentation.common.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.minolio.base.data.entity.CommonPopupData;
import com.minolio.base.presentation.common.popup.commonpopup.CommonPopupFragment;

import java.util.ArrayList;

import unnamed.PopupItemClickListener;
import unnamed.StringResourceIds;

@SuppressLint("ValidFragment")
public class NumberPickerDialogFragment extends CommonPopupFragment {

    /**
     * Bundle keys that newInstance callers fill; Bundle.getInt returns 0 for any key that is
     * missing.
     */
    public static final String MIN_VALUE = "MIN_VALUE";
    public static final String MAX_VALUE = "MAX_VALUE";
    public static final String CUR_VALUE = "CUR_VALUE";
    public static final String MLTSELLQTY_VALUE = "MLTSELLQTY_VALUE";

    public int minValue = 1;
    public int maxValue = 1;
    public int curValue = 0;
    public int multipleQty = 1;
    public OnSelectedCountListener listener;

    public static NumberPickerDialogFragment newInstance(OnSelectedCountListener listener, @NonNull Bundle params) {
        NumberPickerDialogFragment numberPickerDialogFragment = new NumberPickerDialogFragment();
        numberPickerDialogFragment.setListener(listener);

        numberPickerDialogFragment.setArguments(params);
        return numberPickerDialogFragment;
    }

    public final void setListener(OnSelectedCountListener listener) {
        this.listener = listener;
        // The title is set alongside the listener so that newInstance supplies both before the
        // arguments.
        setTitle(StringResourceIds.product_detail_number_picker_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxValue = getArguments().getInt(MAX_VALUE);
        minValue = getArguments().getInt(MIN_VALUE);
        curValue = getArguments().getInt(CUR_VALUE);
        multipleQty = getArguments().getInt(MLTSELLQTY_VALUE);

        ArrayList<CommonPopupData> numberPickerDataArrayList = new ArrayList<>();
        int count = 0, defaultPosition = 0;
        // Values run from minValue in steps of multipleQty, so the step must be positive for the
        // loop to end. Min 2, max 10, step 2 and current 6 list 2, 4, 6, 8, 10 with position 2
        // preselected. A current value not on the sequence leaves position 0.
        for (int i = minValue; i <= maxValue; i += multipleQty) {
            if (i == curValue) {
                defaultPosition = count;
            }

            numberPickerDataArrayList.add(new CommonPopupData(String.valueOf(i)));
            count++;
        }

        setItems(numberPickerDataArrayList);
        setItemClickListener(new PopupItemClickListener.EmptyPopupItemClickListener() {
            @Override
            public void onPopupItemClick(int position, CommonPopupData commonPopupData) {
                if (listener != null) {
                    // Item labels are the decimal numbers themselves, so parsing the label yields
                    // the selected quantity.
                    listener.onSelectedCount(Integer.parseInt(commonPopupData.getDataName()));
                }
            }
        });

        // Applied after setItems, so the position indexes into the list just built.
        setDefaultSelectionPosition(defaultPosition);
    }

    public interface OnSelectedCountListener {
        void onSelectedCount(int selectedCount);
    }
}
