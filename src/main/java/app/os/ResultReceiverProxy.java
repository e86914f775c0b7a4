/*
 * Sending side of IResultReceiver: it packs a result code and an optional Bundle into a parcel and
 * transacts it over a remote binder as code 1.
 */
package app.os;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverProxy implements IResultReceiver {
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }

    @Override // app.os.IResultReceiver
    public final void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                // A 1 or 0 flag tells the stub whether a Bundle follows, so a null Bundle is sent
                // as just the 0.
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // one-way call, no reply parcel
            binder.transact(1, data, null, 1);
        } finally {
            // Recycling in finally returns the pooled parcel even when transact throws.
            data.recycle();
        }
    }
}
