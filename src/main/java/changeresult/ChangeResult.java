package changeresult;

/**
 * Outcome of a credentials change; ViewModelCallback kind 20 acts on ChangeSuccess only.
 */
public abstract class ChangeResult {
}
