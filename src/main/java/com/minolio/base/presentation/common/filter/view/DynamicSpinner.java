/*
 * Spinner that forwards item selections to the caller only after the user has touched it. It also
 * tracks an opened state and restyles the selected item's title text and arrow when the popup
 * opens and closes. The close is detected when window focus returns. Internal touch and selection
 * listeners are attached once in the constructors, and the public listener setters only record the
 * caller's listeners, which those internal ones delegate to. Every adapter is wrapped so the
 * closed spinner always draws the current selection.
 */
package com.minolio.base.presentation.common.filter.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import androidx.appcompat.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.lang.reflect.Field;

import unnamed.CategorySpinnerAdapter;
import unnamed.DrawableIds;
import unnamed.ColorRes2;
import unnamed.DisplayUtils;
import unnamed.ViewIds;
import unnamed.SpinnerEventListener;

/**
 * Spinner Selected item callback 상태값 관리 : OnTouch / NotTouched
 * <p>
 * 항상 select item clicked 를 관찰하되, user touched 상태일때만 callback 호출
 * <p>
 * window focus changed, make close callback
 */
public class DynamicSpinner extends AppCompatSpinner {

  /**
   * opened is set by performClick and cleared by performClosedEvent. clicked is set only when a
   * spinner event listener is present on open.
   */
  public boolean opened = false, clicked = false;
  public int arrowUpResId = DrawableIds.cmm_all_form_sortup;
  public int arrowDownResId = DrawableIds.cmm_all_form_sortdown;
  public boolean changeTextColor = true;
  public boolean samePositionSelectEnabled = false;
  /**
   * Gates selection callbacks. Nothing in this class ever sets it back to false.
   */
  public boolean touched = false;
  public View.OnTouchListener userTouchListener = null;
  /**
   * Always returns false, so the touch still reaches normal spinner handling and opens the popup.
   * The caller's own return value is ignored.
   */
  public final View.OnTouchListener internalTouchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      touched = true;
      if (userTouchListener != null) {
        userTouchListener.onTouch(v, event);
        return false;
      }
      return false;
    }
  };
  public AdapterView.OnItemSelectedListener userItemSelectedListener = null;
  /**
   * Drops selections that happen before any touch, such as the first selection made when the
   * adapter is set, so the caller hears only user-driven changes.
   */
  public final AdapterView.OnItemSelectedListener internalItemSelectedListener =
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          if (touched) {
            if (userItemSelectedListener != null) {
              userItemSelectedListener.onItemSelected(parent, view, position, id);
            }
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          if (touched) {
            if (userItemSelectedListener != null) {
              userItemSelectedListener.onNothingSelected(parent);
            }
          }
        }
      };
  public SpinnerEventListener spinnerEventListener;
  public boolean drawableRightLightGray = false;


  public DynamicSpinner(Context context) {
    super(context);
    attachInternalListeners();
    setDropDownVerticalOffset(DisplayUtils.dpToPx(getContext(), 3));
  }

  public DynamicSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    attachInternalListeners();
    setDropDownVerticalOffset(DisplayUtils.dpToPx(getContext(), 3));
  }

  public DynamicSpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    attachInternalListeners();
    setDropDownVerticalOffset(DisplayUtils.dpToPx(getContext(), 3));
  }

  public void changeSpinnerTextColor(boolean changeTextColor) {
    this.changeTextColor = changeTextColor;
  }

  public final void attachInternalListeners() {
    // super is required because this class overrides both setters to store the caller's listener
    // instead of registering it.
    super.setOnTouchListener(internalTouchListener);
    super.setOnItemSelectedListener(internalItemSelectedListener);
  }

  /**
   * setAdapter always wraps, so getAdapter returns the wrapper. The check looks at the adapter
   * inside it to pick the CategorySpinnerAdapter arrow style.
   */
  public final boolean isWrappingFilterAdapter() {
    return (getAdapter() != null && getAdapter() instanceof SpinnerAdapterWrapper)
        && (((SpinnerAdapterWrapper) getAdapter()).getBaseAdapter() != null
          && ((SpinnerAdapterWrapper) getAdapter()).getBaseAdapter() instanceof CategorySpinnerAdapter);
  }

  /**
   * Rotates the fixed arrow bitmap by the given degrees: 180 points it up when open, 0 restores it
   * when closed. The drawable must be a BitmapDrawable for the cast to succeed.
   */
  public final Drawable getRotatedArrowDrawable(int degrees) {
    Bitmap arrowBitmap = ((BitmapDrawable)getResources().getDrawable(DrawableIds.cmm_more_bl_down_btn)).getBitmap();
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    Bitmap rotatedBitmap = Bitmap.createBitmap(arrowBitmap, 0, 0, arrowBitmap.getWidth(), arrowBitmap.getHeight(), matrix, true);

    BitmapDrawable drawable = new BitmapDrawable(getResources(), rotatedBitmap);
    return drawable;
  }

  @Override
  public int getPaddingRight() {
    // A drop-down width of -1 is MATCH_PARENT. In that case the right padding is forced to 20dp
    // regardless of the padding set on the view.
    if (this.getDropDownWidth() == -1) {
      return DisplayUtils.dpToPx(getContext(), 20);
    }
    return super.getPaddingRight();
  }

  public boolean hasBeenOpened() {
    return opened;
  }

  public boolean isClicked() {
    return clicked;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // The popup takes window focus while open, so regaining focus after an open marks the close.
    if (hasBeenOpened() && hasFocus) {
      performClosedEvent();
    }
    super.onWindowFocusChanged(hasFocus);
  }

  @Override
  public boolean performClick() {
    // Chooses one of three arrow styles: light gray draws the rotated bitmap, a plain adapter uses
    // arrowUpResId and may gray the text, and a CategorySpinnerAdapter uses its own up arrow.
    opened = true;
    TextView selectedView = null;
    try {
      // The exception is caught when there is no selected view yet or the title view is not a
      // TextView, and restyling is then skipped.
      selectedView = (TextView) getSelectedView().findViewById(ViewIds.text_title);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (selectedView != null) {
      if (drawableRightLightGray) {
        selectedView.setCompoundDrawablesWithIntrinsicBounds(null, null, getRotatedArrowDrawable(180), null);
      } else if (!isWrappingFilterAdapter()) {
        if (changeTextColor)
          selectedView.setTextColor(getResources().getColor(ColorRes2.color_969696));
        selectedView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(arrowUpResId), null);
      } else {
        selectedView
            .setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.cmm_all_form_selectboxarrowup), null);
      }
    }
    if (spinnerEventListener != null) {
      spinnerEventListener.onSpinnerOpened();
      clicked = true;
    }
    return super.performClick();
  }

  public void performClosedEvent() {
    // Mirrors performClick's styling in reverse: the arrow goes back down and the text returns to
    // the darker color.
    opened = false;
    TextView selectedView = null;
    try {
      selectedView = (TextView) getSelectedView().findViewById(ViewIds.text_title);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (selectedView != null) {
      if (drawableRightLightGray) {
        selectedView.setCompoundDrawablesWithIntrinsicBounds(null, null, getRotatedArrowDrawable(0), null);
      } else if (!isWrappingFilterAdapter()) {
        if (changeTextColor)
          selectedView.setTextColor(getResources().getColor(ColorRes2.color_444444));
        selectedView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(arrowDownResId), null);
      } else {
        selectedView
            .setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.cmm_all_form_selectboxarrowdown), null);
      }
    }
    if (spinnerEventListener != null) {
      spinnerEventListener.onSpinnerClosed();
    }
  }

  public void setClicked(boolean clicked) {
    this.clicked = clicked;
  }

  public void setDrawableRightLightGray(boolean lightGray) {
    drawableRightLightGray = lightGray;
  }

  /**
   * Sets the popup height through reflection on AppCompatSpinner's private mPopup field. Any
   * lookup or cast failure leaves the height unchanged.
   */
  public void setMaxHeight(int height) {
    try {
      Field popup = AppCompatSpinner.class.getDeclaredField("mPopup");
      popup.setAccessible(true);
      ListPopupWindow popupWindow = (ListPopupWindow) popup.get(this);
      popupWindow.setHeight(height);
    } catch (NoClassDefFoundError e) {
      // silently fail...
    } catch (ClassCastException e) {
      // silently fail...
    } catch (NoSuchFieldException e) {
      // silently fail...
    } catch (IllegalAccessException e) {
    }
  }

  @Override
  public void setOnItemSelectedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
    userItemSelectedListener = listener;
  }

  @Override
  public void setOnTouchListener(OnTouchListener l) {
    this.userTouchListener = l;
  }

  public void setSamePositionSelectEnabled(boolean samePositionSelectEnabled) {
    this.samePositionSelectEnabled = samePositionSelectEnabled;
  }

  @Override
  public void setSelection(int position) {
    // A spinner gives no callback when the same position is selected again. With
    // samePositionSelectEnabled set, the caller's listener is called directly, without the touch
    // gate.
    if (samePositionSelectEnabled && position == getSelectedItemPosition()) {
      if (userItemSelectedListener != null) {
        userItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
      }
    }
    super.setSelection(position);
  }

  /**
   * Click 되었을때 바뀌는 화살표[Arrow:: System Imp,Image] 변경 [Default ID : cmm_all_form_sortup,cmm_all_form_sortdown]
   */
  public void setSpinnerArrowImage(int arrowUpResId, int arrowDownResId) {
    this.arrowUpResId = arrowUpResId;
    this.arrowDownResId = arrowDownResId;
  }

  public void setSpinnerEventListener(SpinnerEventListener listener) {
    spinnerEventListener = listener;
  }

  @Override
  public void setAdapter(SpinnerAdapter adapter) {
    // Null is passed through unwrapped, which clears the adapter.
    super.setAdapter(adapter != null ? new SpinnerAdapterWrapper(adapter) : null);
  }

  public final class SpinnerAdapterWrapper implements SpinnerAdapter {
    public final SpinnerAdapter adapter;

    public SpinnerAdapterWrapper(SpinnerAdapter baseAdapter) {
      this.adapter = baseAdapter;
    }

    public final SpinnerAdapter getBaseAdapter() {
      return this.adapter;
    }

    @Override
    public int getCount() {
      return adapter.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
      return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
      return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
      return adapter.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Always renders the selected position, whatever position is asked for, so the closed
      // spinner shows the current choice. The drop-down list still uses the real positions.
      return adapter.getView(getSelectedItemPosition(), convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
      return adapter.getViewTypeCount();
    }

    @Override
    public boolean hasStableIds() {
      return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
      return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
      adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
      adapter.unregisterDataSetObserver(observer);
    }
  }
}
