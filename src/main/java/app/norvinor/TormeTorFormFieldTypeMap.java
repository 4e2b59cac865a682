/*
 * Builds, once at class load, an int table that maps each TormeTorFormFieldType ordinal to a case
 * number from 1 to 4.
 */
package app.norvinor;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

public abstract class TormeTorFormFieldTypeMap {

    // Case index for each TormeTorFormFieldType ordinal, used by switches over that enum.
    public static final int[] $SwitchMap$com$quaderel$domain$forms$model$TormeTorFormFieldType;

    static {
        // The table is sized by the enum's constant count, so every ordinal has a slot. Ordinals
        // not set below stay 0.
        int[] ordinals = new int[TormeTorFormFieldType.values().length];
        // Each assignment is wrapped on its own. If one constant is missing at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the others are still filled.
        try {
            ordinals[TormeTorFormFieldType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TormeTorFormFieldType.CHECKBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TormeTorFormFieldType.STARS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TormeTorFormFieldType.INFORMATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$forms$model$TormeTorFormFieldType = ordinals;
    }
}
