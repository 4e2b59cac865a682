package com.quaderel.app.ui.widget.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.ui.click.ViewClickDispatcher;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function1;

/**
 * The app's square checkbox: an outlined box filled with the event's main colour while checked.
 * A tap flips the state (updateCheckedState) and then tells listener (ViewClickDispatcher kind 9); every change, by tap or by
 * setChecked, is also emitted on checkedSubject, which starts unchecked (a form has the box's value
 * before any tap).
 */
public final class MeetingCheckboxView extends FrameLayout {
    public boolean checked;
    public Function1 listener;
    public final BehaviorSubject<Boolean> checkedSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    private final View box;
    private int checkedColor;

    public MeetingCheckboxView(Context context) {
        this(context, null);
    }

    public MeetingCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedColor = ContextCompat.getColor(context, R.color.APP_MAIN_COLOR);
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        box = new View(context);
        addView(box, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        setOnClickListener(new ViewClickDispatcher(this, 9));
        render();
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        render();
        checkedSubject.onNext(Boolean.valueOf(checked));
    }

    /** Flips the state, as a tap does. */
    public final void updateCheckedState() {
        setChecked(!checked);
    }

    /** Takes the event's main colour (null keeps the current one) and shows the given state. */
    public final void applyColors(EventColorsDomainModel eventColors, boolean checked) {
        if (eventColors != null) {
            checkedColor = Color.parseColor(eventColors.mainColor);
        }
        this.checked = checked;
        render();
        checkedSubject.onNext(Boolean.valueOf(checked));
    }

    public final void setOnCheckedChangeListener(Function1 listener) {
        this.listener = listener;
    }

    private void render() {
        int stroke = Math.round(2 * getResources().getDisplayMetrics().density);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(stroke);
        drawable.setStroke(stroke, checked ? checkedColor : ContextCompat.getColor(getContext(), R.color.text_secondary));
        drawable.setColor(ColorStateList.valueOf(checked ? checkedColor : Color.TRANSPARENT));
        box.setBackground(drawable);
    }
}
