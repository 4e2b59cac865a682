package com.quaderel.app.ui.widget.hourspicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.schedule.DeferredActionRunnable;

import java.util.List;

/**
 * Horizontal strip of hour chips (app.ui.schedule.HourAdapter items: IndicatorHolder). After a new
 * list is shown it scrolls to the first SyncIndicatorHolder (DeferredActionRunnable kind 0).
 */
public class HoursPickerLayout extends FrameLayout {
    public static final int STABILITY = 0;

    private final RecyclerView hoursList;

    public HoursPickerLayout(Context context) {
        this(context, null);
    }

    public HoursPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hoursList = new RecyclerView(context);
        hoursList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(hoursList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final RecyclerView getHoursList() {
        return hoursList;
    }

    public final void setAdapter(ListAdapter adapter) {
        hoursList.setAdapter(adapter);
    }

    /** Shows the hours, then scrolls to the first sync indicator among them. */
    public final void submitHours(List hours) {
        ((ListAdapter) hoursList.getAdapter()).submitList(hours, new DeferredActionRunnable(this, hours, 0));
    }
}
