/*
 * Routes clicks from many screens through one listener. The constructor pairs a target object with
 * an integer kind, and onClick casts the target to the type that kind expects and runs that
 * screen's action. Most kinds close a dialog, leave an activity or call a method on a fragment or
 * its view model. A few do the work inline: showing the session reminder popup, posting a
 * discussion question, sending a session rating, logging and opening a banner, validating and
 * submitting a form, saving or editing a lead, and stepping through taxi ordering. Network work
 * follows one pattern: a use case yields an RxJava Single, an observer built around the view model
 * subscribes to it, and that observer is added to the view model's disposables. Kind and target
 * are fixed at construction, so they must match or the cast in onClick throws ClassCastException.
 */
package app.ui.clicklisteners;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import analytics.AnalyticsTracker;
import gm.Banner;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog;
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment;
import com.quaderel.app.ui.event.agenda.session.reminder.SessionReminderPopup;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment;
import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment;
import com.quaderel.app.ui.event.forms.response.FormResponseFragment;
import com.quaderel.app.ui.event.forms.result.FormResultDialogFragment;
import com.quaderel.app.ui.event.gamification.info.GamificationInfoDialogFragment;
import com.quaderel.app.ui.event.gamification.qr.GamificationQrDialogFragment;
import com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment;
import com.quaderel.app.ui.event.tormetor.newlead.NewLeadFragment;
import com.quaderel.app.ui.event.tormetor.newlead.NewLeadViewModel;
import com.quaderel.app.ui.event.moderator.ModeratorFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog;
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment;
import com.quaderel.app.ui.event.resources.category.ResourcesCategoryFragment;
import com.quaderel.app.ui.event.taxi.order.TaxiOrderFragment;
import com.quaderel.app.ui.event.taxi.order.TaxiOrderUIModel;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.app.ui.event.taxi.summary.TaxiOrderSummaryFragment;
import com.quaderel.app.ui.event.tickets.eventcoupons.UserEventCouponsFragment;
import com.quaderel.app.ui.event.tickets.popup.TicketDialog;
import app.session.domain.SendSessionDiscussionPostDomainBody;
import app.repository.FormRepository;
import app.repository.TormeTorRepository;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.user.body.GetEventUserDomainBody;
import com.quaderel.wire.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.forms.response.FormResponseViewModel;
import formsdomain.SubmitFormDomainBody;
import pn.SubmitFormUseCase;
import gamificationtimer.GamificationTimerArgs;
import gamificationtimer.GamificationTimerDirections;
import app.leadform.domain.SaveLeadDomainBody;
import app.leadform.domain.EditLeadDomainBody;
import app.navigation.lead.NewLeadObserver;
import app.tormetor.usecase.AddLeadUseCase;
import app.tormetor.usecase.UpdateLeadUseCase;
import util.ShareHelper;
import observers.AddQuestionObserver;
import settings.AppSettingsHolder;
import questions.AddQuestionUseCase;
import app.viewmodels.ViewModelCallback;
import app.viewmodels.SessionRatingViewModel;
import app.agenda.rating.SendAgendaSessionRatingDomainBody;
import ratingusecase.SendAgendaSessionRatingUseCase;
import taxi.LatLngDomainBody;
import taxiorder.DestinationSelectedState;
import taxiorder.OutOfAreaEvent;
import taxiorder.TaxiAddressObserver;
import taxiorder.TaxiOrderDirections;
import taxiorder.TaxiOrderViewModel;
import taxiusecases.GetAddressUseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** Shared click listener; {@code kind} selects which screen action the click runs. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * The object the click acts on. Its runtime type must be the one the chosen kind casts to,
     * otherwise onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and any other value
     * falls to the default, which treats the target as a TicketDialog.
     */
    public final int kind;
    /**
     * Stores both values as given. Nothing here checks that target matches kind, so a mismatch
     * only shows up on the first click.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts target once, performs one action and returns, so no case falls through
        // into the next.
        switch(this.kind) {
            case 0: {
                // Cancels a plain Android dialog. Unlike dismiss, cancel also runs any cancel
                // listener registered on the dialog.
                android.app.Dialog dialog2 = (android.app.Dialog) target;
                wr.g_2.i(dialog2, "this$0");
                dialog2.cancel();
                return;
            }
            case 1: {
                DeviceAuthDialog dialog4 = (DeviceAuthDialog) target;
                int classInit = DeviceAuthDialog.T0;
                wr.g_2.i(dialog4, "this$0");
                dialog4.V0();
                return;
            }
            case 2: {
                SessionDescriptionFragment fragment6 = (SessionDescriptionFragment) target;
                wr.g_2.i(fragment6, "this$0");
                // Inflates the reminder options layout with the main root view as parent for
                // layout parameters. attachToRoot is false, so the view goes to the popup and is
                // not added to the fragment's hierarchy.
                View popupView = fragment6.getLayoutInflater().inflate(R.layout.popup_session_reminder_options, (CoordinatorLayout) fragment6.findCachedView(R.id.main_root_view), false);
                int popupInit = SessionReminderPopup.x;
                androidx.fragment.app.FragmentActivity parentActivity = fragment6.requireActivity();
                EventColorsDomainModel _eventColors = fragment6._eventColors;
                // The event colors must be set before this click. Otherwise the branch throws and
                // no popup appears.
                if (_eventColors==null) {
                    wr.g_2.I("_eventColors");
                    throw null;
                }
                SessionDescriptionViewModel sessionViewModel = fragment6.get_sessionViewModel();
                int value = sessionViewModel.sessionId;
                AppSettingsHolder storage = (AppSettingsHolder) sessionViewModel.storageRepository;
                storage.getClass();
                // Reminder times are stored per session under a key built from the session id; for
                // example, id 42 gives _agenda_reminder_key-42.
                String key = "_agenda_reminder_key-" + value;
                long reminderTime = storage.preferences.getLong(key, -1L);
                // A stored -1 means no reminder, and it is also the default when the key is
                // absent, so the popup then gets null. Any other long is boxed and passed on as
                // the current reminder time.
                Long ref = reminderTime != -1L ? Long.valueOf(reminderTime) : null;
                wr.g_2.h(popupView, "popupView");
                SessionReminderPopup reminderPopup = new SessionReminderPopup(parentActivity, fragment6, _eventColors, ref, popupView);
                reminderPopup.setTouchable(true);
                reminderPopup.setBackgroundDrawable(new ColorDrawable());
                // The popup is passed as its own touch interceptor, so its handler sees touch
                // events dispatched to the popup window.
                reminderPopup.setTouchInterceptor(reminderPopup);
                // Gravity 17 is Gravity.CENTER, so the popup is centred over the fragment's root
                // view with no x or y offset.
                reminderPopup.showAtLocation(fragment6.requireView(), 17, 0, 0);
                return;
            }
            case 3:
                // The discussion screen's action runs through a static method that takes the
                // fragment as its argument.
                SessionDiscussionFragment.onActionClicked((SessionDiscussionFragment)target);
                return;
            case 4: {
                AddDiscussionQuestionFragment fragment8 = (AddDiscussionQuestionFragment) target;
                int classInit = AddDiscussionQuestionFragment.y0;
                wr.g_2.i(fragment8, "this$0");
                DiscussionViewModel value2 = (DiscussionViewModel) fragment8.viewModelDelegate.getValue();
                // The post body gets the event, component and session ids from the fragment
                // arguments, in that order. The local names differ from the argument fields, so go
                // by the field read on each line.
                int componentId = fragment8.getArgs().eventId;
                int formId = fragment8.getArgs().componentId;
                int componentInstanceId = fragment8.getArgs().sessionId;
                String question = String.valueOf(((MaterialEditText) fragment8.findCachedViewById(R.id.add_question_edit_text)).getText());
                boolean sendAnonymously = ((Switch) fragment8.findCachedViewById(R.id.add_question_send_anonymously_switch)).isChecked();
                value2.getClass();
                // A question that is empty or only whitespace is dropped: nothing is sent and no
                // error is raised. The trim is only used for this check, and the untrimmed text is
                // what gets sent.
                if (kotlin.text.StringsKt.trim(question).toString().length() > 0) {
                    SendSessionDiscussionPostDomainBody domainBody = new SendSessionDiscussionPostDomainBody(componentId, formId, componentInstanceId, question, sendAnonymously);
                    AddQuestionUseCase addQuestionUseCase = value2.addQuestionUseCase;
                    addQuestionUseCase.getClass();
                    io.reactivex.Single addQuestionSource = addQuestionUseCase.execute(domainBody);
                    // The observer is given the view model, its loading and error LiveData, and
                    // NetworkObserverMode.ONLY_LOADING.
                    AddQuestionObserver observer = new AddQuestionObserver(value2, value2.loadingLiveData, value2.errorLiveData, NetworkObserverMode.ONLY_LOADING, 1);
                    addQuestionSource.subscribe(observer);
                    // Registers the subscription with the view model's disposables, alongside its
                    // other subscriptions.
                    value2.disposables.add(observer);
                }
                return;
            }
            case 5: {
                AddDiscussionQuestionModerationDialog questionDialog = (AddDiscussionQuestionModerationDialog) target;
                int classInit = AddDiscussionQuestionModerationDialog.P0;
                wr.g_2.i(questionDialog, "this$0");
                questionDialog.dismissDialog();
                return;
            }
            case 6: {
                SessionRatingFragment sessionRatingFragment = (SessionRatingFragment) target;
                int classInit = SessionRatingFragment.y0;
                wr.g_2.i(sessionRatingFragment, "this$0");
                SessionRatingViewModel value3 = (SessionRatingViewModel) sessionRatingFragment.viewModelDelegate.getValue();
                int componentId2 = sessionRatingFragment.getArgs().eventId;
                int componentInstanceId2 = sessionRatingFragment.getArgs().sessionId;
                int formId2 = sessionRatingFragment.getArgs().componentId;
                // Responses are read from the fragment at the moment of the click. The rating body
                // takes the event, component and session ids in that order, followed by the
                // responses.
                List responses = sessionRatingFragment.getResponses();
                value3.getClass();
                wr.g_2.i(responses, "responses");
                SendAgendaSessionRatingDomainBody domainBody3 = new SendAgendaSessionRatingDomainBody(componentId2, formId2, componentInstanceId2, responses);
                SendAgendaSessionRatingUseCase sendRatingUseCase = value3.sendRatingUseCase;
                sendRatingUseCase.getClass();
                io.reactivex.Single r3 = sendRatingUseCase.execute(domainBody3);
                // This path uses the shared ViewModelCallback with selector 0 and the view model's
                // loading and error event streams, not a dedicated observer.
                ViewModelCallback observer = new ViewModelCallback(value3, value3.loadingEvents, value3.errorEvents, 0);
                r3.subscribe(observer);
                value3.disposables.a(observer);
                return;
            }
            case 7: {
                AttendeesFragment attendeesFragment = (AttendeesFragment) target;
                int classInit = AttendeesFragment.H0;
                wr.g_2.i(attendeesFragment, "this$0");
                attendeesFragment.onActionClicked();
                return;
            }
            case 8: {
                // The target here is the banner model itself, not a screen, so its id and url are
                // read directly from it.
                Banner activityBanner = (Banner) target;
                int clickedId = activityBanner.id;
                Object params = new Bundle();
                ((Bundle) params).putInt("banner_id", clickedId);
                // The analytics instance is a static field that must be set beforehand. If it is
                // null the branch throws before the URL is opened, so the click neither logs nor
                // navigates.
                FirebaseAnalytics ref2 = AnalyticsTracker._firebaseAnalytics;
                if (ref2 == null) {
                    wr.g_2.I("_firebaseAnalytics");
                    throw null;
                }
                Bundle bundle = (Bundle) params;
                // The event is logged before the URL opens and carries the banner id under the key
                // banner_id.
                ref2.logEvent("click_popup_banner", bundle);
                // The context comes from the clicked view, because the banner model provides none.
                Context context = view.getContext();
                wr.g_2.h(context, "it.context");
                ShareHelper.openUrl(context, activityBanner.url);
                return;
            }
            case 9: {
                BannerActivity bannerActivity = (BannerActivity) target;
                wr.g_2.i(bannerActivity, "this$0");
                bannerActivity.exit();
                return;
            }
            case 10: {
                BookingOnBoardingDialogFragment booking = (BookingOnBoardingDialogFragment) target;
                int classInit = BookingOnBoardingDialogFragment.P0;
                wr.g_2.i(booking, "this$0");
                booking.dismissDialog();
                return;
            }
            case 11: {
                PelraVanChoosePersonFragment picker = (PelraVanChoosePersonFragment) target;
                int classInit = PelraVanChoosePersonFragment.H0;
                wr.g_2.i(picker, "this$0");
                picker.onActionClicked();
                return;
            }
            case 12: {
                PelraVanOnBoardingDialogFragment matching = (PelraVanOnBoardingDialogFragment) target;
                int classInit = PelraVanOnBoardingDialogFragment.P0;
                wr.g_2.i(matching, "this$0");
                matching.dismissDialog();
                return;
            }
            case 13: {
                FormResponseFragment responseFragment = (FormResponseFragment) target;
                wr.g_2.i(responseFragment, "this$0");
                FormResponseViewModel value4 = responseFragment.getViewModel();
                // Submit is switched off first, before any validation, whatever the outcome of the
                // checks below.
                value4.isSubmitEnabled.setValue(Boolean.FALSE);
                Iterable form = (List) value4.formState.getValue();
                Map values = (Map) value4.fieldValues.d();
                // With no form definition or no value map yet, the click ends here and nothing is
                // validated or sent.
                if (form != null && values != null) {
                    // One Boolean is collected per field. collectionSizeOrDefault gives the form's
                    // size when it is a Collection and 10 otherwise, and that number is only used
                    // as the initial capacity.
                    ArrayList collection = new ArrayList<>(collections.CollectionSizeUtils.collectionSizeOrDefault(form, 10));
                    for (CustomFormFieldDomainModel field : (Iterable<CustomFormFieldDomainModel>) form) {
                        String value5 = (String) values.get(field.key);
                        if (value5 == null) {
                            // A field with no entered value is checked as the empty string, so a
                            // required field left untouched fails.
                            value5 = "";
                        }
                        // A field passes when requiredFieldError returns null. The second argument
                        // is false for every field, and the field's own required flag decides the
                        // rest.
                        collection.add(Boolean.valueOf(value4.requiredFieldError(value5, false, field.isRequired) == null));
                    }
                    // All fields must pass validation before the response is sent
                    Iterator iterator = collection.iterator();
                    if (!iterator.hasNext()) {
                        // A form list with zero fields reaches this throw, so the click raises
                        // UnsupportedOperationException instead of submitting.
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    Object accumulator = iterator.next();
                    while (iterator.hasNext()) {
                        boolean valid = (Boolean) iterator.next();
                        // Results are ANDed in order, so true, false, true reduces to false. With
                        // a single field, that field's result is used as it is.
                        accumulator = (Boolean) accumulator && valid;
                    }
                    if ((Boolean) accumulator) {
                        // formSource pairs the component with the form id. If it has no value yet,
                        // a form that passed validation is still not sent.
                        Pair ref6 = (Pair) value4.formSource.getValue();
                        if (ref6 != null) {
                            ComponentDomainModel component = (ComponentDomainModel) ref6.getFirst();
                            int eventId = component.eventId;
                            int formId = ((Number) ref6.getSecond()).intValue();
                            int componentId = component.id;
                            // The body carries the event id, component id and form id, plus the
                            // whole value map, not only the keys that were validated.
                            SubmitFormDomainBody domainBody4 = new SubmitFormDomainBody(eventId, componentId, formId, values);
                            SubmitFormUseCase submitFormUseCase = value4.submitFormUseCase;
                            submitFormUseCase.getClass();
                            // The repository's submit call is wrapped by applySchedulers before
                            // subscribing. Results go to ViewModelCallback with selector 2, built
                            // on formSubject and submitSubject.
                            io.reactivex.Single request = submitFormUseCase.applySchedulers(((FormRepository) submitFormUseCase.repository).submitForm(domainBody4));
                            ViewModelCallback observer = new ViewModelCallback(value4, value4.formSubject, value4.submitSubject, 2);
                            request.subscribe(observer);
                            value4.disposables.add(observer);
                        }
                    }
                }
                return;
            }
            case 14: {
                FormResultDialogFragment resultDialog = (FormResultDialogFragment) target;
                wr.g_2.i(resultDialog, "this$0");
                resultDialog.dismiss();
                return;
            }
            case 15: {
                GamificationInfoDialogFragment infoDialogFragment = (GamificationInfoDialogFragment) target;
                int classInit = GamificationInfoDialogFragment.M0;
                wr.g_2.i(infoDialogFragment, "this$0");
                infoDialogFragment.closeDialog();
                return;
            }
            case 16: {
                GamificationQrDialogFragment qrDialogFragment = (GamificationQrDialogFragment) target;
                int classInit = GamificationQrDialogFragment.M0;
                wr.g_2.i(qrDialogFragment, "this$0");
                qrDialogFragment.closeDialog();
                return;
            }
            case 17: {
                GamificationTimerFragment timerFragment = (GamificationTimerFragment) target;
                int classInit = GamificationTimerFragment.C0;
                wr.g_2.i(timerFragment, "this$0");
                EventColorsDomainModel value6 = timerFragment._eventColors;
                // Throws if the event colors were never set, so no navigation happens.
                if (value6 == null) {
                    wr.g_2.I("_eventColors");
                    throw null;
                }
                // The user comes from this fragment's navigation arguments and, together with the
                // event colors, builds the directions for the next screen.
                UserDomainModel user = ((GamificationTimerArgs) timerFragment.argsDelegate.getValue()).user;
                wr.g_2.i(user, "user");
                FragmentExtensionsKt.navigate(timerFragment, new GamificationTimerDirections(value6, user), null, null);
                return;
            }
            case 18: {
                NewLeadFragment newLeadFragment = (NewLeadFragment) target;
                wr.g_2.i(newLeadFragment, "this$0");
                NewLeadViewModel value7 = newLeadFragment.getViewModel();
                // Email and phone are taken exactly as typed. This branch does no trimming or
                // format checks on them.
                String email = String.valueOf(((MaterialEditText) newLeadFragment.findCachedViewById(R.id.new_lead_email_edit_text)).getText());
                String phoneNumber = String.valueOf(((MaterialEditText) newLeadFragment.findCachedViewById(R.id.new_lead_phone_number_edit_text)).getText());
                value7.getClass();
                Pair ref7 = (Pair) value7.leadPair.getValue();
                androidx.lifecycle.LiveData customFieldValues = value7.customFieldValues;
                io.reactivex.disposables.CompositeDisposable disposables = value7.disposables;
                // A lead pair with a value means an existing lead is edited. Without one, the code
                // below creates a lead from the user pair instead.
                if (ref7 != null) {
                    ComponentDomainModel component3 = (ComponentDomainModel) ref7.getFirst();
                    int eventId = component3.eventId;
                    int componentId3 = component3.id;
                    // The lead's id is held as a string and parsed as an int, so a non-numeric id
                    // throws NumberFormatException here.
                    int leadCustomFormId = Integer.parseInt(((TormeTorDomainModel) ref7.getSecond()).id);
                    Map fieldValues = (Map) customFieldValues.getValue();
                    // Missing custom field values are replaced with an empty map, so the request
                    // always carries a map.
                    Map valuesOrEmpty = fieldValues == null ? kotlin.collections.MapsKt.emptyMap() : fieldValues;
                    EditLeadDomainBody domainBody5 = new EditLeadDomainBody(eventId, componentId3, leadCustomFormId, email, phoneNumber, valuesOrEmpty);
                    UpdateLeadUseCase updateLeadUseCase = value7.updateLeadUseCase;
                    updateLeadUseCase.getClass();
                    io.reactivex.Single request = updateLeadUseCase.applySchedulers(((TormeTorRepository) updateLeadUseCase.repository).editLead(domainBody5));
                    // Both lead observers use NetworkObserverMode.ALL with the network state and
                    // progress overlay. Their last argument is 0 on this edit path and 1 on the
                    // create path.
                    NewLeadObserver observer = new NewLeadObserver(value7, value7.networkState, value7.progressOverlay, NetworkObserverMode.ALL, 0);
                    request.subscribe(observer);
                    disposables.add(observer);
                }
                else {
                    ref7 = null;
                }
                // Reached only when there was no lead pair. If the user pair is empty too, the
                // click does nothing.
                if (ref7 == null) {
                    Pair userPair = (Pair) value7.userPair.getValue();
                    if (userPair != null) {
                        ComponentDomainModel component2 = (ComponentDomainModel) userPair.getFirst();
                        int eventId = component2.eventId;
                        int componentId2 = component2.id;
                        GetEventUserDomainBody eventUser = (GetEventUserDomainBody) userPair.getSecond();
                        // The user hash and uuid from the user body become the slug and user id of
                        // the new lead.
                        String slug = eventUser.getUserHash();
                        String userId = eventUser.getUserUuid();
                        Map fieldValues = (Map) customFieldValues.getValue();
                        Map valuesOrEmpty = fieldValues == null ? kotlin.collections.MapsKt.emptyMap() : fieldValues;
                        // The save body is built as event id, component id, user id, slug, custom
                        // values, email and phone, in that order.
                        SaveLeadDomainBody domainBody6 = new SaveLeadDomainBody(eventId, componentId2, userId, slug, valuesOrEmpty, email, phoneNumber);
                        AddLeadUseCase createLeadUseCase = value7.createLeadUseCase;
                        createLeadUseCase.getClass();
                        io.reactivex.Single request = createLeadUseCase.applySchedulers(((TormeTorRepository) createLeadUseCase.repository).saveLead(domainBody6));
                        NewLeadObserver observer = new NewLeadObserver(value7, value7.networkState, value7.progressOverlay, NetworkObserverMode.ALL, 1);
                        request.subscribe(observer);
                        disposables.add(observer);
                    }
                }
                return;
            }
            case 19: {
                ModeratorFragment fragment = (ModeratorFragment) target;
                wr.g_2.i(fragment, "this$0");
                // Reloads moderator access for the event that owns the component passed in the
                // navigation arguments.
                fragment.getModeratorViewModel().loadModeratorAccesses(fragment.getNavArgs().component.eventId);
                return;
            }
            case 20: {
                PrivaRioOnBoardingDialogFragment privaRio = (PrivaRioOnBoardingDialogFragment) target;
                int classInit = PrivaRioOnBoardingDialogFragment.P0;
                wr.g_2.i(privaRio, "this$0");
                privaRio.dismissDialog();
                return;
            }
            case 21: {
                QuizCompletionDialog quizFragment = (QuizCompletionDialog) target;
                int classInit = QuizCompletionDialog.P0;
                wr.g_2.i(quizFragment, "this$0");
                quizFragment.dismissDialog();
                return;
            }
            case 22: {
                SurveyCompletionDialog survey = (SurveyCompletionDialog) target;
                int classInit = SurveyCompletionDialog.P0;
                wr.g_2.i(survey, "this$0");
                survey.dismissDialog();
                return;
            }
            case 23: {
                UncompletedQuizFragment quizFragment2 = (UncompletedQuizFragment) target;
                int classInit = UncompletedQuizFragment.E0;
                wr.g_2.i(quizFragment2, "this$0");
                // Reloads quizzes for the component from the arguments, passing true as the second
                // argument on every click.
                quizFragment2.getViewModel().loadQuizzes(quizFragment2.getArgs().component, true);
                return;
            }
            case 24: {
                ResourcesCategoryFragment resourceFragment = (ResourcesCategoryFragment) target;
                wr.g_2.i(resourceFragment, "this$0");
                // Reloads resources for the component from the fragment's navigation arguments.
                resourceFragment.getViewModel().loadResources(resourceFragment.getArgs().component);
                return;
            }
            case 25: {
                TaxiOrderFragment orderFragment = (TaxiOrderFragment) target;
                int classInit = TaxiOrderFragment.G0;
                wr.g_2.i(orderFragment, "this$0");
                // This button has two stages keyed by orderState. Before the destination stage, a
                // click only advances the state; once in DestinationSelectedState, a click either
                // moves to the next screen or resolves a start point from the map.
                Object orderState = orderFragment.getViewModel().orderState.getValue();
                DestinationSelectedState obj = DestinationSelectedState.INSTANCE;
                // DestinationSelectedState is compared through its single INSTANCE, so this tells
                // whether the destination stage is active.
                if (wr.g_2.b(orderState, obj)) {
                    // When both the start point and the destination are known, the order continues
                    // to the next screen.
                    if (orderFragment.getViewModel().startPoint.getValue() != null && orderFragment.getViewModel().destination.getValue() != null) {
                        ComponentDomainModel component = orderFragment.getArgs().component;
                        Object start = orderFragment.getViewModel().startPoint.getValue();
                        wr.g_2.f(start);
                        TaxiOrderUIModel.TaxiOrderStartPoint startPoint = (TaxiOrderUIModel.TaxiOrderStartPoint) start;
                        String name = startPoint.name;
                        double latitude = startPoint.latitude;
                        double longitude = startPoint.longitude;
                        // The start point is wrapped as a destination model with id -1 and its
                        // name in both name slots, so both ends of the trip are passed on as the
                        // same type.
                        TaxiDestinationDomainModel startDestination = new TaxiDestinationDomainModel(-1, name, name, latitude, longitude);
                        Object selectedDestination = orderFragment.getViewModel().destination.getValue();
                        wr.g_2.f(selectedDestination);
                        TaxiDestinationDomainModel destination = (TaxiDestinationDomainModel) selectedDestination;
                        wr.g_2.i(component, "component");
                        FragmentExtensionsKt.navigate(orderFragment, new TaxiOrderDirections(component, startDestination, destination), null, null);
                    } else {
                        TaxiOrderViewModel taxiViewModel = orderFragment.getViewModel();
                        GoogleMap _googleMap = orderFragment._googleMap;
                        // The map must be ready; a null map throws. The camera's centre is taken
                        // as the candidate start point.
                        if (_googleMap == null) {
                            wr.g_2.I("_googleMap");
                            throw null;
                        }
                        double lat = _googleMap.getCameraPosition().target.latitude;
                        GoogleMap _googleMap2 = orderFragment._googleMap;
                        if (_googleMap2 == null) {
                            wr.g_2.I("_googleMap");
                            throw null;
                        }
                        double lon = _googleMap2.getCameraPosition().target.longitude;
                        double areaLat = orderFragment.getTaxiArea().getAreaCenterLat();
                        double areaLon = orderFragment.getTaxiArea().getAreaCenterLon();
                        int areaRadius = orderFragment.getTaxiArea().getAreaRadius();
                        taxiViewModel.getClass();
                        // Location.distanceBetween writes the distance in metres into the first
                        // slot of this one-element array.
                        float[] distanceBetweenLocations = new float[]{0.0f};
                        Location.distanceBetween(lat, lon, areaLat, areaLon, distanceBetweenLocations);
                        // Only look up the start point when the map centre lies inside the taxi area
                        if (distanceBetweenLocations[0] < areaRadius) {
                            // For an area radius of 5000, a centre 3200 metres away is looked up,
                            // while one 6100 metres away posts the out-of-area event. A distance
                            // exactly equal to the radius counts as outside.
                            LatLngDomainBody locationBody = new LatLngDomainBody(lat, lon);
                            GetAddressUseCase getAddressUseCase = taxiViewModel.getAddressUseCase;
                            getAddressUseCase.getClass();
                            io.reactivex.Single request = getAddressUseCase.applySchedulers(getAddressUseCase.repository.getAddressFromLatLon(locationBody));
                            // The observer also receives the looked-up latitude and longitude,
                            // along with the view model's loading and error LiveData.
                            TaxiAddressObserver observer = new TaxiAddressObserver(taxiViewModel, lat, lon, taxiViewModel.loadingLiveData, taxiViewModel.errorLiveData, NetworkObserverMode.ALL);
                            request.subscribe(observer);
                            taxiViewModel.disposables.add(observer);
                        }
                        else {
                            // postValue hands the event to the main thread later, so observers see
                            // it after this click has returned.
                            taxiViewModel.outOfAreaEvent.postValue(OutOfAreaEvent.INSTANCE);
                        }
                    }
                } else if (orderFragment.getViewModel().destination.getValue() != null) {
                    // A chosen destination moves the flow into the destination stage. postValue
                    // applies the change asynchronously, so a later tap takes the branch above.
                    orderFragment.getViewModel().orderState.postValue(obj);
                } else {
                    // With no destination chosen, a snackbar with a red background reports it and
                    // the state stays unchanged.
                    String string = orderFragment.getString(R.string.taxi_alert_destination_point_not_selected);
                    wr.g_2.h(string, "getString(R.string.taxi_\u2026ation_point_not_selected)");
                    FragmentExtensionsKt.showSnackbar(orderFragment, string, R.color.snackbar_red_background_color, null);
                }
                return;
            }
            case 26: {
                TaxiOnBoardingDialogFragment taxiDialogFragment = (TaxiOnBoardingDialogFragment) target;
                int classInit = TaxiOnBoardingDialogFragment.P0;
                wr.g_2.i(taxiDialogFragment, "this$0");
                taxiDialogFragment.dismissDialog();
                return;
            }
            case 27: {
                TaxiOrderSummaryFragment orderFragment3 = (TaxiOrderSummaryFragment) target;
                int classInit = TaxiOrderSummaryFragment.A0;
                wr.g_2.i(orderFragment3, "this$0");
                orderFragment3.onActionClicked();
                return;
            }
            case 28: {
                UserEventCouponsFragment fragment2 = (UserEventCouponsFragment) target;
                int classInit = UserEventCouponsFragment.z0;
                wr.g_2.i(fragment2, "this$0");
                // Reloads the user's coupon list through the view model.
                fragment2.getViewModel().refresh();
                return;
            }
            // Any kind outside 0 to 28 lands here, so an unexpected kind with a target that is not
            // a TicketDialog throws ClassCastException.
            default: {
                TicketDialog ticket = (TicketDialog) target;
                int classInit = TicketDialog.P0;
                wr.g_2.i(ticket, "this$0");
                ticket.dismissDialog();
                return;
            }
        }
    }
}
