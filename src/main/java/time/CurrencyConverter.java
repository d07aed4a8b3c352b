package time;

/**
 * Room type converter for currencies; the services table binds and reads ISO 4217 codes inline, so
 * nothing calls it.
 */
public final class CurrencyConverter {
}
