/*
 * Adapts two loading indicators to ProgressController: a pagination helper's loading flag, or a
 * ShimmerRecyclerView that show() makes visible with its shimmer adapter and hide() sets gone.
 */
package app.loading;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import paging.FriendInvitationType;
import util.DbQueryUtil;

import pagination.PaginationScrollHelper;

// Mode 0 toggles loading on a pagination helper, otherwise on a shimmer list.
public final class ShimmerLoadingState implements ProgressController {

    public final Object target;
    public final int mode;

    public ShimmerLoadingState(PaginationScrollHelper paginationScrollHelper) {
        this.mode = 0;
        this.target = paginationScrollHelper;
        // The helper starts with loading off; the shimmer constructor leaves its view as it is.
        paginationScrollHelper.setShowLoading(false);
    }

    @Override // app.loading.ProgressController
    public final void hide() {
        switch (this.mode) {
            case 0:
                ((FriendInvitationType) this.target).setShowLoading(false);
                break;
            default:
                DbQueryUtil.gone((ShimmerRecyclerView) this.target);
                break;
        }
    }

    @Override // app.loading.ProgressController
    public final void show() {
        switch (this.mode) {
            case 0:
                ((FriendInvitationType) this.target).setShowLoading(true);
                break;
            default:
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) this.target;
                DbQueryUtil.visible(shimmerRecyclerView);
                // hide() only sets the view gone and leaves the adapter as it is, so each show()
                // starts the shimmer again.
                shimmerRecyclerView.showShimmerAdapter();
                break;
        }
    }

    public ShimmerLoadingState(ShimmerRecyclerView shimmerRecyclerView) {
        this.mode = 1;
        this.target = shimmerRecyclerView;
    }
}
