/*
 * Binder interface that delivers a result code and an optional Bundle; DESCRIPTOR tags its
 * transaction parcels.
 */
package app.os;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void send(int i, Bundle bundle) throws RemoteException;
}
