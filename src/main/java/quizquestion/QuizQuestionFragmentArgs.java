/*
 * Navigation arguments for the quiz question screen: the component, quiz id, quiz title and
 * whether results are visible. fromBundle hands the Bundle to NavArgsParser. equals, hashCode and
 * toString all use the four fields.
 */
package quizquestion;

import android.os.Bundle;
import android.support.v4.media.a_2;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

import navargs.NavArgsParser;

public final class QuizQuestionFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final int quizId;
    public final String quizTitle;
    public final boolean visibleResults;

    /**
     * Nothing is checked here; hashCode dereferences component, so it must be non-null.
     */
    public QuizQuestionFragmentArgs(ComponentDomainModel componentDomainModel, int quizId, String quizTitle, boolean visibleResults) {
        this.component = componentDomainModel;
        this.quizId = quizId;
        this.quizTitle = quizTitle;
        this.visibleResults = visibleResults;
    }

    public static final QuizQuestionFragmentArgs fromBundle(Bundle bundle) {
        // All reading of the Bundle happens in NavArgsParser; this method only returns its result.
        return NavArgsParser.parseQuizQuestionFragmentArgs(bundle);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizQuestionFragmentArgs)) {
            return false;
        }
        QuizQuestionFragmentArgs other = (QuizQuestionFragmentArgs) o;
        return Intrinsics.areEqual(this.component, other.component) 
            && this.quizId == other.quizId 
            && Intrinsics.areEqual(this.quizTitle, other.quizTitle) 
            && this.visibleResults == other.visibleResults;
    }

    @Override
    public final int hashCode() {
        // The component hash × 31 plus quizId, multiplied by 31, is passed to a_2.a along with
        // quizTitle and 31. visibleResults then adds 1 when true and 0 when false. For example,
        // component hash 4 and quizId 7 make that argument (124+7)·31 = 4061.
        return ((a_2.a(this.quizTitle, (this.component.hashCode() * 31 + this.quizId) * 31, 31)) 
            + (this.visibleResults ? 1 : 0));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuizQuestionFragmentArgs(component=");
        builder.append(this.component);
        builder.append(", quizId=");
        builder.append(this.quizId);
        builder.append(", quizTitle=");
        builder.append(this.quizTitle);
        builder.append(", visibleResults=");
        // The builder, the flag and the closing ')' are passed to a_2.p, whose result is returned.
        return a_2.p(builder, this.visibleResults, ')');
    }
}
