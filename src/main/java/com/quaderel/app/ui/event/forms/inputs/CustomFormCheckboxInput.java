/*
 * A form row that shows a checkbox with a label whose link texts are clickable, plus an optional
 * collapsed text with its own links and a read-more view. The field config goes through a property
 * delegate; updateConfig reads it and acts only for a Checkbox config. For that config it sets the
 * default checked state, picks an accent color from the event colors or the app color, and fills
 * both texts. Event colors also tint the read-more text and the checkbox, and error text turns
 * both texts red. findCachedViewById caches views by id, so repeated lookups skip findViewById.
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

import com.quaderel.app.ui.widget.common.MeetingCheckboxView;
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

public final class CustomFormCheckboxInput extends ConstraintLayout implements FormInputView {

    /**
     * Holds the one fieldConfig property, used as the key for every get and set on the delegate.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Maps view id to found view; filled lazily by findCachedViewById, and nothing in this class
     * removes entries.
     */
    public final LinkedHashMap viewCache;
    public EventColorsDomainModel eventColors;
    public String errorText;
    public final PropertyChangeHandler fieldConfigDelegate = new PropertyChangeHandler(7, null, this);
    /**
     * Created on the first getTextChanges call with this view bound, then the same value is
     * reused.
     */
    public final Lazy textChanges = kotlin.LazyKt.lazy(new CustomFormCheckboxInputTextChangesFunction(this));

    static {
        delegatedProperties = new KProperty[]{android.support.v4.media.a_2.e(CustomFormCheckboxInput.class, "fieldConfig", "getFieldConfig()Lcom/quaderel/domain/forms/model/CustomFormFieldDomainModel;")};
    }

    public CustomFormCheckboxInput(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        // Inflating into this layout makes the ids looked up later exist as its children.
        View.inflate(context, R.layout.layout_custom_form_checkbox, this);
    }

    // Applies the current field config: default checked state, texts with clickable parts and the optional collapsed text.
    public static final void updateConfig(CustomFormCheckboxInput input) {
        CustomFormFieldDomainModel fieldConfig = input.getFieldConfig();
        // Stays null unless value is exactly "true" or "false"; null then gives an unchecked box.
        Boolean defaultChecked = null;
        CustomFormFieldDomainModel.Checkbox checkbox;
        if (fieldConfig instanceof CustomFormFieldDomainModel.Checkbox) {
            checkbox = (CustomFormFieldDomainModel.Checkbox) fieldConfig;
        } else {
            checkbox = null;
        }
        if (checkbox != null) {
            String defaultValue = checkbox.value;
            if (defaultValue != null) {
                // equals is case sensitive, so "TRUE" or "yes" also leave the box unchecked.
                if (defaultValue.equals("true")) {
                    defaultChecked = Boolean.TRUE;
                } else if (defaultValue.equals("false")) {
                    defaultChecked = Boolean.FALSE;
                }
            }
            ((MeetingCheckboxView) input.findCachedViewById(R.id.custom_form_checkbox_checkbox))
                    .setChecked(defaultChecked != null ? defaultChecked.booleanValue() : false);
            EventColorsDomainModel eventColors = input.getEventColors();
            String mainColor;
            int parseColor;
            // A null colors object or null main color falls back to the app color; a set but
            // malformed color string makes Color.parseColor throw IllegalArgumentException.
            if (eventColors != null && (mainColor = eventColors.mainColor) != null) {
                parseColor = Color.parseColor(mainColor);
            } else {
                Context context = input.getContext();
                parseColor = ContextCompat.getColor(context, R.color.APP_MAIN_COLOR);
            }
            Map links = checkbox.links;
            // Each entry's key becomes the clickable text and its action receives the whole entry;
            // order follows the map's iteration order.
            ArrayList substrings = new ArrayList<>(links.size());
            for (Map.Entry entry : (Set<Map.Entry>) links.entrySet()) {
                substrings.add(new ClickableSubstring((String) entry.getKey(),
                        new CustomFormCheckboxClickableSubstringAction(input, entry)));
            }
            TextView textView = (TextView) input.findCachedViewById(R.id.custom_form_checkbox_text);
            // toArray with an empty array allocates one of the right size; copyOf then passes a
            // second copy as the varargs parameter.
            ClickableSubstring[] substringArray = (ClickableSubstring[]) substrings.toArray(new ClickableSubstring[0]);
            UiExtensions.setTextWithClickableSubstrings(textView, checkbox.label, parseColor,
                    Arrays.copyOf(substringArray, substringArray.length));
            // When not collapsible, this method does not hide the collapsed and read-more views;
            // it only ever shows them.
            if (checkbox.collapsible) {
                TextView collapsedTextView = (TextView) input.findCachedViewById(R.id.custom_form_checkbox_collapsed_text);
                DbQueryUtil.show(collapsedTextView);
                Map collapsedLinks = checkbox.collapsedLinks;
                ArrayList collapsedSubstrings = new ArrayList<>(collapsedLinks.size());
                // Collapsed links get an action bound to the collapsed text view rather than to
                // this input.
                for (Map.Entry entry : (Set<Map.Entry>) collapsedLinks.entrySet()) {
                    collapsedSubstrings.add(new ClickableSubstring((String) entry.getKey(),
                            new CustomFormCheckboxClickableCollapsedSubstringAction(collapsedTextView, entry)));
                }
                ClickableSubstring[] collapsedArray = (ClickableSubstring[]) collapsedSubstrings.toArray(new ClickableSubstring[0]);
                UiExtensions.setTextWithClickableSubstrings(collapsedTextView, checkbox.collapsedText, parseColor,
                        Arrays.copyOf(collapsedArray, collapsedArray.length));
                TextView readMoreView = (TextView) input.findCachedViewById(R.id.custom_form_checkbox_read_more);
                DbQueryUtil.show(readMoreView);
                readMoreView.setText(checkbox.readMoreText);
                readMoreView.setOnClickListener(new ReadMoreClickListener(input, 0));
            }
        }
    }

    /**
     * Returns the cached view for the id, else looks it up and caches it; a missing id returns
     * null and is not cached, so the next call searches again.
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
        this.errorText = str;
        // Any non-null text, even an empty one, colors the label and the collapsed text red; null
        // restores the primary text color.
        if (str != null) {
            TextView textView = (TextView) findCachedViewById(R.id.custom_form_checkbox_text);
            Context context = getContext();
            textView.setTextColor(ContextCompat.getColor(context, R.color.snackbar_red_background_color));
            ((TextView) findCachedViewById(R.id.custom_form_checkbox_collapsed_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.snackbar_red_background_color));
            return;
        }
        TextView textView2 = (TextView) findCachedViewById(R.id.custom_form_checkbox_text);
        Context context2 = getContext();
        textView2.setTextColor(ContextCompat.getColor(context2, R.color.text_primary));
        ((TextView) findCachedViewById(R.id.custom_form_checkbox_collapsed_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
    }

    public void setEventColors(EventColorsDomainModel eventColorsDomainModel) {
        this.eventColors = eventColorsDomainModel;
        if (eventColorsDomainModel != null) {
            int parseColor = Color.parseColor(eventColorsDomainModel.mainColor);
            ((TextView) findCachedViewById(R.id.custom_form_checkbox_read_more)).setTextColor(parseColor);
            MeetingCheckboxView meetingCheckboxView = (MeetingCheckboxView) findCachedViewById(R.id.custom_form_checkbox_checkbox);
            // The checkbox's current checked state is read first so its colors can be reapplied
            // without changing it.
            boolean checked = ((MeetingCheckboxView) findCachedViewById(R.id.custom_form_checkbox_checkbox)).checked;
            meetingCheckboxView.applyColors(getEventColors(), checked);
        }
    }

    public void setFieldConfig(CustomFormFieldDomainModel customFormFieldDomainModel) {
        this.fieldConfigDelegate.setValue(this, delegatedProperties[0], customFormFieldDomainModel);
    }
}
