/*
 * Network helpers. One turns a packed IPv4 int into dotted text, one finds the first non-loopback
 * address among the device's interfaces, and one reads that interface's MAC as colon-separated
 * hex. The last picks which of three keywords a text contains. The MAC lookup builds on the
 * address lookup, so both walk the same interface order. The formatting and MAC helpers catch
 * their exceptions and return empty text or null instead.
 */
package com.ixverex.base.utils;

import com.blankj.utilcode.util.StringUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils {

    /**
     * Four keyword texts, decoded once when the class loads; selectKeyword compares against them
     * and returns one of them.
     */
    private static String defaultKeyword = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String firstKeyword = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String secondKeyword = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String thirdKeyword = com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String formatIpAddress(int ipAddress) {
        String ipText = "";
        // Zero is taken as no address and gives empty text, not 0.0.0.0.
        if (ipAddress == 0) {
            return "";
        }
        // The int holds the address lowest byte first: 0x0101A8C0 gives the bytes C0, A8, 01, 01,
        // which is 192.168.1.1.
        byte[] addressBytes = {(byte) ipAddress, (byte) (ipAddress >> 8), (byte) (ipAddress >> 16), (byte) (ipAddress >> 24)};
        try {
            String hostAddress = InetAddress.getByAddress(addressBytes).toString();
            // Strip the leading "/" of InetAddress.toString()
            if (hostAddress.length() > 1) {
                ipText = hostAddress.substring(1);
            }
        } catch (Exception e) {
        }
        // On any exception the text stays empty.
        return ipText;
    }

    public static InetAddress getLocalIpAddress() {
        InetAddress ipAddress = null;
        try {
            Enumeration<NetworkInterface> mNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
            ipAddress = null;
            while (mNetworkInterfaces.hasMoreElements()) {
                NetworkInterface mNetworkInterface = mNetworkInterfaces.nextElement();
                Enumeration<InetAddress> ipAddressMap = mNetworkInterface.getInetAddresses();
                while (ipAddressMap.hasMoreElements()) {
                    ipAddress = ipAddressMap.nextElement();
                    // An address counts when it is not loopback and its host text does not contain
                    // the given substring; the first such address ends the inner loop.
                    if (!ipAddress.isLoopbackAddress() && ipAddress.getHostAddress().indexOf(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                        break;
                    }
                    // Clearing here means an interface whose addresses all fail the test leaves
                    // null behind, so the outer check moves on to the next interface.
                    ipAddress = null;
                }
                // The first match wins; interfaces are tried in the order the platform lists them.
                if (ipAddress != null) {
                    return ipAddress;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        // Null when no interface has a matching address or the listing threw SocketException.
        return ipAddress;
    }

    public static String getMacAddress() {
        String macAddress = null;
        try {
            // If no address was found, or the interface has no hardware address, an exception
            // follows and is caught, so the result is null.
            NetworkInterface mNetworkInterface = NetworkInterface.getByInetAddress(getLocalIpAddress());
            byte[] macAddressByte = mNetworkInterface.getHardwareAddress();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < macAddressByte.length; i++) {
                if (i != 0) {
                    stringBuffer.append(':');
                }
                // The & 255 drops the byte's sign, and one-digit values get a leading zero: byte
                // -1 gives "ff", and byte 10 gives "a", which becomes "0a".
                String str = Integer.toHexString(macAddressByte[i] & 255);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                stringBuffer.append(str);
            }
            // Upper-cased, for example 0A:1B:FF:00:00:01.
            macAddress = stringBuffer.toString().toUpperCase();
        } catch (Exception e) {
        }
        return macAddress;
    }

    public static String selectKeyword(String text) {
        String str = defaultKeyword;
        // StringUtils.isEmpty covers both null and empty text; either one gives the default
        // keyword.
        if (StringUtils.isEmpty(text)) {
            return str;
        }
        if (text.contains(firstKeyword)) {
            str = firstKeyword;
        }
        if (text.contains(secondKeyword)) {
            str = secondKeyword;
        }
        // The checks rise in priority: the third keyword beats the second, which beats the first.
        // The third returns at once because nothing after it could override it.
        if (text.contains(thirdKeyword)) {
            return thirdKeyword;
        }
        return str;
    }
}
