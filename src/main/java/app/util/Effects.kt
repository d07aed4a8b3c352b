/*
 * Static helpers for Java callers in three groups. The first parses phone numbers and formats them
 * as E.164. The second builds Update values that pair a state with a set of effects, and the third
 * gives router and feature-flag shortcuts. Several members are aliases that forward to another
 * member here.
 */
package app.util

import app.effects.Effectful
import app.effects.Update
import com.badoo.ribs.core.Router
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import features.isFeatureEnabled
import phone.toPhoneNumberValue
import remoteconfig.ConfigProvider

object Effects {

    @JvmStatic
    fun parsePhone(phone: String): Phonenumber.PhoneNumber = phone.toPhoneNumberValue()

    /**
     * E.164 gives a plus sign, the country code and the national digits, with no spaces or
     * punctuation.
     */
    @JvmStatic
    fun formatPhone(phone: Phonenumber.PhoneNumber): String =
        PhoneNumberUtil.getInstance().format(phone, PhoneNumberUtil.PhoneNumberFormat.E164)

    @JvmStatic
    fun formatPhoneNumber(phone: Phonenumber.PhoneNumber): String = formatPhone(phone)

    @JvmStatic
    fun <State, Deps, Msg> withEffect(state: State, effect: Effectful<Deps, Msg>): Update<State, Msg, Deps> =
        Update(state, setOf(effect))

    @JvmStatic
    fun <State, Deps, Msg> withEffects(state: State, effects: Set<Effectful<Deps, Msg>>): Update<State, Msg, Deps> =
        Update(state, effects)

    @JvmStatic
    fun <State, Deps, Msg> next(state: State, effects: Set<Effectful<Deps, Msg>>): Update<State, Msg, Deps> =
        withEffects(state, effects)

    @JvmStatic
    fun <State, Deps, Msg> update(state: State): Update<State, Msg, Deps> = Update(state)

    @JvmStatic
    fun <State, Deps, Msg> updateWith(state: State, effect: Effectful<Deps, Msg>): Update<State, Msg, Deps> =
        withEffect(state, effect)

    @JvmStatic
    fun <State, Deps, Msg> upd(state: State, effects: Set<Effectful<Deps, Msg>>): Update<State, Msg, Deps> =
        withEffects(state, effects)

    @JvmStatic
    fun isEnabled(flag: Int, configProvider: ConfigProvider): Boolean = isFeatureEnabled(flag, configProvider)

    @JvmStatic
    fun goBack(router: Router<*>): Boolean = router.popBackStack()

    @JvmStatic
    fun popAll(router: Router<*>) {
        // Pops one entry per pass and stops when popBackStack returns false; popToRoot runs this
        // same loop.
        while (router.popBackStack()) Unit
    }

    @JvmStatic
    fun popToRoot(router: Router<*>) = popAll(router)

    /**
     * The copy keeps the state and unions the effect sets, so an effect equal to one already
     * present is kept only once.
     */
    @JvmStatic
    fun <State, Deps, Msg> plusEffects(update: Update<State, Msg, Deps>, effects: Set<Effectful<Deps, Msg>>): Update<State, Msg, Deps> =
        update.copy(effects = update.effects + effects)
}
