// Stand-in for the OneSignal push Titanium module's V8 bootstrap, which no registry here serves.
package com.williamrijksen.onesignal;

public class ComWilliamrijksenOnesignalBootstrap
{
}
