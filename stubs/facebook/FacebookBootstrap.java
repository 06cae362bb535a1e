// Stand-in for the Facebook sign-in Titanium module's V8 bootstrap, which no registry here serves.
package facebook;

public class FacebookBootstrap
{
}
