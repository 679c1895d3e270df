package app.database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import functions.OneArgFunction;

import app.common.CommonUtils;

/**
 * One class stands in for six query lambdas, picking the flag by caseIndex; dao, key and flag are
 * captured when it is built.
 */
public final class SwitchingFunction implements OneArgFunction, Function1 {
    public final int caseIndex;
    public final TrackerDao dao;
    public final String key;
    public final boolean flag;

    // Runs the tracker query selected by caseIndex
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The single argument must be the Continuation, or the cast throws ClassCastException.
        Continuation continuation = (Continuation) obj;
        // Case numbers do not follow flag order: 0 runs H, 1 C, 2 G, 3 F, 4 D.
        switch (i) {
            case 0:
                return CommonUtils.INSTANCE.storeFlagH(this.dao, this.key, this.flag, continuation);
            case 1:
                return CommonUtils.INSTANCE.storeFlagC(this.dao, this.key, this.flag, continuation);
            case 2:
                return CommonUtils.INSTANCE.storeFlagG(this.dao, this.key, this.flag, continuation);
            case 3:
                return CommonUtils.INSTANCE.storeFlagF(this.dao, this.key, this.flag, continuation);
            case 4:
                return CommonUtils.INSTANCE.storeFlagD(this.dao, this.key, this.flag, continuation);
            // Any other index, including 5, negative or out-of-range values, runs storeFlagE.
            default:
                return CommonUtils.INSTANCE.storeFlagE(this.dao, this.key, this.flag, continuation);
        }
    }

    public SwitchingFunction(TrackerDao trackerDao, String key, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = trackerDao;
        this.key = key;
        this.flag = flag;
    }
}
