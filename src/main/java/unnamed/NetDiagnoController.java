/*
 * Runs one diagnosis per page: the constructor starts a single named worker thread that calls
 * diagnose, which reports the network state, the DNS result and the connect time, in that order.
 * Each step formats a localized line and hands it to report, which posts it as a MSG_LINE message.
 * handleMessage then appends the line to NetDiagnoView, so the view is changed only on the
 * handler's thread and never by the worker. A DNS failure ends the run early, and the done line
 * always comes last.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Network diagnosis: on a worker thread it reports the active network, resolves the API host and
 * times a TCP connection to it, posting each line to the view as it is found.
 */
public class NetDiagnoController extends BasePage {

    private static final int MSG_LINE = 1;
    /**
     * Upper limit for the TCP connect step; a host that does not answer within 5 seconds is
     * reported as failed.
     */
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final NetDiagnoView diagView;
    private Thread worker;

    public NetDiagnoController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        diagView = new NetDiagnoView(this, inflater, container);
        setItemHolder(diagView);
        // The worker starts as soon as the view exists, so the first lines may arrive before the
        // page is shown; they queue as messages until handled.
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                diagnose();
            }
        }, "net-diagnosis");
        worker.start();
    }

    @Override
    public ContentView getContentView() {
        return diagView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_LINE) {
            diagView.appendLine((String) msg.obj);
        }
    }

    /**
     * Called from the worker thread; the message carries the line as obj, which handleMessage
     * casts back to String.
     */
    private void report(String line) {
        sendMessage(obtainMessage(MSG_LINE, line));
    }

    void diagnose() {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, no active network and a network that is not connected all
        // report the "none" string.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        report(appContext.getString(R.string.net_diag_network,
                info != null && info.isConnected() ? info.getTypeName() : appContext.getString(R.string.net_diag_none)));
        try {
            URL api = new URL(APIConfigs.apiDomain);
            String host = api.getHost();
            // URL.getPort gives -1 when the URL names no port, so the scheme's default is used;
            // for example, an https URL without a port connects to 443.
            int port = api.getPort() > 0 ? api.getPort() : api.getDefaultPort();
            InetAddress address;
            try {
                address = InetAddress.getByName(host);
                report(appContext.getString(R.string.net_diag_dns, host, address.getHostAddress()));
            } catch (Exception e) {
                report(appContext.getString(R.string.net_diag_dns, host, appContext.getString(R.string.net_diag_failed, e.getMessage())));
                // Without an address there is nothing to connect to; the finally block still
                // reports the done line.
                return;
            }
            // Timing starts after DNS, so the reported milliseconds cover only the TCP connect.
            long start = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
                report(appContext.getString(R.string.net_diag_connect, host, port, System.currentTimeMillis() - start));
            } catch (Exception e) {
                report(appContext.getString(R.string.net_diag_failed, host + ":" + port + " " + e.getMessage()));
            }
        } catch (Exception e) {
            // Catches what the inner blocks do not, such as a malformed API URL, before any host
            // is known.
            report(appContext.getString(R.string.net_diag_failed, e.getMessage()));
        } finally {
            report(appContext.getString(R.string.net_diag_done));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // worker is set in the constructor, so this check only guards against a null set
        // elsewhere.
        if (worker != null) {
            worker.interrupt();
        }
    }
}
