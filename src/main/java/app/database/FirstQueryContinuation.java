package app.database;

import async.ResumeCallback;

import queries.TrackerQueries;

import steps.SuspendStep;

/**
 * Resume state for firstQuery: saved arguments, the last result and a state label.
 */
public final class FirstQueryContinuation extends SuspendStep {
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
        // The null and false arguments are placeholders; firstQuery gets its state from this
        // frame.
        return TrackerQueries.firstQuery(null, null, false, this);
    }

    public FirstQueryContinuation(ResumeCallback continuation) {
        super(continuation);
    }
}
