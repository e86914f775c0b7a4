package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a library's parcelable base that carries two strings. */
public abstract class TwoStringParcelable implements Parcelable {
    public final String message;
    public final String detail;

    public TwoStringParcelable(String message, String detail) {
        this.message = message;
        this.detail = detail;
    }

    public TwoStringParcelable(Parcel parcel) {
        this.message = parcel.readString();
        this.detail = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
        parcel.writeString(this.detail);
    }
}
