/*
 * Bare ViewHolder for one prize row; PriteTiaAdapter looks up its child views on every bind.
 */
package pritetia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TreasureHuntPrizeViewHolder extends RecyclerView.ViewHolder {
    protected TreasureHuntPrizeViewHolder(View view) {
        super(view);
    }
}
