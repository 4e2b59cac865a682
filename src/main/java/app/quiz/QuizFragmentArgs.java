/*
 * Navigation arguments for the quiz screen: a component plus an optional deep link, rebuilt from a
 * Bundle and compared field by field.
 */
package app.quiz;

import android.os.Bundle;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;
import wr.g_2;


public final class QuizFragmentArgs implements androidx.navigation.NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public QuizFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final QuizFragmentArgs fromBundle(Bundle bundle) {
        // deep_link is read only when the key is present and is null otherwise, while component is
        // cast straight from getSerializable with no presence check.
        return new QuizFragmentArgs((ComponentDomainModel) bundle.getSerializable("component"), bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizFragmentArgs)) {
            return false;
        }
        QuizFragmentArgs quizFragmentArgs = (QuizFragmentArgs) obj;
        return g_2.b(this.component, quizFragmentArgs.component) && g_2.b(this.deepLink, quizFragmentArgs.deepLink);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual 31 multiplier, and a null deepLink adds 0. For
        // example, a component hash of 2 and no link gives 62.
        int hashCode = this.component.hashCode() * 31;
        String deepLink = this.deepLink;
        return hashCode + (deepLink == null ? 0 : deepLink.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("QuizFragmentArgs(component=");
        stringBuilder.append((Object) this.component);
        stringBuilder.append(", deepLink=");
        return l_2.k(stringBuilder, this.deepLink, ')');
    }
}
