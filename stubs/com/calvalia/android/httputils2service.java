// Stand-in for B4A's HttpUtils2Service module.
package com.calvalia.android;

public class httputils2service {
}
