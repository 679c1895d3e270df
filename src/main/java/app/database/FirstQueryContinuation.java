package app.database;

import kotlin.coroutines.Continuation;

import app.common.CommonUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for storeFlagC: saved arguments, the last result and a state label.
 */
public final class FirstQueryContinuation extends ContinuationImpl {
    public TrackerDao dao;
    public String key;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so the query can tell a resumed frame from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders; storeFlagC gets its state from this
        // frame.
        return CommonUtils.INSTANCE.storeFlagC(null, null, false, this);
    }

    public FirstQueryContinuation(Continuation continuation) {
        super(continuation);
    }
}
