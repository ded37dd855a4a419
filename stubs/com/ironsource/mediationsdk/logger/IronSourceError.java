// Stand-in for ironSource's IronSourceError; the code only names the type.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
