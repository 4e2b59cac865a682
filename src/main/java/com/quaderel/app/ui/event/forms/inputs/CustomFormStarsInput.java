/*
 * A form row built from an inflated stars layout that holds a rating view. Error text and event
 * colors are only stored, and the field config goes through a property delegate. Text changes come
 * from a lazy observable, created with this view on the first request.
 */
package com.quaderel.app.ui.event.forms.inputs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.menu.PropertyChangeHandler;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;
import com.quaderel.wire.R;

import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;

import io.reactivex.Observable;

import kotlin.Lazy;

import ec.FormInputView;

public final class CustomFormStarsInput extends FrameLayout implements FormInputView {

    public static final KProperty[] delegatedProperties;
    /**
     * Holds at most one entry, keyed by the rating view id, since lookups ignore their argument.
     */
    public final LinkedHashMap viewCache;
    public EventColorsDomainModel eventColors;
    public String errorText;
    public final PropertyChangeHandler fieldConfigDelegate = new PropertyChangeHandler(9, null, this);
    /**
     * Built on the first getTextChanges call with this view, then the same observable is returned
     * each time.
     */
    public final Lazy textChanges = kotlin.LazyKt.lazy(new CustomFormStarsTextChangesFunction(this));

    static {
        delegatedProperties = new KProperty[]{android.support.v4.media.a_2.e(CustomFormStarsInput.class, "fieldConfig", "getFieldConfig()Lcom/quaderel/domain/forms/model/CustomFormFieldDomainModel;")};
    }

    public CustomFormStarsInput(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        // The rating view must be in this layout, or every lookup returns null.
        View.inflate(context, R.layout.layout_custom_form_stars_input, this);
    }

    // Always looks up the rating view, whatever id is passed.
    public final View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(R.id.layout_custom_form_stars_rating_view));
        if (view == null) {
            View findViewById = findViewById(R.id.layout_custom_form_stars_rating_view);
            if (findViewById == null) {
                // A missing rating view is not cached, so each call searches again.
                return null;
            }
            linkedHashMap.put(Integer.valueOf(R.id.layout_custom_form_stars_rating_view), findViewById);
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
        // Stored only; this class shows no error.
        this.errorText = str;
    }

    public void setEventColors(EventColorsDomainModel eventColorsDomainModel) {
        // Stored only; the rating view is not recolored here, and null is accepted.
        this.eventColors = eventColorsDomainModel;
    }

    public void setFieldConfig(CustomFormFieldDomainModel customFormFieldDomainModel) {
        // fieldConfig is read back through the same delegate and descriptor.
        this.fieldConfigDelegate.setValue(this, delegatedProperties[0], customFormFieldDomainModel);
    }
}
