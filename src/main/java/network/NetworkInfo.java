package network;

/**
 * The device's network connection as the monitoring code reads it: connection type, carrier and
 * cellular technology.
 */
public final class NetworkInfo {
    public final Type connectivity;
    public final String carrierName;
    public final String cellularTechnology;

    public NetworkInfo(Type connectivity, String carrierName, String cellularTechnology) {
        this.connectivity = connectivity;
        this.carrierName = carrierName;
        this.cellularTechnology = cellularTechnology;
    }

    public enum Type {
        NETWORK_NOT_CONNECTED,
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_WIMAX,
        NETWORK_BLUETOOTH,
        NETWORK_2G,
        NETWORK_3G,
        NETWORK_4G,
        NETWORK_5G,
        NETWORK_MOBILE_OTHER,
        NETWORK_CELLULAR,
        NETWORK_OTHER
    }
}
