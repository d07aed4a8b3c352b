package rum.context;

import iy.t_2;

import java.util.List;

/**
 * Phase names in a fixed order, starting with firstByte and ending with dns.
 */
public final class ResourceTimingPhases {
    public static final List<String> PHASES = t_2.e(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}
