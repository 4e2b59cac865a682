package app.privevel;

/**
 * One change of a lead scan form row (DefaultState, TitleState, FieldsCountState), handed to
 * TormeTorFormsAdapter as a payload so only that part of the row is rebound.
 */
public abstract class TormeTorFormsState {
}
