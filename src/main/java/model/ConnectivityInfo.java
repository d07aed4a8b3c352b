/*
 * Groups the value types that describe a monitoring event's network state and where an error came
 * from. Connectivity bundles a Status, a list of InterfaceType values and Cellular details of
 * technology and carrier name. Source is a separate enum for the origin of an error. The private
 * constructor keeps the outer class a namespace only.
 */
package model;

import java.util.List;

/**
 * Connectivity and error-source values of a monitoring event.
 */
public final class ConnectivityInfo {

    private ConnectivityInfo() {
    }

    public enum Status {
        CONNECTED,
        NOT_CONNECTED
    }

    public enum InterfaceType {
        BLUETOOTH,
        CELLULAR,
        ETHERNET,
        WIFI,
        WIMAX,
        OTHER
    }

    public enum Source {
        NETWORK,
        SOURCE,
        CONSOLE,
        LOGGER,
        AGENT,
        WEBVIEW
    }

    public static final class Cellular {
        public final String technology;
        public final String carrierName;

        public Cellular(String technology, String carrierName) {
            this.technology = technology;
            this.carrierName = carrierName;
        }
    }

    public static final class Connectivity {
        public final Status status;
        public final List<InterfaceType> interfaces;
        public final Cellular cellular;

        public Connectivity(Status status, List<InterfaceType> interfaces, Cellular cellular) {
            this.status = status;
            this.interfaces = interfaces;
            this.cellular = cellular;
        }
    }
}
