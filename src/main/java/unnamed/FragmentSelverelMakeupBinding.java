/*
 * Declares an abstract binding layer for the selverel makeup screen that adds nothing but a
 * constructor, so any subclass is both a FragmentSelverelMakeupBinding and a
 * SelverelMakeupBindingBase. The constructor takes the root, the local field count and every view,
 * and hands them to the base in the same order.
 */
package unnamed;

import com.selverel.mfemakeupkit.widgets.MFESideBySideMakeupView;
import com.tool.component.GlobalComponent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * SelverelMakeUpBinding builds on SelverelMakeupBindingBase, the binding class that callers use for fragment_selverel_makeup, so the instance that
 * DataBinderMapperImpl makes for that layout is also a SelverelMakeupBindingBase.
 */
public abstract class FragmentSelverelMakeupBinding extends SelverelMakeupBindingBase {
  /**
   * Seven parameters are AppCompatImageView and two are RecyclerView, so the compiler cannot catch
   * a swapped argument; the order here must match the base constructor's exactly.
   */
  public FragmentSelverelMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gEngine, Group gSave, GlobalComponent gcSave, AppCompatImageView ivAlbumAndCamera, AppCompatImageView ivBack, AppCompatImageView ivCameraChange, AppCompatImageView ivCapture, AppCompatImageView ivClose, AppCompatImageView ivCompare, AppCompatImageView ivDragBtn, AppCompatImageView ivPasteNm, MFESideBySideMakeupView mfeMakeUp, RecyclerView rvMakeUpItems, RecyclerView rvOptionItems, AppCompatTextView tvCompare, AppCompatTextView tvDownload, ConstraintLayout vDragContainer, View vLine, View vSave) {
    super(_bindingComponent, _root, _localFieldCount, gEngine, gSave, gcSave, ivAlbumAndCamera, ivBack, ivCameraChange, ivCapture, ivClose, ivCompare, ivDragBtn, ivPasteNm, mfeMakeUp, rvMakeUpItems, rvOptionItems, tvCompare, tvDownload, vDragContainer, vLine, vSave);
  }
}
