/*
 * Draws solid divider bars between RecyclerView items and reserves room for them. The constructors
 * set a color, an orientation and a size in dp. getItemOffsets adds that size after each item,
 * below it in vertical mode and to its right in horizontal mode, and onDrawOver paints a bar into
 * that gap for each attached child. Horizontal mode also paints an extra bar at the left edge of
 * the canvas while the first adapter item is on screen.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

	public static final int HORIZONTAL_LIST = 0;
	public static final int VERTICAL_LIST = 1;

	public int orientation;
	public Paint paint;
	public int dividerSize;

	//생성자
	public ListDividerDecoration() {
		// Uses the same color as the fallback in the three-argument constructor, with a vertical
		// orientation and a 5 dp size.
		this("#f5f5f5");
	}

	//생성자
	public ListDividerDecoration(String colorCode) {
		this(colorCode, VERTICAL_LIST, 5);
	}

	public ListDividerDecoration(String colorCode, int orientation, int size) {
		// The size is given in dp and is converted to pixels before it is stored.
		setDividerSize(size);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// A color code that cannot be parsed falls back to the default color instead of failing
		// construction.
		try {
			paint.setColor(Color.parseColor(colorCode));
		} catch (IllegalArgumentException e) {
			paint.setColor(Color.parseColor("#f5f5f5"));
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
		// An orientation other than the two constants throws IllegalArgumentException here, after
		// the paint has already been built.
		setOrientation(orientation);
	}

	public void drawHorizontal(Canvas canvas, RecyclerView parent) {

		int top = parent.getPaddingTop();
		int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {

			//Recycler List 찾기
			View child = parent.getChildAt(i);

			// 첫번째 Position: 앞쪽과 뒤쪽 분리선 그리기
			if (parent.getChildAdapterPosition(child) == 0) {
				// Position 0 gets two bars: one at the leading edge and one after the item.
				// Children with a negative adapter position, such as a view being removed, match
				// neither branch and get no bar.
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

				// The bar starts at the child's right edge plus its right margin, which is where
				// the offset gap from getItemOffsets begins.
				int left = child.getRight() + params.rightMargin;
				int right = left + dividerSize;
				// This leading bar spans x from 0 to dividerSize and is drawn only while position
				// 0 is attached.
				canvas.drawRect(0, top, dividerSize, bottom, paint);
				canvas.drawRect(left, top, right, bottom, paint);

			// 두번째부터의 Position 분리선 그리기
			} else if (parent.getChildAdapterPosition(child) > 0) {
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

				int left = child.getRight() + params.rightMargin;
				int right = left + dividerSize;
				canvas.drawRect(left, top, right, bottom, paint);
			}
		}
	}

	public void drawVertical(Canvas canvas, RecyclerView parent) {

		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			// Each bar spans the parent's padded width and sits just below the child's bottom
			// margin. Every attached child gets one, including the last.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + dividerSize;

			canvas.drawRect(left, top, right, bottom, paint);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		if (orientation == VERTICAL_LIST) {
			// The offset is added after every item, including the last, so each drawn bar has
			// space reserved for it.
			outRect.set(0, 0, 0, dividerSize);
		} else {
			outRect.set(0, 0, dividerSize, 0);
		}

	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (orientation == VERTICAL_LIST) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}
	}

	public void setDividerSize(int px) {
		// The value passes through DisplayUtils.dpToPx with the application's stored activity
		// context before it is kept, so callers pass dp, not pixels.
		px = DisplayUtils.dpToPx(SsgApplication.sActivityContext, px);
		dividerSize = px;
	}

	public void setOrientation(int orientation) {
		if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
			throw new IllegalArgumentException("invalid orientation");
		}
		this.orientation = orientation;
	}

}
