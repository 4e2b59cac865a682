// RecyclerView's ViewHolder (androidx.recyclerview:recyclerview) under the name that R8 gave it in the
// app's adapters, whose view holders read the item view as the field a.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class d2_2 extends RecyclerView.ViewHolder {
    public final View a;

    public d2_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
