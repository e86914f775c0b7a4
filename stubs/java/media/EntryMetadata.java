package media;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the media library's metadata entries of a track: a parcelable a Bundle can hold; no part of it is read, so it carries none. */
public final class EntryMetadata implements Parcelable {
    public static final Creator<EntryMetadata> CREATOR = new Creator<EntryMetadata>() {
        @Override
        public EntryMetadata createFromParcel(Parcel source) {
            return new EntryMetadata();
        }

        @Override
        public EntryMetadata[] newArray(int size) {
            return new EntryMetadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, while the library's metadata parcels its entries and presentation time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
