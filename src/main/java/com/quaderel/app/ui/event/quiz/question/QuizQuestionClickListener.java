/*
 * Handles the buttons of the quiz question screen, and the action code picks which one. Next and
 * previous pass a direction to the view model, which saves the current question's responses before
 * the move. Finish scans the view model's questions for the first one with no response at all. If
 * one is found, it posts QuizEventEmpty and makes that question current through a QuestionLoaded
 * event. If none is found, it saves the current question's responses and chains the quiz submit,
 * guarded by the view model's submitInProgress flag, and every branch ends with
 * KeyboardExtensionsKt.afterUserAction on the fragment.
 */
package com.quaderel.app.ui.event.quiz.question;

import android.view.View;

import androidx.lifecycle.j0_2;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.extension.KeyboardExtensionsKt;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import quiz.QuizQuestionDomainModel;
import quiz.QuizResponseDomainModel;
import quiz.SaveQuizResponseDomainBody;

import quizquestion.CallbackAdapter;
import quizquestion.QuestionLoaded;
import quizquestion.QuizEventEmpty;

import io.reactivex.Single;

import app.viewmodels.ViewModelCallback;

import wr.g_2;

public final class QuizQuestionClickListener implements View.OnClickListener {
    // 0: next question, 1: previous question, anything else: finish the quiz
    public final int action;
    /**
     * The screen whose view model does the work; every branch reaches it through
     * getQuizQuestionViewModel.
     */
    public final QuizQuestionFragment fragment;

