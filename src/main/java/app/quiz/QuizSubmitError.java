/*
 * Quiz state wrapping a Throwable, with equality, hash and text form all based on it.
 */
package app.quiz;

import wr.g_2;

public final class QuizSubmitError extends QuizState {
    public final Throwable throwable;

    public QuizSubmitError(Throwable throwable) {
        g_2.i(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof QuizSubmitError) ? false : g_2.b(this.throwable, ((QuizSubmitError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        // Dereferences the stored throwable directly, so it must be non-null.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "QuizSubmitError(throwable=" + this.throwable + ")";
    }
}
