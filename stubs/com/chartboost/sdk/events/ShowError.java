// Stand-in for Chartboost's ShowError; the code only names the type.
package com.chartboost.sdk.events;

public class ShowError {
}
