package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ResultData;

/** Stand-in for a library's creator of parceled objects; kind 26 reads a ResultData. */
public final class ResultDataCreator implements Parcelable.Creator {
    public final int kind;

    public ResultDataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ResultData(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultData[size];
    }
}
