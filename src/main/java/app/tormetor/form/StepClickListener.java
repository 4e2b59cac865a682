/*
 * Holds the editor host and a FormFieldViewHolder, and on click passes the holder's current
 * position and one neighbouring index to TormeTorFormEditFragment.moveField.
 */
package app.tormetor.form;

import android.view.View;

import com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditFragment;

import wr.g_2;

/**
 * Moves a form field one position up (mode 0) or down (any other mode).
 */
public final class StepClickListener implements View.OnClickListener {

  public final int mode;
  public final TormeTorFormEditor hostCallbacks;
  public final FormFieldViewHolder owner;

  public StepClickListener(TormeTorFormEditor hostCallbacks, FormFieldViewHolder owner, int mode) {
    this.mode = mode;
    this.hostCallbacks = hostCallbacks;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        g_2.i(this.hostCallbacks, "$hostCallbacks");
        g_2.i(this.owner, "this$0");
        // The position is read on each click, not at construction, so a holder at position 4 calls
        // moveField(4, 3) here and moveField(4, 5) in the other branch. hostCallbacks must be a
        // TormeTorFormEditFragment for the cast.
        int i = this.owner.position;
        ((TormeTorFormEditFragment) this.hostCallbacks).moveField(i, i - 1);
        return;
      }
      default: {
        g_2.i(this.hostCallbacks, "$hostCallbacks");
        g_2.i(this.owner, "this$0");
        int i = this.owner.position;
        ((TormeTorFormEditFragment) this.hostCallbacks).moveField(i, i + 1);
        return;
      }
    }
  }
}
