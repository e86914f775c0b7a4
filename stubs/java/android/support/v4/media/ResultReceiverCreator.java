package android.support.v4.media;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.os.IResultReceiver;
import app.os.ResultReceiver;
import app.os.ResultReceiverProxy;

/** Stand-in for the support library's creator of parceled objects; kind 1 reads a result receiver. */
public final class ResultReceiverCreator implements Parcelable.Creator {
    public final int kind;

    public ResultReceiverCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ResultReceiver receiver = new ResultReceiver();
        IBinder binder = parcel.readStrongBinder();
        // In the same process the binder is the sender's stub; elsewhere calls go through a proxy.
        IInterface local = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
        if (local instanceof IResultReceiver) {
            receiver.binder = (IResultReceiver) local;
        } else {
            ResultReceiverProxy proxy = new ResultReceiverProxy();
            proxy.binder = binder;
            receiver.binder = proxy;
        }
        return receiver;
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
