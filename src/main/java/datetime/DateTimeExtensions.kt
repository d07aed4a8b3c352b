/*
 * Gives the year and month of a date, dropping its day.
 */
package datetime

import java.time.LocalDate
import java.time.YearMonth

fun LocalDate.toYearMonth(): YearMonth = YearMonth.from(this)
