/*
 * Lets the user pick a Bluetooth device and returns its MAC address to the caller under
 * EXTRA_DEVICE_ADDRESS. onCreate fills one list with paired devices from BluetoothService, and the
 * scan button starts discovery. During discovery, mReceiver adds each unpaired device it finds to
 * the second list and shows a placeholder if the search ends empty. Clicking any list entry
 * cancels discovery. Entries that end in an address finish the activity with RESULT_OK, and
 * placeholder entries do nothing. onDestroy cancels discovery and unregisters the receiver.
 */
package com.torleren.cepatkerja.app.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torleren.cepatkerja.app.R;
import com.zj.btsdk.BluetoothService;

import java.util.Set;

public class DeviceActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the chosen device's MAC address is returned.
     */
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    /**
     * Created in onCreate and set back to null in onDestroy. The click and scan paths use it
     * without a null check, so they assume the activity is not yet destroyed.
     */
    private BluetoothService mService = null;
    @BindView(R.id.title_paired_devices)
    TextView tvPairedDevice;
    @BindView(R.id.new_devices)
    ListView lvNewDevice;
    @BindView(R.id.paired_devices)
    ListView lvPairedDevice;
    @BindView(R.id.title_new_devices)
    TextView tvNewDevice;
    /**
     * A field rather than a local so that mReceiver can append discovered devices to it.
     */
    private ArrayAdapter<String> newDeviceAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        setTitle("Device Bluetooth");
        ButterKnife.bind(this);
        // Each entry is shown as name, newline, address. The click handler depends on this because
        // it reads the address from the end of the text.
        final ArrayAdapter<String> pairedDeviceAdapter = new ArrayAdapter<>(this, R.layout.device_name);
        lvPairedDevice.setAdapter(pairedDeviceAdapter);
        // Both lists share one click listener, so paired and newly found devices return the same
        // way.
        lvPairedDevice.setOnItemClickListener(mDeviceClickListener);

        newDeviceAdapter = new ArrayAdapter<>(this, R.layout.device_name);
        lvNewDevice.setAdapter(newDeviceAdapter);
        lvNewDevice.setOnItemClickListener(mDeviceClickListener);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The same receiver is registered for two actions, and onReceive tells them apart by the
        // intent action.
        registerReceiver(mReceiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);

        // Created with a null second argument, because this screen only lists and discovers
        // devices through the service.
        mService = new BluetoothService(this, null);

        Set<BluetoothDevice> pairedDevices = mService.getPairedDev();
        // When nothing is paired, the title stays in its layout state and the list gets a
        // placeholder line instead.
        if (pairedDevices.size() > 0) {
            tvPairedDevice.setVisibility(View.VISIBLE);
            for (BluetoothDevice device : pairedDevices) {
                pairedDeviceAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        } else {
            // This placeholder is 29 characters long, but its last 17 are not a valid address, so
            // clicking it returns without a result.
            String noDevices = "There is no device connected!";
            pairedDeviceAdapter.add(noDevices);
        }

    }

    @OnClick(R.id.button_scan)
    public void scan(View view) {
        doDiscovery();
        // Hiding the button after one press means discovery is started at most once per screen.
        view.setVisibility(View.GONE);
    }

    private void doDiscovery() {
        setTitle("Search for devices...");
        tvNewDevice.setVisibility(View.VISIBLE);


        // Any discovery still in progress is cancelled before startDiscovery is called again, so
        // each scan restarts cleanly.
        if ( mService.isDiscovering()) {
            mService.cancelDiscovery();
        }


        mService.startDiscovery();
    }

    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
            // Discovery is cancelled on every click, even on a placeholder entry that then returns
            // early.
            mService.cancelDiscovery();
            // A MAC address in text form has 17 characters: six two-digit hex pairs joined by five
            // colons, 6×2+5=17. So the address can be cut off the end of any entry built as name,
            // newline, address.
            String info = ((TextView) v).getText().toString();
            // Entries that do not end in a MAC address are placeholder texts, not devices
            if (info.length() < 17 || !BluetoothAdapter.checkBluetoothAddress(info.substring(info.length() - 17))) {
                return;
            }
            // The MAC address is the last 17 characters of the list entry
            String address = info.substring(info.length() - 17);
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DEVICE_ADDRESS, address);

            // Only reached for a valid address, so callers that receive RESULT_OK can always rely
            // on the extra being present.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped because onCreate already lists them among the paired
                // devices.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED)
                    return;
                newDeviceAdapter.add(device.getName() + "\n" + device.getAddress());
                // Invalidates the list so it redraws after each appended device.
                newDeviceAdapter.notifyDataSetInvalidated();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setTitle("Select Device");
                // The placeholder is added only when nothing was found; it does not end in an
                // address, so clicking it returns without a result.
                if (newDeviceAdapter.getCount() == 0) {
                    String noDevices = "Device not found";
                    newDeviceAdapter.add(noDevices);
                    newDeviceAdapter.notifyDataSetInvalidated();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery is cancelled before the service reference is dropped, so the search does not
        // keep running after the screen closes.
        if (mService != null)
            mService.cancelDiscovery();
        mService = null;
        // One unregister call removes the receiver for both actions it was registered with in
        // onCreate.
        this.unregisterReceiver(mReceiver);
    }
}
