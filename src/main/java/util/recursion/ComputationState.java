package util.recursion;

/**
 * An enum class that represents the current state of a computation
 */
public enum ComputationState {

    /**
     * The data is not yet computed
     */
    NOT_COMPUTED,

    /**
     * The computation is in progress
     */
    COMPUTING,

    /**
     * The data computation was stopped because recursion was detected
     */
    RECURSION_WAS_DETECTED,
}
