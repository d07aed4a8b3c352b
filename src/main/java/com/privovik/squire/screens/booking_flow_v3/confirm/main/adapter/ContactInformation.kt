/*
 * Holds contact details in an immutable Parcelable State that a pure reducer updates: each message
 * carries one new field value, and reduce returns a copy with that field replaced. Email and phone
 * edits also recompute their incorrect flags from the new input. isEmpty and name are computed
 * when each State is built, so every copy recomputes them.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter

import android.os.Parcelable

import com.privovik.common.utils.isValidEmail
import com.privovik.common.utils.isValidPhoneNumber

import com.privovik.squire.data.features.common.Name

import kotlinx.parcelize.Parcelize

object ContactInformation {

    @Parcelize
    data class State(
        @JvmField
        val firstName: String? = null,
        @JvmField
        val lastName: String? = null,
        @JvmField
        val phone: String? = null,
        @JvmField
        val email: String? = null,
        val isPhoneIncorrect: Boolean = false,
        val isEmailIncorrect: Boolean = false
    ) : Parcelable {
        // True when every field is filled in and none is marked incorrect.
        val isEmpty = !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
                && !phone.isNullOrBlank() && !email.isNullOrBlank()
                && !isEmailIncorrect && !isPhoneIncorrect

        val name = Name(firstName, lastName)
    }

    sealed class ContactInformationMessage {
        data class OnFirstNameChanged(val value: String) : ContactInformationMessage()
        data class OnLastNameChanged(val value: String) : ContactInformationMessage()
        data class OnPhoneChanged(val value: String) : ContactInformationMessage()
        data class OnEmailChanged(val value: String) : ContactInformationMessage()
    }

    /**
     * JvmStatic lets Java callers invoke reduce directly on ContactInformation rather than through
     * INSTANCE.
     */
    @JvmStatic
    fun reduce(state: State, msg: ContactInformationMessage): State {
        // This when is an expression over a sealed class, so it must cover every message subtype,
        // and a new message without a branch fails to compile.
        return when (msg) {
            is ContactInformationMessage.OnFirstNameChanged -> {
                state.copy(firstName = msg.value)
            }

            is ContactInformationMessage.OnLastNameChanged -> {
                state.copy(lastName = msg.value)
            }

            is ContactInformationMessage.OnEmailChanged -> {
                state.copy(email = msg.value, isEmailIncorrect = !msg.value.isValidEmail())
            }

            is ContactInformationMessage.OnPhoneChanged -> {
                state.copy(phone = msg.value, isPhoneIncorrect = !isValidPhoneNumber(msg.value))
            }

        }
    }
}
