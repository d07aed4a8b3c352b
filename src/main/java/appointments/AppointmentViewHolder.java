/*
 * Binds one appointment card. It fills the shop and barber text, labels the action button and
 * reports its clicks to the shared relay through AppointmentClickHandler. It then loads the shop
 * photo with Glide, and ShopLocationLoadListener decides what the card's location band shows. The
 * relay and SessionFlags come from the constructor and are shared with the rest of the list.
 */
package appointments;

import androidx.recyclerview.widget.RecyclerView;

import booking.appointment.view.AppointmentCardView;
import app.booking.formatting.SessionFlags;
import com.bumptech.glide.Glide;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxbinding2.view.RxViewKt;
import com.privovik.SquireDapper.R;
import com.privovik.entities.Appointment;
import com.privovik.entities.Barber;
import com.privovik.entities.Shop;
import com.privovik.resources.Text;

import java.util.Collections;

public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
    public final AppointmentCardView cell;
    public final PublishRelay<AppointmentsView.ViewAction> eventsStream;
    public final SessionFlags shopNameHelper;

    public AppointmentViewHolder(AppointmentCardView appointmentCardView, PublishRelay<AppointmentsView.ViewAction> eventRelay,
                                 SessionFlags sessionFlags) {
        super(appointmentCardView);
        this.cell = appointmentCardView;
        this.eventsStream = eventRelay;
        this.shopNameHelper = sessionFlags;
    }

    /**
     * Binds the first card: its shop, barber and the action button, whose clicks report the bound
     * appointment.
     */
    public final void configure(Appointment appointment, String actionText) {
        Shop shop = appointment.getShop();
        // SessionFlags picks the shop's short name when useShortName is set, otherwise the branded
        // short name; a missing shop or name ends up as an empty string on the card.
        String shopName = shop == null ? null : (shopNameHelper.useShortName ? shop.getShortName() : shop.getBrandedShortName());
        cell.setShopName(shopName == null ? "" : shopName);
        Barber barber = appointment.getBarber();
        // A missing barber still fills the with_barber_name template, with an empty name, while
        // setBarberAvatar receives the barber as is, null included.
        cell.setBarberName(new Text.ResText(R.string.with_barber_name, Collections.singletonList(barber == null ? "" : barber.getShortName())));
        cell.setBarberAvatar(barber);
        cell.getActionButton().setText(actionText);
        RxViewKt.clicks(cell.getActionButton()).subscribe(new AppointmentClickHandler(this, appointment));
        // The shop's first photo fills the card's band; without one, the listener shows the street there.
        String photoUrl = shop == null || shop.getPhotos().isEmpty() ? null : shop.getPhotos().get(0).getDisplayUrl();
        Glide.with(cell).load(photoUrl).placeholder(R.drawable.barbershop_placeholder)
                .listener(new ShopLocationLoadListener(this, appointment)).into(cell.getLocationPhoto());
    }
}
