package app.database;

import kotlin.coroutines.Continuation;

import app.common.CommonUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for storeFlagF: saved arguments, the last result and a state label.
 */
public final class FourthQueryContinuation extends ContinuationImpl {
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
        // The null and false arguments are placeholders; storeFlagF gets its state from this
        // frame.
        return CommonUtils.INSTANCE.storeFlagF(null, null, false, this);
    }

    public FourthQueryContinuation(Continuation continuation) {
        super(continuation);
    }
}
