/*
 * Created on each AppointmentViewHolder.configure call with that holder and appointment, so a
 * failed load can read this appointment's shop address.
 */
package appointments;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.Shop;

import booking.appointment.view.AppointmentCardView;

/**
 * Clears the location placeholder once the shop image loads and shows the street when it fails.
 */
public final class ShopLocationLoadListener implements RequestListener {
    public final AppointmentViewHolder holder;
    public final Appointment appointment;

    public ShopLocationLoadListener(AppointmentViewHolder appointmentViewHolder,
                                    Appointment appointment) {
        this.holder = appointmentViewHolder;
        this.appointment = appointment;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.holder.cell.setLocationPlaceholder("");
        // Returning false lets Glide go on and put the loaded image into the target view.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        AppointmentCardView appointmentCardView = this.holder.cell;
        Shop shop = this.appointment.getShop();
        Address address;
        String street;
        // Street stays null when the shop or its address is missing, and setLocationPlaceholder
        // receives that null as is.
        if (shop != null && (address = shop.getAddress()) != null) {
            street = address.getStreet();
        } else {
            street = null;
        }
        appointmentCardView.setLocationPlaceholder(street);
        // Returning true marks the failure as handled, so Glide skips the target's own
        // onLoadFailed.
        return true;
    }
}
