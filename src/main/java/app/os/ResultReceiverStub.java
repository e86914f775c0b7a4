/*
 * Receiving side of IResultReceiver: a Binder that unpacks incoming transactions and passes the
 * result code and Bundle to its ResultReceiver's onReceiveResult. Transaction 1 reads the fields
 * in the same order the proxy writes them, and unknown codes go to Binder's default handling.
 */
package app.os;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int TRANSACTION_NONE = 0;
    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        // Registering with the descriptor lets a same-process queryLocalInterface call return this
        // object instead of a proxy.
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // app.os.IResultReceiver
    public final void send(int i, Bundle bundle) {
        ResultReceiver resultReceiver = this.receiver;
        resultReceiver.onReceiveResult(i, bundle);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IResultReceiver.DESCRIPTOR;
        // Only codes in the user transaction range are checked for the interface token; system
        // codes such as the descriptor query skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // 1598968902 is the interface-descriptor query transaction
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code == 1) {
            // Reads the code, then the presence flag, and builds the Bundle only when the flag is
            // nonzero.
            send(data.readInt(), data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        } else {
            return super.onTransact(code, data, reply, flags);
        }
    }
}
