// Plain stand-in for the Bluetooth printer SDK's BluetoothService (a vendor jar that cannot be had
// here), written from the app's calls in activity/DeviceActivity: device listing and discovery are
// handed to the platform BluetoothAdapter; without one there are no devices. Printing is not called.
package com.zj.btsdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings({"deprecation", "MissingPermission"})
public class BluetoothService {

    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    // Both arguments are ignored here, while the SDK's service sends its connection state messages
    // to this handler.
    public BluetoothService(Context context, Handler handler) {
    }

    public Set<BluetoothDevice> getPairedDev() {
        return adapter == null ? Collections.<BluetoothDevice>emptySet() : adapter.getBondedDevices();
    }

    public boolean isDiscovering() {
        return adapter != null && adapter.isDiscovering();
    }

    public boolean cancelDiscovery() {
        return adapter != null && adapter.cancelDiscovery();
    }

    public boolean startDiscovery() {
        return adapter != null && adapter.startDiscovery();
    }
}
