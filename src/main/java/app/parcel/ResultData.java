package app.parcel;

import V.b_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultData extends b_2 {

    public ResultData(String message, String str) {
        super(message, str);
    }

    public ResultData(Parcel parcel) {
        super(parcel);
    }

    /**
     * Parcelable requires this public static CREATOR field to read a ResultData back from a
     * Parcel.
     */
    public static final Parcelable.Creator<ResultData> CREATOR = new T.a_2(26);
}
