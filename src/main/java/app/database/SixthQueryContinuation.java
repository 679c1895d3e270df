package app.database;

import kotlin.coroutines.Continuation;

import app.common.CommonUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for storeFlagH: saved arguments, the last result and a state label.
 */
public final class SixthQueryContinuation extends ContinuationImpl {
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
        // The null and false arguments are placeholders; storeFlagH gets its state from this
        // frame.
        return CommonUtils.INSTANCE.storeFlagH(null, null, false, this);
    }

    public SixthQueryContinuation(Continuation continuation) {
        super(continuation);
    }
}
