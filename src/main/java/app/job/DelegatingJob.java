/*
 * Wraps one object built from n_2(null) and forwards the k0_2 operations to it, casting it to s0_2
 * at each call. The context-style calls plus, get, minusKey and fold hand the delegate itself to
 * their helpers, not this wrapper. getKey returns the fixed e3.a_2.y without asking the delegate.
 */
package app.job;

import au.l_2;
import au.p_2;

import java.util.concurrent.CancellationException;

import ku.j_2;
import ku.k0_2;
import ku.m_2;
import ku.n_2;
import ku.s0_2;
import ku.z_2;

import mu.c_2;

import app.util.context.e_2;
import app.util.context.f_2;

import wr.g_2;

public final class DelegatingJob implements k0_2 {
    public final c_2 parentJob;
    public final m_2 delegate;

    public DelegatingJob() {
        this.parentJob = new c_2();
        // Created once per wrapper; start, isActive, u, r and b all act on this same instance, so
        // its state is shared across those calls.
        this.delegate = new n_2(null);
    }

    @Override
    public j_2 b(s0_2 child) {
        return ((s0_2) this.delegate).b(child);
    }

    @Override
    public z_2 r(boolean onCancelling, boolean invokeImmediately, l_2 handler) {
        return ((s0_2) this.delegate).r(onCancelling, invokeImmediately, handler);
    }

    @Override
    public vt.g_2 plus(vt.g_2 context) {
        g_2.j(context, "context");
        s0_2 job = (s0_2) this.delegate;
        // The delegate, not this wrapper, is what gets combined with the given context.
        return kotlin.coroutines.a_2.a(job, context);
    }

    @Override
    public e_2 get(f_2 key) {
        g_2.j(key, "key");
        s0_2 job = (s0_2) this.delegate;
        // The lookup runs against the delegate, so any match returned is the delegate's, not this
        // wrapper.
        return vr.a_2.k(job, key);
    }

    @Override
    public boolean isActive() {
        return ((s0_2) this.delegate).isActive();
    }

    @Override
    public vt.g_2 minusKey(f_2 key) {
        g_2.j(key, "key");
        s0_2 job = (s0_2) this.delegate;
        return vr.a_2.y(job, key);
    }

    @Override
    public boolean start() {
        return ((s0_2) this.delegate).start();
    }

    @Override
    public f_2 getKey() {
        // Every instance returns this same key, independent of the delegate.
        return e3.a_2.y;
    }

    @Override
    public CancellationException u() {
        return ((s0_2) this.delegate).u();
    }

    @Override
    public Object fold(Object initial, p_2 operation) {
        g_2.j(operation, "operation");
        s0_2 job = (s0_2) this.delegate;
        // The operation runs exactly once, receiving the initial value and the delegate as its
        // element.
        return operation.invoke(initial, job);
    }
}
