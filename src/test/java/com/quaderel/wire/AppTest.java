package com.quaderel.wire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pusher.client.Pusher;
import com.pusher.client.PusherHost;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.main.MainViewModelMembersKt;
import mainui.IntentNavigationEvent;
import mainui.OnboardingEvent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.Configuration;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import modules.ProvidersModule;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.quaderel.data.database.RoomDB;

import stubserver.EventApiServer;

/**
 * Base of the tests that start the app: the stand-in REST server runs, and the base URL points at it,
 * before Robolectric creates the application (whose component reads the URL once). The helpers let the
 * main looper run until a screen shows what the server's answers put there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static EventApiServer server;

    /** The launcher activity's controller, as launch() left it (paused and resumed around other screens). */
    protected static ActivityController<? extends Activity> launched;

    /** The intent of the AuthorizeActivity that startSignIn started for its result. */
    private static Intent signInRequest;

    /** The AuthorizeActivity that startSignIn created. */
    private static ActivityController<AuthorizeActivity> signInController;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EventApiServer.start();
        System.setProperty(ProvidersModule.BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty(ProvidersModule.LINKEDIN_URL_PROPERTY, server.linkedIn().baseUrl());
        System.setProperty(ProvidersModule.GEOCODING_URL_PROPERTY, server.geocoding().url());
    }

    /**
     * Each test's app is a new process: ProcessLifecycleOwner (one per JVM here, as the database) starts
     * afresh, no activity started and no observers of the app before, and its provider (the manifest's)
     * attaches it to the application, so that the app is told when it comes to the foreground.
     */
    @Before
    public void newProcessLifecycle() throws ReflectiveOperationException {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
            field(counter).setInt(owner, 0);
        }
        field("mPauseSent").setBoolean(owner, true);
        field("mStopSent").setBoolean(owner, true);
        field("mRegistry").set(owner, new LifecycleRegistry(owner));
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.quaderel.wire.lifecycle-process");
    }

    /**
     * Material's SnackbarManager is one per process too: a snackbar that an earlier test's app left
     * showing (its timeout was a message on that test's main looper, dropped since) would keep every
     * later snackbar waiting behind it.
     */
    @Before
    public void newSnackbarManager() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The database is one per process (RoomDB.INSTANCE): what one test's app stored must not reach the next test's. */
    @After
    public void forgetTheDatabase() {
        if (RoomDB.INSTANCE != null) {
            RoomDB.INSTANCE.close();
            RoomDB.INSTANCE = null;
        }
    }

    /**
     * A process that ends takes its connection to Pusher's host with it: the apps of earlier tests,
     * signed in as the same seed users, would otherwise still get the events a later test's server
     * triggers (until collected) and call their own stopped servers, or their closed databases.
     */
    @After
    public void disconnectFromPusher() throws ReflectiveOperationException {
        Field field = PusherHost.class.getDeclaredField("connected");
        field.setAccessible(true);
        ArrayList<?> clients;
        synchronized (PusherHost.class) {
            clients = new ArrayList<>((Set<?>) field.get(null));
        }
        for (Object client : clients) {
            ((Pusher) client).disconnect();
        }
    }

    /**
     * Picasso's instance is one per process too, its dispatcher a looper thread: left with an ended test's
     * image loads (retried when a host is unreachable), it would run them on between tests, with no app,
     * and Robolectric hands what such a thread throws to the next test.
     */
    @After
    public void shutDownPicasso() throws ReflectiveOperationException {
        Field field = Picasso.class.getDeclaredField("singleton");
        field.setAccessible(true);
        Picasso picasso = (Picasso) field.get(null);
        if (picasso != null) {
            field.set(null, null);
            picasso.shutdown();
        }
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ProvidersModule.BASE_URL_PROPERTY);
        System.clearProperty(ProvidersModule.LINKEDIN_URL_PROPERTY);
        System.clearProperty(ProvidersModule.GEOCODING_URL_PROPERTY);
        server.stop();
    }

    /**
     * The manifest's launcher activity, created, started and resumed. Android creates the manifest's
     * providers when the app starts, Robolectric only when asked: Picasso's hands it the context.
     * WorkManager starts from the application's configuration (its worker factory); it is one per process,
     * so each test's application gets its own, as a new process would.
     */
    protected static Activity launch() throws ClassNotFoundException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager == null || workManager.getApplicationContext() != app) {
            Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        launched = Robolectric.buildActivity(type, launch).setup();
        if (launched.get() instanceof MainActivity) {
            // The start ends with the onboarding check's answer: the walkthrough, or the intent's navigation.
            AtomicBoolean ended = new AtomicBoolean();
            MainViewModelMembersKt.getViewEvents(((MainActivity) launched.get()).getMainViewModel()).observeForever(
                    event -> ended.compareAndSet(false, event == IntentNavigationEvent.INSTANCE || event == OnboardingEvent.INSTANCE));
            waitUntil(ended::get, "the start did not end");
        }
        return launched.get();
    }

    /**
     * The shown screen's search button opens the search (SearchActivity); the phrase's result is picked and handed
     * back to main, as Android hands an activity's result. Answers the search's request.
     */
    protected static Intent pickInSearch(Activity main, String phrase, String result) throws InterruptedException {
        waitUntil(() -> main.findViewById(R.id.appbar_search_button).isShown(), "no search button");
        main.findViewById(R.id.appbar_search_button).performClick();
        Intent request = waitForStarted(main, SearchActivity.class);
        Activity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        ((TextView) search.findViewById(R.id.search_edit_text)).setText(phrase);
        clickableAncestor(waitForText(search, result)).performClick();
        waitUntil(search::isFinishing, "the search did not finish");
        launched.pause();
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        launched.resume();
        return request;
    }

    /** Draws the activity's window into a PNG file (the start command's screenshot); answers the file. */
    protected static File screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Signs in as a user does from the launched activity (main): the side menu's Sign in starts
     * AuthorizeActivity, whose registration screen leads to the log-in screen ("Log in"), where the
     * e-mail and password are submitted; AuthorizeActivity's result goes back to main, and this waits
     * until main's side menu shows the signed-in user instead of Sign in.
     */
    protected static void signIn(Activity main, String email, String password) throws InterruptedException {
        Activity authorize = startSignIn(main);
        clickLink(waitForText(authorize, "Already have an account? Log in"), "Log in");
        waitUntil(() -> authorize.findViewById(R.id.login_email_edit_text) != null, "no log-in screen");
        ((TextView) authorize.findViewById(R.id.login_email_edit_text)).setText(email);
        ((TextView) authorize.findViewById(R.id.login_password_edit_text)).setText(password);
        authorize.findViewById(R.id.login_button).performClick();
        finishSignIn(main, authorize);
    }

    /** The launcher of a signed-in user (signed in once, then started again), then the bottom bar's profile tab (its fifth). */
    protected static Activity openMyProfile(String email, String password) throws Exception {
        signIn(launch(), email, password);
        Activity main = launch();
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The launcher of a signed-in user (signed in once, then started again), one of my events, then its component. */
    protected static Activity openComponent(String email, String password, String event, String component)
            throws ClassNotFoundException, InterruptedException {
        signIn(launch(), email, password);
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, event)).performClick();
        clickableAncestor(waitForText(main, component)).performClick();
        return main;
    }

    /** Taps the side menu's Sign in on main: the AuthorizeActivity started for its result, created (registration screen). */
    protected static Activity startSignIn(Activity main) throws InterruptedException {
        main.findViewById(R.id.side_menu_sign_in_button).performClick();
        signInRequest = waitForStarted(main, AuthorizeActivity.class);
        signInController = Robolectric.buildActivity(AuthorizeActivity.class, signInRequest).setup();
        return signInController.get();
    }

    /**
     * Once the AuthorizeActivity of startSignIn finishes, hands its result to main (paused in the
     * meantime, as behind another activity), ends the finished activity as Android does, and waits
     * until main shows the signed-in user.
     */
    protected static void finishSignIn(Activity main, Activity authorize) throws InterruptedException {
        waitUntil(authorize::isFinishing, "AuthorizeActivity did not finish");
        launched.pause();
        shadowOf(main).receiveResult(signInRequest, shadowOf(authorize).getResultCode(), shadowOf(authorize).getResultIntent());
        launched.resume();
        signInController.pause().stop().destroy();
        waitForSignedIn(main);
    }

    /** Lets the main looper run until main's side menu shows the signed-in user instead of Sign in. */
    protected static void waitForSignedIn(Activity main) throws InterruptedException {
        waitUntil(() -> main.findViewById(R.id.side_menu_person_view).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.side_menu_sign_in_button).getVisibility() != View.VISIBLE, "no signed-in user shown");
    }

    /**
     * Lets the main looper run until the dashboard's list of the user's events (the stored ones)
     * shows the event: its sections list the same event, from the server, sooner or later.
     */
    protected static View waitForMyEvent(Activity main, String name) throws InterruptedException {
        RecyclerView mine = main.findViewById(R.id.dashboard_my_events_recycler_view);
        AtomicInteger next = new AtomicInteger();
        // The list shows a few of the user's events at a time: scroll along it as a user would.
        waitUntil(() -> {
            if (find(mine, name) != null) {
                return true;
            }
            int count = mine.getAdapter() == null ? 0 : mine.getAdapter().getItemCount();
            if (count > 0) {
                mine.scrollToPosition(next.getAndIncrement() % count);
            }
            return false;
        }, "no stored event " + name);
        return find(mine, name);
    }

    /** The QR reader started by request reads the code (its camera's stand-in), and main gets its result. */
    protected static void scan(Activity main, Intent request, String code) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, request).setup().get();
        reader._qrReader.detect(code);
        waitUntil(reader::isFinishing, "the QR reader did not finish");
        launched.pause();
        shadowOf(main).receiveResult(request, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        launched.resume();
    }

    /** Lets the main looper run until the server has answered nothing for half a second: the screen's loads have ended. */
    protected static void waitForQuiet() throws InterruptedException {
        waitUntil(() -> server.quietFor(500), "the app kept loading");
    }

    /** Lets the main looper run until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition, String failure) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(failure);
    }

    /** Taps the link on the part of the view's text. */
    protected static void clickLink(TextView view, String part) {
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(part);
        for (ClickableSpan link : text.getSpans(start, start + part.length(), ClickableSpan.class)) {
            link.onClick(view);
        }
    }

    /** Lets the main looper run until a shown TextView holds the text. */
    protected static TextView waitForText(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView found = find(activity.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Lets the main looper run until the activity starts one of the given class; that intent. */
    protected static Intent waitForStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The shown TextView under view that holds the text, or null. */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view from view upwards that handles clicks. */
    protected static View clickableAncestor(View view) {
        View at = view;
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        return at;
    }
}
