/*
 * A d2_2 subclass for one form field view, holding its position, two FieldTextWatcher slots and a
 * list of the TEXT, STARS and CHECKBOX field types.
 */
package app.tormetor.form;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormFieldViewHolder extends d2_2 {

    public static final int defaultViewType = 0;

    /**
     * Stays -1 until set; StepClickListener reads it to pick the move source and target.
     */
    public int position = -1;

    public FieldTextWatcher nameWatcher;
    public FieldTextWatcher valueWatcher;

    public final List<Object> supportedTypes = CollectionsKt.listOf(new Object[]{TormeTorFormFieldType.TEXT, TormeTorFormFieldType.STARS, TormeTorFormFieldType.CHECKBOX});

    public FormFieldViewHolder(View view) {
        super(view);
    }

}
