package com.quaderel.app.ui.widget.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.filter.FilterItemClickListener;

import com.quaderel.wire.R;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * One checkbox row of a filter list: a colour dot, the filter's title and a check mark that fades
 * in and out. A click flips checked and reports the new value to onCheckedChange.
 */
public final class FilterItemView extends ConstraintLayout {
    /** Duration of the check mark fade, in milliseconds. */
    public static final int g = 200;

    public boolean checked;
    public Function1 onCheckedChange;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public FilterItemView(Context context) {
        this(context, null);
    }

    public FilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_filter_item, this);
        findCachedViewById(R.id.checked_box_button).setAlpha(0.0F);
        setOnClickListener(new FilterItemClickListener(this, 0));
    }

    public final View findCachedViewById(int id) {
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    /** Fades the check mark out when the row was checked, in otherwise. */
    public final Animator createToggleAnimator(boolean wasChecked) {
        View mark = findCachedViewById(R.id.checked_box_button);
        ObjectAnimator animator = wasChecked
                ? ObjectAnimator.ofFloat(mark, View.ALPHA, 1.0F, 0.0F)
                : ObjectAnimator.ofFloat(mark, View.ALPHA, 0.0F, 1.0F);
        animator.setDuration(g);
        return animator;
    }

    /** Shows the check mark and sets checked, without calling the listener. */
    public final void check() {
        findCachedViewById(R.id.checked_box_button).setAlpha(1.0F);
        checked = true;
    }

    public final void setTitle(String title) {
        ((TextView) findCachedViewById(R.id.filter_item_title)).setText(title);
    }

    /** A hex colour string ("#FF0000"); null keeps the current colour. */
    public final void setFilterColor(String color) {
        if (color != null) {
            findCachedViewById(R.id.filter_item_color).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
    }

    /** A colour resource id. */
    public final void setFilterColor(int colorRes) {
        findCachedViewById(R.id.filter_item_color).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    /** Tints the box and its check mark with a hex colour string; null keeps the default. */
    public final void setCheckboxColor(String color) {
        if (color != null) {
            ColorStateList tint = ColorStateList.valueOf(Color.parseColor(color));
            findCachedViewById(R.id.filter_item_box).setBackgroundTintList(tint);
            ((ImageView) findCachedViewById(R.id.checked_box_button)).setImageTintList(tint);
        }
    }

    public final void setOnCheckedChangeListener(Function1 listener) {
        this.onCheckedChange = listener;
    }
}
