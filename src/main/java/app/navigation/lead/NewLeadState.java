package app.navigation.lead;

/** State of the new-lead screen posted to NewLeadViewModel.state; NewLeadSignal (lead saved) is its only state. */
public abstract class NewLeadState {
}
