/*
 * Holds one immutable event and writes it as a SafeParcelable, with field ids 2 to 5 inside an
 * object header. The copy constructor keeps name, params and origin from another instance and
 * takes a new timestamp. toString leaves the timestamp out.
 */
package app.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An event with its params, origin and timestamp, packaged as a Parcelable.
 */
public final class EventParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Reading is left to a shared creator, whose expected field ids must match those written in
     * writeToParcel.
     */
    public static final Parcelable.Creator<EventParcel> CREATOR = new creators.ParcelCreator(6);

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * Shares the params object with the source instead of copying it; only the timestamp differs.
     */
    public EventParcel(EventParcel eventParcel, long timestamp) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(eventParcel);
        this.name = eventParcel.name;
        this.params = eventParcel.params;
        this.origin = eventParcel.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + String.valueOf(this.params);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records the header position, so that finishObjectHeader can fill in the total
        // length once every field is written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument makes a null string get skipped rather than written as a null entry;
        // the same holds for params and origin.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        // The timestamp is field 5: a header of size 8 followed by one long.
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
