// Stand-in for an R8-merged Parcelable.Creator (kind 6 reads measurement's EventParcel).
package creators;

import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.internal.EventParams;
import app.measurement.internal.EventParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The kind field is never read here, so every kind decodes an EventParcel, while the merged
     * creator's other kinds read other types.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR); break;
                case 4: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventParcel(name, params, origin, timestamp);
    }

    @Override
    public Object[] newArray(int size) {
        return new EventParcel[size];
    }
}
