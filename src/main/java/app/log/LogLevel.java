package app.log;

/**
 * A log level.
 * */
public enum LogLevel {
    /**
     * Declaration order gives DEBUG a lower ordinal than ERROR.
     */
    DEBUG, ERROR
}
