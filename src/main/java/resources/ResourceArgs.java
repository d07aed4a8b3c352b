package resources;

/**
 * Arguments that go with a started action; listeners pass them on without reading them.
 */
public final class ResourceArgs {
}
