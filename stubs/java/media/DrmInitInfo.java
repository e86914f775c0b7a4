package media;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the media library's DRM initialization data of a track: a parcelable a Bundle can hold; no part of it is read, so it carries none. */
public final class DrmInitInfo implements Parcelable {
    public static final Creator<DrmInitInfo> CREATOR = new Creator<DrmInitInfo>() {
        @Override
        public DrmInitInfo createFromParcel(Parcel source) {
            return new DrmInitInfo();
        }

        @Override
        public DrmInitInfo[] newArray(int size) {
            return new DrmInitInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, while the library's DRM data parcels its scheme type and data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
