/*
 * Holds one endpoint list per deployment stage (dev, QA, staging and production) as static fields
 * next to a shared instance. Each list is a single Microservice with the same service name and a
 * stage-specific host.
 */
package app.config;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TokenEndpoints {
    public static final TokenEndpoints instance = new TokenEndpoints();
    /**
     * Every list has exactly one entry and only the host differs between stages, so a new stage is
     * another list of this same shape.
     */
    public static final List<EnvironmentConfig.Microservice> devTokens = CollectionsKt.listOf(new EnvironmentConfig.Microservice("squire-tokens", "tokens-dev-1.service.example"));
    public static final List<EnvironmentConfig.Microservice> qaTokens = CollectionsKt.listOf(new EnvironmentConfig.Microservice("squire-tokens", "tokens-qa-1.service.example"));
    public static final List<EnvironmentConfig.Microservice> stagingTokens = CollectionsKt.listOf(new EnvironmentConfig.Microservice("squire-tokens", "tokens-staging-1.service.example"));
    public static final List<EnvironmentConfig.Microservice> prodTokens = CollectionsKt.listOf(new EnvironmentConfig.Microservice("squire-tokens", "tokens-prod-1.service.example"));
}
