/*
 * Empty PluginMarker implementation with no fields or methods of its own.
 */
package app.net.http;

public final class NoOpPluginA implements PluginMarker {}
