/*
 * Round-trips parcelables through a Parcel. A copied ResultReceiver, and a proxy on the copy's
 * binder, both reach the original's onReceiveResult in order. A ResultData gets its fields back.
 */
package app.os;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import app.parcel.ResultData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    static Parcel written(android.os.Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinding to 0 lets createFromParcel read from the start of what was just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void resultReceiverCopyAndProxyReachOriginal() throws Exception {
        List<String> got = new ArrayList<>();
        ResultReceiver original = new ResultReceiver() {
            @Override
            public void onReceiveResult(int code, Bundle bundle) {
                got.add(code + ":" + (bundle == null ? null : bundle.getString("k")));
            }
        };
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(written(original));
        Bundle b = new Bundle();
        b.putString("k", "v");
        // Sends through the copy's binder reach the original, and a null bundle arrives as null.
        copy.binder.send(3, b);
        copy.binder.send(4, null);
        ResultReceiverProxy proxy = new ResultReceiverProxy();
        // A proxy given only the binder reaches the same receiver.
        proxy.binder = copy.binder.asBinder();
        proxy.send(5, b);
        proxy.send(6, null);
        assertEquals(List.of("3:v", "4:null", "5:v", "6:null"), got);
    }

    @Test
    public void resultDataComesBack() {
        ResultData copy = ResultData.CREATOR.createFromParcel(written(new ResultData("m", "d")));
        assertEquals("m", copy.message);
        assertEquals("d", copy.detail);
    }
}
