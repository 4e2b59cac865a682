package app.tormetor.form;

/**
 * Base of the partial-rebind payloads of a lead-form field row (IdError, LabelError, Order), made by
 * adapters.DiffCallback(20) and read by TormeTorFormFieldsAdapter.
 */
public abstract class FieldError {
}
