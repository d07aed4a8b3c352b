/*
 * Describes a server environment as a name, a base server URL and a list of named microservice
 * hosts, with fixed names for demo and production and a caller-given name for custom ones.
 */
package app.config

import java.io.Serializable

/**
 * Implements Serializable, as do its Microservice entries, so a whole config can be serialized;
 * name is exposed to Java as a plain field.
 */
sealed class EnvironmentConfig(
    @JvmField
    val name: String,
    val serverUrl: String,
    val microservices: List<Microservice>
) : Serializable {
    class DemoEnvironment(serverUrl: String, microservicesEnvironments: List<Microservice>) : EnvironmentConfig("demo", serverUrl, microservicesEnvironments)
    class CustomEnvironment(name: String, serverUrl: String, microservicesEnvironments: List<Microservice>) : EnvironmentConfig(name, serverUrl, microservicesEnvironments)
    class ProductionEnvironment(serverUrl: String, microservicesEnvironments: List<Microservice>) : EnvironmentConfig("production", serverUrl, microservicesEnvironments)

    class Microservice(val name: String, val host: String) : Serializable
}
