package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.StringRes;

/** Basic operations of a time picker UI. */
public interface TimePickerView {
  /**
   * Updates the time that is currently displayed in the view.
   *
   * @param hour The hour
   * @param minute The minute
   * @param activeSelection An integer indicating the active selection
   */
  void updateTime(int hour, int minute, @IntRange(from = 0) int activeSelection);

  /**
   * Rotates the selection hand to the given <code>degrees</code>.
   *
   * @param degrees The hand's rotation in degrees
   */
  void setHandRotation(float degrees);

  /** Switches the current selection of the view to the given <code>activeSelection</code>. */
  void setActiveSelection(int activeSelection);

  /**
   * Changes the labels of the selection as well as the contentDescription based on the provided
   * <code>values</code> and <code>contentDescriptionLabelRes</code>.
   *
   * @param values An array which will be used to set labels on the selection.
   * @param contentDescriptionLabelRes Content description labels for selections.
   */
  void setValues(String[] values, @StringRes int contentDescriptionLabelRes);
}
