/*
 * Shows a given list of components as rows in a bottom sheet. onCreateView inflates the layout,
 * adds a 1dp spacing divider to the RecyclerView, and gives a ComponentsAdapter the list together
 * with a row listener built from this dialog. The list and callback come only through the
 * constructor and do not change, so each run of onCreateView rebuilds the rows from the same list.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import bottomsheet.BaseBottomSheetDialogFragment;

import com.quaderel.wire.R;

import androidx.core.content.ContextCompat;


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.quaderel.domain.component.model.ComponentDomainModel;

import profilecomponents.ComponentsAdapter;

import kotlin.reflect.KProperty;

/**
 * PelraVanComponentsBottomSheetDialog - Dialog to handle business matching components
 * in the Userprofile module.
 *
 * Shows the business matching components in a bottom sheet dialog.
 */
public final class PelraVanComponentsBottomSheetDialog extends BaseBottomSheetDialogFragment {

    /**
     * View lookup cache; onDestroyView empties it so entries from a destroyed layout are not
     * reused with the next one.
     */
    public final LinkedHashMap _$_findViewCache = new LinkedHashMap<>();
    public final List pelraVanComponents;
    /**
     * May be null, since the no-argument constructor passes null.
     */
    public final Function1 callback;

    /**
     * The framework's, when it restores the sheet (a rotation, a process restore): the list and the
     * callback are not kept, so the sheet comes back without rows.
     */
    public PelraVanComponentsBottomSheetDialog() {
        this(Collections.emptyList(), null);
    }

    /**
     * Keeps the list reference as given and reads it only in onCreateView, so the rows show the
     * list's contents at that moment.
     */
    public PelraVanComponentsBottomSheetDialog(List _pelraVanComponents,
                                                       Function1<? super ComponentDomainModel, Unit> callback) {
        super();
        this.pelraVanComponents = _pelraVanComponents;
        this.callback = callback;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View contentView = inflater.inflate(
                R.layout.bottom_sheet_business_matching_components, container, false);

        final RecyclerView recyclerView =
                (RecyclerView) contentView.findViewById(R.id.bottom_sheet_bm_components_recycler_view);
        // A vertical divider whose drawable is replaced below with the 1dp spacing drawable,
        // giving gaps between rows rather than the default divider line.
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        final Context context = recyclerView.getContext();
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);

        final ComponentsAdapter componentsAdapter = new ComponentsAdapter(
                new PelraVanComponentsBottomSheetDialog$onCreateView$1$1$2(this));
        final List components = pelraVanComponents;
        // Sets the adapter's items through its property delegate, passing the first entry of
        // delegatedProperties as the property, before the adapter is attached.
        final KProperty itemsProperty = ComponentsAdapter.delegatedProperties[0];
        componentsAdapter.itemsDelegate.setValue(componentsAdapter, itemsProperty, components);
        recyclerView.setAdapter(componentsAdapter);

        return contentView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

}
