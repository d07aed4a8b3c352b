/*
 * Turns EditNotificationsFeature.State into an EditNotificationsViewModel. The loading flag is
 * copied as is. Nine booleans come from the confirm, reschedule and cancel channel groups, each
 * with email, phone and push. Each flag is read in its own block that defaults to false when the
 * settings or that group is null. Example: settings with confirm present and reschedule and cancel
 * null give the three stored confirm values and six false flags.
 */
package app.notifications;

import com.privovik.entities.NotificationChannels;
import com.privovik.entities.NotificationSettings;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import booking.barber.ui.EditNotificationsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelsMapper implements Function1 {
    /**
     * Stateless, so callers share this instance.
     */
    public static final NotificationChannelsMapper instance = new NotificationChannelsMapper();
    @Override
    public Object invoke(Object o) {
        EditNotificationsFeature.State state = (EditNotificationsFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        boolean loading = state.loading;
        NotificationSettings notificationSettings = state.notificationSettings;

        // Stays false when the settings or the confirm group is null.
        boolean confirmEmail = false;
        boolean confirmEmailValue;
        // With null settings all nine flags stay false while loading is still copied from the
        // state.
        if (notificationSettings != null) {
            NotificationChannels confirm = notificationSettings.getConfirm();
            if (confirm != null) {
                confirmEmailValue = confirm.getEmail();
                confirmEmail = confirmEmailValue;
            }
        }
        // Each block reads state.notificationSettings again and repeats the same null checks on
        // its own.
        NotificationSettings notificationSettings1 = state.notificationSettings;
        boolean confirmPhone = false;
        boolean confirmPhoneValue;
        if (notificationSettings1 != null) {
            NotificationChannels confirm1 = notificationSettings1.getConfirm();
            if (confirm1 != null) {
                confirmPhoneValue = confirm1.getPhone();
                confirmPhone = confirmPhoneValue;
            }
        }

        // Push follows the same default-false rule as email and phone.
        boolean confirmPush = false;
        boolean confirmPushValue ;
        NotificationSettings notificationSettings2 = state.notificationSettings;
        if ( notificationSettings2 != null ) {
            NotificationChannels confirm2=notificationSettings2.getConfirm();
            if(confirm2 !=null ) {
                confirmPushValue = confirm2.getPush();
                confirmPush = confirmPushValue;
            }
        }
        NotificationSettings notificationSettings3 = state.notificationSettings;
        // The reschedule group is null-checked separately from confirm, so a missing reschedule
        // group clears only these three flags.
        boolean rescheduleEmail  = false;
        boolean rescheduleEmailValue ;
        if ( notificationSettings3 != null ) {
            NotificationChannels reschedule=notificationSettings3.getReschedule();
            if(reschedule !=null ) {
                rescheduleEmailValue = reschedule.getEmail();
                rescheduleEmail = rescheduleEmailValue;
            }
        }
        NotificationSettings notificationSettings4 = state.notificationSettings;
        boolean reschedulePhone = false;
        boolean reschedulePhoneValue ;
        if ( notificationSettings4 != null ) {
            NotificationChannels reschedule=notificationSettings4.getReschedule();
            if(reschedule !=null ) {
                reschedulePhoneValue = reschedule.getPhone();
                reschedulePhone = reschedulePhoneValue;
            }
        }

        // The last reschedule flag, with the same default.
        boolean reschedulePush = false;
        NotificationSettings notificationSettings5 = state.notificationSettings;
        boolean reschedulePushValue ;
        if ( notificationSettings5 != null ) {
            NotificationChannels reschedule=notificationSettings5.getReschedule();
            if(reschedule !=null ) {
                reschedulePushValue = reschedule.getPush();
                reschedulePush = reschedulePushValue;
            }
        }
        NotificationSettings notificationSettings6 = state.notificationSettings;
        // The cancel group is checked on its own, so the cancel flags do not depend on the confirm
        // or reschedule groups.
        boolean cancelEmail = false;
        boolean cancelEmailValue ;
        if ( notificationSettings6 != null ) {
            NotificationChannels cancel=notificationSettings6.getCancel();
            if(cancel !=null ) {
                cancelEmailValue = cancel.getEmail();
                cancelEmail = cancelEmailValue;
            }
        }
        NotificationSettings notificationSettings7 = state.notificationSettings;
        boolean cancelPhone = false;
        boolean cancelPhoneValue ;
        if ( notificationSettings7 != null ) {
            NotificationChannels cancel=notificationSettings7.getCancel();
            if(cancel !=null ) {
                cancelPhoneValue = cancel.getPhone();
                cancelPhone = cancelPhoneValue;
            }
        }

        NotificationSettings notificationSettings8 = state.notificationSettings;
        // Push for the cancel group also defaults to false when the settings or the group is
        // missing.
        boolean cancelPush = false;
        boolean cancelPushValue ;
        if ( notificationSettings8 != null ) {
            NotificationChannels cancel=notificationSettings8.getCancel();
            if(cancel !=null ) {
                cancelPushValue = cancel.getPush();
                cancelPush = cancelPushValue;
            }
        }
        // The arguments are loading followed by confirm, reschedule and cancel, each as email,
        // phone and push. They are all booleans, so a swapped pair would still compile and would
        // show the wrong switches.
        return new EditNotificationsView.EditNotificationsViewModel(loading, confirmEmail, confirmPhone, confirmPush, rescheduleEmail, reschedulePhone, reschedulePush, cancelEmail, cancelPhone, cancelPush);
    }
}
