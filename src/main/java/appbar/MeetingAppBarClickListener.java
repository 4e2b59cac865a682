/*
 * Forwards a click to a Kotlin Function1 callback, choosing by actionType what to pass. Type 3
 * passes the dots button looked up in the MeetingAppBar. Every other value, whether 0 to 8 or
 * anything outside that range through default, passes the MeetingAppBar itself.
 */
package appbar;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.wire.R;

import wr.g_2;

public final class MeetingAppBarClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the branch in onClick on every click.
     */
    public final int actionType;
    public final Function1 listener;
    public final MeetingAppBar appBar;

    public MeetingAppBarClickListener(Function1 answerClickListener, MeetingAppBar meetingAppBar, int type) {
        actionType = type;

        listener = answerClickListener;
        appBar = meetingAppBar;
    }

    @Override
    public final void onClick(View view) {
        // Every case except 3 runs the same steps; for example, actionType 0 and actionType 42
        // both invoke the callback with the app bar, while 3 invokes it with the ImageView.
        switch (actionType) {
            case 0: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                // In every branch, g_2.i is called with a name string on the listener and the app
                // bar before either is used.
                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                // This local shadows the field of the same name, so the field is reached through
                // MeetingAppBarClickListener.this.
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            case 1: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            case 2: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            case 3: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                // The dots button is found through the app bar's view cache and cast to ImageView;
                // a view of another type would throw ClassCastException here.
                ImageView imageView = (ImageView) appBar.findCachedViewById(R.id.appbar_dots_button);
                g_2.h(imageView, "appbar_dots_button");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                // Only this branch passes a child view instead of the app bar, so a listener built
                // with type 3 receives an ImageView as the callback argument.
                listener.invoke(imageView);
                break;
            }

            case 4: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            case 5: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            case 6: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            case 7: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            case 8: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                Function1 listener = MeetingAppBarClickListener.this.listener;
                MeetingAppBar meetingAppBar = appBar;
                listener.invoke(meetingAppBar);
                break;
            }

            // Any actionType outside 0 to 8, negative values included, lands here and passes the
            // app bar, using the fields directly without the shadowing locals.
            default: {
                int value = MeetingAppBar.CLASS_INIT_TRIGGER;

                g_2.i(listener, "$listener");
                g_2.i(appBar, "this$0");
                listener.invoke(appBar);
            }
        }
    }
}
