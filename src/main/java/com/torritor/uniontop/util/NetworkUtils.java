package com.torritor.uniontop.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's own address on the network.
 */
public class NetworkUtils {

    /** The first IPv4 address of an interface that is up and not loopback; "" when none. */
    public static String getIpAddress(Context context) {
        // A failure while reading interfaces is logged and gives "".
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                // Only IPv4 addresses are kept, and the first one found wins, so the result
                // follows interface order.
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error("getIpAddress: " + e);
        }
        return "";
    }
}
