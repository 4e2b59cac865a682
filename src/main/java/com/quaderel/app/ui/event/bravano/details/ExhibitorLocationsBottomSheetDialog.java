/*
 * Shows the given locations in a bottom sheet. onCreateView inflates the layout, sets a title from
 * a string resource, decorates the recycler view with a 1dp divider drawable, and attaches an
 * InteractiveMapLocationsAdapter whose click callback is bound to this dialog and whose locations
 * are the list passed to the constructor.
 */
package com.quaderel.app.ui.event.bravano.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import bottomsheet.BaseBottomSheetDialogFragment;

import androidx.core.content.ContextCompat;

import com.quaderel.app.ui.event.interactivemap.adapter.InteractiveMapLocationsAdapter;
import com.quaderel.wire.R;


import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

public final class ExhibitorLocationsBottomSheetDialog extends BaseBottomSheetDialogFragment {

    public final List interactiveMapLocations;
    public final LinkedHashMap viewCache;
    public final Function1 answerClickListener;



    /**
     * Only the location list is null-checked; canClick is stored unchecked as answerClickListener.
     */
    public ExhibitorLocationsBottomSheetDialog(List _interactiveMapLocations, Function1 canClick) {
        Intrinsics.checkNotNullParameter(_interactiveMapLocations, "_interactiveMapLocations");
        this.viewCache = new LinkedHashMap();
        this.interactiveMapLocations = _interactiveMapLocations;
        this.answerClickListener = canClick;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_interactive_map_locations, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.bottom_sheet_im_locations_title_text_view);
        int titleRes = R.string.bravano_stands_title;
        String locations = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(locations, "getString(R.string.bravano_stands_title)");
        // One blank argument is supplied; String.format throws if the title resource has more
        // format specifiers than that.
        String num = String.format(locations, Arrays.copyOf(new Object[]{ ""}, 1));
        Intrinsics.checkNotNullExpressionValue(num, "format(this, *args)");
        textView.setText(num);
        final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.bottom_sheet_im_locations_recycler_view);
        // Its default divider drawable is replaced below by the 1dp spacer.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Context context = recyclerView.getContext();
        // Throws if the recycler view has no context; the check after getDrawable does the same
        // for a missing drawable.
        Intrinsics.checkNotNull(context);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp);
        Intrinsics.checkNotNull(drawable);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        final InteractiveMapLocationsAdapter interactiveMapLocationsAdapter = new InteractiveMapLocationsAdapter(new ExhibitorLocationsBottomSheetDialog$onCreateView$1$1$2(this));
        List list = this.interactiveMapLocations;
        // Repeats the null check that a Kotlin setter on locations makes.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        KProperty property = InteractiveMapLocationsAdapter.delegatedProperties[0];
        // Writes through the property delegate with the first entry of delegatedProperties, which
        // is how a Kotlin setter for a delegated property stores its value.
        interactiveMapLocationsAdapter.locations.setValue(interactiveMapLocationsAdapter, property, list);
        recyclerView.setAdapter(interactiveMapLocationsAdapter);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so none outlive the destroyed view hierarchy.
        this.viewCache.clear();
    }
}
