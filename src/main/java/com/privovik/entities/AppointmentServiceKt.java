package com.privovik.entities;

import java.util.List;

/**
 * The service-name helpers under the class name that Java callers use.
 */
public final class AppointmentServiceKt {
    private AppointmentServiceKt() {
    }

    public static String names(List<AppointmentService> services) {
        return AppointmentServiceKtKt.names(services);
    }
}
