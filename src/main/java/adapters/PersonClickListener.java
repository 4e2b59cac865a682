package adapters;

import android.view.View;

import com.quaderel.domain.common.IPerson;

import listeners.AnswerClickListener;

import wr.g_2;

/**
 * Click handler that passes the stored person to the listener. Both branches of n call the
 * listener with the same person, so n does not change the outcome.
 */
public final class PersonClickListener implements View.OnClickListener {
    public final int n;
    public final AnswerClickListener onClickListener;
    public final IPerson person;

    public PersonClickListener(AnswerClickListener onClickListener, IPerson person, int i) {
        this.n = i;
        this.onClickListener = onClickListener;
        this.person = person;
    }

    @Override
    public final void onClick(View view) {
        // Only the default branch also checks the listener.
        switch (this.n) {
            case 0:
                AnswerClickListener listener = this.onClickListener;
                IPerson clickedPerson = this.person;
                g_2.i(clickedPerson, "$person");
                listener.invoke(clickedPerson);
                return;
            default:
                AnswerClickListener onClickListener = this.onClickListener;
                g_2.i(onClickListener, "$onClickListener");
                IPerson person = this.person;
                g_2.i(person, "$person");
                onClickListener.invoke(person);
                return;
        }
    }
}
