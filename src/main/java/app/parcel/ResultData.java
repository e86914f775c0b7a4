/*
 * A Parcelable pair of strings: its fields and parceling come from TwoStringParcelable, and the
 * two constructors build it from values or from a parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ResultDataCreator;
import parcel.TwoStringParcelable;

public final class ResultData extends TwoStringParcelable {

    public ResultData(String message, String str) {
        super(message, str);
    }

    public ResultData(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<ResultData> CREATOR = new ResultDataCreator(26);
}
