package listeners;

import android.view.View;

import app.tormetor.form.TormeTorFormEditor;

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;

/**
 * R8's merged click listener of the lead form editor's field rows: kind 16, the row's delete button,
 * deletes the row's field through the editor.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object item;

    public IndexedClickListener(int kind, Object host, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((TormeTorFormEditor) host).delete((CustomFormFieldDomainModel) item);
    }
}
