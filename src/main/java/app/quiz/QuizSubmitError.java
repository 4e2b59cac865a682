package app.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSubmitError extends QuizState {
    /**
     * Throwable does not override equals, so two errors match only when they wrap the same
     * exception object. hashCode needs it non-null.
     */
    public final Throwable throwable;

    public QuizSubmitError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof QuizSubmitError) ? false : Intrinsics.areEqual(this.throwable, ((QuizSubmitError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "QuizSubmitError(throwable=" + this.throwable + ")";
    }
}
