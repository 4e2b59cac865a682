package friendsdata;

import androidx.arch.core.util.Function;

import app.people.PersonListItem;

import com.quaderel.domain.common.IPerson;

/**
 * R8 merged these paging item functions into one class; kind 0 (FriendsStorage.getFriendsPagedList)
 * turns each friend into a row of the person list, with no section header.
 */
public final class SimpleKeyedFunction implements Function {
    public final int kind;

    public SimpleKeyedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return new PersonListItem((IPerson) value, false);
            default:
                throw new IllegalStateException("SimpleKeyedFunction kind " + kind);
        }
    }
}
