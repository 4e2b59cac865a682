/*
 * One click listener class serves two actions of EventTagPickerActivity, chosen by variant.
 * Variant 0 takes the ProfileTagItemB entries from the view model's tag list and logs a
 * "pick_user_tags" analytics event with their count. It then sends their domain tags for the event
 * id in the activity's arguments through UpdateUserEventTagsUseCase, and registers the
 * subscription in the view model's disposables. Every other variant logs the same event with a
 * count of 0 and calls finishPicking without sending anything. Both paths need
 * AnalyticsTracker._firebaseAnalytics set beforehand; when it is null, each branch ends in
 * Intrinsics.I and a throw instead of logging or continuing.
 */
package com.quaderel.app.ui.event.tag;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.eventtag.EventTagPickerArgs;
import app.eventtag.ProfileTagItem;
import app.eventtag.ProfileTagItemB;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quizquestion.CallbackAdapter;

import io.reactivex.Single;

import collections.CollectionSizeUtils;

import intrinsics.Intrinsics;

import tagparams.UpdateUserEventTagsParams;

public final class EventTagPickerClickListener implements View.OnClickListener {
    /**
     * 0 selects the send path; every other value falls to the default branch, which skips.
     */
    public final int variant;
    public final EventTagPickerActivity activity;

    public EventTagPickerClickListener(EventTagPickerActivity eventTagPickerActivity, int variant) {
        this.variant = variant;
        this.activity = eventTagPickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        EventTagPickerActivity eventTagPickerActivity = this.activity;
        switch (variant) {
            case 0:
                int marker = EventTagPickerActivity.CLASS_INIT_MARKER;
                Intrinsics.i(eventTagPickerActivity, "this$0");
                EventTagPickerViewModel eventTagPickerViewModel = (EventTagPickerViewModel) eventTagPickerActivity.viewModelLazy.getValue();
                EventTagPickerArgs eventTagPickerArgs = (EventTagPickerArgs) eventTagPickerActivity.argsLazy.getValue();
                List list = (List) eventTagPickerViewModel.tags.d();
                // While the view model's tag list is null the click does nothing: no analytics
                // event is logged and no request is sent.
                if (list != null) {
                    Object selectedItems = new ArrayList();
                    for (Object item : list) {
                        if (((ProfileTagItem) item) instanceof ProfileTagItemB) {
                            ((ArrayList) selectedItems).add(item);
                        }
                    }
                    ArrayList arrayList = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault((ArrayList) selectedItems, 10));
                    Iterator it = ((ArrayList) selectedItems).iterator();
                    while (it.hasNext()) {
                        // Only the domain tags of ProfileTagItemB entries are kept; for items [A
                        // as ProfileTagItemB, C, D as ProfileTagItemB] the request carries [A.tag,
                        // D.tag] and the logged count is 2.
                        arrayList.add(((ProfileTagItem) it.next()).tag);
                    }
                    int size = arrayList.size();
                    com.google.gson.internal.b_2 eventBuilder = new com.google.gson.internal.b_2("pick_user_tags");
                    Bundle bundle = (Bundle) eventBuilder.d;
                    // The logged count always equals the number of tags in the request that
                    // follows.
                    bundle.putInt("user_tags_picked", size);
                    FirebaseAnalytics firebaseAnalytics = AnalyticsTracker._firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("pick_user_tags", bundle);
                        // The request goes out only after the analytics event is logged, and it
                        // targets the event id from the activity's arguments.
                        Single updateSingle = eventTagPickerViewModel.updateUserEventTagsUseCase.execute(new UpdateUserEventTagsParams(eventTagPickerArgs.eventId, arrayList));
                        // Success and failure are passed to the view model's sendTags handler
                        // classes, which receive the view model.
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new CallbackAdapter(6, new EventTagPickerViewModel$sendTags$1$4(eventTagPickerViewModel)), new CallbackAdapter(7, new EventTagPickerViewModel$sendTags$1$5(eventTagPickerViewModel)));
                        updateSingle.subscribe(observer);
                        // Registered in the same disposables container that the view model's b()
                        // clears, so this request shares the view model's cleanup.
                        eventTagPickerViewModel.disposables.a(observer);
                        return;
                    }
                    Intrinsics.I("_firebaseAnalytics");
                    throw null;
                }
                return;
            default:
                int skipMarker = EventTagPickerActivity.CLASS_INIT_MARKER;
                Intrinsics.i(eventTagPickerActivity, "this$0");
                com.google.gson.internal.b_2 skipEventBuilder = new com.google.gson.internal.b_2("pick_user_tags");
                Bundle bundle2 = (Bundle) skipEventBuilder.d;
                // Skipping reports zero picked tags, whatever the current selection is.
                bundle2.putInt("user_tags_picked", 0);
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsTracker._firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("pick_user_tags", bundle2);
                    // finishPicking runs only after the skip event has been logged.
                    eventTagPickerActivity.finishPicking();
                    return;
                }
                Intrinsics.I("_firebaseAnalytics");
                throw null;
        }
    }
}
