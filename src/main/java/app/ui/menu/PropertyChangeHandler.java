/*
 * Reacts to assignments of Kotlin observable properties held by many views and adapters. Each
 * owner creates one instance with a numeric id and itself as the target. After each assignment,
 * afterChange switches on the id and casts the target and values to the types that id expects. It
 * then updates the owner by sending a DiffUtil result, calling refresh or notifyDataSetChanged, or
 * rebinding child views. An id paired with the wrong target type fails with ClassCastException on
 * the first change.
 */
package app.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import agenda.AgendaDayAdapter;
import agenda.AgendaGridAdapter;
import agenda.AgendaListAdapter;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.ui.event.bravano.recycler.BravanoRecyclerAdapter;
import com.quaderel.app.ui.event.forms.inputs.CustomFormCheckboxInput;
import com.quaderel.app.ui.event.forms.inputs.CustomFormInformationInput;
import com.quaderel.app.ui.event.forms.inputs.CustomFormStarsInput;
import com.quaderel.app.ui.event.forms.inputs.CustomFormTextInput;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapBravanoRecyclerAdapter;
import com.quaderel.app.ui.event.interactivemap.adapter.InteractiveMapAdapter;
import com.quaderel.app.ui.event.moderator.adapter.ModeratorRecyclerAdapter;
import com.quaderel.app.ui.event.speakers.recycler.SpeakersAdapter;
import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout;
import com.quaderel.app.ui.widget.edittext.EditTextOnBackEvent;
import com.quaderel.app.ui.widget.filter.FiltersCategoryView;
import com.quaderel.app.ui.widget.rating.stars.StarsRatingView;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;
import com.quaderel.wire.R;

import dates.DateFormatter;

import days.EventListItem;
import days.EventSessionItem;

import androidx.recyclerview.widget.DiffUtil;

import com.quaderel.app.extension.ViewExtensions;

import favourites.FavouritesAdapter;

import formresult.FormResultFieldView;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import app.privevel.TormeTorFormsAdapter;

import app.fenleto.TormeTorListAdapter;

import networking.NetworkingAdapter;

import org.joda.time.LocalDate;

import program.ProgramAdapter;

import app.talrario.ClosedQuestionRatingAdapter;

import app.navigation.resources.ResourcesAdapter;

import agenda2.EventDay;

import search.SearchAdapter;

import tags.TagsAdapter;

import technical.OrganizerAdapter;
import technical.TechnicalAdapter;

import tickets.TicketAdapter;

/**
 * Observable property shared by several views and adapters; the handler id selects
 * how the owning target reacts to a new value.
 */
public final class PropertyChangeHandler<T> extends ObservableProperty<T> {
    /**
     * Selects the branch in afterChange, and each id is tied to one owner class. Any id not
     * listed, including a negative one, is treated as a closed-question rating adapter.
     */
    public final int handlerId;
    /**
     * Owner whose UI gets updated; it is cast according to handlerId without any check beforehand.
     */
    public final Object target;

    /**
     * The second argument is the starting value; ObservableProperty stores it without calling
     * afterChange.
     */
    public PropertyChangeHandler(int handlerId, T serializable, Object target) {
        super(serializable);
        this.handlerId = handlerId;
        this.target = target;
    }

