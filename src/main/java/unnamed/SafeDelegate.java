/*
 * Wraps another ViewDelegate, forwarding view and callback calls to it while driving a
 * LifecycleHandler alongside. The handler attaches and detaches the delegate's content view using
 * the stored anchor offsets. It also follows state changes as resume, pause or stop. Handler work
 * runs before the matching delegate call, and handler failures during state changes are reported
 * rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SafeDelegate extends ViewDelegate {
    @NonNull
    public final LifecycleHandler lifecycleHandler;
    @NonNull
    public final ViewDelegate delegate;
    /**
     * Offsets passed to the handler each time the content view is attached.
     */
    public final int anchorX;
    public final int anchorY;

    public SafeDelegate(@NonNull RenderContext bait, @NonNull LifecycleHandler lifecycleHandler, @NonNull ViewDelegate downloadManager, int anchorX, int anchorY) {
        super(bait);
        this.delegate = downloadManager;
        this.lifecycleHandler = lifecycleHandler;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    @Nullable
    public final View createView(View view, ViewGroup group, boolean attach) {
        // Any view already built is detached from the handler before the delegate creates a new
        // one; on first creation there is nothing to detach.
        View cache = this.delegate.getContentView();
        if (cache != null) {
            this.lifecycleHandler.detach(cache);
        }

        return this.delegate.createView(view, group, attach);
    }

    @Override
    @Nullable
    public final ViewDelegate.Callbacks getCallbacks() {
        return this.delegate.getCallbacks();
    }

    @Override
    public final void onStateChanged(Context context, byte newState) {
        // Handler failures are reported; the delegate is always notified afterwards
        try {
            // States 0, 1 and 2 map to resume, pause and stop; any other value only reaches the
            // delegate.
            switch (newState) {
                case 0:
                    try {
                        this.lifecycleHandler.resume();
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new ErrorEvent(e));
                    }
                    break;
                case 1:
                    try {
                        this.lifecycleHandler.pause();
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new ErrorEvent(e));
                    }
                    break;
                case 2:
                    try {
                        this.lifecycleHandler.stop();
                    } catch (Exception e) {
                        ErrorReporter.getInstance().report(new ErrorEvent(e));
                    }
            }
        } finally {
            this.delegate.onStateChanged(context, newState);
        }
    }

    @Override
    public final void setState(byte state) {
    }

    @Override
    public final void attachViews(@Nullable View... views) {
        View view = this.delegate.getContentView();
        // With no content view, neither the handler nor the delegate is called, so the views
        // passed in are dropped; the content view is given as both view arguments.
        if (view != null) {
            this.lifecycleHandler.attach(view, view, this.anchorX, this.anchorY);
            this.delegate.attachViews(views);
        }
    }

    @Override
    @Nullable
    public final View getContentView() {
        return this.delegate.getContentView();
    }

    @Override
    @Nullable
    public final View getSecondaryView() {
        return this.delegate.getSecondaryView();
    }

    @Override
    public final void detachViews() {
        View view = this.delegate.getContentView();
        // Same guard as attachViews: with no content view, the delegate's detachViews is not
        // called either.
        if (view != null) {
            this.lifecycleHandler.detach(view);
            this.delegate.detachViews();
        }
    }

    @Override
    public final void reset() {
        // Unlike in onStateChanged, a failure from stop here is not caught, so it propagates and
        // super.reset is skipped.
        this.lifecycleHandler.stop();
        super.reset();
    }
}
