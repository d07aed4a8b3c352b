package appointments;

import androidx.recyclerview.widget.RecyclerView;

import ui.bindings2.SubtitlePairBinding;
import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Footer row holder; its root is the SubtitlePairBinding root, and its clicks go to the shared
 * relay.
 */
public final class AppointmentsFooterViewHolder extends RecyclerView.ViewHolder {
    public final SubtitlePairBinding binding;
    public final PublishRelay<AppointmentsView.ViewAction> eventsStream;

    public AppointmentsFooterViewHolder(SubtitlePairBinding subtitlePairBinding,
                                        PublishRelay<AppointmentsView.ViewAction> eventRelay) {
        super(subtitlePairBinding.root);
        this.binding = subtitlePairBinding;
        this.eventsStream = eventRelay;
    }
}
