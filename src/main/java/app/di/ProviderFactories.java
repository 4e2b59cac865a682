package app.di;

import android.graphics.Rect;
import android.view.MotionEvent;

import app.di2.LocalProvider;
import app.di2.QueryProvider;
import app.di2.SessionProvider;
import app.repository.InboxRepository;
import caching.ProviderCache;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import datasource.QueryDataSource;
import provider.Supplier;
import rs.q_2;
import schedulers.SchedulersFacade;
import ts.c_2;
import usecase.GetInboxMessagesUseCase;
import wr.g_2;

public abstract class ProviderFactories {
    /**
     * Returns a fresh empty Rect on every call, so callers may change it without touching anyone
     * else's; the event only goes to g_2.i together with its parameter name.
     */
    public static Rect emptyRect(MotionEvent motionEvent, String paramName) {
        g_2.i(motionEvent, paramName);
        return new Rect();
    }

    public static void noOp() {
    }

    /**
     * The result comes from c_2.a() alone; the repository and schedulers only go to g_2.i, each
     * paired with its parameter name.
     */
    public static q_2 createService(InboxRepository inboxRepository, String repositoryParamName, SchedulersFacade schedulersFacade, String schedulersParamName) {
        g_2.i(inboxRepository, repositoryParamName);
        g_2.i(schedulersFacade, schedulersParamName);
        return c_2.a();
    }

    /**
     * Changes the builder in place and returns all of its contents. For example, with "a" and ','
     * the result is "a", then the model's string form, then ",".
     */
    public static String appendColor(StringBuilder builder, EventColorsDomainModel eventColorsDomainModel, char separator) {
        builder.append(eventColorsDomainModel);
        builder.append(separator);
        return builder.toString();
    }

    public static Supplier createLocalProvider(QueryDataSource queryDataSource, Supplier supplier, int id) {
        return ProviderCache.of(new LocalProvider(queryDataSource, supplier, id));
    }

    public static Supplier createSessionProvider(GetInboxMessagesUseCase getInboxMessagesUseCase, Supplier supplier, int id) {
        return ProviderCache.of(new SessionProvider(getInboxMessagesUseCase, supplier, id));
    }

    public static Supplier createQueryProvider(QueryDataSource queryDataSource, Supplier supplier, int id) {
        return ProviderCache.of(new QueryProvider(queryDataSource, supplier, id));
    }
}
