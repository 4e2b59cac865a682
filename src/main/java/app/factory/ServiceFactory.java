/*
 * Supplies one of four objects per get() call, chosen by kind. Cases 0 to 2 build a booking dialog
 * module, a registration view model or a realtime view model, each from eight dependencies; the
 * eight fields act as positional slots, and the casts in each case decide their types. Kind 3, set
 * by the second constructor, assembles an OkHttp client with header, error, token and Stetho
 * interceptors, and wraps it in a Retrofit instance. Nothing is cached, so every get() builds a
 * new object and asks each held provider again.
 */
package app.factory;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.quaderel.app.ui.pusher.PusherViewModel;
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeUseCase;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import app.apierror.ApiErrorInterceptor;
import app.auth.TokenInterceptor;
import app.checkin.usecase.CheckInActionUseCase;
import app.checkin.usecase.CheckInListUseCase;
import app.checkin.usecase.CheckInQueryUseCase;
import app.checkin.usecase.CheckInStatusUseCase;
import app.checkin.usecase.CheckInUseCase;
import app.checkin.usecase.PrinterUseCase;
import app.inbox2.GetInboxThreadsUseCase;
import app.navigation.register.RegistrationViewModel;
import app.network.interceptor.HeaderInterceptor;
import app.repository.AuthorizationRepository;
import app.repository.SettingsRepository;
import retrofit2.converter.gson.GsonConverterFactory;
import data.rest.auth.TokenRefreshApi;
import javax.inject.Provider;
import event.LoadEventWithComponentsUseCase;
import friends.LoadFriendInvitationsUseCase;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import modules.ProvidersModule;
import notifications.GetNotificationsUseCase;
import participants.ParticipantsUseCase;
import realtime.PusherWrapper;
import retrofit2.Retrofit;
import schedulers.SchedulersFacade;

public final class ServiceFactory implements Provider {

    /**
     * Chooses the branch of get(): 0, 1 and 2 match their cases, and any other value runs the
     * Retrofit branch. The second constructor fixes it at 3.
     */
    public final int kind;
    public final Provider authorizationRepositoryProvider;
    public final Provider okHttpClientBuilderProvider;
    public final Provider gsonProvider;
    public final Provider httpLoggingInterceptorProvider;
    public final Provider headerInterceptorProvider;
    public final Provider errorInterceptorProvider;
    public final Provider stethoInterceptorProvider;
    /**
     * For cases 0 to 2 this must be a Provider for the eighth dependency. For the default branch
     * it must be a ProvidersModule whose value holds the base URL. A wrong type fails with
     * ClassCastException inside get(), not at construction.
     */
    public final Object extra;

