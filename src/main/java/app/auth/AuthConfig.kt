/*
 * Groups read, write and connect timeouts with defaults of two minutes, zero seconds and twenty
 * seconds, and prints them under the name OkHttpClientTimeouts.
 */
package app.auth

import java.time.Duration

data class AuthConfig(
    val readTimeout: Duration = Duration.ofMinutes(2),
    val writeTimeout: Duration = Duration.ofSeconds(0),
    val connectTimeout: Duration = Duration.ofSeconds(20)
) {
    override fun toString(): String =
        "OkHttpClientTimeouts(readTimeout=$readTimeout, writeTimeout=$writeTimeout, connectTimeout=$connectTimeout)"
}
