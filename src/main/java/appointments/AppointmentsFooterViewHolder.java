package appointments;

import androidx.recyclerview.widget.RecyclerView;

import ui.bindings2.SubtitlePairBinding;
import relay.EventRelay;

/**
 * Footer row holder; its root is the SubtitlePairBinding root, and its clicks go to the shared
 * relay.
 */
public final class AppointmentsFooterViewHolder extends RecyclerView.ViewHolder {
    public final SubtitlePairBinding binding;
    public final EventRelay<AppointmentsView.ViewAction> eventsStream;

    public AppointmentsFooterViewHolder(SubtitlePairBinding subtitlePairBinding,
                                        EventRelay<AppointmentsView.ViewAction> eventRelay) {
        super(subtitlePairBinding.root);
        this.binding = subtitlePairBinding;
        this.eventsStream = eventRelay;
    }
}
