package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupView;

/** Typing in a filter group's field shows the group again (its error too; R8 merged the watchers; kind 2). */
public final class TextChangeWatcher implements TextWatcher {
    public final ChooseFilterGroupView owner;
    public final int kind;

    public TextChangeWatcher(ChooseFilterGroupView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        owner.refresh();
    }
}
