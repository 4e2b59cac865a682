/*
 * A read-only form row: a label with clickable link texts and, when the config is collapsible, a
 * collapsed text with its own links plus a read-more view. updateConfig acts only for an
 * Information config and picks the accent color from the event colors, falling back to the app
 * color. Error text is stored without changing the view, and event colors tint only the read-more
 * text. Text changes come from a shared function instance rather than one bound to this view.
 */
package com.quaderel.app.ui.event.forms.inputs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.menu.PropertyChangeHandler;

import util.DbQueryUtil;

import c5.UiExtensions;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;
import com.quaderel.wire.R;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;

import kotlin.Lazy;

import androidx.core.content.ContextCompat;

import ec.FormInputView;
import ec.ReadMoreClickListener;
import u9.ClickableSubstring;

public final class CustomFormInformationInput extends ConstraintLayout implements FormInputView {

    /**
     * The single fieldConfig descriptor, passed on every delegate get and set.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * View id to found view, filled on first lookup.
     */
    public final LinkedHashMap viewCache;
    public EventColorsDomainModel eventColors;
    public String errorText;
    public final PropertyChangeHandler fieldConfigDelegate = new PropertyChangeHandler(8, null, this);
    /**
     * Unlike the other inputs, the lazy initializer is a shared instance that gets no reference to
     * this view.
     */
    public final Lazy textChanges = kotlin.LazyKt.lazy(CustomFormInformationTextChangesFunction.INSTANCE);

    static {
        delegatedProperties = new KProperty[]{android.support.v4.media.a_2.e(CustomFormInformationInput.class, "fieldConfig", "getFieldConfig()Lcom/quaderel/domain/forms/model/CustomFormFieldDomainModel;")};
    }

    public CustomFormInformationInput(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.layout_custom_form_information_input, this);
    }

    // Applies the current field config: text with clickable parts and the optional collapsed text.
    public static final void updateConfig(CustomFormInformationInput input) {
        CustomFormFieldDomainModel fieldConfig = input.getFieldConfig();
        CustomFormFieldDomainModel.Information information;
        if (fieldConfig instanceof CustomFormFieldDomainModel.Information) {
            information = (CustomFormFieldDomainModel.Information) fieldConfig;
        } else {
            // Other config types, or a null config, skip every update below.
            information = null;
        }
        if (information != null) {
            EventColorsDomainModel eventColors = input.getEventColors();
            String mainColor;
            int parseColor;
            // Example: colors whose mainColor is null fall back to R.color.APP_MAIN_COLOR; a set
            // but malformed string throws from Color.parseColor.
            if (eventColors != null && (mainColor = eventColors.mainColor) != null) {
                parseColor = Color.parseColor(mainColor);
            } else {
                Context context = input.getContext();
                parseColor = ContextCompat.getColor(context, R.color.APP_MAIN_COLOR);
            }
            Map links = information.links;
            // Sized to the link count; an empty map passes an empty array of clickable parts.
            ArrayList substrings = new ArrayList<>(links.size());
            for (Map.Entry entry : (Set<Map.Entry>) links.entrySet()) {
                substrings.add(new ClickableSubstring((String) entry.getKey(),
                        new CustomFormInformationClickableSubstringAction(input, entry)));
            }
            TextView textView = (TextView) input.findCachedViewById(R.id.custom_form_information_text);
            ClickableSubstring[] substringArray = (ClickableSubstring[]) substrings.toArray(new ClickableSubstring[0]);
            UiExtensions.setTextWithClickableSubstrings(textView, information.label, parseColor,
                    Arrays.copyOf(substringArray, substringArray.length));
            // A non-collapsible config does not hide the collapsed and read-more views; this
            // method only ever shows them.
            if (information.collapsible) {
                TextView collapsedTextView = (TextView) input.findCachedViewById(R.id.custom_form_information_collapsed_text);
                DbQueryUtil.show(collapsedTextView);
                Map collapsedLinks = information.collapsedLinks;
                ArrayList collapsedSubstrings = new ArrayList<>(collapsedLinks.size());
                // Collapsed link actions get the collapsed text view, not this input.
                for (Map.Entry entry : (Set<Map.Entry>) collapsedLinks.entrySet()) {
                    collapsedSubstrings.add(new ClickableSubstring((String) entry.getKey(),
                            new CustomFormInformationClickableCollapsedSubstringAction(collapsedTextView,
                            entry)));
                }
                ClickableSubstring[] collapsedArray = (ClickableSubstring[]) collapsedSubstrings.toArray(new ClickableSubstring[0]);
                UiExtensions.setTextWithClickableSubstrings(collapsedTextView, information.collapsedText, parseColor,
                        Arrays.copyOf(collapsedArray, collapsedArray.length));
                TextView readMoreView = (TextView) input.findCachedViewById(R.id.custom_form_information_read_more);
                DbQueryUtil.show(readMoreView);
                readMoreView.setText(information.readMoreText);
                readMoreView.setOnClickListener(new ReadMoreClickListener(input, 1));
            }
        }
    }

    /**
     * Looks up by the given id with caching; a null result is not cached and is searched again on
     * each call.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), findViewById);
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
        // Only stored; unlike the checkbox and text inputs, nothing on screen changes.
        this.errorText = str;
    }

    public void setEventColors(EventColorsDomainModel eventColorsDomainModel) {
        this.eventColors = eventColorsDomainModel;
        // A null colors object leaves the read-more color as it was.
        if (eventColorsDomainModel != null) {
            ((TextView) findCachedViewById(R.id.custom_form_information_read_more)).setTextColor(Color.parseColor(eventColorsDomainModel.mainColor));
        }
    }

    public void setFieldConfig(CustomFormFieldDomainModel customFormFieldDomainModel) {
        // Stores the config through the delegate under the fieldConfig descriptor.
        this.fieldConfigDelegate.setValue(this, delegatedProperties[0], customFormFieldDomainModel);
    }
}
