/*
 * Creates WorkManager workers from a map of worker classes to providers. createWorker takes the
 * first entry whose key class is the requested class or one of its subclasses, and builds a
 * LoadRemainingEventComponentsWorker from that provider's factory. With no match, it constructs
 * the requested class reflectively through a (Context, WorkerParameters) constructor. Every
 * exception, checked or not, leaves the method as is.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.quaderel.app.common.work.worker.LoadRemainingEventComponentsWorker;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

import androidx.work.WorkerFactory;

import workfactory.LoadRemainingEventComponentsWorkerFactory;

import wr.g_2;

public final class MapWorkerFactory extends WorkerFactory {

    public final Map workerFactories;

    public MapWorkerFactory(Map workerFactories) {
        g_2.i(workerFactories, "workerFactories");
        this.workerFactories = workerFactories;
    }

    @Override // w1.d0_2
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            ListenableWorker loadRemainingEventComponentsWorker;
            Object matchingEntry;
            g_2.i(appContext, "appContext");
            g_2.i(workerClassName, "workerClassName");
            g_2.i(workerParameters, "workerParameters");
            Iterator it = this.workerFactories.entrySet().iterator();
            while (true) {
                matchingEntry = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Map.Entry entry = (Map.Entry) next;
                // The requested name is resolved on each pass. An unknown name throws
                // ClassNotFoundException here, or in the fallback when the map is empty. When
                // several entries match, the map's iteration order decides which one wins.
                Class<?> cls = Class.forName(workerClassName);
                Object key = entry.getKey();
                if (cls.isAssignableFrom((Class) key)) {
                    matchingEntry = next;
                    break;
                }
            }
            Map.Entry entry2 = (Map.Entry) matchingEntry;
            if (entry2 != null) {
                Object obj = ((Provider) entry2.getValue()).get();
                // Every matched provider must yield a LoadRemainingEventComponentsWorkerFactory,
                // or this cast throws ClassCastException.
                LoadRemainingEventComponentsWorkerFactory factory = (LoadRemainingEventComponentsWorkerFactory) obj;
                loadRemainingEventComponentsWorker = new LoadRemainingEventComponentsWorker(factory.firstDependency, factory.secondDependency, factory.thirdDependency, factory.fourthDependency, factory.fifthDependency, factory.sixthDependency, appContext, workerParameters);
            } else {
                // asSubclass throws for a class that is not a ListenableWorker, and
                // getDeclaredConstructor throws if the exact two-argument constructor is missing.
                // The method therefore returns a worker or throws, and never returns null.
                Class<? extends ListenableWorker> asSubclass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
                Constructor<? extends ListenableWorker> declaredConstructor = asSubclass.getDeclaredConstructor(Context.class, WorkerParameters.class);
                Object newInstance = declaredConstructor.newInstance(appContext, workerParameters);
                loadRemainingEventComponentsWorker = (ListenableWorker) newInstance;
            }
            return loadRemainingEventComponentsWorker;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked reflection exceptions propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing. The method never returns; its RuntimeException
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
