package mapping;

import androidx.arch.core.util.Function;

/**
 * R8 merged these lambdas into one class; each kind was one lambda that captured nothing.
 */
public final class RoomListMapper implements Function {
    public final int kind;

    public RoomListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 9: // FriendsStorage.isFriend: map { count -> count > 0 }
                // COUNT(1) always yields one row, so the count is never null here.
                return (Integer) value > 0;
            default:
                throw new IllegalStateException("RoomListMapper kind " + kind + " is not a Function");
        }
    }
}
