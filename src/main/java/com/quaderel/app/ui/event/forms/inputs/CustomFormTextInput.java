/*
 * A form row wrapping one text input whose style is fixed at construction: primary text and
 * secondary hint colors, a 16sp size, a document icon, the default typeface, slight letter spacing
 * and 1.5 line spacing. Error text is passed straight to the input. Event colors set the input's
 * primary color and replace the icon with an inset, tinted copy. Because findCachedViewById
 * ignores its argument, every lookup here returns that same input.
 */
package com.quaderel.app.ui.event.forms.inputs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.menu.PropertyChangeHandler;

import com.quaderel.app.ui.widget.edittext.EditTextOnBackEvent;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;
import com.quaderel.wire.R;

import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;

import io.reactivex.Observable;

import kotlin.Lazy;

import androidx.core.content.ContextCompat;

import ec.FormInputView;

public final class CustomFormTextInput extends FrameLayout implements FormInputView {

    public static final KProperty[] delegatedProperties;
    public final LinkedHashMap viewCache;
    public EventColorsDomainModel eventColors;
    public String errorText;
    public final PropertyChangeHandler fieldConfigDelegate = new PropertyChangeHandler(10, null, this);
    /**
     * Created once, on the first getTextChanges call, with this view.
     */
    public final Lazy textChanges = kotlin.LazyKt.lazy(new CustomFormTextChangesFunction(this));

    static {
        delegatedProperties = new KProperty[]{android.support.v4.media.a_2.e(CustomFormTextInput.class, "fieldConfig", "getFieldConfig()Lcom/quaderel/domain/forms/model/CustomFormFieldDomainModel;")};
    }

    public CustomFormTextInput(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.layout_custom_form_text_input, this);
        // Looked up right after inflating, so the input is cached before any setter runs.
        EditTextOnBackEvent editTextOnBackEvent = (EditTextOnBackEvent) findCachedViewById(R.id.custom_form_text_input);
        int textColor = ContextCompat.getColor(context, R.color.text_primary);
        int hintColor = ContextCompat.getColor(context, R.color.text_secondary);
        editTextOnBackEvent.setFloatingLabel(2);
        editTextOnBackEvent.setTextColor(textColor);
        editTextOnBackEvent.setHintTextColor(hintColor);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 16sp and follows the user's font
        // scale.
        editTextOnBackEvent.setTextSize(2, 16.0f);
        editTextOnBackEvent.setIconLeft(R.drawable.icon_document_text);
        editTextOnBackEvent.setTypeface(Typeface.DEFAULT);
        editTextOnBackEvent.setLetterSpacing(0.01f);
        // Extra spacing 0 and multiplier 1.5: each line takes 1.5 times the font's normal line
        // height.
        editTextOnBackEvent.setLineSpacing(0.0f, 1.5f);
    }

    // Always looks up the text input, whatever id is passed.
    public final View findCachedViewById(int i) {
        // Any id maps to the text input, so the cache holds at most that one entry.
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(R.id.custom_form_text_input));
        if (view == null) {
            View findViewById = findViewById(R.id.custom_form_text_input);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(R.id.custom_form_text_input), findViewById);
            return findViewById;
        }
        return view;
    }

    public String getErrorText() {
        return this.errorText;
    }

    public EventColorsDomainModel getEventColors() {
        return this.eventColors;
    }

    @Override
    public CustomFormFieldDomainModel getFieldConfig() {
        return (CustomFormFieldDomainModel) this.fieldConfigDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public Observable getTextChanges() {
        Object value = this.textChanges.getValue();
        return (Observable) value;
    }

    @Override
    public void setErrorText(String str) {
        // The same text is kept in errorText and passed on, so getErrorText matches what the input
        // was given.
        this.errorText = str;
        ((EditTextOnBackEvent) findCachedViewById(R.id.custom_form_text_input)).setError(str);
    }

    public void setEventColors(EventColorsDomainModel eventColorsDomainModel) {
        this.eventColors = eventColorsDomainModel;
        // A null colors object leaves the constructor's icon and colors in place.
        if (eventColorsDomainModel != null) {
            // One color drives both the primary color and the icon tint; a malformed string throws
            // before either changes.
            int parseColor = Color.parseColor(eventColorsDomainModel.mainColor);
            ((EditTextOnBackEvent) findCachedViewById(R.id.custom_form_text_input)).setPrimaryColor(parseColor);
            Context context = getContext();
            Drawable b = ContextCompat.getDrawable(context, R.drawable.icon_document_text);
            // 12 is the inset in pixels on every side of the icon.
            InsetDrawable insetDrawable = new InsetDrawable(b, 12);
            // SRC_IN keeps the icon's shape and alpha but paints it fully in the event color.
            insetDrawable.setColorFilter(parseColor, PorterDuff.Mode.SRC_IN);
            ((EditTextOnBackEvent) findCachedViewById(R.id.custom_form_text_input)).setIconLeft(insetDrawable);
        }
    }

    public void setFieldConfig(CustomFormFieldDomainModel customFormFieldDomainModel) {
        this.fieldConfigDelegate.setValue(this, delegatedProperties[0], customFormFieldDomainModel);
    }
}
