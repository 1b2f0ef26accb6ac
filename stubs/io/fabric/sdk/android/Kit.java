// Stand-in for Fabric's Kit (not served here): a kit handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {}
