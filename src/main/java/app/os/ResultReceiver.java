/*
 * Parcelable result callback: writing it to a parcel sends a binder, and calls on that binder
 * reach onReceiveResult, which does nothing unless overridden.
 */
package app.os;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    public IResultReceiver binder;

    public void onReceiveResult(int i, Bundle bundle) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The lock makes sure only one stub is created, so every parcel written from this receiver
        // carries the same binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new android.support.v4.media.ResultReceiverCreator(1);
}
