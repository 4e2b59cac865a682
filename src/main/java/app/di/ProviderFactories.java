/*
 * Static helpers in two groups: three wrap a new DatabaseProvider or SystemServiceProvider in
 * Dagger's DoubleCheck.provider, so the wrapped object is built on first get() and then reused,
 * and the rest return simple values after handing their arguments to g_2.i or a StringBuilder.
 */
package app.di;

import android.graphics.Rect;
import android.view.MotionEvent;

import app.di2.DatabaseProvider;
import app.di2.SystemServiceProvider;
import app.repository.InboxRepository;
import dagger.internal.DoubleCheck;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import app.di2.InfrastructureModule;
import javax.inject.Provider;
import io.reactivex.Scheduler;
import schedulers.SchedulersFacade;
import ts.c_2;
import inbox.GetInboxMessagesUseCase;
import wr.g_2;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Declared abstract and holding only static methods, so it is used without an instance.
 */
public abstract class ProviderFactories {
    /**
     * Returns a new empty Rect whatever motionEvent holds; the event and its name are only passed
     * to g_2.i.
     */
    public static Rect emptyRect(MotionEvent motionEvent, String paramName) {
        g_2.i(motionEvent, paramName);
        return new Rect();
    }

    public static void noOp() {
    }

    /**
     * The result is always AndroidSchedulers.mainThread(), and neither argument affects it beyond
     * the two g_2.i calls.
     */
    public static Scheduler createService(InboxRepository inboxRepository, String repositoryParamName, SchedulersFacade schedulersFacade, String schedulersParamName) {
        g_2.i(inboxRepository, repositoryParamName);
        g_2.i(schedulersFacade, schedulersParamName);
        return AndroidSchedulers.mainThread();
    }

    /**
     * Mutates the builder and returns its whole contents, not just the added part. For example, a
     * builder holding "a," with separator ';' yields "a," + the model's toString() + ";".
     */
    public static String appendColor(StringBuilder builder, EventColorsDomainModel eventColorsDomainModel, char separator) {
        builder.append(eventColorsDomainModel);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Shares its body with createQueryProvider, and each call makes a separate DoubleCheck, so
     * caching holds per returned Provider, not across calls.
     */
    public static Provider createLocalProvider(InfrastructureModule queryDataSource, Provider supplier, int id) {
        return DoubleCheck.provider(new DatabaseProvider(queryDataSource, supplier, id));
    }

    public static Provider createSessionProvider(GetInboxMessagesUseCase getInboxMessagesUseCase, Provider supplier, int id) {
        return DoubleCheck.provider(new SystemServiceProvider(getInboxMessagesUseCase, supplier, id));
    }

    public static Provider createQueryProvider(InfrastructureModule queryDataSource, Provider supplier, int id) {
        return DoubleCheck.provider(new DatabaseProvider(queryDataSource, supplier, id));
    }
}
