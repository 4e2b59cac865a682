package threadselection;

import addthread.AddInboxThreadUIModel;

/**
 * The new conversation's lookup found no thread with the chosen friend (ViewModelCallback kind 16):
 * AddInboxThreadFragment opens an empty one addressed to the friend (it knows this state as
 * OpenThreadWithRecipient). Stateless; every post shares INSTANCE.
 */
public final class ThreadNotSelected extends AddInboxThreadUIModel {
    public static final ThreadNotSelected INSTANCE = new ThreadNotSelected();

    private ThreadNotSelected() {
    }
}
