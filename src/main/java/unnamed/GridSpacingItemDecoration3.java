/*
 * Sets gaps around the cells of a RecyclerView grid according to where each cell sits along the
 * span axis, for GridLayoutManager only. getItemOffsets chooses getVerticalEdgeType or
 * getHorizontalEdgeType by orientation. Each of these classifies a cell from span group indexes as
 * first edge (1), middle (2), last edge (3) or none (0), and getItemOffsets then gives outer sides
 * edgeSpace and inner sides hSpace. Both classifiers return 0 for single-span grids, full-span
 * items, lists of one item and unknown positions, and such cells get no left or right offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * 그리드 셀의 위치 종류(좌/중/우, 상/중/하)별 간격 데코레이터.
 */
public class GridSpacingItemDecoration3 extends RecyclerView.ItemDecoration {
    public int edgeSpace;
    public int hSpace;
    public int vSpace;

    public GridSpacingItemDecoration3() {
    }

    public GridSpacingItemDecoration3(int edgeSpace, int hSpace, int vSpace) {
        this.edgeSpace = edgeSpace;
        // Each of two neighbouring cells gets hSpace on its facing side, so halving makes the
        // combined gap equal the value given; for example, 16 becomes 8 per side. setHSpace stores
        // its value without halving.
        this.hSpace = hSpace / 2;
        this.vSpace = vSpace;
    }

    public final int getHorizontalEdgeType(RecyclerView parent, GridLayoutManager layoutManager, View view) {

        int spanCount = layoutManager.getSpanCount();

        int position = parent.getChildAdapterPosition(view);
        if (position == -1) {
            return 0; //위치가 없으면 기타
        }

        //그리드 레이아웃 관련
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int itemCount = layoutManager.getItemCount();
        int spanSize = spanSizeLookup.getSpanSize(position); //해당 포지션의 사이즈
        if (spanCount < 2 || spanSize >= spanCount || itemCount <= 1 || position >= itemCount) {
            return 0;
        }

        //포지션의 스팬 그룹이 `0`이면 리스트상 가장 앞에 있는 첫번째 '왼쪽'에 있는 셀
        int spanGroup = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        if (spanGroup == 0) {
            return 1; //왼쪽
        } else if (position > itemCount - spanCount - 1) { //마지막 스팬 그룹에 포함됨으로 간주
            return 3; //오른쪽
        } else {
            return 2; //가운데
        }
    }

    /**
     * 파라메터로 받은 view 셀의 위치 종류를 반환한다.
     * <p>
     * 상: 1, 중: 2, 하: 3, 기타: 0
     */
    public final int getVerticalEdgeType(RecyclerView parent, GridLayoutManager layoutManager, View view) {


        int spanCount = layoutManager.getSpanCount();

        int position = parent.getChildAdapterPosition(view);
        if (position == -1) {
            return 0; //위치가 없으면 기타
        }

        //그리드 레이아웃 관련
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int itemCount = layoutManager.getItemCount();
        int spanSize = spanSizeLookup.getSpanSize(position); //해당 포지션의 사이즈
        if (spanCount < 2 || spanSize >= spanCount || itemCount <= 1 || position >= itemCount) {
            return 0;
        }

        // In a vertical grid a span group is a row, so comparing the neighbours' groups tells
        // whether the cell starts, continues or ends its row. Example with a span count of 3 and
        // unit spans: position 3 follows group 0 and returns 1, position 4 has the same group on
        // both sides and returns 2, and position 5 is followed by group 2 and returns 3.
        int thisSpanGroup = spanSizeLookup.getSpanGroupIndex(position, spanCount);

        // 마지막 포지션의 경우 그 위의 스팬 그룹과 비교해 다르면 상(식별자: 1), 같으면 하(식별자: 3)
        if (position == itemCount - 1) {
            int beforeSpanGroup = spanSizeLookup.getSpanGroupIndex(position - 1, spanCount);
            if (beforeSpanGroup == thisSpanGroup) {
                return 3; //하위
            } else {
                return 1; // 상위
            }
        } else {
            int nextSpanGroup = spanSizeLookup.getSpanGroupIndex(position + 1, spanCount);
            // The first item returns 1 only when the next item shares its row; a first item alone
            // in its row falls through to 0.
            if (position == 0) { //리스트상 가장 첫번째
                if (thisSpanGroup == nextSpanGroup) {
                    return 1; // 상
                }
            } else { //그외 나머지

                int beforeSpanGroup = spanSizeLookup.getSpanGroupIndex(position - 1, spanCount);
                if (beforeSpanGroup < thisSpanGroup) { //앞 아이템의 스팬 그룹이 작으면 상단(식별자:1)
                    return 1; // 상
                } else if (beforeSpanGroup == thisSpanGroup && thisSpanGroup == nextSpanGroup) {
                    // 앞뒤가 같은 스팬 그룹이면 가운데 아이템(식별자:2)
                    return 2; //중
                } else if (beforeSpanGroup == thisSpanGroup && thisSpanGroup < nextSpanGroup) {
                    return 3; //하
                }
            }
        }
        return 0;

    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) { // 세로 방향

                // Every classified cell gets vSpace below it, while a cell of type 0 leaves
                // outRect unchanged.
                int edgeType = getVerticalEdgeType(parent, gridLayoutManager, view);
                switch (edgeType) {
                    case 1: //위
                        outRect.left = edgeSpace;
                        outRect.right = hSpace;
                        outRect.bottom = vSpace;
                        break;
                    case 2://가운데
                        outRect.left = outRect.right = hSpace; // 중간값
                        outRect.bottom = vSpace;
                        break;
                    case 3:
                        outRect.left = hSpace;
                        outRect.right = edgeSpace;
                        outRect.bottom = vSpace;
                        break;
                }


            } else { //가로 방향


                // 스팬 내 첫번째 셀이 아닌 경우 vSpace 셋팅
                int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(parent.getChildAdapterPosition(view), gridLayoutManager.getSpanCount());
                // Cells after the first in their span get vSpace above them, so cells stacked
                // along the span axis are separated only between each other.
                if (spanIndex > 0) {
                    outRect.top = vSpace;
                }

                int edgeType = getHorizontalEdgeType(parent, gridLayoutManager, view);
                switch (edgeType) {
                    case 1:
                        outRect.left = edgeSpace;
                        outRect.right = hSpace;
                        break;
                    case 2:
                        outRect.left = outRect.right = hSpace;
                        break;
                    case 3:
                        outRect.left = hSpace;
                        outRect.right = edgeSpace;
                        break;
                }
            }
        }
    }

    public void setEdgeSpace(int edgeSpace) {
        this.edgeSpace = edgeSpace;
    }

    public void setHSpace(int hSpace) {
        this.hSpace = hSpace;
    }

    public void setVSpace(int vSpace) {
        this.vSpace = vSpace;
    }
}
