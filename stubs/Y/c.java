// Stand-in for datatransport's LogEventDropped.Reason (R8 name Y.c).
package Y;

public enum c {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