    /**
     * ObservableProperty calls this after the new value is stored, so inside each branch the
     * owner's getters already return newValue.
     */
    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int id = this.handlerId;
        Object owner = this.target;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List<? extends MenuElement> newList = (List) newValue;
                MenuAdapter menuAdapter = (MenuAdapter) owner;
                // DiffUtil compares the two lists with DiffCalculator variant 0 and sends only the
                // resulting inserts, removals, moves and changes to the menu adapter, instead of
                // rebinding every row.
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 0)).dispatchUpdatesTo(menuAdapter);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(property, "property");
                // The new value is a bottom padding in pixels, since setPadding takes pixels; the
                // old value is only unboxed.
                int bottomPadding = ((Number) newValue).intValue();
                ((Number) oldValue).intValue();
                AgendaGridAdapter agendaGridAdapter = (AgendaGridAdapter) owner;
                // With no items there are no columns to pad, so the change is dropped.
                if (agendaGridAdapter.getItemCount() > 0) {
                    int itemCount = agendaGridAdapter.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        // Columns are found by an Integer tag equal to their position: with three
                        // items, tags 0, 1 and 2 are looked up. A column that is not currently in
                        // the container is skipped.
                        View column = agendaGridAdapter.gridContainer.findViewWithTag(Integer.valueOf(i));
                        if (column != null) {
                            RecyclerView recyclerView = (RecyclerView) column.findViewById(R.id.item_agenda_grid_column_recycler_view);
                            recyclerView.setPadding(0, 0, 0, bottomPadding);
                        }
                    }
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                AgendaListAdapter agendaListAdapter = (AgendaListAdapter) owner;
                // Owners in this group (ids 2 to 5, 13, 17 to 19, 22, 24 and 25) ignore both lists
                // here and call the owner's own refresh instead.
                agendaListAdapter.refresh();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                AgendaDayAdapter agendaDayAdapter = (AgendaDayAdapter) owner;
                agendaDayAdapter.refresh();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                ProgramAdapter programAdapter = (ProgramAdapter) owner;
                programAdapter.refresh();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                NetworkingAdapter networkingAdapter = (NetworkingAdapter) owner;
                networkingAdapter.refresh();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                BravanoRecyclerAdapter bravanoRecyclerAdapter = (BravanoRecyclerAdapter) owner;
                KProperty[] delegatedProperties = BravanoRecyclerAdapter.propertyRefs;
                // The diff variant used for bravano is 1; each diffing adapter passes its own
                // variant number.
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 1)).dispatchUpdatesTo(bravanoRecyclerAdapter);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(property, "property");
                CustomFormFieldDomainModel newField = (CustomFormFieldDomainModel) newValue;
                CustomFormFieldDomainModel oldField = (CustomFormFieldDomainModel) oldValue;
                CustomFormCheckboxInput customFormCheckboxInput = (CustomFormCheckboxInput) owner;
                // Form inputs with ids 7 and 8 go through a static updateConfig on their own
                // class, which receives the owner rather than the new field.
                CustomFormCheckboxInput.updateConfig(customFormCheckboxInput);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(property, "property");
                CustomFormFieldDomainModel newField = (CustomFormFieldDomainModel) newValue;
                CustomFormFieldDomainModel oldField = (CustomFormFieldDomainModel) oldValue;
                CustomFormInformationInput customFormInformationInput = (CustomFormInformationInput) owner;
                CustomFormInformationInput.updateConfig(customFormInformationInput);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(property, "property");
                CustomFormFieldDomainModel newField = (CustomFormFieldDomainModel) newValue;
                CustomFormFieldDomainModel oldField = (CustomFormFieldDomainModel) oldValue;
                CustomFormStarsInput customFormStarsInput = (CustomFormStarsInput) owner;
                KProperty[] delegatedProperties = CustomFormStarsInput.delegatedProperties;
                CustomFormFieldDomainModel fieldConfig = customFormStarsInput.getFieldConfig();
                // A null field config leaves the stars view unchanged.
                if (fieldConfig != null) {
                    String value = fieldConfig.value;
                    // A missing value means a rating of 0, and a value of "4" gives 4. A
                    // non-numeric string makes Integer.parseInt throw NumberFormatException before
                    // the view is touched.
                    int rating = value != null ? Integer.parseInt(value) : 0;
                    ((StarsRatingView) customFormStarsInput.findCachedViewById(R.id.layout_custom_form_stars_rating_view)).setupUniversal(fieldConfig.label);
                    ((StarsRatingView) customFormStarsInput.findCachedViewById(R.id.layout_custom_form_stars_rating_view)).setRating(rating);
                    return;
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(property, "property");
                CustomFormFieldDomainModel newField = (CustomFormFieldDomainModel) newValue;
                CustomFormFieldDomainModel oldField = (CustomFormFieldDomainModel) oldValue;
                CustomFormTextInput customFormTextInput = (CustomFormTextInput) owner;
                KProperty[] delegatedProperties = CustomFormTextInput.delegatedProperties;
                CustomFormFieldDomainModel fieldConfig = customFormTextInput.getFieldConfig();
                if (fieldConfig != null) {
                    EditTextOnBackEvent editTextOnBackEvent = (EditTextOnBackEvent) customFormTextInput.findCachedViewById(R.id.custom_form_text_input);
                    String text = fieldConfig.value;
                    // A null value clears the text field instead of passing null to setText; the
                    // label then serves as both the floating label and the hint.
                    if (text == null) {
                        text = "";
                    }
                    editTextOnBackEvent.setText(text);
                    ((EditTextOnBackEvent) customFormTextInput.findCachedViewById(R.id.custom_form_text_input)).setFloatingLabelText(fieldConfig.label);
                    ((EditTextOnBackEvent) customFormTextInput.findCachedViewById(R.id.custom_form_text_input)).setHint(fieldConfig.label);
                    return;
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(property, "property");
                Pair<String, String> newPair = (Pair) newValue;
                Pair<String, String> oldPair = (Pair) oldValue;
                FormResultFieldView formResultFieldView = (FormResultFieldView) owner;
                KProperty[] delegatedProperties = FormResultFieldView.properties;
                Pair field = formResultFieldView.getField();
                if (field != null) {
                    TextView form_field_result_label = (TextView) formResultFieldView.findCachedViewById(R.id.form_field_result_label);
                    Intrinsics.checkNotNullExpressionValue(form_field_result_label, "form_field_result_label");
                    // The pair's first element is the label, drawn in the snackbar green color.
                    ViewExtensions.setColoredText(form_field_result_label, (String) field.getFirst(), formResultFieldView.getResources().getColor(R.color.snackbar_green_background_color));
                    String result = (String) field.getSecond();
                    // The pair's second element is the result: exactly "true" shows a check mark
                    // and exactly "false" shows a cross. Anything else, such as "True" or "42", is
                    // shown as it is.
                    if (Intrinsics.areEqual(result, "true")) {
                        ((TextView) formResultFieldView.findCachedViewById(R.id.form_field_result_value)).setText("✅");
                        return;
                    } else if (Intrinsics.areEqual(result, "false")) {
                        ((TextView) formResultFieldView.findCachedViewById(R.id.form_field_result_value)).setText("❌");
                        return;
                    } else {
                        ((TextView) formResultFieldView.findCachedViewById(R.id.form_field_result_value)).setText((CharSequence) field.getSecond());
                        return;
                    }
                }
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                InteractiveMapBravanoRecyclerAdapter interactiveMapBravanoRecyclerAdapter = (InteractiveMapBravanoRecyclerAdapter) owner;
                // Ids 12 and 21 and the default branch rebind every row through
                // notifyDataSetChanged, without comparing the two lists.
                interactiveMapBravanoRecyclerAdapter.notifyDataSetChanged();
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(property, "property");
                List newItems = (List) newValue;
                List oldItems = (List) oldValue;
                InteractiveMapAdapter interactiveMapAdapter = (InteractiveMapAdapter) owner;
                interactiveMapAdapter.refresh();
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                TormeTorListAdapter tormeTorListAdapter = (TormeTorListAdapter) owner;
                KProperty[] delegatedProperties = TormeTorListAdapter.properties;
                // Uses variant 2; the forms, moderator, speakers and technical lists below use 3,
                // 4, 5 and 6.
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 2)).dispatchUpdatesTo(tormeTorListAdapter);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                TormeTorFormsAdapter tormeTorFormsAdapter = (TormeTorFormsAdapter) owner;
                KProperty[] delegatedProperties = TormeTorFormsAdapter.properties;
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 3)).dispatchUpdatesTo(tormeTorFormsAdapter);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                ModeratorRecyclerAdapter moderatorRecyclerAdapter = (ModeratorRecyclerAdapter) owner;
                KProperty[] delegatedProperties = ModeratorRecyclerAdapter.itemListProperties;
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 4)).dispatchUpdatesTo(moderatorRecyclerAdapter);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                FavouritesAdapter favouritesAdapter = (FavouritesAdapter) owner;
                favouritesAdapter.refresh();
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                TagsAdapter tagsAdapter = (TagsAdapter) owner;
                tagsAdapter.refresh();
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                ResourcesAdapter resourcesAdapter = (ResourcesAdapter) owner;
                resourcesAdapter.refresh();
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                SpeakersAdapter speakersAdapter = (SpeakersAdapter) owner;
                KProperty[] delegatedProperties = SpeakersAdapter.properties;
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 5)).dispatchUpdatesTo(speakersAdapter);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                RecyclerView.Adapter searchTicketsAdapter = (RecyclerView.Adapter) owner; // the ticket search list, CommonTicketsRecyclerAdapter
                // The owner is only cast to the base adapter type, so any RecyclerView.Adapter
                // works as the target for id 21.
                searchTicketsAdapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                SearchAdapter searchAdapter = (SearchAdapter) owner;
                searchAdapter.refresh();
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                TechnicalAdapter technicalAdapter = (TechnicalAdapter) owner;
                KProperty[] delegatedProperties = TechnicalAdapter.properties;
                DiffUtil.calculateDiff(new DiffCalculator(oldList, newList, 6)).dispatchUpdatesTo(technicalAdapter);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                OrganizerAdapter organizerAdapter = (OrganizerAdapter) owner;
                organizerAdapter.refresh();
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldItems = (List) oldValue;
                List newItems = (List) newValue;
                TicketAdapter ticketAdapter = (TicketAdapter) owner;
                ticketAdapter.refresh();
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(property, "property");
                List newDays = (List) newValue;
                List oldDays = (List) oldValue;
                // index of the first session item, or -1 when there is none
                Iterator iterator = newDays.iterator();
                // Counts the items passed before the first session item; for [header, header,
                // session] the loop stops with index 2.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (((EventListItem) iterator.next()) instanceof EventSessionItem) {
                        break;
                    } else {
                        index++;
                    }
                }
                Number selectedIndex = Integer.valueOf(index);
                // -1 becomes null, so the whole update is skipped when the new list holds no
                // session item; an empty list is skipped the same way.
                if (!(selectedIndex.intValue() != -1)) {
                    selectedIndex = null;
                }
                if (selectedIndex != null) {
                    int position = selectedIndex.intValue();
                    DaysScrollerLayout daysScrollerLayout = (DaysScrollerLayout) owner;
                    // The day shown is the day of that first session item, printed as a day number
                    // and a month string.
                    EventListItem eventListItem = (EventListItem) newDays.get(position);
                    EventDay eventDay = eventListItem.day;
                    KProperty[] delegatedProperties = DaysScrollerLayout.properties;
                    TextView dayTextView = (TextView) daysScrollerLayout.findCachedViewById(R.id.days_scroller_day_text_view);
                    org.joda.time.format.DateTimeFormatter formatter = DateFormatter.formatter;
                    dayTextView.setText(DateFormatter.dayFormatter.print(new LocalDate(eventDay.date)));
                    ((TextView) daysScrollerLayout.findCachedViewById(R.id.days_scroller_month_text_view)).setText(DateFormatter.formatMonth(eventDay.date));
                    // The next button is hidden when the session sits at the last index of the
                    // layout's days list. Visibility 0 is VISIBLE and 4 is INVISIBLE, so a hidden
                    // button still keeps its space.
                    boolean hasNext = position != daysScrollerLayout.getDaysList().size() - 1;
                    ((MaterialButton) daysScrollerLayout.findCachedViewById(R.id.days_scroller_next_button)).setVisibility(hasNext ? 0 : 4);
                    // The previous button is hidden only when the first session is at index 0; at
                    // index 2, for example, it stays visible.
                    boolean hasPrevious = position != 0;
                    ((MaterialButton) daysScrollerLayout.findCachedViewById(R.id.days_scroller_previous_button)).setVisibility(hasPrevious ? 0 : 4);
                    return;
                }
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(property, "property");
                FilterCategory newCategory = (FilterCategory) newValue;
                FilterCategory oldCategory = (FilterCategory) oldValue;
                // Setting the category to null leaves the current filters as they are.
                if (newCategory != null) {
                    FiltersCategoryView filtersCategoryView = (FiltersCategoryView) owner;
                    // The new category is passed in directly rather than read back from the view.
                    FiltersCategoryView.updateFilters(filtersCategoryView, newCategory);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(property, "property");
                List oldList = (List) oldValue;
                List newList = (List) newValue;
                ClosedQuestionRatingAdapter closedQuestionRatingAdapter = (ClosedQuestionRatingAdapter) owner;
                // Every id not matched above, whether 28 or higher or negative, ends here, so the
                // target must be a ClosedQuestionRatingAdapter.
                closedQuestionRatingAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