    /**
     * General constructor for kinds 0 to 2, where extra is itself a Provider; i is stored as the
     * kind unchanged.
     */
    public ServiceFactory(Provider authorizationRepository, Provider okHttpClientBuilder, Provider gson, Provider httpLoggingInterceptor, Provider headerInterceptor, Provider errorInterceptor, Provider stethoInterceptor, Provider extra, int i) {
        this.kind = i;
        this.authorizationRepositoryProvider = authorizationRepository;
        this.okHttpClientBuilderProvider = okHttpClientBuilder;
        this.gsonProvider = gson;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptor;
        this.headerInterceptorProvider = headerInterceptor;
        this.errorInterceptorProvider = errorInterceptor;
        this.stethoInterceptorProvider = stethoInterceptor;
        this.extra = extra;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object extra = this.extra;
        Provider stethoInterceptorProvider = this.stethoInterceptorProvider;
        Provider errorInterceptorProvider = this.errorInterceptorProvider;
        Provider headerInterceptorProvider = this.headerInterceptorProvider;
        Provider httpLoggingInterceptorProvider = this.httpLoggingInterceptorProvider;
        Provider gsonProvider = this.gsonProvider;
        Provider okHttpClientBuilderProvider = this.okHttpClientBuilderProvider;
        Provider authorizationRepositoryProvider = this.authorizationRepositoryProvider;
        switch (kind) {
            case 0:
                // Argument order is the order of the eight slots, so swapping two providers at
                // construction shows up here as a ClassCastException.
                return new BookingOnBoardingDialogFragmentModule((CheckInStatusUseCase) authorizationRepositoryProvider.get(), (CheckInActionUseCase) okHttpClientBuilderProvider.get(), (CheckInUseCase) gsonProvider.get(), (CheckInQueryUseCase) httpLoggingInterceptorProvider.get(), (ParticipantsUseCase) headerInterceptorProvider.get(), (PrinterUseCase) errorInterceptorProvider.get(), (GetEventBadgeUseCase) stethoInterceptorProvider.get(), (CheckInListUseCase) ((Provider) extra).get());
            case 1:
                return new RegistrationViewModel((SettingsRepository) authorizationRepositoryProvider.get(), (FirstNameValidationUseCase) okHttpClientBuilderProvider.get(), (LastNameValidationUseCase) gsonProvider.get(), (EmailValidationUseCase) httpLoggingInterceptorProvider.get(), (PasswordValidationUseCase) headerInterceptorProvider.get(), (RepeatPasswordValidationUseCase) errorInterceptorProvider.get(), (CredentialsValidationUseCase) stethoInterceptorProvider.get(), (SchedulersFacade) ((Provider) extra).get());
            case 2:
                return new PusherViewModel((SettingsRepository) authorizationRepositoryProvider.get(), (PusherWrapper) okHttpClientBuilderProvider.get(), (Gson) gsonProvider.get(), (GetInboxThreadsUseCase) httpLoggingInterceptorProvider.get(), (GetNotificationsUseCase) headerInterceptorProvider.get(), (LoadFriendInvitationsUseCase) errorInterceptorProvider.get(), (UpdateMyFriendsUseCase) stethoInterceptorProvider.get(), (LoadEventWithComponentsUseCase) ((Provider) extra).get());
            // Builds the HTTP stack. The token refresh service it creates uses the same client,
            // and so the same interceptors, as every other service built on the returned Retrofit.
            default: {
                ProvidersModule providersModule = (ProvidersModule) extra;
                AuthorizationRepository authorizationRepository = (AuthorizationRepository) authorizationRepositoryProvider.get();
                OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) okHttpClientBuilderProvider.get();
                Gson gson = (Gson) gsonProvider.get();
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) httpLoggingInterceptorProvider.get();
                HeaderInterceptor headerInterceptor = (HeaderInterceptor) headerInterceptorProvider.get();
                ApiErrorInterceptor apiErrorInterceptor = (ApiErrorInterceptor) errorInterceptorProvider.get();
                StethoInterceptor stethoInterceptor = (StethoInterceptor) stethoInterceptorProvider.get();
                // The token interceptor receives the token service only after the client that uses it is built
                app.auth.ProvidersModule tokenRefreshApiHolder = new app.auth.ProvidersModule();
                // OkHttp runs application interceptors in the order they are added, so every
                // request passes the header interceptor first, then the error interceptor, then
                // the token interceptor.
                okHttpClientBuilder.interceptors().add(headerInterceptor);
                okHttpClientBuilder.interceptors().add(apiErrorInterceptor);
                // At this point the holder's tokenService is still unset; it is filled after
                // Retrofit is built.
                okHttpClientBuilder.interceptors().add(new TokenInterceptor(tokenRefreshApiHolder, authorizationRepository));
                // As a network interceptor, Stetho sees each request as it goes over the wire,
                // after the application interceptors above have run.
                okHttpClientBuilder.networkInterceptors().add(stethoInterceptor);
                // Equivalent to calling build() on the builder; later changes to the builder do
                // not affect this client.
                OkHttpClient client = new OkHttpClient(okHttpClientBuilder);
                Retrofit.Builder authMethod = new Retrofit.Builder();
                // Retrofit rejects a base URL that does not parse, or whose path does not end in
                // "/", with IllegalArgumentException.
                authMethod.baseUrl((String) providersModule.value);
                // Routes every call made through this Retrofit, including token refreshes, through
                // the client built above.
                authMethod.callFactory(client);
                RxJava2CallAdapterFactory converter = RxJava2CallAdapterFactory.create();
                // Lets service interfaces return RxJava 2 types such as Single or Observable
                // instead of Call.
                authMethod.callAdapterFactories().add(converter);
                GsonConverterFactory call = GsonConverterFactory.create(gson);
                // Request and response bodies are (de)serialized with the injected Gson, so its
                // type adapters and naming policy apply to all services.
                authMethod.converterFactories().add(call);
                Retrofit retrofit = authMethod.build();
                Object service = retrofit.create(TokenRefreshApi.class);
                // Closes the loop: the token interceptor can now reach the refresh endpoint. This
                // happens before the method returns, so no service call can run without it.
                tokenRefreshApiHolder.tokenService = (TokenRefreshApi) service;
                return retrofit;
            }
        }
    }

    /**
     * Dedicated constructor for the Retrofit branch: kind is fixed at 3, and the module is stored
     * directly as extra rather than wrapped in a Provider.
     */
    public ServiceFactory(ProvidersModule providersModule, Provider authorizationRepository, Provider okHttpClientBuilder, Provider gson, Provider httpLoggingInterceptor, Provider headerInterceptor, Provider errorInterceptor, Provider stethoInterceptor) {
        this.kind = 3;
        this.extra = providersModule;
        this.authorizationRepositoryProvider = authorizationRepository;
        this.okHttpClientBuilderProvider = okHttpClientBuilder;
        this.gsonProvider = gson;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptor;
        this.headerInterceptorProvider = headerInterceptor;
        this.errorInterceptorProvider = errorInterceptor;
        this.stethoInterceptorProvider = stethoInterceptor;
    }
}
