package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a list or grid, in px. Callers pass (16, 5, 5) for three-column
 * grids of tags and time slots, (8, 8, 16) and (8, 8, 5) for horizontal rows of tickets and
 * speakers.
 * GUESS (original missing): outer is the space before the first item and after the last one along
 * the scroll axis; between is half the gap on each side of two neighbours; cross is the space on
 * both sides across the scroll axis.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int outer;
    private final int between;
    private final int cross;

    public SpacingItemDecoration(int outer, int between, int cross) {
        this.outer = outer;
        this.between = between;
        this.cross = cross;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int column = position % spanCount;
            // Equal cells: each item keeps its share of the outer and between spacing.
            outRect.left = outer - column * outer / spanCount;
            outRect.right = (column + 1) * outer / spanCount;
            outRect.top = position < spanCount ? cross : between / 2;
            outRect.bottom = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount) ? cross : between / 2;
            return;
        }
        boolean horizontal = layoutManager == null || layoutManager.canScrollHorizontally();
        int start = position == 0 ? outer : between / 2;
        int end = position == count - 1 ? outer : between / 2;
        if (horizontal) {
            outRect.set(start, cross, end, cross);
        } else {
            outRect.set(cross, start, cross, end);
        }
    }
}
