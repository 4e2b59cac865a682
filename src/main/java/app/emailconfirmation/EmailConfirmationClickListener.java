/*
 * Handles clicks on views of EmailConfirmationFragment, and the int passed at construction picks
 * one of three behaviours. Action 0 marks the hosting activity's result as OK and finishes it.
 * Action 1 resends the confirmation mail to the email from the fragment's navigation arguments.
 * Any other value navigates to the login screen. The resend path reads the fragment's lazily
 * created view model and args and builds the request from the view model's use case. It routes the
 * outcome to the view model's two event fields through a ViewModelCallback, which is also
 * registered in the view model's disposables.
 */
package app.emailconfirmation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.quaderel.app.firebase.analytics.ViewTag;
import app.register.model.RegisterRestDomainUseCase;
import app.register.model.ResendEmailConfirmationDomainBody;
import com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment;
import app.viewmodels.ViewModelCallback;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.wire.R;

/**
 * Listener that handles the views' click from {@link EmailConfirmationFragment}.
 *
 * fragment: The caller fragment.
 */
public final class EmailConfirmationClickListener implements View.OnClickListener {
    // 0 finishes the activity, 1 resends the email, any other value goes to the login screen.
    public final int action;
    /**
     * The fragment is read at click time, so its activity, args and view model reflect the state
     * when the user taps, not when the listener was made.
     */
    public final EmailConfirmationFragment fragment;

    public EmailConfirmationClickListener(EmailConfirmationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    // Finish activity with result ok.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                    }
                    // The activity is looked up again instead of reusing the first reference. Each
                    // null check makes a click after the fragment is detached do nothing instead
                    // of throwing.
                    Activity activity1 = fragment.getActivity();
                    if (activity1 != null) {
                        activity1.finish();
                    }
                    return;
                }
            case 1:
                {
                    // Both values come from lazy holders on the fragment, so the first click may
                    // be what creates the view model or parses the arguments.
                    EmailConfirmationViewModel viewModel = (EmailConfirmationViewModel) fragment.viewModelLazy.getValue();
                    EmailConfirmationFragmentArgs args = (EmailConfirmationFragmentArgs) fragment.argsLazy.getValue();
                    String email = args.email;
                    ResendEmailConfirmationDomainBody body = new ResendEmailConfirmationDomainBody(email);
                    RegisterRestDomainUseCase useCase = viewModel.resendEmailConfirmationUseCase;
                    // applySchedulers wraps the Single returned by the repository, and the request
                    // does not start until subscribe is called below.
                    io.reactivex.Single request = useCase.applySchedulers(((RestApiManager) useCase.restDomainRepository).resendEmailConfirmation(body));
                    // The callback receives the success and error event sources, so the outcome is
                    // reported through the view model's events, not through this listener.
                    ViewModelCallback callback = new ViewModelCallback(viewModel, viewModel.resendSuccessEvent,
                            viewModel.resendErrorEvent, 13);
                    request.subscribe(callback);
                    // Adding the callback to disposables ties the subscription to the same
                    // container that the view model's onCleared calls into.
                    viewModel.disposables.a(callback);
                    return;
                }
            default:
                {
                    // Popping up to and including loginFragment removes an existing login entry
                    // from the back stack before navigating, so the user does not end up with a
                    // second login screen stacked on the first.
                    NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build();
                    ViewTag sourceViewTag = ((EmailConfirmationFragmentArgs) fragment.argsLazy.getValue()).sourceViewTag;
                    // Only the source view tag carries over; the event id is always -1 and the
                    // authorization mode is always null on this path.
                    ActionEmailConfirmationFragmentToLoginFragment fragmentArgs =
                            new ActionEmailConfirmationFragmentToLoginFragment(sourceViewTag, -1, null);
                    NavHostFragment.findNavController(fragment).navigate(fragmentArgs, navOptions);
                    return;
                }
        }
    }
}
