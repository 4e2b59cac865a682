/*
 * An immutable value holding the figures from map initialization and two scale factors, with
 * equality, hash and text forms built from all three fields. The constructor keeps the caller's
 * list itself, so later changes to that list show up here and alter the hash.
 */
package app.map;

import java.util.ArrayList;
import java.util.List;

import wr.g_2;

public final class InteractiveMapInitializationResult {
    public final List figures;
    public final float initialScaleFactor;
    public final float currentScaleFactor;

    public InteractiveMapInitializationResult(ArrayList initializedFigures, float initialScaleFactor, float currentScaleFactor) {
        this.figures = initializedFigures;
        this.initialScaleFactor = initialScaleFactor;
        this.currentScaleFactor = currentScaleFactor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractiveMapInitializationResult)) {
            return false;
        }
        InteractiveMapInitializationResult interactiveMapInitializationResult = (InteractiveMapInitializationResult) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode, so equal objects hash alike.
        return g_2.b(this.figures, interactiveMapInitializationResult.figures) && Float.compare(this.initialScaleFactor, interactiveMapInitializationResult.initialScaleFactor) == 0 && Float.compare(this.currentScaleFactor, interactiveMapInitializationResult.currentScaleFactor) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, a figures hash of 1 and both factors at 0.0f give (0 + 1 * 31) * 31 + 0 =
        // 961.
        int iE = (Float.floatToIntBits(this.initialScaleFactor) + this.figures.hashCode() * 31) * 31;
        return Float.floatToIntBits(this.currentScaleFactor) + iE;
    }

    @Override
    public final String toString() {
        return "InteractiveMapInitializationResult(initializedFigures=" + this.figures + ", initialScaleFactor=" + this.initialScaleFactor + ", currentScaleFactor=" + this.currentScaleFactor + ")";
    }
}
