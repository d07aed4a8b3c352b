/*
 * Checks that UpdateReference, called with a message and a state, turns a Reload on a state whose
 * loading is NONE into one whose loading is NON_BLOCKING.
 */
package com.privovik.squire.screens.appointment_list

import com.privovik.squire.screens.appointment_list.AppointmentList.State
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateReferenceTest {

    @Test
    fun aReloadAfterAFailedLoadShowsItIsLoading() {
        val result = UpdateReference()(AppointmentList.Msg.Reload, State(State.Loading.NONE))
        assertEquals(State.Loading.NON_BLOCKING, result.state.loading)
    }
}
