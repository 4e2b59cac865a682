/*
 * A click listener that hands one fixed person to a Kotlin callback when its view is tapped. The
 * constructor's int picks a branch in onClick, but both branches do the same thing: they pass the
 * stored person to onClickListener, so any value of n gives the same result.
 */
package adapters;

import android.view.View;

import com.quaderel.domain.common.IPerson;

import kotlin.jvm.functions.Function1;

import wr.g_2;

public final class PersonClickListener implements View.OnClickListener {
    public final int n;
    public final Function1 onClickListener;
    public final IPerson person;

    public PersonClickListener(Function1 onClickListener, IPerson person, int i) {
        this.n = i;
        this.onClickListener = onClickListener;
        this.person = person;
    }

    @Override
    public final void onClick(View view) {
        switch (this.n) {
            case 0:
                Function1 listener = this.onClickListener;
                IPerson clickedPerson = this.person;
                g_2.i(clickedPerson, "$person");
                listener.invoke(clickedPerson);
                return;
            default:
                Function1 onClickListener = this.onClickListener;
                g_2.i(onClickListener, "$onClickListener");
                IPerson person = this.person;
                g_2.i(person, "$person");
                onClickListener.invoke(person);
                return;
        }
    }
}
