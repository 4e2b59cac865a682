package app.fenleto;

/**
 * Host of the lead list rows (TormeTorFragment): LeadClickListener and TormeTorListAdapter hand it
 * the row taps; the click listener casts it to the fragment to navigate or ask for deletion.
 */
public interface LeadItemListener {
}
