package changeemail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

import app.repository.SettingsRepository;
import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;

/**
 * Change-email screen: ViewModelCallback kind 14 posts EmailChangedSuccess into changeEmailResult when the server accepts the new address.
 */
public final class ChangeEmailViewModel extends ViewModel {

    public final SchedulerProvider changeEmailResult = new SchedulerProvider();

    public final SettingsRepository storageRepository;

    public final EmailValidationUseCase emailValidationUseCase;

    public final ChangeEmailUseCase changeEmailUseCase;

    public ChangeEmailViewModel(SettingsRepository storageRepository, EmailValidationUseCase emailValidationUseCase, ChangeEmailUseCase changeEmailUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageRepository, "storageRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailValidationUseCase, "emailValidationUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeEmailUseCase, "changeEmailUseCase");
        this.storageRepository = storageRepository;
        this.emailValidationUseCase = emailValidationUseCase;
        this.changeEmailUseCase = changeEmailUseCase;
    }
}
