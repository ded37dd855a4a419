package app.net.http;

/**
 * Marker class with an empty body, implementing only PluginMarker.
 */
public final class NoOpPluginB implements PluginMarker {}
