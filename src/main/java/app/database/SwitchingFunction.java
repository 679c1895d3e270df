package app.database;

import async.ResumeCallback;

import functions.OneArgFunction;

import queries.TrackerQueries;

/**
 * One class stands in for six query lambdas, picking the query by caseIndex; dao, key and flag are
 * captured when it is built.
 */
public final class SwitchingFunction implements OneArgFunction {
    public final int caseIndex;
    public final TrackerDao dao;
    public final String key;
    public final boolean flag;

    // Runs the tracker query selected by caseIndex
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The single argument must be the ResumeCallback, or the cast throws ClassCastException.
        ResumeCallback continuation = (ResumeCallback) obj;
        // Case numbers do not follow query order: 0 runs sixth, 1 first, 2 fifth, 3 fourth, 4
        // second.
        switch (i) {
            case 0:
                return TrackerQueries.sixthQuery(this.dao, this.key, this.flag, continuation);
            case 1:
                return TrackerQueries.firstQuery(this.dao, this.key, this.flag, continuation);
            case 2:
                return TrackerQueries.fifthQuery(this.dao, this.key, this.flag, continuation);
            case 3:
                return TrackerQueries.fourthQuery(this.dao, this.key, this.flag, continuation);
            case 4:
                return TrackerQueries.secondQuery(this.dao, this.key, this.flag, continuation);
            // Any other index, including 5, negative or out-of-range values, runs thirdQuery.
            default:
                return TrackerQueries.thirdQuery(this.dao, this.key, this.flag, continuation);
        }
    }

    public SwitchingFunction(TrackerDao trackerDao, String key, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = trackerDao;
        this.key = key;
        this.flag = flag;
    }
}