    public QuizQuestionClickListener(QuizQuestionFragment quizQuestionFragment, int action) {
        this.action = action;
        this.fragment = quizQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        QuizQuestionFragment quizQuestionFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultIndex = QuizQuestionFragment.DEFAULT_INDEX;
                g_2.i(quizQuestionFragment, "this$0");
                // The direction goes to the handler on the save's success path, so this call
                // starts the save and nothing here moves the question directly.
                quizQuestionFragment.getQuizQuestionViewModel().saveQuestionResponseAndMoveInDirection(QuizMoveDirection.NEXT);
                KeyboardExtensionsKt.afterUserAction(quizQuestionFragment);
                return;
            }
            case 1: {
                int defaultIndex = QuizQuestionFragment.DEFAULT_INDEX;
                g_2.i(quizQuestionFragment, "this$0");
                // Same path as the next button, with the opposite direction.
                quizQuestionFragment.getQuizQuestionViewModel().saveQuestionResponseAndMoveInDirection(QuizMoveDirection.PREVIOUS);
                KeyboardExtensionsKt.afterUserAction(quizQuestionFragment);
                return;
            }
            default: {
                int defaultIndex = QuizQuestionFragment.DEFAULT_INDEX;
                g_2.i(quizQuestionFragment, "this$0");
                QuizQuestionViewModel quizQuestionViewModel = quizQuestionFragment.getQuizQuestionViewModel();
                List<QuizQuestionDomainModel> list = quizQuestionViewModel.quizQuestions;
                if (list == null) {
                    g_2.I("_quizQuestions");
                    throw null;
                }
                // First question that has no response to any of its answers
                QuizQuestionDomainModel unansweredQuestion = null;
                // A question counts as unanswered when every value of its answersWithResponses is
                // null, so one with an empty map counts too; the scan reads each question's own
                // map, not the working quizAnswerResponseMap of the current question.
                for (QuizQuestionDomainModel question : list) {
                    boolean allUnanswered = true;
                    Collection<QuizResponseDomainModel> values = question.answersWithResponses.values();
                    if (!values.isEmpty()) {
                        for (QuizResponseDomainModel response : values) {
                            if (response != null) {
                                allUnanswered = false;
                                break;
                            }
                        }
                    }
                    if (allUnanswered) {
                        unansweredQuestion = question;
                        break;
                    }
                }
                QuizQuestionDomainModel quizQuestionDomainModel = unansweredQuestion;
                // The id is read only to test whether a question was found; no match means every
                // question has a response, and the submit path runs.
                if ((quizQuestionDomainModel != null ? Integer.valueOf(quizQuestionDomainModel.id) : null) == null) {
                    // getAndSet(true) returns the previous value, so only a tap that finds the
                    // flag false starts a submit, and later taps while it is true do nothing.
                    if (!quizQuestionViewModel.submitInProgress.getAndSet(true)) {
                        QuizQuestionDomainModel currentQuestion = quizQuestionViewModel.currentQuizQuestion;
                        if (currentQuestion == null) {
                            g_2.I("_currentQuizQuestion");
                            throw null;
                        }
                        LinkedHashMap<?, ?> linkedHashMap = quizQuestionViewModel.quizAnswerResponseMap;
                        if (linkedHashMap == null) {
                            g_2.I("_quizAnswerResponseMap");
                            throw null;
                        }
                        // Only answers with a response go into the body; for example {A: r1, B:
                        // null, C: r3} saves [r1, r3] under the current question's id.
                        ArrayList responses = (ArrayList) CollectionsKt.filterNotNull(linkedHashMap.values());
                        int questionId = currentQuestion.id;
                        SaveQuizResponseDomainBody saveQuizResponseDomainBody = new SaveQuizResponseDomainBody(questionId, responses);
                        io.reactivex.Single saveResponse = quizQuestionViewModel.saveQuizResponseUseCase.execute(saveQuizResponseDomainBody);
                        SaveQuestionResponseAndSubmitQuizHandler onResponseSaved = new SaveQuestionResponseAndSubmitQuizHandler(quizQuestionViewModel);
                        CallbackAdapter callbackAdapter = new CallbackAdapter(0, onResponseSaved);
                        // flatMap chains the submit after the save: the mapper wrapping
                        // SaveQuestionResponseAndSubmitQuizHandler gets the save's result and
                        // supplies the next Single, and a failed save never reaches it.
                        Single single = new SingleFlatMap(saveResponse, callbackAdapter);
                        // Runs with the view model's own subscribe and observe schedulers and
                        // NetworkObserverMode.ALL; the callback is then added to disposables like
                        // the model's other subscriptions.
                        ViewModelCallback viewModelCallback = new ViewModelCallback(quizQuestionViewModel, quizQuestionViewModel.subscribeScheduler, quizQuestionViewModel.observeScheduler, NetworkObserverMode.ALL, 7);
                        single.subscribe(viewModelCallback);
                        quizQuestionViewModel.disposables.a(viewModelCallback);
                    }
                } else {
                    quizQuestionViewModel.events.postValue(QuizEventEmpty.INSTANCE);
                    List<QuizQuestionDomainModel> list2 = quizQuestionViewModel.quizQuestions;
                    if (list2 == null) {
                        g_2.I("_quizQuestions");
                        throw null;
                    }
                    int size = list2.size();
                    // The second scan repeats the first test by index to learn the position, and
                    // its first match is the same question found above.
                    for (int index = 0; index < size; index++) {
                        List<QuizQuestionDomainModel> list3 = quizQuestionViewModel.quizQuestions;
                        if (list3 == null) {
                            g_2.I("_quizQuestions");
                            throw null;
                        }
                        QuizQuestionDomainModel question = list3.get(index);
                        boolean allUnanswered = true;
                        Collection<QuizResponseDomainModel> values = question.answersWithResponses.values();
                        if (!values.isEmpty()) {
                            for (QuizResponseDomainModel response : values) {
                                if (response != null) {
                                    allUnanswered = false;
                                    break;
                                }
                            }
                        }
                        if (allUnanswered) {
                            // This also replaces quizAnswerResponseMap with a copy of this
                            // question's responses, so edits after the jump apply to it.
                            quizQuestionViewModel.setCurrentQuizQuestion(question);
                            j0_2 questionEvents = quizQuestionViewModel.questionEvents;
                            // Positions are 1-based: with 5 questions and the first unanswered one
                            // at index 2, QuestionLoaded carries position 3 and total 5.
                            int position = index + 1;
                            List<QuizQuestionDomainModel> list4 = quizQuestionViewModel.quizQuestions;
                            if (list4 == null) {
                                g_2.I("_quizQuestions");
                                throw null;
                            }
                            questionEvents.postValue(new QuestionLoaded(question, position, list4.size()));
                            break;
                        }
                    }
                }
                // Runs on both finish paths, including when the submit was skipped because the
                // flag was already set.
                KeyboardExtensionsKt.afterUserAction(quizQuestionFragment);
                return;
            }
        }
    }
}
